/*
 * Merges the second mv1 into the first and returns the result; when the second is empty, the first
 * comes back untouched.
 */
package unnamed;

public final class MapMergeUtil {
    public static mv1 mergeMaps(Object object, Object object2) {
        mv1 builder = (mv1) object;
        mv1 builder2 = (mv1) object2;
        if (!builder2.isEmpty()) {
            // When flag a is false, writes go to the object returned by c(), and that object is
            // what gets returned.
            if (!builder.a) {
                builder = builder.c();
            }
            builder.b();
            if (!builder2.isEmpty()) {
                builder.putAll(builder2);
            }
        }
        return builder;
    }
}
