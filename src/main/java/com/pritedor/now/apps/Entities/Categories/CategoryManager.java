/*
 * Holds the static catalog behind categories: built-in name codes, icon codes, the color palette,
 * the predefined categories and the default fallback. It also provides lookups that turn those
 * codes into localized strings, drawable resources and CategoryColor objects. Categoria calls
 * getName, getIcon and getCategoryColor when it renders, and each name or icon lookup rebuilds its
 * HashMap. Static fields initialize from top to bottom, so DEFAULT_COLOR, DEFAULT_CATEGORY_ID and
 * the ICON_ codes must stay above the fields that read them.
 */
package com.pritedor.now.apps.Entities.Categories;

import android.content.Context;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract so it cannot be instantiated; every member is static.
 */
public abstract class CategoryManager {

    // ********************************************* TEXTOS *************************************************** //

    public static final String NAME_PREFIX = "00cn_";

    /**
     * Built-in names are stored as NAME_PREFIX plus a word so getName can tell them apart from
     * user-typed names and map them to string resources. If a code here is renamed, any Categoria
     * still holding the old code no longer resolves and shows the raw code.
     */
    public static final String CODE_OTHER = NAME_PREFIX + "other";
    public static final String CODE_HOME = NAME_PREFIX + "home";
    public static final String CODE_OUTDOOR = NAME_PREFIX + "outdoor";
    public static final String CODE_ART = NAME_PREFIX + "art";
    public static final String CODE_MEDITATION = NAME_PREFIX + "meditation";
    public static final String CODE_WORK = NAME_PREFIX + "work";
    public static final String CODE_TASK = NAME_PREFIX + "task";
    public static final String CODE_FINANCE = NAME_PREFIX + "finance";
    public static final String CODE_SPORTS = NAME_PREFIX + "sports";
    public static final String CODE_STUDY = NAME_PREFIX + "study";
    public static final String CODE_QUIT = NAME_PREFIX + "quit";
    public static final String CODE_ENTERTAINMENT = NAME_PREFIX + "entertainment";
    public static final String CODE_NUTRITION = NAME_PREFIX + "nutrition";
    public static final String CODE_SOCIAL = NAME_PREFIX + "social";
    public static final String CODE_HEALTH = NAME_PREFIX + "health";

    /**
     * Filter codes share the prefix and the name map but are not in DEFAULT_CATEGORIES, so they
     * only serve as translatable labels.
     */
    public static final String CODE_FILTER_ALL = NAME_PREFIX + "filter_all";
    public static final String CODE_FILTER_TASKS = NAME_PREFIX + "filter_tasks";
    public static final String CODE_FILTER_HABITS = NAME_PREFIX + "filter_habits";
    public static final String CODE_FILTER_ACTIVE_HABITS = NAME_PREFIX + "filter_active_habits";

    // ********************************************* IDs *************************************************** //
    private static int DEFAULT_CATEGORY_ID = -1;

    /**
     * Palette id of DEFAULT_COLOR; both the task category and the fallback category take their
     * color from it.
     */
    public static final int ID_COLOR_TASK = 15;
    public static int ID_CATEGORY_TASK = 11;

    // ********************************************* ICONOSs *************************************************** //

    public static int ICON_OTHER = 14;
    /**
     * Icon codes 1 to 15 each name one built-in icon, and getIconsMap continues with 16 to 136, so
     * a new icon needs an unused code. DEFAULT_CATEGORIES pairs each built-in code with one of
     * these icons and a palette id, using the name, color and icon constructor, so their ids stay
     * 0 until set.
     */
    private static int ICON_HOME = 8;
    private static int ICON_OUTDOOR = 9;
    private static int ICON_ART = 10;
    private static int ICON_MEDITATION = 11;
    private static int ICON_WORK = 12;
    private static int ICON_TASK = 15;
    private static int ICON_FINANCE = 13;
    private static int ICON_SPORTS = 3;
    private static int ICON_STUDY = 2;
    private static int ICON_QUIT = 1;
    private static int ICON_ENTERTAINMENT = 4;
    private static int ICON_NUTRITION = 7;
    private static int ICON_SOCIAL = 5;
    private static int ICON_HEALTH = 6;

    // ********************************************* DEFAULT *************************************************** //

