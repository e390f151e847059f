/*
 * Holds one palette entry, made of base, light and dark shades plus a sort position, and builds
 * rounded GradientDrawable backgrounds from it. Classic style gets an opaque three-shade diagonal
 * gradient, while flat style gets a single shade at low alpha.
 */
package com.pritedor.now.apps.Entities.Categories;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

public class CategoryColor {
    private int id;
    private int color;
    private int colorLight;
    private int colorDark;
    /**
     * Sort key for CategoryManager.ordenarCategoriasPorColor, where lower values come first.
     */
    private int colorOrder;

    CategoryColor(int id, int color, int colorLight, int colorDark, int colorOrder) {
        this.id = id;
        this.color = color;
        this.colorLight = colorLight;
        this.colorDark = colorDark;
        this.colorOrder = colorOrder;
    }

    public int getColor() {
        return color;
    }

    int getColorLight() {
        return colorLight;
    }

    public int getId() {
        return id;
    }

    public int getColorOrder() {
        return colorOrder;
    }

    /**
     * Flat style uses the base color in dark mode or the dark shade in light mode, at alpha 35 or
     * 30 out of 255, so only a faint tint shows behind the icon.
     */
    public GradientDrawable getGradient(boolean darkMode, boolean classicStyle, int tl_br_radDp) {
        int[] tl_br_colors = {};
        GradientDrawable gd;

        if (classicStyle) {
            tl_br_colors = new int[]{colorLight, color, colorDark};
            gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, tl_br_colors);
            gd.setCornerRadius(dpToPx(tl_br_radDp));

            return gd;
        }

        if (darkMode)
            tl_br_colors = new int[]{color, color};
        else
            tl_br_colors = new int[]{colorDark, colorDark};
        gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, tl_br_colors);
        gd.setCornerRadius(dpToPx(tl_br_radDp));

        gd.setAlpha(darkMode ? 35 : 30);

        return gd;
    }

    /**
     * Delegates to the three-argument version with a 6 dp corner radius, and that result is what
     * is returned.
     */
    GradientDrawable getGradient(boolean darkMode, boolean classicStyle) {
        int[] tl_br_colors = new int[]{this.colorLight, this.color,
                this.colorDark};
        GradientDrawable tl_br_gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                tl_br_colors);
        tl_br_gd.setCornerRadius(dpToPx(15 * 5));
        return getGradient(darkMode, classicStyle, 6);
    }

    /**
     * Uses the system display density and truncates: 6 dp at density 2.75 gives 16.5, which is
     * returned as 16 px.
     */
    private static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
