/*
 * Represents a function value that wraps one object, with ordered fixed to false and arity fixed
 * to 2. Equality and hashing both combine the wrapped value, ordered and arity, and the text form
 * is produced by LambdaStrings.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueFunction implements g81, Serializable {
    public final Object value;
    public final boolean ordered;
    public final int arity;

    public ValueFunction(final Object value) {
        this.value = value;

        this.ordered = false;
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    /**
     * Compares the wrapped values with ObjectUtils.areEqual alongside the two fixed fields, so
     * instances built from equal values are equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ValueFunction) {
            return ordered == ((ValueFunction) other).ordered
                    && arity == ((ValueFunction) other).arity
                    && ObjectUtils.areEqual(value, ((ValueFunction) other).value)
                    && AtomicReference.class.equals(AtomicReference.class);
        } else {
            return false;
        }
    }

    /**
     * A null value contributes 0. ordered adds 1231 or 1237, the values Boolean.hashCode gives for
     * true and false, and arity is mixed in last, keeping the hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        int i = (value != null ? value.hashCode() : 0) * 31;
        return (((((AtomicReference.class.hashCode() + i) * 31 + 113762) * 31 - 869290769) * 31 + (ordered ? 1231 : 1237)) * 31 + 2) * 31 + arity;
    }

    @Override
    public final String toString() {
        ReflectionSupport.instance.getClass();
        return LambdaStrings.render(this);
    }
}