    private static CategoryColor DEFAULT_COLOR = new CategoryColor(ID_COLOR_TASK, -3141796, -39286, -5894834, 1);

    /**
     * Fallback for habits whose category is not found, with id DEFAULT_CATEGORY_ID (-1).
     * DEFAULT_COLOR must be initialized above this line, or getId would be called on null.
     */
    private static Categoria DEFAULT_CATEGORY = new Categoria(DEFAULT_CATEGORY_ID, CODE_OTHER, DEFAULT_COLOR.getId(), R.drawable.cat_other);

    public static Categoria getDefaultCategory() {
        return DEFAULT_CATEGORY;
    }

    /**
     * Subtracts the number of user-made categories from FREE_CATEGORIES_COUNT without clamping: 3
     * custom categories give 2, and 7 give -2. Callers therefore need to test for a value above
     * zero, not equal to zero.
     */
    public static int getRemainingFreeCategories(Context ctx) {
        USERDAO userDAO = DATABASE.getDB(ctx).userDao();
        return CategoryManager.FREE_CATEGORIES_COUNT - userDAO.getCountCategoriasPersonalizadas();
    }

    /**
     * This is a compile-time constant, so declaring it below the method that reads it has no
     * effect on static initialization.
     */
    private final static int FREE_CATEGORIES_COUNT = 5;

    // ********************************************* COLORES *************************************************** //

    private static final ArrayList<CategoryColor> categoryColors = new ArrayList<>(Arrays.asList(
            DEFAULT_COLOR,
            new CategoryColor(1, -1754827, -31360, -5570547, 2),
            new CategoryColor(10, -7798644, -4304208, -11141049, 3),
            new CategoryColor(2, -10354454, -4948737, -13107093, 4),
            new CategoryColor(3, -15906911, -10579213, -16768655, 5),
            new CategoryColor(4, -16743537, -9456683, -16755086, 6),
            new CategoryColor(5, -16738698, -16722534, -16750774, 7),
            new CategoryColor(17, -15750854, -11804047, -16747231, 8),
            new CategoryColor(6, -9920712, -6696858, -13078526, 9),
            new CategoryColor(7, -415707, -798667, -688361, 10),
            new CategoryColor(8, -689152, -18611, -2140928, 11),
            new CategoryColor(9, -43230, -30107, -49920, 12),
            new CategoryColor(14, -38808, -27264, -1162934, 13),
            new CategoryColor(18, -3192019, -1740977, -6875902, 14),
            new CategoryColor(12, -6065111, -2052250, -9614583, 15),
            new CategoryColor(11, -9224137, -7115927, -11390425, 16),
            new CategoryColor(13, -13154481, -11243910, -14273992, 20),
            new CategoryColor(19, -8103261, -4880171, -11194508, 19),
            new CategoryColor(16, -14004622, -11506544, -16767427, 18),
            new CategoryColor(20, -13995447, -11497108, -16761573, 17)
    ));

    // ********************************************* PRE-DEFINIDOS *************************************************** //

    public static final ArrayList<Categoria> DEFAULT_CATEGORIES = new ArrayList<>(Arrays.asList(
            new Categoria(CODE_QUIT, 1, ICON_QUIT),
            new Categoria(CODE_STUDY, 2, ICON_STUDY),
            new Categoria(CODE_SPORTS, 3, ICON_SPORTS),
            new Categoria(CODE_ENTERTAINMENT, 4, ICON_ENTERTAINMENT),
            new Categoria(CODE_SOCIAL, 5, ICON_SOCIAL),
            new Categoria(CODE_HEALTH, 6, ICON_HEALTH),
            new Categoria(CODE_NUTRITION, 7, ICON_NUTRITION),
            new Categoria(CODE_HOME, 8, ICON_HOME),
            new Categoria(CODE_OUTDOOR, 9, ICON_OUTDOOR),
            new Categoria(CODE_ART, 14, ICON_ART),
            new Categoria(CODE_MEDITATION, 10, ICON_MEDITATION),
            new Categoria(CODE_WORK, 11, ICON_WORK),
            new Categoria(CODE_FINANCE, 20, ICON_FINANCE),

            new Categoria(CODE_OTHER, 13, ICON_OTHER),
            new Categoria(CODE_TASK, DEFAULT_COLOR.getId(), ICON_TASK)
    ));

