/*
 * Two-argument function whose kind selects one of six behaviours on a captured target. Kinds 0 to
 * 2 deliver a CategoryItem picked in a dialog to a text binder, a selection handler or a countdown
 * view and return UnitValue.INSTANCE. Kind 3 is a fold step that counts context elements while
 * checking an emitting context against a collector's context. Kind 4 and every other kind search a
 * CharSequence from a start index and return a Pair2 of match index and match length, or null when
 * nothing is found.
 */
package unnamed;

import android.app.Dialog;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DispatchingFunction2 implements BinaryFunction {

    public final int kind;
    public final Object target;

    public DispatchingFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Pair2 pair2;
        Object obj3 = null;
        int i = this.kind;
        Object obj4 = UnitValue.INSTANCE;
        Object obj5 = this.target;
        switch (i) {
            case 0:
                SelectionTextBinder selectionTextBinder = (SelectionTextBinder) obj5;
                CategoryItem categoryItem = (CategoryItem) obj;
                Dialog dialog = (Dialog) obj2;
                // Kind 0 stores the picked item on the binder and shows its toString text in the
                // value field.
                selectionTextBinder.selectedItem = categoryItem;
                selectionTextBinder.valueText.setText(categoryItem.toString());
                break;
            case 1:
                CategorySelectionHandler categorySelectionHandler = (CategorySelectionHandler) obj5;
                CategoryItem categoryItem2 = (CategoryItem) obj;
                Dialog dialog2 = (Dialog) obj2;
                categorySelectionHandler.select(categoryItem2);
                break;
            case 2:
                CountdownIntervalView countdownIntervalView = (CountdownIntervalView) obj5;
                CategoryItem categoryItem3 = (CategoryItem) obj;
                Dialog dialog3 = (Dialog) obj2;
                countdownIntervalView.onItemPicked(categoryItem3);
                break;
            case 3:
                // Kind 3: obj is the running count and obj2 the current element, which is compared
                // with the collector's own element for the same key.
                FlowCollectorGuard collectorGuard = (FlowCollectorGuard) obj5;
                int intValue = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collectorGuard.collectContext.get(key);
                // For any key other than ThemeUtils.INSTANCE_C the two elements must be the same
                // object; a mismatch yields Integer.MIN_VALUE, otherwise the count goes up by one.
                if (key != ThemeUtils.INSTANCE_C) {
                    return collectElement != element ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
                }
                // For the ThemeUtils.INSTANCE_C key, the emitting element and its ancestors are
                // searched for the collector's element instead of requiring the same object.
                ScopeBuilder scopeBuilder = (ScopeBuilder) collectElement;
                ScopeBuilder scopeBuilder2 = (ScopeBuilder) element;
                ScopeBuilder scopeBuilder3 = scopeBuilder2;
                // Walk up the parent chain until the expected job or a non-scoped job is reached
                while (true) {
                    if (scopeBuilder3 == null) {
                        scopeBuilder3 = null;
                        break;
                    } else if (scopeBuilder3 == scopeBuilder || !(scopeBuilder3 instanceof ViewContext)) {
                        break;
                    } else {
                        // A missing parent handle ends the walk with null.
                        Node2 parentHandle = ((ViewContext) scopeBuilder3).parentHandle();
                        if (parentHandle != null) {
                            scopeBuilder3 = parentHandle.getParent();
                        } else {
                            scopeBuilder3 = null;
                        }
                    }
                }
                // Reaching the collector's element counts as a match. When the collector has no
                // element for this key, a walk that ends at null matches and the count stays
                // unchanged.
                if (scopeBuilder3 == scopeBuilder) {
                    if (scopeBuilder == null) {
                        return Integer.valueOf(intValue);
                    }
                    return Integer.valueOf(intValue + 1);
                }
                // Any other end point means the emission came from a different coroutine, so an
                // IllegalStateException is thrown instead of returning a count.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + scopeBuilder3 + ", expected child of " + scopeBuilder + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            case 4:
                // Kind 4: the target is a char array; the result is (index, 1) for the first of
                // those characters found at or after the start index obj2, or null.
                char[] cArr = (char[]) obj5;
                CharSequence charSequence = (CharSequence) obj;
                int intValue2 = (Integer) obj2;
                charSequence.getClass();
                int q0 = StringUtils.indexOfAnyChar(charSequence, cArr, intValue2, false);
                if (q0 >= 0) {
                    Integer valueOf = Integer.valueOf(q0);
                    obj3 = new Pair2(valueOf, 1);
                }
                return obj3;
            default:
                // Any other kind: the target is a list of strings, and the result is (index,
                // length) of the earliest match at or after the start index obj2, or null.
                List list = (List) obj5;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue3 = (Integer) obj2;
                charSequence2.getClass();
                if (list.size() == 1) {
                    int size = list.size();
                    if (size != 0) {
                        if (size != 1) {
                            Logger.report("List has more than one element.");
                            return null;
                        } else {
                            String str2 = (String) list.get(0);
                            // A list with one string searches with StringUtils.indexOfString
                            // directly from the start index.
                            int p0 = StringUtils.indexOfString(charSequence2, str2, intValue3, 4);
                            if (p0 >= 0) {
                                pair2 = new Pair2(Integer.valueOf(p0), str2);
                            } else {
                                pair2 = null;
                            }
                        }
                    } else {
                        throw new NoSuchElementException("List is empty.");
                    }
                } else {
                    // Otherwise a negative start is clamped to 0 and each position up to
                    // progression.last is tried in turn. At each position the list is scanned in
                    // order and the first string matching there wins, so an earlier position beats
                    // list order.
                    int i2 = intValue3 < 0 ? 0 : intValue3;
                    IntStepProgression progression = new IntStepRange(i2, charSequence2.length(), 1);
                    pair2 = null;
                    // Plain Strings are compared with String.regionMatches; other CharSequences go
                    // through StringUtils.regionMatchesAt with the same offsets and length.
                    if (charSequence2 instanceof String) {
                        int i3 = progression.step;
                        int i4 = progression.last;
                        if ((i3 > 0 && i2 <= i4) || (i3 < 0 && i4 <= i2)) {
                            while (true) {
                                String str = null;
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    String str3 = (String) it.next();
                                    if (str3.regionMatches(0, (String) charSequence2, i2, str3.length())) {
                                        str = str3;
                                        break;
                                    }
                                }
                                if (str != null) {
                                    pair2 = new Pair2(Integer.valueOf(i2), str);
                                    break;
                                } else if (i2 != i4) {
                                    i2 += i3;
                                } else {
                                    break;
                                }
                            }
                        }
                    } else {
                        int i5 = progression.step;
                        int i6 = progression.last;
                        if ((i5 > 0 && i2 <= i6) || (i5 < 0 && i6 <= i2)) {
                            while (true) {
                                String str = null;
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    String str5 = (String) it2.next();
                                    if (StringUtils.regionMatchesAt(str5, 0, charSequence2, i2, str5.length(), false)) {
                                        str = str5;
                                        break;
                                    }
                                }
                                if (str != null) {
                                    pair2 = new Pair2(Integer.valueOf(i2), str);
                                    break;
                                } else if (i2 != i6) {
                                    i2 += i5;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                // Example: list ["ab", "b"], text "xab", start 0. Position 0 matches nothing,
                // position 1 matches "ab", so the result is (1, 2) even though "b" would match at
                // 2.
                if (pair2 != null) {
                    Object obj6 = pair2.first;
                    return new Pair2(obj6, Integer.valueOf(((String) pair2.second).length()));
                }
                return null;
        }
        return obj4;
    }
}
