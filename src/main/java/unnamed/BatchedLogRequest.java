/*
 * Value type wrapping a list of log requests, with equality, hashing and string form all taken
 * from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            LogRequestBase subResponse = (LogRequestBase) obj;
            // Batches are equal when their lists hold equal elements in the same order.
            return this.logRequests.equals(((BatchedLogRequest) subResponse).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the list hash; equal lists still give equal hashes, which keeps
        // equals and hashCode consistent.
        return logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
