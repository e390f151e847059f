/*
 * Holds client details whose client type is fixed at ANDROID_FIREBASE, so only the wrapped
 * androidClientInfo varies between instances. Equality, the hash and the string form all combine
 * that fixed type with the Android info.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ClientInfoBase) {
                ClientInfoBase that = (ClientInfoBase) other;
                // The client type is always ANDROID_FIREBASE on both sides
                ClientType clientType = ClientType.ANDROID_FIREBASE;
                if (clientType.equals(clientType)) {
                    // Besides the identity check above, equality comes down to comparing the two
                    // androidClientInfo values.
                    if (this.androidClientInfo.equals(((ClientInfo) that).androidClientInfo)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash mixes the fixed type's hash with the multiplier 1000003 and XORs in the Android
        // info's hash, so within one run two instances hash differently only when their
        // androidClientInfo hashes differ.
        int clientTypeHash = ClientType.ANDROID_FIREBASE.hashCode();
        return this.androidClientInfo.hashCode() ^ (clientTypeHash ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