    // ***************************************************************************************************** //

    private static Map<String, Integer> getNamesMap() {
        // A new map is built on every call, so each getName of a prefixed code allocates and fills
        // 19 entries.
        Map<String, Integer> map = new HashMap<>();

        // Resource numbering does not follow declaration order (quit is categoria_0 while study is
        // categoria_4), so check each pair when adding a category.
        map.put(CODE_QUIT, R.string.categoria_0);
        map.put(CODE_SPORTS, R.string.categoria_1);
        map.put(CODE_NUTRITION, R.string.categoria_2);
        map.put(CODE_HEALTH, R.string.categoria_3);
        map.put(CODE_STUDY, R.string.categoria_4);
        map.put(CODE_WORK, R.string.categoria_5);
        map.put(CODE_HOME, R.string.categoria_6);
        map.put(CODE_ART, R.string.categoria_7);
        map.put(CODE_ENTERTAINMENT, R.string.categoria_8);
        map.put(CODE_OTHER, R.string.categoria_9);

        map.put(CODE_TASK, R.string.categoria_10);
        map.put(CODE_MEDITATION, R.string.categoria_11);
        map.put(CODE_SOCIAL, R.string.categoria_12);
        map.put(CODE_FINANCE, R.string.categoria_13);
        map.put(CODE_OUTDOOR, R.string.categoria_14);

        // Filtros
        map.put(CODE_FILTER_ACTIVE_HABITS, R.string.active_habits);
        map.put(CODE_FILTER_HABITS, R.string.filter_habits);
        map.put(CODE_FILTER_TASKS, R.string.filter_tasks);
        map.put(CODE_FILTER_ALL, R.string.filter_all);

        return map;
    }

