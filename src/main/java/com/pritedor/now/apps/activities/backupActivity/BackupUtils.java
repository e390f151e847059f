package com.pritedor.now.apps.activities.backupActivity;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.notifications.NotificationUtils;
import com.pritedor.now.apps.activities.backupActivity.filepicker.BackupFilepicker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Backups of the program's database to files. Each backup is a copy of the database at
 * EXTERNAL_STORAGE/HabitNow Backups/N/V/database_habits, N numbering the backups and V the
 * database version. Restoring goes through BackupFilepicker: choosing a "HabitNow Backups" folder
 * sets IMPORT_FOLDER and calls backupDBLocal, which loads the newest backup found there.
 */
public class BackupUtils {
    public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static final String CARPETA_BACKUPS = "HabitNow Backups";
    private static final String ARCHIVO_BACKUP = "database_habits";

    private final Activity activity;
    private File IMPORT_FOLDER;

    public BackupUtils(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setIMPORT_FOLDER(File IMPORT_FOLDER) {
        this.IMPORT_FOLDER = IMPORT_FOLDER;
    }

    /**
     * Writes the database to a new numbered folder of HabitNow Backups and returns that folder,
     * or null when it could not be written.
     */
    public File exportarBackup() {
        SupportSQLiteDatabase db = DATABASE.getDB(activity).getOpenHelper().getWritableDatabase();
        // Moves what the write-ahead log still holds into the database file, so the copy is whole.
        // The pragma runs when its cursor is first read.
        Cursor checkpoint = db.query("PRAGMA wal_checkpoint(FULL)");
        checkpoint.moveToFirst();
        checkpoint.close();
        File carpetaBackups = new File(EXTERNAL_STORAGE, CARPETA_BACKUPS);
        File ultimo = getMaxFolderSelected(carpetaBackups);
        int numero = ultimo.equals(carpetaBackups) ? 1 : Integer.parseInt(ultimo.getName()) + 1;
        File carpeta = new File(new File(carpetaBackups, String.valueOf(numero)), String.valueOf(db.getVersion()));
        try {
            if (!carpeta.mkdirs()) throw new IOException("Can't create " + carpeta);
            copiar(new File(db.getPath()), new File(carpeta, ARCHIVO_BACKUP));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.error_while_creating_backup), Toast.LENGTH_SHORT).show();
            return null;
        }
        Toast.makeText(activity, activity.getString(R.string.backup_created, carpeta.getAbsolutePath()), Toast.LENGTH_LONG).show();
        return carpeta;
    }

    /**
     * Opens the folder picker to choose the backup to restore.
     */
    public void importarBackup() {
        new BackupFilepicker(this);
    }

    /**
     * The newest backup of a HabitNow Backups folder: its highest numbered subfolder, or the
     * folder itself when it has none.
     */
    public File getMaxFolderSelected(File carpeta) {
        return subcarpetaMayor(carpeta);
    }

    /**
     * The subfolder of a backup named after the highest database version, or the folder itself
     * when it has none.
     */
    public File getMaxBackupVersionFolder(File carpeta) {
        return subcarpetaMayor(carpeta);
    }

    private static File subcarpetaMayor(File carpeta) {
        File mayor = carpeta;
        int max = -1;
        File[] archivos = carpeta.listFiles();
        if (archivos != null) {
            for (File archivo : archivos) {
                if (archivo.isDirectory() && archivo.getName().matches("\\d{1,9}")
                        && Integer.parseInt(archivo.getName()) > max) {
                    max = Integer.parseInt(archivo.getName());
                    mayor = archivo;
                }
            }
        }
        return mayor;
    }

    /**
     * Replaces the rows of every table of the database with those of the backup in IMPORT_FOLDER
     * and recreates the screen to show them. A file that is no database, or lacks one of the
     * tables, leaves the database as it was and is refused with a toast.
     */
    public void backupDBLocal() {
        File backup = new File(getMaxBackupVersionFolder(IMPORT_FOLDER), ARCHIVO_BACKUP);
        SupportSQLiteDatabase db = DATABASE.getDB(activity).getOpenHelper().getWritableDatabase();
        ArrayList<String> tablas = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'"
                + " AND name NOT IN ('room_master_table', 'android_metadata')");
        while (cursor.moveToNext()) tablas.add(cursor.getString(0));
        cursor.close();

        // The reminders of the rows about to be replaced are cancelled, and those of the rows in
        // the database afterwards (restored, or kept when the backup is refused) set again.
        NotificationUtils.cancelarAlarmas(activity);
        boolean cargado = false;
        SQLiteDatabase origen = null;
        try {
            // Opened on its own with a handler that does nothing: a damaged file is refused, and
            // neither it nor the program's database is deleted as the default handler would.
            origen = SQLiteDatabase.openDatabase(backup.getPath(), null, SQLiteDatabase.OPEN_READONLY, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase dbObj) {
                }
            });
            db.beginTransaction();
            try {
                // Foreign keys are checked at the end, once every table holds the backup's rows.
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
                for (String tabla : tablas) db.delete("`" + tabla + "`", null, null);
                ContentValues valores = new ContentValues();
                for (String tabla : tablas) {
                    Cursor filas = origen.query("`" + tabla + "`", null, null, null, null, null, null);
                    try {
                        while (filas.moveToNext()) {
                            valores.clear();
                            DatabaseUtils.cursorRowToContentValues(filas, valores);
                            db.insert("`" + tabla + "`", SQLiteDatabase.CONFLICT_ABORT, valores);
                        }
                    } finally {
                        filas.close();
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            cargado = true;
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (origen != null) origen.close();
        }
        NotificationUtils.reprogramarAlarmas(activity);

        if (cargado) {
            Toast.makeText(activity, activity.getString(R.string.backup_loaded), Toast.LENGTH_SHORT).show();
            activity.recreate();
        } else {
            Toast.makeText(activity, activity.getString(R.string.backup_daniado), Toast.LENGTH_SHORT).show();
        }
    }

    private static void copiar(File origen, File destino) throws IOException {
        try (InputStream in = new FileInputStream(origen); OutputStream out = new FileOutputStream(destino)) {
            byte[] buffer = new byte[8192];
            for (int leidos; (leidos = in.read(buffer)) > 0; ) out.write(buffer, 0, leidos);
        }
    }
}
