/*
 * Holds cache option values keyed by CacheOption and feeds them into a MessageDigest, so the
 * options become part of a cache key. equals and hashCode follow the map contents, so two
 * instances holding equal entries count as the same key.
 */
package unnamed;

import java.security.MessageDigest;

public final class CacheOptions implements CacheKey {
    public final CachedArrayMap values = new CachedArrayMap(0);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.count; i++) {
            CacheOption option = (CacheOption) this.values.keyAt(i);
            Object obj = this.values.valueAt(i);
            OptionEncoder optionEncoder = option.encoder;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            optionEncoder.update(option.keyBytes, obj, messageDigest);
        }
    }

    /**
     * Uses containsKey rather than a null check, so a key that is explicitly mapped to null
     * returns null, not the option's default.
     */
    public final Object getValue(CacheOption option) {
        SimpleMap arrayMap = this.values;
        return arrayMap.containsKey(option) ? arrayMap.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheOptions) {
            return this.values.equals(((CacheOptions) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
