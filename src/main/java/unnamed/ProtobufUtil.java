/*
 * Holds shared protobuf helpers: a UTF-8 charset, a reusable empty byte array, a null check and a
 * long-to-int hash. The static block also builds a decoder over the empty array when the class
 * loads.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtobufUtil {
   public static final Charset UTF8;
   public static final byte[] EMPTY_BYTES;

   /**
    * Returns quietly for a non-null value; only a null value reaches NameValidator.reportNull with
    * the message.
    */
   public static void checkNotNull(Object value, String message) {
      if (value != null) {
         return;
      }
      NameValidator.reportNull(message);
   }

   /**
    * Folds the high 32 bits into the low ones. For 0x100000001 the two halves cancel and the
    * result is 0.
    */
   public static int hashLong(long value) {
      return (int)(value ^ value >>> 32);
   }

   static {
      Charset.forName("US-ASCII");
      UTF8 = Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      EMPTY_BYTES = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTES);
      // Decoder over the empty array; a failing limit setup is a programming error
      androidx.datastore.preferences.protobuf.b decoder = new androidx.datastore.preferences.protobuf.b(EMPTY_BYTES, 0, 0, false);

      try {
         decoder.e(0);
      } catch (InvalidProtocolBufferException exception) {
         throw new IllegalArgumentException(exception);
      }
   }
}
