/*
 * A protobuf-lite style message with a config field tracked by a presence bit, a byte payload and
 * a revision number. One default instance is created and registered when the class loads. The
 * shared parser, new instances, builders and schema info all come from dynamicMethod, which first
 * remaps its integer selector through MethodOrdinalMap. The static setters change a message in
 * place.
 */
package unnamed;

import android.window.Dbr.HKFaVGZO;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import j$.util.Objects;

public final class ProtoMessage3 extends GeneratedMessageBase {
  private static final ProtoMessage3 DEFAULT_INSTANCE;
  private static volatile LiteParser parser;
  private hz4Placeholder config;
  /**
   * Bit 0x1 records that setConfig has assigned config.
   */
  private int bitField;
  /**
   * Starts as ByteSink.EMPTY, and setPayload rejects null, so payload is never null.
   */
  private ByteSink payload = ByteSink.EMPTY;
  private int revision;

  public static LiteParser getParser() {
    return (LiteParser) DEFAULT_INSTANCE.dynamicMethod(7);
  }

  public static ProtoMessage3 parseFrom(
      ByteSink data, ExtensionRegistryBase extensionRegistry) throws zzamd {
    return (ProtoMessage3) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setPayload(ProtoMessage3 message, ByteSink bacTypes) {
    // A null payload throws NullPointerException before any assignment, which leaves the message
    // unchanged.
    Objects.requireNonNull(bacTypes);
    message.payload = bacTypes;
  }

  public static void setConfig(
      ProtoMessage3 instance, hz4Placeholder config) {
    instance.config = config;
    instance.bitField |= 0x00000001;
  }

  public final ByteSink getPayload() {
    return payload;
  }

  public final int getRevision() {
    return revision;
  }

  public final hz4Placeholder getConfig() {
    // Falls back to the shared default config when none has been set, so callers never get null
    // here.
    return (config == null) ? hz4Placeholder.getDefaultInstance() : config;
  }

  static {
    // DEFAULT_INSTANCE is assigned inside the registration call, so it exists before any static
    // method reads it.
    GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE = new ProtoMessage3());
  }

  public static ProtoMessage3Builder newBuilder() {
    return (ProtoMessage3Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The selector is 1-based and is shifted down by one before the lookup; for example, getParser
    // passes 7, which reads ordinalMap[6].
    switch (MethodOrdinalMap.ordinalMap[method - 1]) {
      case 1:
        return new ProtoMessage3();
      case 2:
        return new ProtoMessage3Builder(DEFAULT_INSTANCE);
      case 3: {
        Object[] fields = {"", "", HKFaVGZO.noOlNhrCGYz, ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5: {
        // Lazily creates the shared parser with double-checked locking.
        LiteParser current = parser;
        // Because parser is volatile, other threads see a fully built instance. The second read
        // inside the lock keeps two racing threads from each creating a parser.
        if (current == null) {
          synchronized (ProtoMessage3.class) {
            current = parser;
            if (current == null) {
              current = new DefaultParser();
              parser = current;
            }
          }
        }
        return current;
      }
      case 6:
        return (byte) 1;
      default:
        // A selector whose mapped value is not 1 to 6 ends in a NullPointerException.
        throw null;
    }
  }
}
