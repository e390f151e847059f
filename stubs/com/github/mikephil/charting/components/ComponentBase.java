/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every part of a chart (axis, legend, description) has: shown or not, text colour, offset. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
