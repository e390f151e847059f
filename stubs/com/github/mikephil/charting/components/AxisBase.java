/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its range when fixed, its labels and their number, and its grid lines. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean customMinimum, customMaximum;
    private float axisMinimum, axisMaximum;

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label of value: the formatter's text, or the value rounded when there is none. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : Integer.toString(Math.round(value));
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** The fixed minimum, or dataMin when none was set. */
    public float getAxisMinimum(float dataMin) {
        return customMinimum ? axisMinimum : dataMin;
    }

    /** The fixed maximum, or dataMax when none was set. */
    public float getAxisMaximum(float dataMax) {
        return customMaximum ? axisMaximum : dataMax;
    }
}
