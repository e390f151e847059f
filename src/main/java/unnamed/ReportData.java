/*
 * Crash report value holding twelve final fields, most of them identifiers and versions.
 * toReportBuilder copies every field into a fresh ReportBuilder and sets reportType to 1, so the
 * builder can change fields without touching this object. equals, hashCode and toString go field
 * by field in the same order.
 */
package unnamed;

import androidx.credentials.internal.vaI.UtprPcGkdIWx;

public final class ReportData extends ReportBase {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final SessionInfo session;
    public final NdkData ndkPayload;
    public final ExitInfo appExitInfo;

    /**
     * Arguments are stored in declaration order; equals and hashCode dereference sdkVersion,
     * gmpAppId, installationUuid, buildVersion and displayVersion, so those must not be null,
     * while the other object fields may be.
     */
    public ReportData(String str, String str2, int i, String str3, String str4, String str5, String str6, String str7, String str8, SessionInfo session, NdkData ndkEvent, ExitInfo exitInfo) {
        this.sdkVersion = str;
        this.gmpAppId = str2;
        this.platform = i;
        this.installationUuid = str3;
        this.firebaseInstallationId = str4;
        this.firebaseAuthenticationToken = str5;
        this.appQualitySessionId = str6;
        this.buildVersion = str7;
        this.displayVersion = str8;
        this.session = session;
        this.ndkPayload = ndkEvent;
        this.appExitInfo = exitInfo;
    }

    public final ReportBuilder toReportBuilder() {
        ReportBuilder builder = new ReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.reportType = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        String str2;
        SessionInfo sessionInfo;
        NdkData ndkData;
        ExitInfo exitInfo;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportBase) {
            ReportBase report = (ReportBase) obj;
            ReportData that = (ReportData) report;
            // Required strings compare with equals directly; nullable fields match when both are
            // null or when equals holds, so a null and a non-null value never match.
            if (this.sdkVersion.equals(that.sdkVersion) && this.gmpAppId.equals(that.gmpAppId) && this.platform == that.platform && this.installationUuid.equals(that.installationUuid) && ((str = this.firebaseInstallationId) != null ? str.equals(that.firebaseInstallationId) : that.firebaseInstallationId == null) && ((str2 = this.firebaseAuthenticationToken) != null ? str2.equals(that.firebaseAuthenticationToken) : that.firebaseAuthenticationToken == null) && ((str2 = this.appQualitySessionId) != null ? str2.equals(that.appQualitySessionId) : that.appQualitySessionId == null) && this.buildVersion.equals(that.buildVersion) && this.displayVersion.equals(that.displayVersion) && ((sessionInfo = this.session) != null ? sessionInfo.equals(that.session) : that.session == null) && ((ndkData = this.ndkPayload) != null ? ndkData.equals(that.ndkPayload) : that.ndkPayload == null) && ((exitInfo = this.appExitInfo) != null ? exitInfo.equals(that.appExitInfo) : that.appExitInfo == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003, then for each field XORs in its hash and multiplies by 1000003,
        // with int overflow wrapping; platform is XORed as is and a null field adds 0. With every
        // hash and platform at 0 the result is 1000003 to the 12th power, wrapped to int.
        int hashCode = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        String str = this.firebaseInstallationId;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.appQualitySessionId;
        int hashCode4 = (((((((hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003) ^ (this.session == null ? 0 : this.session.hashCode())) * 1000003;
        NdkData ndkData = this.ndkPayload;
        int hashCode5 = (hashCode4 ^ (ndkData == null ? 0 : ndkData.hashCode())) * 1000003;
        ExitInfo exitInfo = this.appExitInfo;
        return hashCode5 ^ (exitInfo != null ? exitInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order; null fields print as null.
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + UtprPcGkdIWx.EfDvjxoPGZeSXFB + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }
}