    /**
     * Rebuilt on every call, like getNamesMap. Keys run without gaps from 1 to 136, and any key
     * outside them falls back to cat_other in getIcon.
     */
    private static Map<Integer, Integer> getIconsMap() {
        Map<Integer, Integer> map = new HashMap<>();

        map.put(ICON_QUIT, R.drawable.cat_quit);
        map.put(ICON_STUDY, R.drawable.cat_school);
        map.put(ICON_SPORTS, R.drawable.cat_bike);
        map.put(ICON_ENTERTAINMENT, R.drawable.cat_entertainment);
        map.put(ICON_SOCIAL, R.drawable.cat_social);
        map.put(ICON_HEALTH, R.drawable.cat_health);
        map.put(ICON_NUTRITION, R.drawable.cat_food);
        map.put(ICON_HOME, R.drawable.cat_home);
        map.put(ICON_OUTDOOR, R.drawable.cat_outdoor);
        map.put(ICON_ART, R.drawable.cat_art);
        map.put(ICON_MEDITATION, R.drawable.cat_meditate);
        map.put(ICON_WORK, R.drawable.cat_work);
        map.put(ICON_FINANCE, R.drawable.cat_cash);
        map.put(ICON_OTHER, R.drawable.cat_other);
        map.put(ICON_TASK, R.drawable.cat_clock);

        // No entry of DEFAULT_CATEGORIES uses codes 16 and up; they are only reachable through
        // getIcons or a stored icon code.
        map.put(16, R.drawable.cat_alarm);
        map.put(17, R.drawable.cat_bell);
        map.put(18, R.drawable.cat_bed);
        map.put(19, R.drawable.cat_walk);
        map.put(20, R.drawable.cat_run);
        map.put(21, R.drawable.cat_pool);
        map.put(22, R.drawable.cat_baseball);
        map.put(23, R.drawable.cat_am_football);
        map.put(24, R.drawable.cat_volley);
        map.put(25, R.drawable.cat_football);
        map.put(26, R.drawable.cat_lift);
        map.put(27, R.drawable.cat_book);
        map.put(28, R.drawable.cat_bookmark);
        map.put(29, R.drawable.cat_mail);
        map.put(30, R.drawable.cat_write);
        map.put(31, R.drawable.cat_audiotrack);
        map.put(32, R.drawable.cat_headset);
        map.put(33, R.drawable.cat_picture);
        map.put(34, R.drawable.cat_camera);
        map.put(35, R.drawable.cat_speaker);
        map.put(36, R.drawable.cat_speaker_up);
        map.put(37, R.drawable.cat_gamepad);
        map.put(38, R.drawable.cat_gaming);
        map.put(39, R.drawable.cat_gamepad_nd);
        map.put(40, R.drawable.cat_movie);
        map.put(41, R.drawable.cat_radio);
        map.put(42, R.drawable.cat_record);
        map.put(43, R.drawable.cat_car);
        map.put(44, R.drawable.cat_gas);
        map.put(45, R.drawable.cat_bus);
        map.put(46, R.drawable.cat_subway);
        map.put(47, R.drawable.cat_flight);
        map.put(48, R.drawable.cat_boat);
        map.put(49, R.drawable.cat_shipping);
        map.put(50, R.drawable.cat_traffic_light);
        map.put(51, R.drawable.cat_map);
        map.put(52, R.drawable.cat_explore);
        map.put(53, R.drawable.cat_navigation);
        map.put(54, R.drawable.cat_location);
        map.put(55, R.drawable.cat_atm);
        map.put(56, R.drawable.cat_recipe);
        map.put(57, R.drawable.cat_basket);
        map.put(58, R.drawable.cat_cart);
        map.put(59, R.drawable.cat_credit);
        map.put(60, R.drawable.cat_shop);
        map.put(61, R.drawable.cat_store);
        map.put(62, R.drawable.cat_bank);
        map.put(63, R.drawable.cat_date);
        map.put(64, R.drawable.cat_folder);
        map.put(65, R.drawable.cat_checklist);
        map.put(66, R.drawable.cat_calculate);
        map.put(67, R.drawable.cat_paste);
        map.put(68, R.drawable.cat_pin);
        map.put(69, R.drawable.cat_cut);
        map.put(70, R.drawable.cat_architecture);
        map.put(71, R.drawable.cat_attatch);
        map.put(72, R.drawable.cat_pallete);
        map.put(73, R.drawable.cat_lock);
        map.put(74, R.drawable.cat_key);
        map.put(75, R.drawable.cat_grill);
        map.put(76, R.drawable.cat_fridge);
        map.put(77, R.drawable.cat_laundry);
        map.put(78, R.drawable.cat_sofa);
        map.put(79, R.drawable.cat_dresser);
        map.put(80, R.drawable.cat_cronometer);
        map.put(81, R.drawable.cat_couple);
        map.put(82, R.drawable.cat_baby);
        map.put(83, R.drawable.cat_child);
        map.put(84, R.drawable.cat_eye);
        map.put(85, R.drawable.cat_face_happy);
        map.put(86, R.drawable.cat_face_good);
        map.put(87, R.drawable.cat_face_sad);
        map.put(88, R.drawable.cat_face_bad);
        map.put(89, R.drawable.cat_cake);
        map.put(90, R.drawable.cat_mind);
        map.put(91, R.drawable.cat_pet);
        map.put(92, R.drawable.cat_love);
        map.put(93, R.drawable.cat_star);
        map.put(94, R.drawable.cat_flash);
        map.put(95, R.drawable.cat_moon);
        map.put(96, R.drawable.cat_cloud);
        map.put(97, R.drawable.cat_sunny);
        map.put(98, R.drawable.cat_flower);
        map.put(99, R.drawable.cat_leaf);
        map.put(100, R.drawable.cat_fire);
        map.put(101, R.drawable.cat_world);
        map.put(102, R.drawable.cat_beach);
        map.put(103, R.drawable.cat_smartphone);
        map.put(104, R.drawable.cat_tablet);
        map.put(105, R.drawable.cat_tv);
        map.put(106, R.drawable.cat_call);
        map.put(107, R.drawable.cat_voice);
        map.put(108, R.drawable.cat_watch);
        map.put(109, R.drawable.cat_laptop);
        map.put(110, R.drawable.cat_keyboard);
        map.put(111, R.drawable.cat_mouse);
        map.put(112, R.drawable.cat_website);
        map.put(113, R.drawable.cat_code);
        map.put(114, R.drawable.cat_bug);
        map.put(115, R.drawable.cat_sync);
        map.put(116, R.drawable.cat_download);
        map.put(117, R.drawable.cat_delete);
        map.put(118, R.drawable.cat_widget);
        map.put(119, R.drawable.cat_piechart);
        map.put(120, R.drawable.cat_barchart);
        map.put(121, R.drawable.cat_medal);
        map.put(122, R.drawable.cat_trophy);
        map.put(123, R.drawable.cat_anchor);
        map.put(124, R.drawable.cat_repair);
        map.put(125, R.drawable.cat_wrench);
        map.put(126, R.drawable.cat_light);
        map.put(127, R.drawable.cat_paint);
        map.put(128, R.drawable.cat_science);
        map.put(129, R.drawable.cat_sanitize);
        map.put(130, R.drawable.cat_wash);
        map.put(131, R.drawable.cat_flag);
        map.put(132, R.drawable.cat_no_smoke);
        map.put(133, R.drawable.cat_coffee);
        map.put(134, R.drawable.cat_add);
        map.put(135, R.drawable.cat_error);
        map.put(136, R.drawable.cat_warning);

        return map;
    }

