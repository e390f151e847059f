/*
 * Sets up, once at class load, four conversion entries for AES-CMAC keys with the Tink library:
 * one keyed by the key class, one by the format class, and two by the AesCmacKey type URL. It also
 * converts between MacVariant and KeyPrefix. The four known values map one to one in both
 * directions, and anything else throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverters {
    public static final KeyDataEntry KEY_DATA_ENTRY;
    public static final TypeUrlEntry TYPE_URL_ENTRY;
    public static final FormatEntry FORMAT_ENTRY;
    public static final FormatTypeUrlEntry FORMAT_TYPE_URL_ENTRY;

    static {
        Class<CmacKey> cls = CmacKey.class;
        KeyDataFunctions keyDataFunctions = new KeyDataFunctions(19);
        KEY_DATA_ENTRY = new KeyDataEntry(cls, keyDataFunctions);
        TypeUrlFunctions typeUrlFunctions = new TypeUrlFunctions(19);
        // The key entry and the format entry share this same type URL. One is paired with key
        // functions and the other with format functions.
        TYPE_URL_ENTRY = new TypeUrlEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", typeUrlFunctions);
        Class<CmacKeyFormat> cls2 = CmacKeyFormat.class;
        FormatFunctions formatFunctions = new FormatFunctions(19);
        FORMAT_ENTRY = new FormatEntry(cls2, formatFunctions);
        FormatTypeUrlFunctions formatTypeUrlFunctions = new FormatTypeUrlFunctions(19);
        FORMAT_TYPE_URL_ENTRY = new FormatTypeUrlEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", formatTypeUrlFunctions);
    }

    /**
     * For TINK, CRUNCHY, RAW and LEGACY this is the exact inverse of toVariant. For example,
     * toVariant(toOutputPrefixType(RAW)) returns RAW.
     */
    public static KeyPrefix toOutputPrefixType(MacVariant variant) throws GeneralSecurityException {
        if (variant.equals(MacVariant.TINK)) {
            return KeyPrefix.TINK;
        }
        if (variant == MacVariant.CRUNCHY) {
            return KeyPrefix.CRUNCHY;
        }
        if (variant == MacVariant.RAW) {
            return KeyPrefix.RAW;
        }
        if (variant == MacVariant.LEGACY) {
            return KeyPrefix.LEGACY;
        }
        // Any variant other than the four listed ends here, and its string form goes into the
        // message.
        throw new GeneralSecurityException("Unable to serialize variant: " + String.valueOf(variant));
    }

    public static MacVariant toVariant(KeyPrefix keyPrefix) throws GeneralSecurityException {
        if (keyPrefix == KeyPrefix.TINK) {
            return MacVariant.TINK;
        }
        if (keyPrefix == KeyPrefix.CRUNCHY) {
            return MacVariant.CRUNCHY;
        }
        if (keyPrefix == KeyPrefix.LEGACY) {
            return MacVariant.LEGACY;
        }
        if (keyPrefix == KeyPrefix.RAW) {
            return MacVariant.RAW;
        }
        // A null keyPrefix matches none of the checks and throws with "null" in the message.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + String.valueOf(keyPrefix));
    }
}
