/*
 * Lite message with two int fields, exposed as major and minor, whose parsing and building
 * GeneratedMessageBase drives through the d dispatch method. The static block registers the shared
 * default instance, and parseFrom and newBuilder both start from it.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static volatile LiteParser PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    // Field names are resolved by the message schema
    private int zze;
    private int zzf;

    public static ProtoMessage2 parseFrom(sy3 data, ez3 extensionRegistry) throws zzamd {
        return (ProtoMessage2) GeneratedMessageBase.h(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setMajor(ProtoMessage2 instance, int major) {
        instance.zze = major;
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.o();
    }

    @Override
    public final Object d(int i) {
        // The lw4.a table maps i to a case: new instance, builder, schema info, default instance,
        // lazily made parser or the byte 1; any other case throws NullPointerException through
        // throw null.
        switch (lw4.a[i - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] fieldNames = {"", ""};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldNames);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                LiteParser liteParser = PARSER;
                // Double-checked locking: the volatile PARSER makes a published parser visible to
                // other threads, and the second check inside the lock keeps two threads from both
                // creating one.
                if (liteParser == null) {
                    synchronized (ProtoMessage2.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new LiteParserImpl();
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageBase.l(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public final int getMajor() {
        return this.zze;
    }

    public final int getMinor() {
        return this.zzf;
    }
}
