/*
 * Tracks failed requests and decides when the next one may be sent. It uses exponential backoff
 * with jitter for 429 and 5xx responses and a one-day wait for other failures. recordResponse
 * updates the attempt count and the next allowed time, which isRequestAllowed checks. Every method
 * that touches this state locks the instance.
 */
package unnamed;

import java.net.URL;
import java.util.Objects;
import java.util.regex.Pattern;

public final class RetryPolicy {
    public final Object source;
    public int attemptCount;
    public long nextRequestTime;

    /**
     * The shared jq2 and xd3 instances are created on first construction and reused by later
     * instances.
     */
    public RetryPolicy() {
        if (jq2.b == null) {
            Pattern pattern = xd3.b;
            jq2.b = new jq2(3);
        }
        jq2 clock = jq2.b;
        if (xd3.c == null) {
            xd3.c = new xd3(clock);
        }
        this.source = xd3.c;
    }

    public long computeBackoffMillis(int statusCode) {
        synchronized (this) {
            boolean shouldBackoff = false;
            if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                shouldBackoff = true;
            }
            if (shouldBackoff) {
                // Example: after 3 failed attempts, the wait is 8 plus a whole-millisecond jitter
                // below 1000, giving 8 to 1007 ms. The wait is capped at 1,800,000 ms.
                double pow2 = Math.pow(2.0d, this.attemptCount);
                Objects.requireNonNull((xd3) this.source);
                double random = Math.random();
                double randomMillis = random * 1000.0d;
                double jitter = (long) randomMillis;
                double min = Math.min(pow2 + jitter, 1.8E6d);
                long backoff = (long) min;
                return backoff;
            }
            return 86400000L;
        }
    }

    public synchronized boolean isRequestAllowed() {
        int attempts = this.attemptCount;
        // With no recorded failures, nextRequestTime is ignored, so a value left over from before
        // reset() never blocks a request.
        if (attempts != 0) {
            ((xd3) this.source).a.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis <= this.nextRequestTime) {
                return false;
            }
        }
        return true;
    }

    public synchronized void reset() {
        this.attemptCount = 0;
    }

    public synchronized void recordResponse(int statusCode) {
        // Success, 401 and 404 clear the count. Any other code is counted as a failure before the
        // wait is computed, so the first failure already uses 2 to the power 1.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            reset();
            return;
        }
        this.attemptCount++;
        long computeBackoffMillis = computeBackoffMillis(statusCode);
        ((xd3) this.source).a.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        this.nextRequestTime = currentTimeMillis + computeBackoffMillis;
    }

    public RetryPolicy(int attemptCount, URL url, long time) {
        this();
        this.attemptCount = attemptCount;
        this.nextRequestTime = time;
    }
}
