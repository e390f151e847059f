/*
 * Named values with a small integer code, used as key status constants and as a holder for one
 * string that becomes a refresh-token JSON request. Codes 0 to 3 come from the static constants, 6
 * from the string constructor and 4 from the no-argument one, and toString formats according to
 * the code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyStatusType implements RequestBuilder {
    public static final KeyStatusType CRUNCHY_DESTROYED;
    public static final KeyStatusType CRUNCHY_DISABLED;
    public static final KeyStatusType CRUNCHY_ENABLED;
    public static final KeyStatusType DESTROYED;
    public static final KeyStatusType DISABLED;
    public static final KeyStatusType ENABLED;
    public static final KeyStatusType LEGACY_DESTROYED;
    public static final KeyStatusType NO_PREFIX_DESTROYED;
    public static final KeyStatusType NO_PREFIX_DISABLED;
    public static final KeyStatusType NO_PREFIX_ENABLED;
    public static final KeyStatusType TINK_DESTROYED;
    public static final KeyStatusType TINK_DISABLED;
    public static final KeyStatusType TINK_ENABLED;
    public final int keyStatusCode;
    /**
     * Several constants share a name (TINK at codes 1, 2 and 3) and equals is not overridden, so
     * constants must be compared by identity, not by name.
     */
    public String statusName;

    static {
        ENABLED = new KeyStatusType(0, "ENABLED");
        DISABLED = new KeyStatusType(0, "DISABLED");
        DESTROYED = new KeyStatusType(0, "DESTROYED");
        TINK_ENABLED = new KeyStatusType(1, "TINK");
        CRUNCHY_ENABLED = new KeyStatusType(1, "CRUNCHY");
        NO_PREFIX_ENABLED = new KeyStatusType(1, "NO_PREFIX");
        TINK_DISABLED = new KeyStatusType(2, "TINK");
        CRUNCHY_DISABLED = new KeyStatusType(2, "CRUNCHY");
        NO_PREFIX_DISABLED = new KeyStatusType(2, "NO_PREFIX");
        TINK_DESTROYED = new KeyStatusType(3, "TINK");
        CRUNCHY_DESTROYED = new KeyStatusType(3, "CRUNCHY");
        LEGACY_DESTROYED = new KeyStatusType(3, "LEGACY");
        NO_PREFIX_DESTROYED = new KeyStatusType(3, "NO_PREFIX");
    }

    public KeyStatusType(final int keyStatusCode, final String s) {
        this.keyStatusCode = keyStatusCode;
        this.statusName = s;
    }

    public KeyStatusType(final String statusName) {
        this.keyStatusCode = 6;
        Checks.require(statusName);
        this.statusName = statusName;
    }

    public KeyStatusType() {
        this.keyStatusCode = 4;
    }

    /**
     * Builds a JSON object with grantType refresh_token and refreshToken set to statusName; for
     * the no-argument instance statusName is null, and JSONObject.put with a null value leaves
     * refreshToken out.
     */
    @Override
    public String buildRefreshRequest() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("grantType", "refresh_token");
        jsonObject.put("refreshToken", this.statusName);
        return jsonObject.toString();
    }

    /**
     * Codes 0 to 3 print the bare name, so TINK_ENABLED and TINK_DESTROYED both print TINK; code 5
     * wraps the name, x becoming <x>; codes 4, 6 and any other use Object's default form.
     */
    @Override
    public String toString() {
        switch (keyStatusCode) {
            default:
                return super.toString();
            case 5:
                return "<" + this.statusName + ">";
            case 0:
            case 1:
            case 2:
            case 3:
                return this.statusName;
        }
    }
}
