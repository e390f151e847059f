/*
 * Describes AES-GCM settings as four immutable values: key size, IV size, tag size and an output
 * variant. Instances compare and hash by those values. createBuilder starts a separate mutable
 * builder object in which the sizes are left unset.
 */
package unnamed;

import android.support.v4.graphics.drawable.strings.SupportDrawableStrings;

import j$.util.Objects;

public final class AesGcmParameters extends AbstractHolder {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final AesGcmVariant variant;

    public AesGcmParameters(final int keySize, final int ivSize, final int tagSize, final AesGcmVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /**
     * Returns a PremiumManager builder whose three sizes are null, so the caller must set each
     * one, and whose variant defaults to NONE.
     */
    public static PremiumManager createBuilder() {
        PremiumManager params = new PremiumManager();
        params.keySize = null;
        params.ivSize = null;
        params.tagSize = null;
        params.variant = AesGcmVariant.NONE;
        return params;
    }

    /**
     * Returns true for every variant except NONE.
     */
    @Override
    public final boolean requiresPrefix() {
        return variant != AesGcmVariant.NONE;
    }

    /**
     * Two parameter sets are equal only when all four fields match, with the variant compared by
     * identity.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AesGcmParameters)) {
            return false;
        }

        AesGcmParameters other = (AesGcmParameters) o;

        return other.keySize == keySize && other.ivSize == ivSize && other.tagSize == tagSize && other.variant == variant;
    }

    /**
     * Hashes the class object together with the same four fields that equals compares, so equal
     * instances hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(AesGcmParameters.class, keySize, ivSize, tagSize, variant);
    }

    /**
     * Places SupportDrawableStrings.SIZE_SEPARATOR between the tag size and the key size.
     */
    @Override
    public final String toString() {
        return "AesGcm Parameters (variant: " + variant + ", " + ivSize + "-byte IV, " + tagSize + SupportDrawableStrings.SIZE_SEPARATOR + keySize + "-byte key)";
    }
}
