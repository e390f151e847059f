/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.components;

/** The horizontal axis; its labels go below (BOTTOM) or above the bars. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
