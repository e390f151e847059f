/*
 * Represents a habit category that stores a name code, a palette id and an icon code, and turns
 * them into localized text, tint colors and drawables through CategoryManager. Rendering runs from
 * the setearIcon variants through Set_indicator_icon into getGradient and getSvgDrawable, which
 * share one lazily cached CategoryColor. Looking up a habit's category goes through the database
 * DAO and falls back to CategoryManager's shared default category.
 */
package com.pritedor.now.apps.Entities.Categories;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.util.SharedPrefManager;

public class Categoria {
    private int id;
    /**
     * Either a code starting with CategoryManager.NAME_PREFIX, which is resolved to a localized
     * string, or a user-typed name that is shown verbatim.
     */
    private String cod_nombre;
    /**
     * Palette id searched in CategoryManager's color list; an id that is not in the list resolves
     * to the default color.
     */
    private int cod_color;
    /**
     * Icon code that CategoryManager.getIcon maps to a drawable resource, falling back to
     * cat_other.
     */
    private int cod_icono;
    /**
     * Lazy cache of the resolved palette entry. setCod_color does not clear it, so call
     * updateCategoryColor after changing cod_color or the old colors keep being drawn.
     */
    private CategoryColor categoryColor;

    public Categoria(int id, String nombre, int color, int icono) {
        this.id = id;
        this.cod_nombre = nombre;
        this.cod_color = color;
        this.cod_icono = icono;
    }

    public Categoria(int color, int icono) {
        this.cod_color = color;
        this.cod_icono = icono;
    }

    public Categoria(String nombre, int color, int icono) {
        this.cod_color = color;
        this.cod_icono = icono;
        this.cod_nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCod_nombre() {
        return cod_nombre;
    }

    public String getNombre(Context ctx) {
        return CategoryManager.getName(ctx, cod_nombre);
    }

    public void setCod_nombre(String cod_nombre) {
        this.cod_nombre = cod_nombre;
    }

    public int getCod_color() {
        return cod_color;
    }

    public CategoryColor getColors() {
        return CategoryManager.getCategoryColor(cod_color);
    }

    public void setCod_color(int cod_color) {
        this.cod_color = cod_color;
    }

    public int getCod_icono() {
        return cod_icono;
    }

    public int getIconResource() {
        return CategoryManager.getIcon(cod_icono);
    }

    public void setCod_icono(int cod_icono) {
        this.cod_icono = cod_icono;
    }

    /**
     * Takes both the light-color flag and the classic-style flag from the user's saved
     * preferences; the other setearIcon variants force one or both flags.
     */
    public void setearIcon(ImageView iconImg) {
        Set_indicator_icon(
                iconImg,
                SharedPrefManager.isDarkMode(iconImg.getContext()),
                SharedPrefManager.isClassicIcons(iconImg.getContext()));
    }

    public void setearIconDark(ImageView iconImg) {
        Set_indicator_icon(
                iconImg,
                true,
                SharedPrefManager.isClassicIcons(iconImg.getContext()));
    }

    public void setearIconSimple(ImageView iconImg) {
        Set_indicator_icon(
                iconImg,
                SharedPrefManager.isDarkMode(iconImg.getContext()),
                false);
    }

    public void setearIconClassic(ImageView iconImg) {
        Set_indicator_icon(
                iconImg,
                false,
                true);
    }

    /**
     * The first flag is passed on as darkMode. True selects the lighter icon tint and, in flat
     * style, the base-color background at a higher alpha.
     */
    private void Set_indicator_icon(ImageView ImgIcon, boolean useLightColor, boolean classicStyle) {
        ImgIcon.setBackground(getGradient(useLightColor, classicStyle));
        ImgIcon.setImageDrawable(getSvgDrawable(ImgIcon.getContext(), useLightColor, classicStyle));
    }

    public void updateCategoryColor() {
        categoryColor = this.getColors();
    }

    /**
     * Resolves the cached color on first use, so callers need not call updateCategoryColor
     * beforehand.
     */
    public GradientDrawable getGradient(boolean darkMode, boolean classicStyle) {
        if (categoryColor == null) {
            updateCategoryColor();
        }
        return categoryColor.getGradient(darkMode, classicStyle);
    }

    /**
     * Tint rule: classic style is always white; otherwise the icon uses colorLight in dark mode
     * and the base color in light mode.
     */
    public Drawable getSvgDrawable(Context ctx, boolean darkMode, boolean classicStyle) {
        if (categoryColor == null)
            updateCategoryColor();

        Drawable drawable = ctx.getDrawable(getIconResource());
        // If the icon resource cannot be loaded, the untinted cat_clock drawable is returned
        // instead.
        if (drawable != null) {
            int color;

            if (classicStyle)
                color = Color.WHITE;
            else {
                if (darkMode)
                    color = categoryColor.getColorLight();
                else
                    color = categoryColor.getColor();
            }

            // Wrapping and mutating give this drawable its own state, so the tint does not spread
            // to other users of the same resource drawable.
            drawable = DrawableCompat.wrap(drawable);
            drawable.mutate();
            DrawableCompat.setTint(drawable, color);
        } else
            drawable = ctx.getDrawable(R.drawable.cat_clock);

        return drawable;
    }

    public static Categoria getCategoriaDeHabito(Context ctx, Habito habito) {
        USERDAO userDAO = DATABASE.getDB(ctx).userDao();

        return getCategoriaDeHabito(userDAO, habito);
    }

    /**
     * Returns the DAO row for the habit's category id. When there is none, it returns the single
     * static default instance, so changing that result changes every later fallback.
     */
    public static Categoria getCategoriaDeHabito(USERDAO userDAO, Habito habito) {

        Categoria cat = userDAO.getCategoria(habito.getCategoria());

        if (cat != null)
            return cat;

        cat = CategoryManager.getDefaultCategory();
        return cat;
    }

    /**
     * Matches the prefix anywhere in the name and ignores case, unlike getName, which needs the
     * prefix at the start in exact case.
     */
    public boolean isDefaultCategory(){
        return this.cod_nombre.toLowerCase().contains(CategoryManager.NAME_PREFIX.toLowerCase());
    }


}
