package com.pritedor.now.apps.DB;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pritedor.now.apps.Entities.Tema;

import java.util.List;

/**
 * Second Room database, apart from DATABASE: the colour themes kept on the device (table Temas),
 * unlocked or still locked. DBT_Impl is its implementation, found by Room by name.
 */
@Database(entities = {Tema.class}, version = 1)
public abstract class DBT extends RoomDatabase {
    private static final String NOMBRE_DB = "temas_db";

    private static volatile DBT INSTANCE;

    public static DBT getDB(Context context) {
        if (INSTANCE == null) {
            synchronized (DBT.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DBT.class, NOMBRE_DB)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract TemasDAO temasDao();

    @Dao
    public interface TemasDAO {
        @Query("SELECT * FROM Temas WHERE unlocked = 1")
        List<Tema> getTemasDesbloqueados();

        @Query("SELECT * FROM Temas WHERE unlocked = 0")
        List<Tema> getTemasPremium();
    }
}
