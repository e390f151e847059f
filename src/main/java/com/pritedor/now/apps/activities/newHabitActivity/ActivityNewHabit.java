/*
 * Runs a five-step wizard that builds one new habit, swapping step fragments into
 * R.id.new_habit_layout. The Forward and Back buttons ask the current step, through OnForward or
 * OnBack, whether it may leave, and only a true answer moves the index and replaces the fragment.
 * All steps read and change the single Habito and reminder list held here, through the getters.
 * registrarHabito writes the habit and its reminders to the database, schedules their
 * notifications and closes the screen. Pausing the activity finishes it, and the system back
 * button first asks the user to confirm that the habit is discarded.
 */
package com.pritedor.now.apps.activities.newHabitActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newHabitActivity.fragments.NewHabitFragment;
import com.pritedor.now.apps.activities.newHabitActivity.fragments.NewHabitFragment_Category;
import com.pritedor.now.apps.activities.newHabitActivity.fragments.NewHabitFragment_HabitFrecuency;
import com.pritedor.now.apps.activities.newHabitActivity.fragments.NewHabitFragment_HabitName;
import com.pritedor.now.apps.activities.newHabitActivity.fragments.NewHabitFragment_HabitType;
import com.pritedor.now.apps.activities.newHabitActivity.fragments.NewHabitFragment_Settings;
import com.pritedor.now.apps.notifications.NotificationUtils;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.util.dialogYesCancel.DialogYesCancel;
import com.pritedor.now.apps.util.dialogYesCancel.OnSelectedOption;

import java.util.ArrayList;

public class ActivityNewHabit extends AppCompatActivity {

    /**
     * These indexes must match the cases in setCurrentFragment and stay consecutive from 0 to 4,
     * because navigation only adds or subtracts one.
     */
    private static final int FRAGMENT_SELECCION_CATEGORIA = 0;
    private static final int FRAGMENT_SELECCION_TIPO_HABITO = 1;
    private static final int FRAGMENT_NOMBRE_HABITO = 2;
    private static final int FRAGMENT_SELECCION_FRECUENCIAS = 3;
    private static final int FRAGMENT_AJUSTES_DE_HABITO = 4;

    private Button btnFwrd;
    private Button btnBack;
    private ImageView ivDots;
    /**
     * Starts at -1 so that the setCurrentFragment(true) call in onCreate lands on step 0.
     */
    private int currentFragment = -1;
    private Habito habito;
    /**
     * Reminders stay in memory here until registrarHabito saves them; before that they carry the
     * temporary negative ids from generarIdReminderTemporal.
     */
    private ArrayList<AlarmaXHabito> reminders = new ArrayList<>();