    /**
     * @return el nombre conforme al idioma móvil configurado
     */
    private static String getCodedName(Context ctx, String codedName) {
        // A prefixed code missing from the map, such as "00cn_unknown", is returned raw instead of
        // throwing.
        Integer idNombre = getNamesMap().get(codedName);
        return
                idNombre == null ?
                        codedName :
                        ctx.getString(idNombre);
    }

    /**
     * @param nombre Nombre de la categoria,
     *               Si comienza con <code>NAME_PREFIX</code>,
     *               será el id del texto embebido en el archivo de recursos.
     *               Sino, corresponde al nombre dado por el usuario.
     * @return el nombre conforme al idioma del dispositivo
     */
    static String getName(Context ctx, String nombre) {
        // The prefix test is case-sensitive, so "00CN_home" is treated as a user name and shown
        // unchanged.
        return
                !nombre.startsWith(NAME_PREFIX) ?
                        nombre :
                        getCodedName(ctx, nombre);
    }

    /**
     * Unknown codes such as 0 or 137 map to cat_other, so callers always receive a drawable id.
     */
    static int getIcon(int iconId) {
        Integer res = getIconsMap().get(iconId);
        return res != null ? res : R.drawable.cat_other;
    }

    /**
     * Linear scan of the 20 palette entries by id. Ids outside 1 to 20 yield DEFAULT_COLOR instead
     * of null, which lets Categoria use the result without a null check.
     */
    static CategoryColor getCategoryColor(int id) {
        for (CategoryColor cc : categoryColors)
            if (cc.getId() == id)
                return cc;
        return DEFAULT_COLOR;
    }

    /**
     * Returns the live palette list rather than a copy, so a caller that adds or removes entries
     * changes what getCategoryColor finds. Its 20 entries use ids 1 to 20 and colorOrder 1 to 20,
     * each exactly once, but list position and colorOrder differ for the last four.
     */
    public static ArrayList<CategoryColor> getColors() {
        return categoryColors;
    }

    /**
     * Copies the entries into a new list in HashMap iteration order, which is not insertion order
     * and is not guaranteed, so sort the list if display order matters.
     */
    public static ArrayList<Map.Entry<Integer, Integer>> getIcons() {
        return new ArrayList<>(getIconsMap().entrySet());
    }

    /**
     * Sorts in place into ascending colorOrder by visiting every pair (i, j) and swapping when
     * element i orders below element j; the full double pass leaves the list ascending. Example:
     * orders [3, 1, 2] become [1, 3, 2] at i=1 and [1, 2, 3] at i=2. Each comparison resolves two
     * colors by linear search, so the cost is n squared palette scans.
     */
    public static void ordenarCategoriasPorColor(ArrayList<Categoria> arrayCats) {
        for (int i = 0; i < arrayCats.size(); i++)
            for (int j = 0; j < arrayCats.size(); j++)
                if (arrayCats.get(i).getColors().getColorOrder() < arrayCats.get(j).getColors().getColorOrder()) {
                    Categoria c1 = arrayCats.get(i);
                    arrayCats.set(i, arrayCats.get(j));
                    arrayCats.set(j, c1);
                }
    }

}
