/*
 * Runs BackupUtils on a MainActivity. exportarBackup writes the database into numbered folders
 * under BackupUtils.EXTERNAL_STORAGE, and importarBackup opens a folder-picker dialog whose rows
 * elegir taps by name. Each test starts with empty tables and an empty storage folder, then builds
 * habits and reminders through the DAO and NotificationUtils. It checks restored rows, scheduled
 * alarms, toasts and the picker's state; the refusal cases place a folder or file by hand and
 * check that the current data stays.
 */
package com.pritedor.now.apps.activities.backupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.notifications.NotificationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** Backup to a file and restore through the folder picker. */
@RunWith(RobolectricTestRunner.class)
public class BackupUtilsTest {
    private USERDAO dao;
    private MainActivity activity;
    /**
     * Built on each test's activity, which hosts the picker dialog and the toasts asserted below.
     */
    private BackupUtils backupUtils;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        backupUtils = new BackupUtils(activity);
        // Folders left by an earlier test would shift the numbering asserted below, where the
        // first export is folder 1. Everything under the storage root is deleted, but the root
        // itself stays.
        borrar(new File(BackupUtils.EXTERNAL_STORAGE));
    }

    /**
     * Deletes children before their folder, because File.delete fails on a non-empty folder.
     * listFiles returns null for a plain file or a missing path, which ends the recursion.
     */
    private static void borrar(File file) {
        File[] hijos = file.listFiles();
        if (hijos != null) for (File hijo : hijos) {
            borrar(hijo);
            hijo.delete();
        }
    }

    /**
     * Inserts a habit plus one day row for fecha and marks that day done through setEstadoHABITO,
     * as the screens do. Returns the habit id.
     */
    private int habitoHecho(String nombre, String fecha) {
        Habito habito = new Habito();
        habito.setNombre(nombre);
        habito.setUnidad("");
        habito.setFecha_inicio("2024 0 1");
        int id = (int) dao.insertHabito(habito);
        dao.insertHabitoXDia(new HabitoXDia(id, 0, fecha));
        dao.getHabitoYDia(id, fecha).setEstadoHABITO(true, dao);
        return id;
    }

    /** A reminder of the habit, stored and scheduled as the wizard does. */
    private int recordatorio(int idHabito) {
        AlarmaXHabito alarma = new AlarmaXHabito();
        alarma.setIdHabito(idHabito);
        // The alarm id is set from the DAO before the row is inserted; it is returned so
        // alarmaProgramada can find the scheduled alarm again.
        alarma.setIdAlarma(dao);
        alarma.setHora("08:00");
        dao.insertAlarmaXHabito(alarma);
        NotificationUtils.programarNotificaciones(activity, new ArrayList<>(Collections.singletonList(alarma)));
        return alarma.getIdAlarma();
    }

    /**
     * An alarm counts as scheduled when any pending intent held by the shadow AlarmManager carries
     * this id in its alarm extra.
     */
    private boolean alarmaProgramada(int idAlarma) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("com.habitnow.ALARM_HABIT_ID", -1) == idAlarma) return true;
        }
        return false;
    }

    /** Opens the picker and taps the rows with these names, one folder after another. */
    private Dialog elegir(String... carpetas) {
        backupUtils.importarBackup();
        Dialog picker = ShadowDialog.getLatestDialog();
        for (String carpeta : carpetas) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView lista = picker.findViewById(R.id.listDirectorios);
            // Exact 600x2000 specs give the directory list a real size, so its rows exist as
            // children. getChildAt only covers rows laid out in that box, which the few folders
            // here fit.
            lista.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 600, 2000);
            View fila = null;
            // If several rows match, the last one wins. assertNotNull reports the folder name that
            // was not found.
            for (int i = 0; i < lista.getChildCount(); i++) {
                TextView nombre = lista.getChildAt(i).findViewById(R.id.tvNombreDir);
                if (nombre.getText().toString().equals(carpeta)) fila = lista.getChildAt(i);
            }
            assertNotNull(carpeta, fila);
            fila.performClick();
        }
        // A final idle lets the import started by the last tap finish before the caller checks
        // toasts and data.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void exportThenImportThroughThePickerRestoresTheHabitsAndTheirDays() {
        int leer = habitoHecho("Leer", "2024 5 10");
        int correr = habitoHecho("Correr", "2024 5 11");
        int alarmaCorrer = recordatorio(correr);

        // The first export lands in numbered folder 1 and must contain the database_habits file.
        File carpeta = backupUtils.exportarBackup();
        assertEquals(new File(BackupUtils.EXTERNAL_STORAGE, "HabitNow Backups/1/8"), carpeta);
        assertTrue(new File(carpeta, "database_habits").isFile());
        // A second export goes to the next number, which the import then picks as the newest.
        dao.deleteHabito(leer);
        assertEquals("2", backupUtils.exportarBackup().getParentFile().getName());
        // After the second export, Nadar and its reminder are added and Correr is deleted. The
        // import of the newest backup must bring Correr back, drop Nadar's alarm, and leave Leer
        // gone, since that backup was made after Leer's deletion.
        int alarmaNadar = recordatorio(habitoHecho("Nadar", "2024 5 12"));
        dao.deleteHabito(correr);

        // Tapping the backups folder alone is enough: the picker loads the highest-numbered backup
        // inside it and closes.
        Dialog picker = elegir("HabitNow Backups");

        assertFalse(picker.isShowing());
        assertEquals(activity.getString(R.string.backup_loaded), ShadowToast.getTextOfLatestToast());
        assertNull(dao.getHabito(leer));
        assertEquals("Correr", dao.getHabito(correr).getNombre());
        assertTrue(dao.getHabitoXDia(correr, "2024 5 11").getEstado());
        // Correr is the only active habit left after the restore.
        assertEquals(1, dao.getHabitosActivosNoTodo().size());
        // The reminders follow the restored rows.
        assertTrue(alarmaProgramada(alarmaCorrer));
        assertFalse(alarmaProgramada(alarmaNadar));
    }

    @Test
    public void aFolderWithoutADatabaseIsRefusedAndThePickerStaysOpen() throws IOException {
        int leer = habitoHecho("Leer", "2024 5 10");
        // A version folder under Documentos holding only a text file. The picker refuses it with
        // the damaged toast, stays open at Storage/Documentos/, and the current habit survives.
        File version = new File(BackupUtils.EXTERNAL_STORAGE, "Documentos/HabitNow Backups/3/8");
        assertTrue(version.mkdirs());
        new FileWriter(new File(version, "notas.txt")).append("no backup").close();

        Dialog picker = elegir("Documentos", "HabitNow Backups");

        assertTrue(picker.isShowing());
        assertEquals(activity.getString(R.string.backup_daniado), ShadowToast.getTextOfLatestToast());
        assertEquals("Storage/Documentos/", ((TextView) picker.findViewById(R.id.tvLocation)).getText().toString());
        assertEquals("Leer", dao.getHabito(leer).getNombre());
    }

    @Test
    public void aBackupFileThatIsNoDatabaseOfTheProgramLeavesTheDataAsItWas() throws IOException {
        int leer = habitoHecho("Leer", "2024 5 10");
        // A database_habits file whose content is plain text. The import shows the damaged toast,
        // and both the habit and its done day remain.
        File version = new File(BackupUtils.EXTERNAL_STORAGE, "HabitNow Backups/1/8");
        assertTrue(version.mkdirs());
        new FileWriter(new File(version, "database_habits")).append("no database").close();

        elegir("HabitNow Backups");

        assertEquals(activity.getString(R.string.backup_daniado), ShadowToast.getTextOfLatestToast());
        assertEquals("Leer", dao.getHabito(leer).getNombre());
        assertTrue(dao.getHabitoXDia(leer, "2024 5 10").getEstado());
    }
}
