/*
 * Builds the shared ECIES AEAD-HKDF key objects once, in the static initializer. These are
 * value-to-proto converters for private and public keys, key-type handlers bound to the Tink
 * private and public key type URLs, and a hybrid primitive factory.
 */
package unnamed;

public abstract class EciesProtoRegistry {
    public static final KeyConverter PRIVATE_KEY_CONVERTER;
    public static final KeyConverter PUBLIC_KEY_CONVERTER;
    public static final PrivateKeyTypeHandler PRIVATE_KEY_MANAGER;
    public static final KeyTypeHandler PUBLIC_KEY_MANAGER;
    public static final HybridPrimitiveFactory PRIMITIVE_FACTORY;

    static {
        PRIVATE_KEY_CONVERTER = new KeyConverter(EciesPrivateKeyValue.class, EciesPrivateKeyProto.class, new SerializationFunction(13));
        PUBLIC_KEY_CONVERTER = new KeyConverter(EciesPublicKeyValue.class, EciesPublicKeyProto.class, new ParsingFunction(12));
        // PrivateKeyProtoSupport.load runs before the private key handler is built, and
        // PublicKeyProtoSupport.load before the public one; this order is fixed by the
        // initializer.
        PrivateKeyProtoSupport.load();
        PRIVATE_KEY_MANAGER = new PrivateKeyTypeHandler(3, EciesPrivateKeyProto.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        PublicKeyProtoSupport.load();
        PUBLIC_KEY_MANAGER = new KeyTypeHandler(4, EciesPublicKeyProto.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
        PRIMITIVE_FACTORY = new HybridPrimitiveFactory(10);
    }
}
