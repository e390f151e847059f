/*
 * Comparator whose behaviour depends on kind. Kind 0 orders by a SortOrder delegate and breaks
 * ties with the values each KeyedEntry returns for the Integer key, compared by
 * AppHelpers2.compareNullable. Any other kind orders ScriptValues, putting UndefinedValue last. It
 * then compares by string value when there is no delegate, or by the number a NativeFunction
 * returns when called in the ScriptScope key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object delegate;
    public final Object key;

    public KeyedComparator(int kind, Object delegate, Object key) {
        this.kind = kind;
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object key = this.key;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                Integer keyValue = (Integer)key;
                int result = ((SortOrder)delegate).compare(first, second);
                if (result == 0) {
                    KeyedEntry entry = (KeyedEntry)first;
                    Integer firstValue = entry.valueFor(entry.key, keyValue);
                    entry = (KeyedEntry)second;
                    result = AppHelpers2.compareNullable(firstValue, entry.valueFor(entry.key, keyValue));
                }

                return result;
            default:
                ScriptValue left = (ScriptValue)first;
                ScriptValue right = (ScriptValue)second;
                // Two undefined values tie, and undefined sorts after any defined value on either
                // side: (undefined, x) gives 1 and (x, undefined) gives -1.
                if (left instanceof UndefinedValue) {
                    if (!(right instanceof UndefinedValue)) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else if (right instanceof UndefinedValue) {
                    return -1;
                } else if (delegate == null) {
                    return left.stringValue().compareTo(right.stringValue());
                } else {
                    // The function's number goes through InsertionAdapterBase.toIntegral before
                    // the cast to int.
                    double value = ((NativeFunction)delegate).call((ScriptScope)key, Arrays.asList(new ScriptValue[]{left, right})).numberValue();
                    return (int)InsertionAdapterBase.toIntegral(value);
                }
        }
    }
}
