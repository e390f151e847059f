/*
 * An immutable record of one session: its id and first id, index, event timestamp, data collection
 * status, installation id and an extra string. Equality, hashing and the text form cover all seven
 * fields.
 */
package unnamed;

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL;

public final class SessionInfo {
    public final String extra;
    public final DataCollectionStatus dataCollectionStatus;
    public final long eventTimestampUs;
    public final String firebaseInstallationId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;

    public SessionInfo(String str, String str2, int i, long j, DataCollectionStatus dataCollectionStatus, String str3, String str4) {
        // These getClass calls reject a null sessionId, firstSessionId or extra with
        // NullPointerException. The installation id and the status are not checked here.
        str.getClass();
        str2.getClass();
        str4.getClass();
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.eventTimestampUs = j;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = str3;
        this.extra = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // All seven fields must match. The ids and extra go through ClassEquality, while the
        // status and installation id use their own equals.
        return ClassEquality.areEqual(this.sessionId, sessionInfo.sessionId) && ClassEquality.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo.firebaseInstallationId) && ClassEquality.areEqual(this.extra, sessionInfo.extra);
    }

    public final int hashCode() {
        int m = (DatabaseProvider.combineHash(this.sessionId.hashCode() * 31, 31, this.firstSessionId) + this.sessionIndex) * 31;
        long j = this.eventTimestampUs;
        // The long timestamp is folded to an int by XOR-ing its high and low halves. For 2^32 + 5
        // this gives 1 XOR 5, which is 4.
        return this.extra.hashCode() + DatabaseProvider.combineHash((this.dataCollectionStatus.hashCode() + (m + ((int) (j ^ (j >>> 32)))) * 31) * 31, 31, this.firebaseInstallationId);
    }

    public final String toString() {
        // The separator before extra comes from a constant defined outside this class.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + JQdbkbZGoAgL.JEskByIbckCzGDU + this.extra + ')';
    }
}
