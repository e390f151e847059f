/*
 * Shared marker value whose instances all equal one another, with a constant hash code and a fixed
 * string form.
 */
package unnamed;

import androidx.cardview.widget.Jb.NASssjInFXBfYr;

public final class SingletonValue extends HabitUtils2 {
    public static final SingletonValue INSTANCE = new SingletonValue();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any SingletonValue equals any other, not only INSTANCE, which keeps equals consistent
        // with the constant hash.
        if (this != obj) {
            if (!(obj instanceof SingletonValue)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 645667234;
    }

    @Override // java.lang.Object
    public final String toString() {
        return NASssjInFXBfYr.kfJcenm;
    }
}
