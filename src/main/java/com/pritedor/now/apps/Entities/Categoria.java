/*
 * Holds one immutable category: its name resource, id, three shades of its colour, sort position
 * and vector icon. It builds a tinted icon drawable and a rounded 6 dp background, then applies
 * both to an ImageView. Dark mode and classic-icon settings are read from SharedPrefManager.
 * Classic style draws a white icon on a three-shade gradient; otherwise the icon takes a category
 * colour on a faint single-colour tile.
 */
package com.pritedor.now.apps.Entities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.SharedPrefManager;

public class Categoria {

	public Categoria(int recurso_nombre, int id, int color, int color_glow, int color_dark, int orden, int svgIcon) {
		this.id=id;
		this.recursoNombre =recurso_nombre;
		this.color=color;
		this.colorGlow =color_glow;
		this.colorDark =color_dark;
		this.orden=orden;
		this.svgIcon=svgIcon;
	}

	private final int orden;
	private final int id;
	private final int recursoNombre;
	private final int color;
	private final int colorGlow;
	private final int colorDark;
	private final int svgIcon;

	/**
	 * Package-private; Categorias uses it to report a category's order.
	 */
	int getOrden() {
		return orden;
	}

	public int getId() {
		return id;
	}

	public int getColor() {
		return color;
	}

	public int getRecursoNombre() {
		return recursoNombre;
	}


	public int getSvgIcon() {
		return svgIcon;
	}

	/**
	 * mutate gives this drawable its own state, so the tint does not spread to other uses of the
	 * same icon resource. Colour choice: classic gives white, otherwise colorGlow in dark mode and
	 * color in light mode. A null drawable falls back to cat_clock.
	 */
	public Drawable getSvgDrawable(Context context, boolean darkMode, boolean classicIcon) {
		Drawable original = context.getDrawable(svgIcon);
		if (original != null) {
			int colorToUse = classicIcon ? Color.WHITE : (darkMode ? colorGlow : color);
			Drawable wrapped = DrawableCompat.wrap(original);
			wrapped.mutate();
			DrawableCompat.setTint(wrapped, colorToUse);

			return wrapped;
		}
		return context.getDrawable(R.drawable.cat_clock);
	}

	public GradientDrawable getGradient(boolean darkMode, boolean classicIcon) {
		if (classicIcon) {
			int[] gradientColors = {colorGlow, color, colorDark};
			GradientDrawable gradient = new GradientDrawable(
					GradientDrawable.Orientation.TL_BR,
					gradientColors
			);
			// With a system density of 2.75, 6 dp becomes 16 px after truncating 16.5.
			gradient.setCornerRadius(dpToPx(6));
			return gradient;
		} else {
			int tintColor = darkMode ? color : colorDark;
			int[] gradientColors = {tintColor, tintColor};
			GradientDrawable gradient = new GradientDrawable(
					GradientDrawable.Orientation.TL_BR,
					gradientColors
			);
			gradient.setCornerRadius(dpToPx(6));
			// Alpha is out of 255, so 35 or 30 leaves the tile at about 12 to 14 percent opacity.
			gradient.setAlpha(darkMode ? 35 : 30);
			return gradient;
		}
	}

	private static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Always tints with the base color, regardless of dark mode or classic settings.
	 */
	public Drawable getSvgDrawableColored(Context context) {
		Drawable original = context.getDrawable(svgIcon);
		if (original != null) {
			Drawable wrapped = DrawableCompat.wrap(original);
			wrapped.mutate();
			DrawableCompat.setTint(wrapped, color);

			return wrapped;
		}
		return context.getDrawable(R.drawable.cat_clock);
	}

	public void setearIcon(ImageView imageView) {
		boolean darkMode = SharedPrefManager.isDarkMode(imageView.getContext());
		boolean classicIcons = SharedPrefManager.isClassicIcons(imageView.getContext());

		handleIconSet(imageView, darkMode, classicIcons);
	}

	private void handleIconSet(ImageView imageView, boolean darkMode, boolean classicIcon) {
		imageView.setBackground(getGradient(darkMode, classicIcon));
		imageView.setImageDrawable(getSvgDrawable(imageView.getContext(), darkMode, classicIcon));
	}

	/**
	 * Forces the dark-mode look whatever the stored preference is, and still honours the
	 * classic-icon setting.
	 */
	public void setearIconDark(ImageView imageView) {
		boolean classicIcons = SharedPrefManager.isClassicIcons(imageView.getContext());

		handleIconSet(imageView, true, classicIcons);
	}
}
