/*
 * OkHttp authenticator that adds a bearer token at most once. It counts the responses linked
 * through w and, only when there are none, fetches a token by blocking on a SessionLookup.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {
    public final HabitHelpers session;

    public TokenAuthenticator(HabitHelpers session) {
        this.session = session;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        Response previousResponse = response.w;
        int attemptCount = 1;

        while (true) {
            if (previousResponse == null) {
                break;
            }
            previousResponse = previousResponse.w;
            attemptCount++;
        }

        // attemptCount stays 1 only when response.w is null; any linked response makes it 2 or
        // more. The method then returns null, which tells OkHttp to give up.
        if (attemptCount < 2) {
            SessionLookup sessionLookup = new SessionLookup(this, null, 9);
            String token = (String) BlockingRunner.runBlocking(ThreadScope.DEFAULT, sessionLookup);
            // A null token also returns null. Otherwise the builder gets the Authorization name
            // with "Bearer " plus the token.
            if (token != null) {
                Request.Builder builder = response.a.a();
                builder.a("Authorization", "Bearer " + token);
                return new Request(builder);
            }
        }

        return null;
    }
}
