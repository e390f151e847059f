/*
 * Exercises the main screen's navigation. Each side-drawer entry is run through the drawer menu,
 * and the test checks which activity was started or which dialog appeared; it also covers the add
 * button, the filter dialog's sorting link, and a theme chosen on ThemeActivity showing on return.
 * setUp empties the database and builds a fresh MainActivity before every test. elegir stands in
 * for the trip to Themes: it stops the main controller, runs ThemeActivity on the captured intent,
 * then restarts main, so the main screen goes through its return path.
 */
package com.pritedor.now.apps.activities.mainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.TestPurchases;
import com.google.android.material.navigation.NavigationView;
import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.archivedActivity.ActivityArchived;
import com.pritedor.now.apps.activities.calendarActivity.ActivityTodoListDetail;
import com.pritedor.now.apps.activities.tasksActivity.ActivityTasks;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;
import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.activities.themeActivity.ThemeActivity;
import com.pritedor.now.apps.activities.themeActivity.ThemeActivityTest;
import com.pritedor.now.apps.util.PurchasesHelper.PurchasesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The hub: the side drawer's entries and the filter's link to the to-do list settings. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Clearing every table first gives each test the same empty data, whatever earlier tests
        // stored.
        DATABASE.getDB(RuntimeEnvironment.getApplication()).clearAllTables();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void lado(int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened before the item runs, so an entry that closes it can be checked
        // afterwards. The next call runs the menu item as if it were tapped.
        drawer.openDrawer(android.view.Gravity.START);
        idle();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private String siguiente() {
        // Takes the oldest recorded started intent. If nothing was started, it is null and the
        // call fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Walks the view tree depth first, adding the text of every TextView to r (buttons count,
     * since they extend TextView), and returns the same list r.
     */
    private static List<String> textos(View v, List<String> r) {
        if (v instanceof TextView) r.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textos(((ViewGroup) v).getChildAt(i), r);
        return r;
    }

    private List<String> dialogo() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return textos(d.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void elCajonLateralLlevaALasPantallasYDialogos() {
        lado(R.id.side_tasks);
        assertEquals(ActivityTasks.class.getName(), siguiente());
        lado(R.id.side_planner);
        Intent planner = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTodoListDetail.class.getName(), planner.getComponent().getClassName());
        // The planner entry passes today's date as selectedDay, in CustomDateParser's string form.
        assertEquals(CustomDateParser.getStringHoy(), planner.getStringExtra("selectedDay"));
        lado(R.id.side_archived);
        assertEquals(ActivityArchived.class.getName(), siguiente());
        lado(R.id.side_preferences);
        assertEquals(ActivitySettingsTodoList.class.getName(), siguiente());
        assertTrue(!((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(android.view.Gravity.START));
        lado(R.id.side_custom);
        assertEquals(ThemeActivity.class.getName(), siguiente());
        lado(R.id.side_pro);
        assertEquals(ActivityPremium.class.getName(), siguiente());

        lado(R.id.side_pin);
        // Dialog entries are checked by finding a known string among all the texts of the latest
        // dialog; the list is also the failure message, so a failure shows what the dialog held.
        assertTrue(dialogo().toString(), dialogo().contains(activity.getString(R.string.fm_pin_crear)));
        lado(R.id.side_rate);
        assertTrue(dialogo().toString(), dialogo().contains(activity.getString(R.string.like_the_app)));
        lado(R.id.side_feed);
        assertTrue(dialogo().toString(), dialogo().contains(activity.getString(R.string.contact_title)));
        lado(R.id.side_news);
        // The what's-new text is matched by prefix because the shown line begins with the update
        // string.
        assertTrue(dialogo().toString(), dialogo().stream().anyMatch(t -> t.startsWith(activity.getString(R.string.whatsnewUpdate))));
        lado(R.id.side_backup_export);
        // Export reports through a toast, and its text must name the backup folder.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("HabitNow Backups"));
        lado(R.id.side_backup_import);
        // Import opens a dialog whose location field must not be empty.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvLocation)).getText().length() > 0);
    }

    @Test
    public void elBotonDeAnadirAbreElAsistenteDeHabitos() {
        activity.findViewById(R.id.fab_new_habit).performClick();
        assertEquals(ActivityNewHabit.class.getName(), siguiente());
    }

    @Test
    public void elFiltroEnlazaConLosAjustesDeLaLista() {
        activity.findViewById(R.id.title_todo).performClick();
        Dialog filtro = ShadowDialog.getLatestDialog();
        filtro.findViewById(R.id.sortingOptions).performClick();
        idle();
        // The sorting link closes the filter dialog and opens the to-do list settings.
        assertTrue(!filtro.isShowing());
        assertEquals(ActivitySettingsTodoList.class.getName(), siguiente());
    }

    /** Blue, then dark mode (paid), chosen on Themes show on the main screen the user goes back to. */
    @Test
    public void elTemaElegidoEnTemasSeVeAlVolver() throws Exception {
        lado(R.id.side_custom);
        Intent temas = shadowOf(activity).getNextStartedActivity();

        // Picking Blue must recolor the toolbar while the page keeps the light background.
        elegir(temas, t -> ThemeActivityTest.tap(t, "Blue"));
        assertEquals(color(R.color.colorAmbientBlue), fondo(R.id.toolbar));
        assertEquals(color(R.color.bgBaseLight), pagina());

        // Dark mode is paid. TestPurchases marks the premium item owned while the switch is
        // pressed, and the finally block clears it so later tests start with no purchase.
        TestPurchases.own(PurchasesHelper.PREMIUM_1, false);
        try {
            elegir(temas, t -> t.findViewById(R.id.switchDarkMode).performClick());
        } finally {
            TestPurchases.clear();
        }
        // The blue toolbar stays after dark mode; only the page and the title text turn to their
        // dark colors.
        assertEquals(color(R.color.colorAmbientBlue), fondo(R.id.toolbar));
        assertEquals(color(R.color.bgBaseDark), pagina());
        assertEquals(color(R.color.contrastDark), ((TextView) activity.findViewById(R.id.tv_title_todo)).getCurrentTextColor());
    }

    /** Themes opens over the main screen, takes the choice and closes; the main screen comes back. */
    private void elegir(Intent temas, java.util.function.Consumer<ThemeActivity> eleccion) {
        // Main is stopped first, as it would be when another screen covers it.
        main.pause().stop();
        ActivityController<ThemeActivity> tema = Robolectric.buildActivity(ThemeActivity.class, temas).setup();
        idle();
        eleccion.accept(tema.get());
        idle();
        tema.pause().stop().destroy();
        // restart, start and resume replay the return to the main screen. The activity is then
        // read again from the controller.
        main.restart().start().resume();
        idle();
        activity = main.get();
    }

    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    private int fondo(int id) {
        // The view's background must be a plain ColorDrawable, or this cast fails.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    /** The page under the tabs' lists. */
    private int pagina() {
        // Two parents above the view pager is the container whose background gives the page color.
        return ((ColorDrawable) ((View) activity.findViewById(R.id.viewPager).getParent().getParent()).getBackground()).getColor();
    }
}
