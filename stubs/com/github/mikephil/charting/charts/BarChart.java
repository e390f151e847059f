/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves: a small
 * replacement written for this app, with only what FragmentStatistics calls. See the README, "Stand-ins".
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bars of one data set, y from the left axis's range, x labels under them; when only part of the x
 * range fits (setVisibleXRangeMaximum) a sideways drag moves along it.
 */
public class BarChart extends Chart<BarData> {
    private static final float BAR_WIDTH = 0.85f;
    private final XAxis xAxis = new XAxis();
    /**
     * Only this axis's range is used, for bar heights; unlike MPAndroidChart, no y labels or y
     * grid are drawn.
     */
    private final YAxis axisLeft = new YAxis();
    /**
     * This axis is returned so that calls to it succeed, but it is never drawn, while
     * MPAndroidChart draws a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * The flag is stored but never read, so pinch and double-tap zoom, which MPAndroidChart allows
     * by default, never happen here.
     */
    private boolean scaleEnabled = true;
    private float visibleXRangeMaximum = -1f;
    /** Leftmost x shown. */
    private float lowestVisibleX = Float.NaN;
    private float lastTouchX;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is the leftmost x shown (as far as the data reaches, once drawn). */
    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        invalidate();
    }

    public float getLowestVisibleX() {
        return clampX(Float.isNaN(lowestVisibleX) ? xMin() : lowestVisibleX);
    }

    private float xMin() {
        float min = Float.MAX_VALUE;
        if (data != null) for (BarEntry e : data.getDataSet().getEntries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min - 0.5f;
    }

    private float xMax() {
        float max = -Float.MAX_VALUE;
        if (data != null) for (BarEntry e : data.getDataSet().getEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0f : max + 0.5f;
    }

    private float visibleRange() {
        float all = xMax() - xMin();
        return visibleXRangeMaximum > 0 && visibleXRangeMaximum < all ? visibleXRangeMaximum : Math.max(all, 1f);
    }

    private float clampX(float x) {
        return Math.max(xMin(), Math.min(x, xMax() - visibleRange()));
    }

    /**
     * Only a sideways drag is handled; a tap does not highlight a bar as it does by default in
     * MPAndroidChart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        RectF content = viewPortHandler.getContentRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content.width() > 0) {
                    float dx = (event.getX() - lastTouchX) / content.width() * visibleRange();
                    lowestVisibleX = clampX(getLowestVisibleX() - dx);
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarDataSet set = data.getDataSet();
        RectF content = new RectF(viewPortHandler.getContentRect());
        float labelHeight = textPaint.getTextSize() + dp(4);
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= labelHeight;
            else content.top += labelHeight;
        }
        if (data.isDrawValuesEnabled()) content.top += sp(data.getValueTextSize()) + dp(2);
        viewPortHandler.restrainViewPort(content.left, content.top, content.right, content.bottom);

        float yMin = axisLeft.getAxisMinimum(set.getYMin());
        float yMax = axisLeft.getAxisMaximum(set.getYMax());
        if (yMax <= yMin) yMax = yMin + 1f;
        float range = visibleRange();
        float low = getLowestVisibleX();
        float unit = content.width() / range;

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float cx = content.left + (e.getX() - low) * unit;
            if (cx < content.left - unit || cx > content.right + unit) continue;
            float y = Math.max(yMin, Math.min(yMax, e.getY()));
            float top = content.bottom - (y - yMin) / (yMax - yMin) * content.height();
            paint.setColor(set.getColor(i));
            canvas.drawRect(cx - unit * BAR_WIDTH / 2, top, cx + unit * BAR_WIDTH / 2, content.bottom, paint);
            if (data.isDrawValuesEnabled()) {
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(sp(data.getValueTextSize()));
                canvas.drawText(data.formatValue(e.getY(), e, viewPortHandler), cx, top - dp(2), textPaint);
                textPaint.setTextSize(sp(12));
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + labelHeight - dp(2) : content.top - dp(4);
            int step = Math.max(1, (int) Math.ceil(range / xAxis.getLabelCount()));
            for (int x = (int) Math.ceil(low); x <= low + range; x++) {
                if (x % step != 0) continue;
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(0x33000000);
                    float gx = content.left + (x - low) * unit;
                    canvas.drawLine(gx, content.top, gx, content.bottom, paint);
                }
                canvas.drawText(xAxis.getFormattedLabel(x), content.left + (x - low) * unit, y, textPaint);
            }
        }
        canvas.restore();
    }
}
