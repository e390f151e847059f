/*
 * Request to create an event from a template code, compared and hashed by that code alone.
 */
package unnamed;

public final class RequestEventCreation extends EventRequest {
    public final String templateCode;

    public RequestEventCreation(String templateCode) {
        this.templateCode = templateCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestEventCreation)) {
            return false;
        }
        // A null templateCode throws NullPointerException here and in hashCode.
        if (this.templateCode.equals(((RequestEventCreation) obj).templateCode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.templateCode.hashCode();
    }

    @Override
    public final String toString() {
        return QueryStrings.join("RequestEventCreation(templateCode=", this.templateCode, ")");
    }
}
