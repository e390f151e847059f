/*
 * Describes an HTTP request whose method and query parameters depend on the variant chosen at
 * construction; everything else comes from RequestBase.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ApiRequest extends RequestBase {
    public final int variant;

    public ApiRequest(final ComponentHolder componentHolder, final AppIdentity appIdentity, final int variant) {
        super(componentHolder, appIdentity);
        this.variant = variant;
    }

    @Override
    public final String getHttpMethod() {
        // Variant 0 is a DELETE; every other variant, including 1, is a GET.
        switch (this.variant) {
            case 0:
                return "DELETE";
            default:
                return "GET";
        }
    }

    @Override
    public Map getQueryParams() {
        // Only variant 1 replaces the base query parameters with a one-entry map; other variants
        // inherit them.
        switch (this.variant) {
            case 1:
                return Collections.singletonMap("", "media");
            default:
                return super.getQueryParams();
        }
    }
}
