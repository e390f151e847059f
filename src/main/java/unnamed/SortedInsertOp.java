/*
 * Callback that inserts a MonthDay into the owner's first adapter (kind 0) or a SnoozeRecord into
 * its second (any other kind). The list stays sorted and holds no duplicates. After an insert, the
 * adapter is notified at the new index, the adapter's InsertionListener gets that index, and the
 * empty state is refreshed. Both paths return UnitValue.INSTANCE, whether or not anything was
 * added.
 */
package unnamed;

import java.util.ArrayList;

public final class SortedInsertOp implements ActivityPickCallback {
    public final int kind;
    public final ListOwner owner;

    public SortedInsertOp(ListOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                MonthDay day = (MonthDay) obj;
                MultiTypeAdapter first = this.owner.first;
                InsertionListener extra = (InsertionListener) first.extra;
                int month = day.month;
                int dayOfMonth = day.day;
                ArrayList items = first.items;
                // An entry with the same month and day is already listed
                int count = items.size();
                // An exact match returns before any change, so the adapter and listener are not
                // called.
                for (int i = 0; i < count; i++) {
                    MonthDay existing = (MonthDay) items.get(i);
                    if (existing.day == dayOfMonth && existing.month == month) {
                        return unit;
                    }
                }
                // Keep the list ordered by month, then by day
                int size = first.items.size();
                int idx = size;
                // Finds the first entry that sorts after the new one, or the end of the list if
                // none does. For example, with (3,5), (3,9) and (4,1), inserting (3,7) gives index
                // 1.
                for (int i = 0; i < size; i++) {
                    MonthDay existing = (MonthDay) first.items.get(i);
                    if (month < existing.month || month == existing.month && dayOfMonth < existing.day) {
                        idx = i;
                        break;
                    }
                }
                // The item is added before notifyItemInserted so the adapter finds it at idx. The
                // listener and refreshEmptyState then see the updated list.
                first.items.add(idx, day);
                first.notifyItemInserted(idx);
                extra.invoke(idx);
                first.refreshEmptyState();
                return unit;
            }
            default: {
                SnoozeRecord newItem = (SnoozeRecord) obj;
                MultiTypeAdapter second = this.owner.second;
                InsertionListener extra = (InsertionListener) second.extra;
                int minute = newItem.minute;
                int hour = newItem.hour;
                ArrayList items2 = second.items;
                // An entry with the same hour and minute is already listed
                int count = items2.size();
                // An entry with the same hour and minute stops the insert with no notifications.
                for (int i = 0; i < count; i++) {
                    SnoozeRecord existing = (SnoozeRecord) items2.get(i);
                    if (existing.hour == hour && existing.minute == minute) {
                        return unit;
                    }
                }
                // Keep the list ordered by hour, then by minute
                int size = second.items.size();
                int idx = size;
                // For example, with 8:00, 8:30 and 9:15, inserting 8:10 stops at 8:30, so idx is
                // 1. A time later than every entry keeps idx at size and is appended.
                for (int i = 0; i < size; i++) {
                    SnoozeRecord existing = (SnoozeRecord) second.items.get(i);
                    if (hour < existing.hour || hour == existing.hour && minute < existing.minute) {
                        idx = i;
                        break;
                    }
                }
                second.items.add(idx, newItem);
                second.notifyItemInserted(idx);
                extra.invoke(idx);
                second.updateEmptyState();
                return unit;
            }
        }
    }
}
