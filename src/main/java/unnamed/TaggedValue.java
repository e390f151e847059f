/*
 * Wraps an ActivityPickCallback with a kind tag. accept forwards each item to it, casting to
 * ResultHandler, ActionDispatcher, ActionHandler or MainActivityStateCallback for kinds 0, 1, 3
 * and any other; kind 2 uses it uncast. getValue returns the same callback under the matching
 * type. equals and hashCode look only at that callback, so two wrappers of different kinds can
 * still be equal.
 */
package unnamed;

public final class TaggedValue implements ValueObserver, DelegateHolder {
    public final int kind;
    public final ActivityPickCallback value;

    public TaggedValue(ActivityPickCallback value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                ((ResultHandler) this.value).invoke(item);
                break;
            case 1:
                ((ActionDispatcher) this.value).invoke(item);
                break;
            case 2:
                this.value.invoke(item);
                break;
            case 3:
                ((ActionHandler) this.value).invoke(item);
                break;
            default:
                ((MainActivityStateCallback) this.value).invoke(item);
        }

    }

    @Override
    public final FunctionDelegate getValue() {
        int kind = this.kind;
        ActivityPickCallback value = this.value;
        switch (kind) {
            case 0:
                return (ResultHandler) value;
            case 1:
                return (ActionDispatcher) value;
            case 2:
                return value;
            case 3:
                return (ActionHandler) value;
            default:
                return (MainActivityStateCallback) value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int kind = this.kind;
        ActivityPickCallback value = this.value;
        boolean result = false;
        switch (kind) {
            case 0:
                // Kinds 0, 1, 3 and the default match only when the other holder returns the very
                // same callback object. Kind 2 alone uses equals, so two distinct callbacks that
                // compare equal match only under kind 2.
                if (other instanceof ValueObserver && other instanceof DelegateHolder && value == ((DelegateHolder) other).getValue()) {
                    result = true;
                }

                return result;
            case 1:
                if (other instanceof ValueObserver && other instanceof DelegateHolder && value == ((DelegateHolder) other).getValue()) {
                    result = true;
                }

                return result;
            case 2:
                // Anything that is not both a ValueObserver and a DelegateHolder is unequal.
                if (other instanceof ValueObserver && other instanceof DelegateHolder) {
                    result = true;
                }

                if (result) {
                    return value.equals(((DelegateHolder) other).getValue());
                }

                return false;
            case 3:
                if (other instanceof ValueObserver && other instanceof DelegateHolder && value == ((DelegateHolder) other).getValue()) {
                    result = true;
                }

                return result;
            default:
                if (other instanceof ValueObserver && other instanceof DelegateHolder && value == ((DelegateHolder) other).getValue()) {
                    result = true;
                }

                return result;
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        ActivityPickCallback value = this.value;
        switch (kind) {
            case 0:
                // Every kind hashes only the callback, so the tag never changes the hash.
                return value.hashCode();
            case 1:
                return value.hashCode();
            case 2:
                return value.hashCode();
            case 3:
                return value.hashCode();
            default:
                return value.hashCode();
        }
    }
}
