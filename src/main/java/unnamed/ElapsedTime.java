/*
 * Converts the time since a nanosecond elapsed-realtime stamp into fractional milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTime {
   public static final double NANOS_TO_MILLIS = 1.0D / Math.pow(10.0D, 6.0D);
   public static final int UNSET = 0;

   public static double elapsedMillis(long start) {
      return (SystemClock.elapsedRealtimeNanos() - start) * NANOS_TO_MILLIS;
   }
}
