/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** The data of a chart (one data set here) and how its values are written on it. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final T dataSet;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private IValueFormatter valueFormatter;
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");

    public ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Size of the value texts in sp (6 to 24). */
    public void setValueTextSize(float sizeSp) {
        valueTextSize = Math.max(6f, Math.min(24f, sizeSp));
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Text of value for entry: the formatter's, or one decimal when there is none. */
    public String formatValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, entry, 0, viewPortHandler) : defaultFormat.format(value);
    }
}
