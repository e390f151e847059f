/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of a chart view its data is drawn in, set by the chart on each draw. */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
