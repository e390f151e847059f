/*
 * Holds up to five Objective slots that getSlot and setSlot address by HabitRef ordinals 1 to 5.
 * The constructor takes all five objectives plus a bitmask whose set bits leave the matching slots
 * null. toList and countActive walk the slots in the same fixed order: the first collects the
 * non-null slots, the second counts the slots whose value is non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotSet {
    public Objective primarySlot;
    public Objective secondarySlot;
    public Objective tertiarySlot;
    public Objective quaternarySlot;
    public Objective quinarySlot;

    public SlotSet(Objective a1, Objective a2, Objective a3, Objective a4, Objective a5, int i) {
        MultiHabitDatabase.newCalendar();
        // Bit values 1, 2, 4, 8 and 16 clear slots one to five in turn; for example i = 5 (binary
        // 00101) nulls a1 and a3 and keeps a2, a4 and a5.
        Objective primarySlot1 = (i & 1) != 0 ? null : a1;
        Objective secondarySlot1 = (i & 2) != 0 ? null : a2;
        Objective tertiarySlot1 = (i & 4) != 0 ? null : a3;
        Objective quaternarySlot1 = (i & 8) != 0 ? null : a4;
        Objective quinarySlot1 = (i & 16) != 0 ? null : a5;
        this.primarySlot = primarySlot1;
        this.secondarySlot = secondarySlot1;
        this.tertiarySlot = tertiarySlot1;
        this.quaternarySlot = quaternarySlot1;
        this.quinarySlot = quinarySlot1;
    }

    // True when the objective is reached by the given value but was not reached before this habit's amount was added.
    public static boolean isAcceptable(double d, HabitWithDay habitWithDay,Objective objective) {

        // Worked example: if the objective accepts values of at least 10 and the amount is 3, d =
        // 11 gives true because 8 was not accepted, while d = 14 gives false because 11 already
        // was.
        return (!objective.accepts(d - habitWithDay.amount)) && objective.accepts(d);

    }

    public Objective getSlot(HabitRef habitRef) {
        switch (habitRef.ordinal()) {
            case 1:
                return this.primarySlot;
            case 2:
                return this.secondarySlot;
            case 3:
                return this.tertiarySlot;
            case 4:
                return this.quaternarySlot;
            case 5:
                return this.quinarySlot;
            // Ordinal 0 and any ordinal above 5 have no slot and read as null.
            default:
                return null;
        }
    }

    public ArrayList toList() {
        // Slots are added from primary to quinary and null slots are skipped, so once a slot is
        // empty a list index no longer matches the slot position.
        ArrayList arrayList = new ArrayList();
        Objective primary = this.primarySlot;
        if (primary != null) {
            arrayList.add(primary);
        }
        Objective secondary = this.secondarySlot;
        if (secondary != null) {
            arrayList.add(secondary);
        }
        Objective tertiary = this.tertiarySlot;
        if (tertiary != null) {
            arrayList.add(tertiary);
        }
        Objective quaternary = this.quaternarySlot;
        if (quaternary != null) {
            arrayList.add(quaternary);
        }
        Objective quinary = this.quinarySlot;
        if (quinary != null) {
            arrayList.add(quinary);
        }
        return arrayList;
    }

    public int countActive() {
        Objective primary = this.primarySlot;
        // A slot counts only when both the Objective and its value are non-null; an Objective with
        // a null value appears in toList but is not counted, so the count can be below
        // toList().size().
        int upToPrimary = 0 + ((primary != null ? primary.value : null) != null ? 1 : 0);
        Objective secondary = this.secondarySlot;
        int upToSecondary = upToPrimary + ((secondary != null ? secondary.value : null) != null ? 1 : 0);
        Objective tertiary = this.tertiarySlot;
        int upToTertiary = upToSecondary + ((tertiary != null ? tertiary.value : null) != null ? 1 : 0);
        Objective quaternary = this.quaternarySlot;
        int upToQuaternary = upToTertiary + ((quaternary != null ? quaternary.value : null) != null ? 1 : 0);
        Objective quinary = this.quinarySlot;
        return upToQuaternary + ((quinary != null ? quinary.value : null) != null ? 1 : 0);
    }

    public void setSlot(HabitRef habitRef, Objective objective) {
        switch (habitRef.ordinal()) {
            case 1:
                this.primarySlot = objective;
                return;
            case 2:
                this.secondarySlot = objective;
                return;
            case 3:
                this.tertiarySlot = objective;
                return;
            case 4:
                this.quaternarySlot = objective;
                return;
            case 5:
                this.quinarySlot = objective;
                return;
            default:
                // Ordinals with no slot are ignored, and no slot changes.
                return;
        }
    }
}
