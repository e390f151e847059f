/*
 * Value object pairing a connection type with a mobile subtype, with field-based equality, hashing
 * and a readable string form.
 */
package unnamed;

import android.support.v4.graphics.drawable.PLH.SumtvRyq;

public final class NetworkSubtypeInfo extends ConnectionInfo {

    public final ConnectionType connectionType;
    public final MobileSubtype mobileSubtype;

    public NetworkSubtypeInfo(ConnectionType connectionType, MobileSubtype mobileSubtype) {
        this.connectionType = connectionType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two instances are equal when both fields are equal, where a null field matches only
        // another null field.
        if (obj != this) {
            if (obj instanceof ConnectionInfo) {
                ConnectionInfo other = (ConnectionInfo) obj;
                ConnectionType type = this.connectionType;
                if (type != null ? type.equals(((NetworkSubtypeInfo) other).connectionType) : ((NetworkSubtypeInfo) other).connectionType == null) {
                    MobileSubtype subtype = this.mobileSubtype;
                    if (subtype != null ? subtype.equals(((NetworkSubtypeInfo) other).mobileSubtype) : ((NetworkSubtypeInfo) other).mobileSubtype == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ConnectionType type = this.connectionType;
        // A null field hashes as 0. The type hash is xored with 1000003 and multiplied by 1000003
        // before the subtype hash is xored in, so the two fields feed the hash in different ways.
        // Int overflow wraps silently; for example, two null fields give 1000003 times 1000003
        // wrapped to an int.
        int hashCode = type == null ? 0 : type.hashCode();
        MobileSubtype subtype = this.mobileSubtype;
        return ((hashCode ^ 1000003) * 1000003) ^ (subtype != null ? subtype.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output is a prefix constant, the connection type, then ", mobileSubtype=" with the
        // subtype and a closing brace.
        return new StringBuilder(SumtvRyq.zjSAhrnj).append(this.connectionType).append(", mobileSubtype=").append(this.mobileSubtype).append("}").toString();
    }
}
