/*
 * Builds static bindings for a KMS AEAD key type once, at class initialization: first a
 * proto-to-primitive binding from a factory, then the key-type binding and the key manager
 * reference.
 */
package unnamed;

public abstract class TinkAeadRegistration {
    public static final KeyManagerRef keyManager;
    public static final PrimitiveBinding aeadRegistry;
    public static final KeyTypeBinding kmsAeadKeyType;

    static {
        Class<KmsAeadKeyEntry> proto = KmsAeadKeyEntry.class;
        Class<AeadPrimitive> primitive = AeadPrimitive.class;
        KeyPrimitiveFactory factory = new KeyPrimitiveFactory(0);
        aeadRegistry = new PrimitiveBinding(proto, primitive, factory);
        // Runs after the primitive binding exists and before the key-type binding and key manager
        // are created.
        RegistryBootstrap.ensureRegistered();
        kmsAeadKeyType = new KeyTypeBinding(5, primitive, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
        keyManager = new KeyManagerRef(5);
    }
}
