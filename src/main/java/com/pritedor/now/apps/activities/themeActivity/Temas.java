/*
 * Builds the catalogue of color themes for the theme screen. Two builders, getTEMAS and
 * getTEMASM2, each create a fresh mutable list of Tema objects. Each Tema takes a name constant,
 * three colors read from the app's resources, a type code and a boolean flag. Two more methods
 * read saved themes back from the DBT database. Every member is static, so the abstract class is
 * used without an instance.
 */
package com.pritedor.now.apps.activities.themeActivity;

import android.content.Context;
import android.content.res.Resources;

import com.pritedor.now.apps.DB.DBT;
import com.pritedor.now.apps.Entities.Tema;
import com.pritedor.now.apps.R;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Temas {

    /**
     * Theme names, each passed as the first Tema constructor argument. All 31 are distinct and
     * each is used exactly once across the two builder lists. RecyclerAdapterThemes compares ids
     * with equals in remove, so a repeated name would remove only the first match.
     */
    public static final String THEME_HABITNOW="HabitNow";
    public static final String THEME_BLUE="Blue";
    public static final String THEME_PURPLE="Purple";
    public static final String THEME_RED="Red";
    public static final String THEME_ORANGE="Orange";
    public static final String THEME_GREEN="Green";
    public static final String THEME_PEACH="Peach";
    public static final String THEME_BEACH="Beach";
    public static final String THEME_FOREST="Forest";
    public static final String THEME_WATERMELON="Watermelon";
    public static final String THEME_FALL="Fall";
    public static final String THEME_POP="Pop";
    public static final String THEME_MARINE="Marine";
    public static final String THEME_DEEP="Deep";
    public static final String THEME_LIME="Lime";
    public static final String THEME_YELLOW="Yellow";
    public static final String THEME_GRASS="Grass";
    public static final String THEME_CLEAR="Clear";
    public static final String THEME_EARTH="Earth";
    public static final String THEME_VIOLET="Violet";
    public static final String THEME_AMETHYST="Amethyst";
    public static final String THEME_OLD="Old";
    public static final String THEME_BERRY="Berry";
    public static final String THEME_COFFEE="Coffee";
    public static final String THEME_VIVID="Vivid";
    public static final String THEME_FRESH="Fresh";
    public static final String THEME_OCEAN="Ocean";
    public static final String THEME_DUCK="Duck";
    public static final String THEME_FORMAL="Formal";
    public static final String THEME_GOLD="Gold";
    public static final String THEME_PALE="Pale";

    /**
     * Type codes given to each Tema. RecyclerAdapterThemes shows no icon for type 0 and a badge
     * for type 1 unless the user is premium.
     */
    private static final int PREMIUM = 1;
    private static final int FREE = 0;

    /**
     * Returns 19 themes. HabitNow, Blue, Purple and Orange are FREE with the flag true; the other
     * 15 are PREMIUM with the flag false.
     */
    static ArrayList<Tema> getTEMAS(Context context){
        Resources r = context.getResources();
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that callers
        // can add to or remove from. Colors are resolved through the given context on every call,
        // so each call yields new Tema objects.
        return new ArrayList<>(Arrays.asList(
                new Tema(THEME_HABITNOW, r.getColor(R.color.colorAmbientPink), r.getColor(R.color.colorAmbientDarkPink), r.getColor(R.color.colorAmbientTranslucidPink), FREE, true),
                new Tema(THEME_BLUE, r.getColor(R.color.colorAmbientBlue), r.getColor(R.color.colorAmbientDarkBlue), r.getColor(R.color.colorAmbientTranslucidBlue), FREE, true),
                new Tema(THEME_PURPLE, r.getColor(R.color.colorAmbientPurple), r.getColor(R.color.colorAmbientDarkPurple), r.getColor(R.color.colorAmbientTranslucidPurple), FREE, true),
                new Tema(THEME_RED, r.getColor(R.color.colorAmbientRed), r.getColor(R.color.colorAmbientDarkRed), r.getColor(R.color.colorAmbientTranslucidRed), PREMIUM, false),
                new Tema(THEME_PEACH, r.getColor(R.color.colorAmbientPeach), r.getColor(R.color.colorAmbientDarkPeach), r.getColor(R.color.colorAmbientTranslucidPeach), PREMIUM, false),
                new Tema(THEME_FOREST, r.getColor(R.color.colorAmbientForest), r.getColor(R.color.colorAmbientDarkForest), r.getColor(R.color.colorAmbientTranslucidForest), PREMIUM, false),
                new Tema(THEME_WATERMELON, r.getColor(R.color.colorAmbientWatermelon), r.getColor(R.color.colorAmbientDarkWatermelon), r.getColor(R.color.colorAmbientTranslucidWatermelon), PREMIUM, false),
                new Tema(THEME_BEACH, r.getColor(R.color.colorAmbientBeach), r.getColor(R.color.colorAmbientDarkBeach), r.getColor(R.color.colorAmbientTranslucidBeach), PREMIUM, false),
                new Tema(THEME_ORANGE, r.getColor(R.color.colorAmbientOrange), r.getColor(R.color.colorAmbientDarkOrange), r.getColor(R.color.colorAmbientTranslucidOrange), FREE, true),
                new Tema(THEME_GREEN, r.getColor(R.color.colorAmbientGreen), r.getColor(R.color.colorAmbientDarkGreen), r.getColor(R.color.colorAmbientTranslucidGreen), PREMIUM, false),
                new Tema(THEME_FALL, r.getColor(R.color.colorAmbientFall), r.getColor(R.color.colorAmbientDarkFall), r.getColor(R.color.colorAmbientTranslucidFall), PREMIUM, false),
                new Tema(THEME_MARINE, r.getColor(R.color.colorAmbientMarine), r.getColor(R.color.colorAmbientDarkMarine), r.getColor(R.color.colorAmbientTranslucidMarine), PREMIUM, false),
                new Tema(THEME_POP, r.getColor(R.color.colorAmbientPop), r.getColor(R.color.colorAmbientDarkPop), r.getColor(R.color.colorAmbientTranslucidPop), PREMIUM, false),
                new Tema(THEME_DEEP, r.getColor(R.color.colorAmbientDeep), r.getColor(R.color.colorAmbientDarkDeep), r.getColor(R.color.colorAmbientTranslucidDeep), PREMIUM, false),
                new Tema(THEME_LIME, r.getColor(R.color.colorAmbientLime), r.getColor(R.color.colorAmbientDarkLime), r.getColor(R.color.colorAmbientTranslucidLime), PREMIUM, false),
                new Tema(THEME_YELLOW, r.getColor(R.color.colorAmbientYellow), r.getColor(R.color.colorAmbientDarkYellow), r.getColor(R.color.colorAmbientTranslucidYellow), PREMIUM, false),
                new Tema(THEME_GRASS, r.getColor(R.color.colorAmbientGrass), r.getColor(R.color.colorAmbientDarkGrass),r.getColor(R.color.colorAmbientTranslucidGrass), PREMIUM, false),
                new Tema(THEME_CLEAR, r.getColor(R.color.colorAmbientClear), r.getColor(R.color.colorAmbientDarkClear), r.getColor(R.color.colorAmbientTranslucidClear), PREMIUM, false),
                new Tema(THEME_EARTH, r.getColor(R.color.colorAmbientEarth), r.getColor(R.color.colorAmbientDarkEarth), r.getColor(R.color.colorAmbientTranslucidEarth), PREMIUM, false)
        ));
    }

    /**
     * A second set of 12 themes, all PREMIUM with the flag false. Like getTEMAS, it builds new
     * objects and a new mutable list on every call.
     */
    static ArrayList<Tema> getTEMASM2(Context context){
        Resources r = context.getResources();
        return new ArrayList<>(Arrays.asList(
                new Tema(THEME_VIOLET, r.getColor(R.color.colorAmbientApples), r.getColor(R.color.colorAmbientDarkApples), r.getColor(R.color.colorAmbientTranslucidApples), PREMIUM, false),
                new Tema(THEME_AMETHYST, r.getColor(R.color.colorAmbientAmethyst), r.getColor(R.color.colorAmbientDarkAmethyst), r.getColor(R.color.colorAmbientTranslucidAmethyst), PREMIUM, false),
                new Tema(THEME_OLD, r.getColor(R.color.colorAmbientOld), r.getColor(R.color.colorAmbientDarkOld), r.getColor(R.color.colorAmbientTranslucidOld), PREMIUM, false),
                new Tema(THEME_BERRY, r.getColor(R.color.colorAmbientBerry), r.getColor(R.color.colorAmbientDarkBerry), r.getColor(R.color.colorAmbientTranslucidBerry), PREMIUM, false),
                new Tema(THEME_VIVID, r.getColor(R.color.colorAmbientVivid), r.getColor(R.color.colorAmbientDarkVivid), r.getColor(R.color.colorAmbientTranslucidVivid), PREMIUM, false),
                new Tema(THEME_COFFEE, r.getColor(R.color.colorAmbientCoffee), r.getColor(R.color.colorAmbientDarkCoffee), r.getColor(R.color.colorAmbientTranslucidCoffee), PREMIUM, false),
                new Tema(THEME_FRESH, r.getColor(R.color.colorAmbientFresh), r.getColor(R.color.colorAmbientDarkFresh), r.getColor(R.color.colorAmbientTranslucidFresh), PREMIUM, false),
                new Tema(THEME_OCEAN, r.getColor(R.color.colorAmbientOcean), r.getColor(R.color.colorAmbientDarkOcean), r.getColor(R.color.colorAmbientTranslucidOcean), PREMIUM, false),
                new Tema(THEME_FORMAL, r.getColor(R.color.colorAmbientFormal), r.getColor(R.color.colorAmbientDarkFormal), r.getColor(R.color.colorAmbientTranslucidFormal), PREMIUM, false),
                new Tema(THEME_DUCK, r.getColor(R.color.colorAmbientRoyal), r.getColor(R.color.colorAmbientDarkRoyal), r.getColor(R.color.colorAmbientTranslucidRoyal), PREMIUM, false),
                new Tema(THEME_GOLD, r.getColor(R.color.colorAmbientWarm), r.getColor(R.color.colorAmbientDarkWarm), r.getColor(R.color.colorAmbientTranslucidWarm), PREMIUM, false),
                new Tema(THEME_PALE, r.getColor(R.color.colorAmbientIndianRed), r.getColor(R.color.colorAmbientDarkIndianRed), r.getColor(R.color.colorAmbientTranslucidIndianRed), PREMIUM, false)

        ));
    }

    /**
     * Returns what the theme DAO's getTemasDesbloqueados query yields, copied into a new ArrayList
     * the caller may change without touching the DAO's result.
     */
    static ArrayList<Tema> getTemasDesbloqueados(Context context){
        return new ArrayList<>(DBT.getDB(context).temasDao().getTemasDesbloqueados());
    }

    /**
     * Same pattern for the DAO's getTemasPremium query: the rows are copied into a new, changeable
     * ArrayList on each call.
     */
    static ArrayList<Tema> getTemasPremium(Context context){
        return new ArrayList<>(DBT.getDB(context).temasDao().getTemasPremium());
    }



}