    /**
     * Define el comportamiento del boton adelante
     */
    private final View.OnClickListener fwrdListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Takes the first fragment in the manager as the current step, which holds because
            // each step replaces the previous one. When OnForward returns false, for example after
            // a failed check, the wizard stays on the current step.
            if (((NewHabitFragment) getSupportFragmentManager().getFragments().get(0)).OnForward())
                setCurrentFragment(true);
        }
    };

    /**
     * Define el comportamiento del boton atras
     */
    private final View.OnClickListener backListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The category step finishes the activity and returns false from OnBack, so the index
            // never drops below 0.
            if (((NewHabitFragment) getSupportFragmentManager().getFragments().get(0)).OnBack())
                setCurrentFragment(false);

        }
    };

    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so that the layout is inflated
        // with it.
        ThemeSetter.setTheme(getSharedPreferences("com.pritedor.now.apps", MODE_PRIVATE), this);

        super.onCreate(savedInstanceState);

        habito = new Habito();
        habito.setTodo(false);

        setContentView(R.layout.activity_new_habit);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        btnFwrd = findViewById(R.id.btnFwrd);
        btnFwrd.setOnClickListener(fwrdListener);

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(backListener);

        ivDots = findViewById(R.id.dotos);

        // Moves from -1 to step 0; getAnimIn returns 0 at that index, so the first step appears
        // without an enter animation.
        setCurrentFragment(true);
    }

    /**
     * Returns the same instance each time, so changes made by one step are seen by the later steps
     * and by registrarHabito.
     */
    public Habito getHabito() {
        return habito;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as switching apps, ends the wizard, and the habit and reminders that
        // were not yet saved are lost.
        finish();
    }

    /**
     * The index is changed before the switch, so getAnimIn and getAnimOut see the new step. An
     * index outside 0 to 4 matches no case: the counter still moves, but no fragment is replaced.
     */
    public void setCurrentFragment(boolean next) {

        if (next)
            currentFragment++;
        else
            currentFragment--;

        switch (currentFragment) {

            case FRAGMENT_SELECCION_CATEGORIA:

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(getAnimIn(next), getAnimOut(next))
                        .replace(R.id.new_habit_layout, NewHabitFragment_Category.newInstance())
                        .commit();

                // Passing -1 clears the forward text on the first two steps.
                setButtons(R.string.cancel, -1);
                ivDots.setImageResource(R.drawable.ic_doto0);

                break;

            case FRAGMENT_SELECCION_TIPO_HABITO:

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(getAnimIn(next), getAnimOut(next))
                        .replace(R.id.new_habit_layout, NewHabitFragment_HabitType.newInstance())
                        .commit();

                setButtons(R.string.anterior, -1);
                ivDots.setImageResource(R.drawable.ic_doto1);

                break;

            case FRAGMENT_NOMBRE_HABITO:

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(getAnimIn(next), getAnimOut(next))
                        .replace(R.id.new_habit_layout, NewHabitFragment_HabitName.newInstance())
                        .commit();

                setButtons(R.string.anterior, R.string.siguiente);
                ivDots.setImageResource(R.drawable.ic_doto2);

                break;

            case FRAGMENT_SELECCION_FRECUENCIAS:

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(getAnimIn(next), getAnimOut(next))
                        .replace(R.id.new_habit_layout, NewHabitFragment_HabitFrecuency.newInstance())
                        .commit();

                setButtons(R.string.anterior, R.string.siguiente);
                ivDots.setImageResource(R.drawable.ic_doto4);

                break;

            case FRAGMENT_AJUSTES_DE_HABITO:

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(getAnimIn(next), getAnimOut(next))
                        .replace(R.id.new_habit_layout, NewHabitFragment_Settings.newInstance())
                        .commit();

                setButtons(R.string.anterior, R.string.registrar);
                ivDots.setImageResource(R.drawable.ic_doto3);

                break;
        }
    }

    /**
     * Configura el texto de los botones
     *
     * @param txtBack txtFwrd -1 para ocultar el boton
     */
    private void setButtons(int txtBack, int txtFwrd) {

        // With -1 only the text is cleared; the button's visibility and its click listener are
        // left as they are.
        if (txtBack != -1)
            btnBack.setText(getString(txtBack));
        else
            btnBack.setText("");

        if (txtFwrd != -1)
            btnFwrd.setText(getString(txtFwrd));
        else
            btnFwrd.setText("");
    }

    /**
     * Animacion al cargar un fragment
     *
     * @param next true para adelante
     * @return Recurso anim
     */
    private int getAnimIn(boolean next) {

        // el primer fragment se carga sin animacion de entrada
        if (next) {
            // Because the index has already been moved, a value of 0 here means the wizard is
            // opening its first step.
            return (currentFragment != 0) ? R.anim.slide_in_right : 0;
        } else
            return R.anim.slide_in_left;
    }

    /**
     * Animacion al salir un fragment
     *
     * @param next true para adelante
     * @return Recurso anim
     */
    private int getAnimOut(boolean next) {

        if (next) {
            // Forward slides the old step out to the left and back slides it out to the right,
            // matching the enter animations.
            return R.anim.slide_out_left;
        } else
            return R.anim.slide_out_right;
    }

    /**
     * Onclick boton registrar
     */
    public void registrarHabito(ArrayList<AlarmaXHabito> reminders) {

        //se registra el habito en la bd
        // The insert returns a long row id, which is converted to int through a string. Values
        // above the int range would throw NumberFormatException.
        int idHabito = Integer.parseInt(Long.toString(DATABASE.getDB(this).userDao().insertHabito(habito)));
        // The new id is also stored on the shared Habito, so the habit object matches its database
        // row.
        getHabito().setId(idHabito);
        if (reminders.size() > 0) {
            //se registran sus recordatorios asociados
            USERDAO database = DATABASE.getDB(this).userDao();
            // Each reminder gets the new habit id and is inserted one at a time. Notifications are
            // scheduled for the whole list only after every insert has run.
            for (int i = 0; i < this.reminders.size(); i++) {
                this.reminders.get(i).setIdHabito(idHabito);
                this.reminders.get(i).setIdAlarma(database);
                database.insertAlarmaXHabito(this.reminders.get(i));
            }
            NotificationUtils.programarNotificaciones(this, this.reminders);
        }

        Toast.makeText(this, getString(R.string.toast_habit_registered), Toast.LENGTH_LONG).show();

        // The activity closes only after the insert and the toast, whether or not there were
        // reminders.
        finish();
    }

    public ArrayList<AlarmaXHabito> getReminders() {
        return reminders;
    }

    /**
     * Passes the activity's own reminder list, the same one returned by getReminders.
     */
    public void registrarHabito() {
        registrarHabito(reminders);
    }

    /**
     * Set only by the confirmation dialog, so the second back press goes straight to the default
     * handling.
     */
    private boolean salirSelected = false;

    @Override
    public void onBackPressed() {
        if (salirSelected)
            super.onBackPressed();
        else {
            // On Yes the flag is set and onBackPressed runs again, which now reaches super and
            // closes the activity. On Cancel nothing changes, so the next back press shows the
            // dialog again.
            OnSelectedOption onSelectedOption = new OnSelectedOption() {
                @Override
                public void onYes() {
                    salirSelected = true;
                    onBackPressed();
                }

                @Override
                public void onCancel() {

                }
            };
            new DialogYesCancel(this, onSelectedOption, R.string.discard_habit, R.string.discard, R.string.cancel).show();
        }
    }

    public ArrayList<AlarmaXHabito> getRemindersDeHabito() {
        return reminders;
    }

    /**
     * Returns a negative id lower than every id in the list, or -1 when the list is empty. For
     * example, with ids -1 and -3: -1 <= -1 gives -2, then -3 <= -2 gives -4, so -4 is returned.
     * Positive ids never match the test and are ignored.
     */
    public int generarIdReminderTemporal() {
        int id = -1;
        for (int i = 0; i < reminders.size(); i++) {
            if (reminders.get(i).getIdAlarma() <= id) {
                id = reminders.get(i).getIdAlarma() - 1;
            }
        }
        //retorna un id a usar para un nuevo recordatorio
        return id;
    }

    /**
     * Removes only the first reminder with this id; nothing happens if no reminder has it.
     */
    public void deleteReminder(int idAlarma) {
        for (int i = 0; i < reminders.size(); i++) {
            if (reminders.get(i).getIdAlarma() == idAlarma) {
                reminders.remove(i);
                break;
            }
        }
    }
}
