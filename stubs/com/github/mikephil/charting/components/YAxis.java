/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.components;

/** A vertical axis (left or right of the bars); its range scales the bars. */
public class YAxis extends AxisBase {
}
