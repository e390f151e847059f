/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.components;

/** The list of labels with their colours under a chart, in a row or one under the other. */
public class Legend extends ComponentBase {
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean wordWrap = false;

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }
}
