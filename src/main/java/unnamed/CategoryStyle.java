/*
 * Holds a category's key, numeric ids and kind, and turns them into a tinted background and icon
 * for an ImageView. bindTo reads the classic-icons preference and the theme, then calls
 * createBackground and createIcon. These methods and the color getters lazily fill cachedColors
 * through findColorEntry, which matches categoryId against CategoryDefaults.colorEntries. Each
 * tint variant splits that color into three components with o10.h, adjusts or overrides the second
 * and third, and rebuilds an int with o10.a. getLocalizedName maps built-in keys to string
 * resources and leaves other keys as they are.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.credentials.internal.vaI.UtprPcGkdIWx;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class CategoryStyle {

    public String categoryKey;
    public int categoryId;
    public int kind;
    /**
     * Color entry for categoryId, null until a method below first needs it and then reused on
     * later calls.
     */
    public ColorEntry cachedColors;

    public int styleId;
    /**
     * Tint stored by getCachedTint; once set it is never recomputed, so the theme passed on the
     * first call decides it.
     */
    public Integer cachedTint;

    public CategoryStyle() {
        this.cachedTint = null;
    }

    public CategoryStyle(int kind, int categoryId, int styleId, String categoryKey) {
        this.cachedTint = null;
        this.kind = kind;
        this.categoryKey = categoryKey;
        this.categoryId = categoryId;
        this.styleId = styleId;
    }

    /**
     * Looks the category up by the task's colorIndex; a null result is replaced by
     * CategoryDefaults.defaultCategory.
     */
    public static CategoryStyle findByTask(Habit task, Context context) {
        CategoryStyle category = AppDatabase.G(context).z().b(task.colorIndex);
        return category != null ? category : CategoryDefaults.defaultCategory;
    }

    /**
     * An explicit backgroundRes wins over the theme-chosen squircle; the light theme gets the
     * gradient shape and any other theme the ambient one.
     */
    public final Drawable createBackground(Context context, ThemePreferences themePreferences, boolean classicIcons, Integer backgroundRes) {
        if (this.cachedColors == null) {
            this.cachedColors = findColorEntry();
        }
        Drawable drawable;
        if (backgroundRes != null) {
            drawable = ba3.t(context, backgroundRes.intValue());
        } else {
            drawable = ba3.t(context, themePreferences == ThemePreferences.LIGHT ? R.drawable.ic_squircle_gradient : R.drawable.ic_squircle_ambient);
        }
        if (drawable != null) {
            // mutate() before setTint keeps the tint from leaking into other drawables loaded from
            // the same resource.
            drawable.mutate();
            // Classic icons paint the background in the category's own color at full opacity;
            // otherwise the theme ordinal picks the tint below.
            ColorStateList list = classicIcons ? ColorStateList.valueOf(this.cachedColors.color) : null;
            if (list == null) {
                int ordinal = themePreferences.ordinal();
                // Ordinal 0 uses the entry color at alpha 47 (about 18% of 255), ordinal 1 a
                // recolored version at alpha 30 (about 12%), ordinal 2 a fixed night color; any
                // other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            list = ColorStateList.valueOf(context.getColor(R.color.bg_plus_2_night));
                        } else {
                            throw new IncompatibleClassChangeError();
                        }
                    } else {
                        if (this.cachedColors == null) {
                            this.cachedColors = findColorEntry();
                        }
                        float[] components = new float[3];
                        o10.h(this.cachedColors.color, components);
                        // The second and third components are forced to 0.55 and 0.75 whatever the
                        // entry holds, so only the first component of the category color carries
                        // through.
                        components[1] = 0.55f;
                        components[2] = 0.75f;
                        list = ColorStateList.valueOf(o10.a(components)).withAlpha(30);
                    }
                } else {
                    list = ColorStateList.valueOf(findColorEntry().color).withAlpha(47);
                }
            }
            drawable.setTint(list.getDefaultColor());
            return drawable;
        }
        // Reached only when the background resource yields null; the clock drawable is returned
        // without any tint.
        return ba3.t(context, R.drawable.cat_clock);
    }

    /**
     * Linear scan by id: with duplicate ids the first entry wins, and an unknown id or an empty
     * list gives CategoryDefaults.defaultColor.
     */
    public final ColorEntry findColorEntry() {
        int i = this.categoryId;
        ArrayList entries = CategoryDefaults.colorEntries;
        int size = entries.size();
        for (int index = 0; index < size; index++) {
            ColorEntry entry = (ColorEntry) entries.get(index);
            if (entry.id == i) {
                return entry;
            }
        }
        return CategoryDefaults.defaultColor;
    }

    /**
     * Lowers the second and third components by 0.02 each, so 0.60 and 0.80 become 0.58 and 0.78;
     * used as the non-classic icon tint on light themes.
     */
    public final int getShadowColor() {
        if (this.cachedColors == null) {
            this.cachedColors = findColorEntry();
        }
        float[] components = new float[3];
        o10.h(this.cachedColors.color, components);
        components[1] = components[1] - 0.02f;
        components[2] = components[2] - 0.02f;
        return o10.a(components);
    }

    /**
     * styleId selects the icon through IconMapper.findByCode; unknown codes fall back to the
     * cat_other drawable.
     */
    public final int getIconRes() {
        int i = this.styleId;
        ColorEntry defaultColor = CategoryDefaults.defaultColor;
        IconResource.INSTANCE.getClass();
        IconResource findByCode = IconMapper.findByCode(i);
        return findByCode != null ? findByCode.resId : R.drawable.cat_other;
    }

    /**
     * Mirror of getShadowColor that raises both components by 0.02, e.g. 0.60 to 0.62, for dark
     * themes.
     */
    public final int getLighterTint() {
        if (this.cachedColors == null) {
            this.cachedColors = findColorEntry();
        }
        float[] components = new float[3];
        o10.h(this.cachedColors.color, components);
        components[1] = components[1] + 0.02f;
        components[2] = components[2] + 0.02f;
        return o10.a(components);
    }

    /**
     * The lookup table is rebuilt on every call, and a key with no entry in it is returned
     * unchanged as the display name.
     */
    public final String getLocalizedName(Context context) {
        String str = this.categoryKey;
        ColorEntry defaultColor = CategoryDefaults.defaultColor;
        // Built-in category keys resolve to localized names
        if (str.startsWith("")) {
            HashMap<String, Integer> names = new HashMap<>();
            names.put("00cn_quit", R.string.categoria_0);
            names.put(UtprPcGkdIWx.PjJrd, R.string.categoria_1);
            names.put("00cn_nutrition", R.string.categoria_2);
            names.put("00cn_health", R.string.categoria_3);
            names.put("00cn_study", R.string.categoria_4);
            names.put("00cn_work", R.string.categoria_5);
            names.put("00cn_home", R.string.categoria_6);
            names.put("", R.string.categoria_7);
            names.put("00cn_entertainment", R.string.categoria_8);
            names.put("00cn_other", R.string.categoria_9);
            names.put("00cn_task", R.string.categoria_10);
            names.put("00cn_meditation", R.string.categoria_11);
            names.put("00cn_social", R.string.categoria_12);
            names.put("00cn_finance", R.string.categoria_13);
            names.put("00cn_outdoor", R.string.categoria_14);
            Integer nameRes = names.get(str);
            if (nameRes != null) {
                return context.getString(nameRes.intValue());
            }
        }
        return str;
    }

    public final Drawable createIcon(Context context, ThemePreferences themePreferences, boolean classicIcons) {
        if (this.cachedColors == null) {
            this.cachedColors = findColorEntry();
        }
        // getIconRes supplies the resource, so styleId alone decides the shape, while the tint
        // depends on the theme and the classic flag.
        Drawable drawable = ba3.t(context, getIconRes());
        if (drawable != null) {
            boolean dark = themePreferences.dark;
            // -1 is opaque white as an ARGB int and stays so for classic icons on a light theme;
            // classic on dark uses black at alpha 200 (about 78%), and non-classic uses
            // getShadowColor on light and getLighterTint on dark.
            int tint = -1;
            if (!classicIcons) {
                if (!dark) {
                    tint = getShadowColor();
                } else {
                    tint = getLighterTint();
                }
            } else if (dark) {
                tint = ColorStateList.valueOf(0).withAlpha(200).getDefaultColor();
            }
            drawable.mutate();
            drawable.setTint(tint);
            return drawable;
        }
        return ba3.t(context, R.drawable.cat_clock);
    }

    /**
     * Dark themes force the second and third components to 0.5 and 0.6; light themes keep the
     * entry's second component and force only the third to 0.6.
     */
    public final int getTextColor(ThemePreferences themePreferences) {
        if (themePreferences.dark) {
            if (this.cachedColors == null) {
                this.cachedColors = findColorEntry();
            }
            float[] components = new float[3];
            o10.h(this.cachedColors.color, components);
            components[1] = 0.5f;
            components[2] = 0.6f;
            return o10.a(components);
        }
        if (this.cachedColors == null) {
            this.cachedColors = findColorEntry();
        }
        float[] components = new float[3];
        o10.h(this.cachedColors.color, components);
        components[2] = 0.6f;
        return o10.a(components);
    }

    /**
     * Dark picks getLighterTint and light picks getShadowColor, the same choice createIcon makes
     * for non-classic icons.
     */
    public final int getCachedTint(ThemePreferences themePreferences) {
        if (this.cachedTint == null) {
            this.cachedTint = Integer.valueOf(themePreferences.dark ? getLighterTint() : getShadowColor());
        }
        return this.cachedTint.intValue();
    }

    public final void bindTo(ImageView imageView, Integer backgroundRes) {
        // The classic-icons flag defaults to true when the preference has never been written.
        boolean classicIcons = imageView.getContext().getSharedPreferences("com.pritedor.now.apps", 0).getBoolean("com.habitnow.classic.icons", true);
        Context context = imageView.getContext();
        ThemePreferences.INSTANCE.getClass();
        ThemePreferences themePreferences = ThemeUtils.getThemeMode(context);
        // Background and icon use the same theme and flag read once above, so the two halves of
        // the view agree.
        imageView.setBackground(createBackground(imageView.getContext(), themePreferences, classicIcons, backgroundRes));
        imageView.setImageDrawable(createIcon(imageView.getContext(), themePreferences, classicIcons));
    }

    /**
     * Leaves kind at its default 0, unlike the four-argument constructor.
     */
    public CategoryStyle(String str, int i, int i2) {
        this.cachedTint = null;
        this.categoryId = i;
        this.styleId = i2;
        this.categoryKey = str;
    }
}
