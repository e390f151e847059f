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

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Slices of one data set around a hole, clockwise from the top, each with its value written on it,
 * and the legend (slice colours and labels) at the bottom left.
 */
public class PieChart extends Chart<PieData> {
    private static final float HOLE_RADIUS_PERCENT = 50f;
    private int holeColor = 0xFFFFFFFF;
    private int centerTextColor = 0xFF000000;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * The colour is stored but no centre text is ever drawn in this stub, unlike MPAndroidChart,
     * whose pie chart draws its centre text in this colour.
     */
    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        RectF content = new RectF(viewPortHandler.getContentRect());
        float line = textPaint.getTextSize() + dp(4);
        if (legend.isEnabled()) {
            content.bottom -= legendHeight(set, content.width(), line) + dp(legend.getYOffset());
        }

        float total = 0f;
        for (PieEntry e : set.getEntries()) total += e.getValue();
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX(), cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = radius * HOLE_RADIUS_PERCENT / 100f;
        float gapDegrees = total > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;

        float angle = 270f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total > 0 ? e.getValue() / total * 360f : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gapDegrees / 2, Math.max(0f, sweep - gapDegrees), true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float r = (radius + hole) / 2f;
            float tx = cx + (float) Math.cos(mid) * r, ty = cy + (float) Math.sin(mid) * r;
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(sp(data.getValueTextSize()));
            if (data.isDrawValuesEnabled() && sweep > 0) {
                float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                // The stub appends " %" itself, while MPAndroidChart adds the sign only through a
                // formatter such as PercentFormatter.
                canvas.drawText(data.formatValue(value, e, viewPortHandler) + (usePercentValues ? " %" : ""), tx, ty, textPaint);
            }
            // Entry labels take the value text's colour and size here, while MPAndroidChart draws
            // them with their own paint, white by default.
            if (drawEntryLabels && e.getLabel() != null && sweep > 0) {
                canvas.drawText(e.getLabel(), tx, ty + textPaint.getTextSize(), textPaint);
            }
            textPaint.setTextSize(sp(12));
            angle += sweep;
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, hole, paint);

        if (legend.isEnabled()) drawLegend(canvas, set, viewPortHandler.getContentRect(), line);
    }

    /** Height of the legend: a line per entry when vertical, else the lines its row wraps into. */
    private float legendHeight(PieDataSet set, float width, float line) {
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) return set.getEntryCount() * line;
        int lines = 1;
        float x = 0;
        for (PieEntry e : set.getEntries()) {
            float w = line + textPaint.measureText(e.getLabel() == null ? "" : e.getLabel()) + dp(12);
            if (legend.isWordWrapEnabled() && x > 0 && x + w > width) {
                lines++;
                x = 0;
            }
            x += w;
        }
        return lines * line;
    }

    private void drawLegend(Canvas canvas, PieDataSet set, RectF area, float line) {
        float square = textPaint.getTextSize() * 0.8f;
        float top = area.bottom - legendHeight(set, area.width(), line);
        float x = area.left;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(legend.getTextColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel() == null ? "" : set.getEntryForIndex(i).getLabel();
            float w = line + textPaint.measureText(label) + dp(12);
            if (legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL && legend.isWordWrapEnabled()
                    && x > area.left && x + w > area.right) {
                x = area.left;
                top += line;
            }
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, top + (line - square) / 2, x + square, top + (line + square) / 2, paint);
            canvas.drawText(label, x + square + dp(6), top + line - dp(6), textPaint);
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) top += line;
            else x += w;
        }
    }
}
