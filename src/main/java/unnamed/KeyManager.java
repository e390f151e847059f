/*
 * Keeps registries of key and parameter serializers and parsers as a snapshot held in an
 * AtomicReference. Reads take the current snapshot without locking. Each register method is
 * synchronized: it builds a SharedStateHolder from the snapshot, adds one entry and publishes a
 * new KeyManagerEntry. The class initializer builds the shared instance with one key serializer
 * and one parameters serializer registered.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyManager {
    /**
     * Null if building the default instance threw; the error is reported instead of failing class
     * loading.
     */
    public static final KeyManager instance;
    /**
     * Holds the current KeyManagerEntry; each successful register call replaces it with a new
     * entry built from the previous one.
     */
    public final AtomicReference registryRef;

    static {
        // Stays null unless both registrations below succeed.
        KeyManager instance_ = null;
        try {
            KeyManager instance0 = new KeyManager();
            Class cls1 = ProtoKey.class;
            KeySerializeFunction keySerializeFunction = new KeySerializeFunction(17);
            instance0.registerKeySerializer(new KeySerializer(cls1, keySerializeFunction));
            Class cls2 = ProtoParameters.class;
            ParametersSerializeFunction parametersSerializeFunction = new ParametersSerializeFunction(18);
            instance0.registerParametersSerializer(new ParametersSerializer(cls2, parametersSerializeFunction));

            instance_ = instance0;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        instance = instance_;
    }

    public KeyManager() {
        SharedStateHolder sharedStateHolder = new SharedStateHolder(21);
        KeyManagerEntry keyManagerEntry = new KeyManagerEntry(sharedStateHolder);
        this.registryRef = new AtomicReference(keyManagerEntry);
    }

    /**
     * Looks up a serializer by the exact runtime class of source, so a subclass of a registered
     * class finds no match and the call throws.
     */
    public final ParametersSerialization serializeParameters(KeyParameters source) throws GeneralSecurityException {
        HashMap primary = ((KeyManagerEntry) this.registryRef.get()).parametersSerializers;
        Class sourceClass = source.getClass();
        if (!primary.containsKey(sourceClass)) {
            throw new GeneralSecurityException(QueryStrings.join("No Key Format serializer for ", String.valueOf(source.getClass()), " available"));
        }
        ParametersSerializer sourceClsDs = (ParametersSerializer) primary.get(source.getClass());
        return sourceClsDs.serializeFunction.serialize(source);
    }

    /**
     * Looks up the parser by the serialization's typeUrl string and throws when none is registered
     * for it.
     */
    public final KeyParameters parseParameters(ParametersSerialization source) throws GeneralSecurityException {
        KeyManagerEntry keyManagerEntry = (KeyManagerEntry) this.registryRef.get();
        // Throws NullPointerException at once if no snapshot is set.
        keyManagerEntry.getClass();
        String keyType = (String) source.typeUrl;
        HashMap quaternary = keyManagerEntry.parametersParsers;
        if (!quaternary.containsKey(keyType)) {
            throw new GeneralSecurityException(QueryStrings.join("No Parameters Parser for requested key type ", keyType, " available"));
        }
        ParametersParser typeDs = (ParametersParser) quaternary.get(keyType);
        return typeDs.parseFunction.parse(source);
    }

    /**
     * A known typeUrl passes again only when the new parser is the very instance already stored
     * and equals it. Any other parser for that typeUrl throws before anything is published,
     * leaving the registry unchanged.
     */
    public final synchronized void registerKeyParser(KeyParser newStrategy) throws GeneralSecurityException {
        KeyManagerEntry keyManagerEntry = (KeyManagerEntry) this.registryRef.get();
        SharedStateHolder newEntry = new SharedStateHolder(keyManagerEntry);
        String typeUrl = newStrategy.typeUrl;
        HashMap secondary = (HashMap) newEntry.secondary;
        if (secondary.containsKey(typeUrl)) {
            KeyParser existingStrategy = (KeyParser) secondary.get(typeUrl);
            if (!existingStrategy.equals(newStrategy) || newStrategy != existingStrategy) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(typeUrl));
            }
        } else {
            secondary.put(typeUrl, newStrategy);
        }
        // Publishes the new snapshot; readers that already fetched the old one keep using it.
        KeyManagerEntry editResult = new KeyManagerEntry(newEntry);
        this.registryRef.set(editResult);
    }

    /**
     * Follows the same duplicate rule as parser registration, keyed by the serializer's key class
     * in the holder's primary map.
     */
    public final synchronized void registerKeySerializer(KeySerializer newStrategy) throws GeneralSecurityException {
        KeyManagerEntry previous = (KeyManagerEntry) this.registryRef.get();
        SharedStateHolder updateHolder = new SharedStateHolder(previous);
        HashMap primary = (HashMap) updateHolder.primary;

        Class newClass = newStrategy.keyClass;
        if (primary.containsKey(newClass)) {
            KeySerializer oldStrategy = (KeySerializer) primary.get(newClass);
            if (!oldStrategy.equals(newStrategy) || newStrategy != oldStrategy) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(String.valueOf(newClass)));
            }
        } else {
            primary.put(newClass, newStrategy);
        }
        KeyManagerEntry editResult = new KeyManagerEntry(updateHolder);
        this.registryRef.set(editResult);
    }

    /**
     * Keyed by the parser's typeUrl in the holder's quaternary map; parseParameters looks parsers
     * up by the same string.
     */
    public final synchronized void registerParametersParser(ParametersParser newStrategy) throws GeneralSecurityException {
        SharedStateHolder stateHolder = new SharedStateHolder(((KeyManagerEntry) this.registryRef.get()));
        String keyType = newStrategy.typeUrl;
        HashMap quaternary = (HashMap) stateHolder.quaternary;
        if (quaternary.containsKey(keyType)) {
            ParametersParser existingStrategy = (ParametersParser) quaternary.get(keyType);
            if (!existingStrategy.equals(newStrategy) || newStrategy != existingStrategy) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(keyType));
            }
        } else {
            quaternary.put(keyType, newStrategy);
        }
        KeyManagerEntry entry = new KeyManagerEntry(stateHolder);
        this.registryRef.set(entry);
    }

    /**
     * Stored under the parameters class in the holder's tertiary map; serializeParameters looks
     * serializers up by that same class.
     */
    public final synchronized void registerParametersSerializer(ParametersSerializer newStrategy) throws GeneralSecurityException {
        KeyManagerEntry prevEntry = (KeyManagerEntry) this.registryRef.get();
        SharedStateHolder stateHolder = new SharedStateHolder(prevEntry);
        HashMap primary = (HashMap) stateHolder.tertiary;

        Class newClass = newStrategy.parametersClass;
        if (primary.containsKey(newClass)) {
            ParametersSerializer existingStrategy = (ParametersSerializer) primary.get(newClass);
            if (!existingStrategy.equals(newStrategy) || newStrategy != existingStrategy) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(String.valueOf(newClass)));
            }
        } else {
            primary.put(newClass, newStrategy);
        }
        KeyManagerEntry entry = new KeyManagerEntry(stateHolder);
        this.registryRef.set(entry);
    }
}
