package com.pritedor.now.apps.DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;

/**
 * The program's Room database. DATABASE_Impl is its implementation, found by Room by name. The
 * program calls it on the UI thread, so main thread queries are allowed.
 */
@Database(entities = {Habito.class, HabitoXDia.class, AlarmaXHabito.class}, version = 8)
public abstract class DATABASE extends RoomDatabase {
    private static final String NOMBRE_DB = "habitos_db";

    private static volatile DATABASE INSTANCE;

    public static DATABASE getDB(Context context) {
        if (INSTANCE == null) {
            synchronized (DATABASE.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DATABASE.class, NOMBRE_DB)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract USERDAO userDao();
}
