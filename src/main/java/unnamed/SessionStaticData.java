/*
 * Value that holds the app, OS and device parts of session data; it is equal and hashed only by
 * all three together.
 */
package unnamed;

public final class SessionStaticData {
    public final AppSessionData appData;
    public final OsSessionData osData;
    public final DeviceSessionData deviceData;

    public SessionStaticData(AppSessionData appSessionData, OsSessionData osSessionData, DeviceSessionData deviceSessionData) {
        this.appData = appSessionData;
        this.osData = osSessionData;
        this.deviceData = deviceSessionData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionStaticData) {
            SessionStaticData sessionStaticData = (SessionStaticData) obj;
            // All three fields must be non-null, since equals and hashCode call methods on each of
            // them.
            if (this.appData.equals(sessionStaticData.appData) && this.osData.equals(sessionStaticData.osData) && this.deviceData.equals(sessionStaticData.deviceData)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next part's hash in app, OS, device
        // order, so swapping the OS and device hashes generally changes the result. The arithmetic
        // wraps on int overflow.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("StaticSessionData{appData=");
        sb.append(this.appData);
        sb.append(", osData=");
        sb.append(this.osData);
        sb.append(", deviceData=");
        sb.append(this.deviceData);
        sb.append("}");
        return sb.toString();
    }
}
