/*
 * Message type whose single default instance is built and registered with LiteMessageBase at class
 * load, and whose dispatchMethod answers numbered requests.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int zzd;
    private ProtoValue zze;
    private ProtoValue zzf;
    private int zzg;

    static {
        LiteMessageBase.register(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // After subtracting 1, 0 returns the byte 1, 2 an hd4 over DEFAULT_INSTANCE, 3 a new
        // instance, 4 a builder, and 5 DEFAULT_INSTANCE; 1 and any other value reach throw null,
        // which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", MessageEnum.VERIFIER};
                return new hd4(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
