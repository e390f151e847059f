/*
 * Immutable holder pairing a session, its request dispatcher, the response bytes and a status
 * code, and exposing them through the ResultBase getters.
 */
package unnamed;

public final class RequestResult extends ResultBase {
    public final SessionParams session;
    public final ResponseDispatcher request;
    public final ByteArrayHolder response;
    public final Integer statusCode;

    public RequestResult(SessionParams session, ResponseDispatcher request, ByteArrayHolder response, Integer statusCode) {
        this.session = session;
        this.request = request;
        this.response = response;
        this.statusCode = statusCode;
    }

    @Override
    public final Integer getStatusCode() {
        // The code is a boxed Integer, so the field can hold null, and it is returned as stored.
        return this.statusCode;
    }

    @Override
    public final ByteArrayHolder getResponse() {
        return this.response;
    }

    @Override
    public final SessionInfo getSession() {
        // The SessionParams field is returned as its SessionInfo supertype.
        return this.session;
    }
}
