/*
 * Wraps a non-null Class as a ClassSupplier. Two references are equal only when
 * ClassEquality.areEqual accepts their wrapped classes, and the hash is the wrapped class's own
 * hash.
 */
package unnamed;

public final class ClassReference implements ClassSupplier {
    public final Class jClass;

    public ClassReference(Class annotationClass) {
        // A null class is rejected at construction, so getType, hashCode and toString can rely on
        // jClass being set.
        if (annotationClass == null) {
            throw new NullPointerException();
        }
        this.jClass = annotationClass;
    }

    @Override
    public final Class getType() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && ClassEquality.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Appends a fixed note saying Kotlin reflection is not available to the wrapped class's
        // string.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
