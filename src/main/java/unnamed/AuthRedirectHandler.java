/*
 * Contract for handling an auth redirect: implementations take the redirect Uri and a FutureResult
 * to complete, and supply the network, Uri, string, Status and Context support it needs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

import java.net.HttpURLConnection;
import java.net.URL;

public interface AuthRedirectHandler {

    void handleRedirect(Uri uri, String str, FutureResult futureResult);

    HttpURLConnection openConnection(URL url);

    Uri.Builder buildUri(Intent intent, String str, String str2);

    String resolveString(String str);

    void onStatus(com.google.android.gms.common.api.Status status);

    Context getContext();

    /**
     * Interface fields are implicitly static final, so every implementation shares this one
     * logger.
     */
    TaggedLogger logger = new TaggedLogger("FirebaseAuth", new String[]{"GetAuthDomainTaskResponseHandler"});
}
