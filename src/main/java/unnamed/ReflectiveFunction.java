/*
 * Two-argument function whose behaviour is chosen by the arity value fixed at construction, while
 * the other constructor values go to BoundFunctionReference. Variants 0 to 2 combine two strings.
 * Variant 3 computes a flag and stores it on its receiver. Variant 4 and above pass the receiver
 * and both arguments to FieldUpdater.update.
 */
package unnamed;

public final class ReflectiveFunction extends BoundFunctionReference implements BinaryFunction {
    public final int arity;

    public ReflectiveFunction(int argCount, Object target, Class ownerClass, String methodName, String signature, int flags, int variant) {
        super(argCount, target, ownerClass, methodName, signature, flags);
        this.arity = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts the arguments to the types it expects, so a mismatched argument throws
        // ClassCastException.
        switch (this.arity) {
            case 0:
                java.lang.String left = (java.lang.String) first;
                java.lang.String right = (java.lang.String) second;
                ((StringCombiner) this.receiver).getClass();
                // combine is static; the cast and getClass() on the receiver just above only
                // confirm that it is a non-null StringCombiner.
                return StringCombiner.combine(left, right);
            case 1:
                java.lang.String left2 = (java.lang.String) first;
                java.lang.String right2 = (java.lang.String) second;
                ((StringCombiner) this.receiver).getClass();
                return StringCombiner.combine(left2, right2);
            case 2:
                java.lang.String left3 = (java.lang.String) first;
                java.lang.String right3 = (java.lang.String) second;
                ((StringCombiner) this.receiver).getClass();
                return StringCombiner.combine(left3, right3);
            case 3:
                ElementDescriptor Serial = (ElementDescriptor) first;
                int intValue = ((Number) second).intValue();
                Serial.getClass();
                ((OptionalFlagHolder) this.receiver).getClass();
                // True only when the element at the index is not optional and its descriptor is
                // nullable. For example, a required nullable element at index 2 gives true, while
                // an optional one gives false whatever its nullability. The result is also written
                // to the receiver's flag before being returned.
                boolean flag = !Serial.isOptionalAt(intValue) && Serial.elementAt(intValue).isNullable() ? true : false;
                ((OptionalFlagHolder) this.receiver).flag = flag;
                return flag;
            case 4:
                ActivityPickCallback handleActivityResultCallback = (ActivityPickCallback) first;
                Continuation2 continuation = (Continuation2) second;
                // Variant 4 and the default run the same update, so any arity other than 0 to 3
                // behaves like 4.
                return FieldUpdater.update((RoomDatabaseHandle) this.receiver, handleActivityResultCallback, continuation);
            default:
                ActivityPickCallback uri = (ActivityPickCallback) first;
                Continuation2 continuation2 = (Continuation2) second;
                return FieldUpdater.update((RoomDatabaseHandle) this.receiver, uri, continuation2);
        }
    }
}
