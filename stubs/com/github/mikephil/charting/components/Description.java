/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.components;

/** The chart's description line; it has no text here, so only its switch exists. */
public class Description extends ComponentBase {
}
