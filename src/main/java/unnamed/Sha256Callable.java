/*
 * Callable that builds a one-line report for a package and a certificate. The report holds a
 * status, the package name and the hex SHA-256 of the certificate's encoded bytes, followed by the
 * forbidden flag and a fixed suffix.
 */
package unnamed;

import com.pritedor.now.apps.presentation.activities.settingsActivity.strings.StringTable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

public final class Sha256Callable implements Callable {
    public final boolean forbidden;
    public final String packageName;
    public final CertificateInfo request;

    public Sha256Callable(boolean forbidden, String packageName, CertificateInfo request) {
        this.forbidden = forbidden;
        this.packageName = packageName;
        this.request = request;
    }

    public final Object call() {
        boolean forbidden = this.forbidden;
        String pkg = this.packageName;
        CertificateInfo request = this.request;
        // A forbidden request is reported as not allowed without calling CertificateChecker,
        // because || stops at the first true operand.
        String status = (forbidden || !CertificateChecker.check(pkg, request, true, false).allowed) ? "not allowed" : StringTable.resultPrefix;
        MessageDigest messageDigest = null;
        // Makes at most two attempts to obtain the digest; a NoSuchAlgorithmException moves on to
        // the next attempt, and checkNotNull then guards the result.
        for (int i = 0; i < 2; i++) {
            try {
                messageDigest = MessageDigest.getInstance("SHA-256");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException ignored) {
                continue;
            }
        }
        Checks.checkNotNull(messageDigest);
        byte[] digest = messageDigest.digest(request.encoded);
        char[] hex = new char[digest.length + digest.length];
        int pos = 0;
        for (int i = 0; i < digest.length; i++) {
            // Masking with 255 maps a signed byte to 0 to 255, so -1 becomes 255 and gives indices
            // 15 and 15, while 171 gives 10 then 11.
            int value = digest[i] & 255;
            char[] hexDigits = HabitUtils.HEX_DIGITS_LOWER;
            hex[pos] = hexDigits[value >>> 4];
            hex[pos + 1] = hexDigits[value & 15];
            pos += 2;
        }
        return status + ": pkg=" + pkg + ", sha256=" + new String(hex) + "" + forbidden + ", ver=12451000.false";
    }
}
