/*
 * Defines three fixed timer plans. Each plan has eight steps that alternate between the false and
 * true kinds, starting with false and ending on a longer true step, and all share the trailing
 * arguments 0 and 17.
 */
package unnamed;

import com.bumptech.glide.load.Dq.CTYMEaoe;

import java.util.List;

public abstract class PomodoroPresets {
    public static final PomodoroPlan SHORT;
    public static final PomodoroPlan CLASSIC;
    public static final PomodoroPlan CUSTOM;

    // Each preset alternates work and break steps; durations are in milliseconds
    static {
        // The short plan totals 4×600000 + 3×300000 + 600000 = 3,900,000 ms, which is 65 minutes.
        List<CategoryItem> shortSteps = ListFactory.asList(new CategoryItem[]{new CategoryItem(false, 600000L), new CategoryItem(true, 300000L), new CategoryItem(false, 600000L), new CategoryItem(true, 300000L), new CategoryItem(false, 600000L), new CategoryItem(true, 300000L), new CategoryItem(false, 600000L), new CategoryItem(true, 600000L)});
        SHORT = new PomodoroPlan("Pomodoro (short)", shortSteps, 0, 17);
        // The classic plan totals 4×1500000 + 3×300000 + 900000 = 7,800,000 ms, which is 130
        // minutes.
        List<CategoryItem> classicSteps = ListFactory.asList(new CategoryItem[]{new CategoryItem(false, 1500000L), new CategoryItem(true, 300000L), new CategoryItem(false, 1500000L), new CategoryItem(true, 300000L), new CategoryItem(false, 1500000L), new CategoryItem(true, 300000L), new CategoryItem(false, 1500000L), new CategoryItem(true, 900000L)});
        CLASSIC = new PomodoroPlan("Pomodoro", classicSteps, 0, 17);
        // The longest plan totals 4×2700000 + 3×480000 + 900000 = 13,140,000 ms, which is 219
        // minutes.
        List<CategoryItem> longSteps = ListFactory.asList(new CategoryItem[]{new CategoryItem(false, 2700000L), new CategoryItem(true, 480000L), new CategoryItem(false, 2700000L), new CategoryItem(true, 480000L), new CategoryItem(false, 2700000L), new CategoryItem(true, 480000L), new CategoryItem(false, 2700000L), new CategoryItem(true, 900000L)});
        String presetName = CTYMEaoe.nLLfTelZJgns;
        CUSTOM = new PomodoroPlan(presetName, longSteps, 0, 17);
    }
}
