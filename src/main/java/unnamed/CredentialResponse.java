/*
 * Keeps one gc reference in a final field set at construction.
 */
package unnamed;

public final class CredentialResponse {
    public final gc mCloseableReference;

    public CredentialResponse(gc closeableReference) {
        this.mCloseableReference = closeableReference;
    }
}
