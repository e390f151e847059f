/*
 * Applies one of the app's color themes, in its light or dark form, to a Context, based on two
 * stored preferences. A first switch turns the stored color name into an index from 0 to 30, or -1
 * for any name it does not know. A second switch turns that index and the dark-mode flag into a
 * style resource. A theme only affects views inflated after the call, so this has to run before a
 * layout is set.
 */
package com.pritedor.now.apps.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritedor.now.apps.R;

public abstract class ThemeSetter {
    public static void setTheme(SharedPreferences settings, Context context) {
        // When the key is absent, the color name defaults to "HabitNow". The matching below is
        // exact and case-sensitive, so a stored "green" is not recognized and gives the default
        // pink theme.
        String colorName = settings.getString("com.habitnow.ambient.string", "HabitNow");
        // Dark mode stays off unless the flag was stored as true.
        boolean darkMode = settings.getBoolean("com.habitnow.night", false);
        int colorId;
        if (colorName == null) { // No stored value, use the default
            colorName = "HabitNow";
        }
        // Each recognized name has its own index. A new color needs a case here and a matching
        // case in the second switch; without the second case its index sets no style.
        switch (colorName) {
            case "HabitNow":
                colorId = 0;
                break; //Estilo por defecto
            case "Green":
                colorId = 1;
                break;
            case "Purple":
                colorId = 2;
                break;
            case "Red":
                colorId = 3;
                break;
            case "Orange":
                colorId = 4;
                break;
            case "Blue":
                colorId = 5;
                break;
            case "Peach":
                colorId = 6;
                break;
            case "Watermelon":
                colorId = 7;
                break;
            case "Beach":
                colorId = 8;
                break;
            case "Forest":
                colorId = 9;
                break;
            case "Fall":
                colorId = 10;
                break;
            case "Deep":
                colorId = 11;
                break;
            case "Marine":
                colorId = 12;
                break;
            case "Pop":
                colorId = 13;
                break;
            case "Yellow":
                colorId = 14;
                break;
            case "Clear":
                colorId = 15;
                break;
            case "Grass":
                colorId = 16;
                break;
            case "Earth":
                colorId = 17;
                break;
            case "Lime":
                colorId = 18;
                break;
            case "Coffee":
                colorId = 19;
                break;
            case "Fresh":
                colorId = 20;
                break;
            case "Violet":
                colorId = 21;
                break;
            case "Old":
                colorId = 22;
                break;
            case "Vivid":
                colorId = 23;
                break;
            case "Duck":
                colorId = 24;
                break;
            case "Formal":
                colorId = 25;
                break;
            case "Amethyst":
                colorId = 26;
                break;
            case "Ocean":
                colorId = 27;
                break;
            case "Berry":
                colorId = 28;
                break;
            case "Gold":
                colorId = 29;
                break;
            case "Pale":
                colorId = 30;
                break;
            // Unknown names become -1, which the second switch handles together with 0, so any
            // unexpected value still gets the default theme.
            default:
                colorId = -1;
        }
        // Each case chooses between a light and a dark style. Cases 1 to 30 test !darkMode, so
        // their first style is the light one; the shared -1/0 case tests darkMode and lists the
        // dark style first. The first switch only produces -1 to 30, and each of those has a case
        // here.
        switch (colorId) {
            // An unrecognized name (-1) and "HabitNow" (0) both use the pink styles.
            case -1:
            case 0:
                context.setTheme(darkMode ? R.style.AppThemePinkDark : R.style.AppThemePink);
                break;
            case 1:
                context.setTheme(!darkMode ? R.style.AppThemeGreen : R.style.AppThemeGreenDark);
                break;
            case 2:
                context.setTheme(!darkMode ? R.style.AppThemePurple : R.style.AppThemePurpleDark);
                break;
            case 3:
                context.setTheme(!darkMode ? R.style.AppThemeRed : R.style.AppThemeRedDark);
                break;
            case 4:
                context.setTheme(!darkMode ? R.style.AppThemeOrange : R.style.AppThemeOrangeDark);
                break;
            case 5:
                context.setTheme(!darkMode ? R.style.AppThemeBlue : R.style.AppThemeBlueDark);
                break;
            case 6:
                context.setTheme(!darkMode ? R.style.AppThemePeach : R.style.AppThemePeachDark);
                break;
            case 7:
                context.setTheme(!darkMode ? R.style.AppThemeWatermelon : R.style.AppThemeWatermelonDark);
                break;
            case 8:
                context.setTheme(!darkMode ? R.style.AppThemeBeach : R.style.AppThemeBeachDark);
                break;
            case 9:
                context.setTheme(!darkMode ? R.style.AppThemeForest : R.style.AppThemeForestDark);
                break;
            case 10:
                context.setTheme(!darkMode ? R.style.AppThemeFall : R.style.AppThemeFallDark);
                break;
            case 11:
                context.setTheme(!darkMode ? R.style.AppThemeDeep : R.style.AppThemeDeepDark);
                break;
            case 12:
                context.setTheme(!darkMode ? R.style.AppThemeMarine : R.style.AppThemeMarineDark);
                break;
            case 13:
                context.setTheme(!darkMode ? R.style.AppThemePop : R.style.AppThemePopDark);
                break;
            case 14:
                context.setTheme(!darkMode ? R.style.AppThemeYellow : R.style.AppThemeYellowDark);
                break;
            case 15:
                context.setTheme(!darkMode ? R.style.AppThemeClear : R.style.AppThemeClearDark);
                break;
            case 16:
                context.setTheme(!darkMode ? R.style.AppThemeGrass : R.style.AppThemeGrassDark);
                break;
            case 17:
                context.setTheme(!darkMode ? R.style.AppThemeEarth : R.style.AppThemeEarthDark);
                break;
            case 18:
                context.setTheme(!darkMode ? R.style.AppThemeLime : R.style.AppThemeLimeDark);
                break;
            case 19:
                context.setTheme(!darkMode ? R.style.AppThemeCoffee : R.style.AppThemeCoffeeDark);
                break;
            case 20:
                context.setTheme(!darkMode ? R.style.AppThemeFresh : R.style.AppThemeFreshDark);
                break;
            case 21:
                // Index 21, from "Violet", uses the Apples styles; a style's name does not have to
                // match the stored color name.
                context.setTheme(!darkMode ? R.style.AppThemeApples : R.style.AppThemeApplesDark);
                break;
            case 22:
                context.setTheme(!darkMode ? R.style.AppThemeOld : R.style.AppThemeOldDark);
                break;
            case 23:
                context.setTheme(!darkMode ? R.style.AppThemeVivid : R.style.AppThemeVividDark);
                break;
            case 24:
                // Index 24, from "Duck", uses the Royal styles.
                context.setTheme(!darkMode ? R.style.AppThemeRoyal : R.style.AppThemeRoyalDark);
                break;
            case 25:
                context.setTheme(!darkMode ? R.style.AppThemeFormal : R.style.AppThemeFormalDark);
                break;
            case 26:
                context.setTheme(!darkMode ? R.style.AppThemeAmethyst : R.style.AppThemeAmethystDark);
                break;
            case 27:
                context.setTheme(!darkMode ? R.style.AppThemeOcean : R.style.AppThemeOceanDark);
                break;
            case 28:
                context.setTheme(!darkMode ? R.style.AppThemeBerry : R.style.AppThemeBerryDark);
                break;
            case 29:
                // Index 29, from "Gold", uses the Warm styles; index 30, from "Pale", uses
                // IndianRed below.
                context.setTheme(!darkMode ? R.style.AppThemeWarm : R.style.AppThemeWarmDark);
                break;
            case 30:
                context.setTheme(!darkMode ? R.style.AppThemeIndianRed : R.style.AppThemeIndianRedDark);
                break;
        }
    }
}
