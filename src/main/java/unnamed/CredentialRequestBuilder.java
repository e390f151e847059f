/*
 * Builds two credential request bundles from the same serverClientId and filter, and stores them
 * with those inputs and a default provider set. Both bundles get auto-select allowed and a type
 * priority of 2000, and the check on serverClientId runs only after all of this setup.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class CredentialRequestBuilder {
    public final Bundle requestBundle;
    public final Bundle requestDataOverride;
    public final Set providerSet;
    public final String serverClientId;
    public final String filter;

    public CredentialRequestBuilder(String serverClientId, String filter) {
        Bundle Bundle = ThemeUtils2.createBundle(serverClientId, filter);
        Bundle bundle2 = ThemeUtils2.createBundle(serverClientId, filter);
        this.requestBundle = Bundle;
        this.requestDataOverride = bundle2;
        this.providerSet = SetDefaults.DEFAULT;
        this.requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        this.requestDataOverride.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        this.requestBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.requestDataOverride.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.serverClientId = serverClientId;
        this.filter = filter;
        // An empty serverClientId is logged and then rejected by throwing, so the constructor
        // never completes for it.
        boolean hasClientId = serverClientId.length() > 0;
        if (!hasClientId) {
            Logger.error("serverClientId should not be empty");
            throw null;
        }
    }
}
