/*
 * Builds the DBT themes database on top of Room's open helper and answers the two TemasDAO
 * queries. createOpenHelper hands Room a delegate that creates, validates, drops and opens the
 * single table Temas. Once the database is open, onOpen stores it and starts the invalidation
 * tracker. temasDao lazily builds one TemasDAO_Impl that reads rows through the shared query
 * method. Each row becomes a Tema whose unlocked column, stored as 0 or 1, splits the themes
 * between the two queries.
 */
package com.pritedor.now.apps.DB;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pritedor.now.apps.Entities.Tema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DBT (schema version 1, one table, Temas) and of its TemasDAO, written in
 * the form of DATABASE_Impl and USERDAO_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBT_Impl extends DBT {
    // Volatile so that a DAO set under the lock in temasDao is seen whole by threads that read it
    // without the lock.
    private volatile TemasDAO _temasDao;

    @Override
    public TemasDAO temasDao() {
        // Double-checked: the fast path skips the lock once the DAO exists, and the second check
        // inside the lock keeps two threads from each building one.
        if (_temasDao != null) {
            return _temasDao;
        } else {
            synchronized (this) {
                if (_temasDao == null) {
                    _temasDao = new TemasDAO_Impl(this);
                }
                return _temasDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Temas has no FTS shadow tables and no views, so both maps are empty and only that one
        // table is watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Temas");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // Deletion runs inside one transaction, so either every theme row goes or none does.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Temas`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction in SQLite, so it is skipped when the
            // database is still in an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version, which must match version = 1 on DBT for no migration to be
        // attempted.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column order and types follow the Tema constructor used in query; unlocked
                // is an INTEGER holding 0 or 1.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Temas` (`id` TEXT NOT NULL, `colorAmbient` INTEGER NOT NULL, `colorAmbientDark` INTEGER NOT NULL, `colorTransparent` INTEGER NOT NULL, `tipo` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper compares with the hash passed
                // below, to tell whether the file was made by this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '480ff522e550c6e6307eb69ddfa78309')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Temas`");
                if (DBT_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : DBT_Impl.this.mCallbacks) {
                        // Callbacks are told only after the table is gone, so they see the
                        // database already emptied by the destructive migration.
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (DBT_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : DBT_Impl.this.mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker set up before user callbacks run, so
                // those callbacks can already query through Room.
                DBT_Impl.this.mDatabase = _db;
                DBT_Impl.this.internalInitInvalidationTracker(_db);
                if (DBT_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : DBT_Impl.this.mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes name, type, not-null flag, primary-key position (1 for id, 0
                // for the rest), default and origin; these must describe what createAllTables
                // made.
                final HashMap<String, TableInfo.Column> _columnsTemas = new HashMap<String, TableInfo.Column>(6);
                _columnsTemas.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTemas.put("colorAmbient", new TableInfo.Column("colorAmbient", "INTEGER", true, 0, null, 1));
                _columnsTemas.put("colorAmbientDark", new TableInfo.Column("colorAmbientDark", "INTEGER", true, 0, null, 1));
                _columnsTemas.put("colorTransparent", new TableInfo.Column("colorTransparent", "INTEGER", true, 0, null, 1));
                _columnsTemas.put("tipo", new TableInfo.Column("tipo", "INTEGER", true, 0, null, 1));
                _columnsTemas.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
                final TableInfo _infoTemas = new TableInfo("Temas", _columnsTemas, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTemas = TableInfo.read(_db, "Temas");
                // A mismatch returns false with both descriptions, and Room then refuses to open
                // the database with that message.
                if (!_infoTemas.equals(_existingTemas)) {
                    return new RoomOpenHelper.ValidationResult(false, "Temas(com.pritedor.now.apps.Entities.Tema).\n"
                            + " Expected:\n" + _infoTemas + "\n"
                            + " Found:\n" + _existingTemas);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "480ff522e550c6e6307eb69ddfa78309", "480ff522e550c6e6307eb69ddfa78309");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TemasDAO uses no type converters, so its list is empty.
        _typeConvertersMap.put(TemasDAO.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /** The two queries of TemasDAO; a row becomes a Tema through its constructor. */
    private static final class TemasDAO_Impl implements TemasDAO {
        private final RoomDatabase __db;

        TemasDAO_Impl(RoomDatabase __db) {
            this.__db = __db;
        }

        @Override
        public List<Tema> getTemasDesbloqueados() {
            // The query asks for rows with unlocked = 1, and the row mapping in query turns that 1
            // into true.
            return query("SELECT * FROM Temas WHERE unlocked = 1");
        }

        @Override
        public List<Tema> getTemasPremium() {
            return query("SELECT * FROM Temas WHERE unlocked = 0");
        }

        private List<Tema> query(String _sql) {
            // The query has no bound arguments, hence 0.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
            __db.assertNotSuspendingTransaction();
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Looking the indexes up by name throws at once if a column is missing, instead of
                // reading the wrong one.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfColorAmbient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorAmbient");
                final int _cursorIndexOfColorAmbientDark = CursorUtil.getColumnIndexOrThrow(_cursor, "colorAmbientDark");
                final int _cursorIndexOfColorTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTransparent");
                final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
                final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
                // Sized from the cursor's row count, so the list need not grow while it fills.
                final List<Tema> _result = new ArrayList<Tema>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // unlocked is turned into a boolean by comparing with 0: a stored 1 becomes
                    // true, and a stored 0 becomes false.
                    _result.add(new Tema(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfColorAmbient),
                            _cursor.getInt(_cursorIndexOfColorAmbientDark), _cursor.getInt(_cursorIndexOfColorTransparent),
                            _cursor.getInt(_cursorIndexOfTipo), _cursor.getInt(_cursorIndexOfUnlocked) != 0));
                }
                return _result;
            } finally {
                // The cursor is closed before the statement is released back to RoomSQLiteQuery's
                // pool, even when reading throws.
                _cursor.close();
                _statement.release();
            }
        }
    }
}
