/*
 * Implements the Room database over seven tables, hands out one lazily built DAO, and wires table
 * creation, validation and teardown into the SQLite open helper. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the tables and indices on a fresh file, drops them on
 * destructive migration, and on every open turns on foreign-key enforcement and starts the
 * invalidation tracker before user callbacks run. Each of createInvalidationTracker,
 * clearAllTables, dropAllTables and onValidateSchema spells out the table names itself, so adding
 * or renaming a table means editing all four alongside the CREATE statement.
 */
package com.pritedor.now.apps.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DATABASE_Impl extends DATABASE {
    // Holds the single DAO instance once built. It is volatile so a thread that reads it outside
    // the lock in userDao sees a fully constructed object, not a half-published reference.
    private volatile USERDAO _userDao;

    // Returns the shared DAO using double-checked locking. The unlocked read serves every call
    // after the first without taking a lock. The second null check inside the lock stops two
    // threads that both saw null from each building their own instance, so all callers get the
    // same object.
    @Override
    public USERDAO userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if(_userDao == null) {
                    _userDao = new USERDAO_Impl(this);
                }
                return _userDao;
            }
        }
    }

    // Builds the tracker that records writes to the seven tables and notifies observers. The
    // shadow-table and view maps are empty because no table here is backed by another table and no
    // views are declared.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names exactly. A table missing from this list would
        // never notify observers when its rows change.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Habitos","HabitoXDia","AlarmaXHabito","SubtareaXHabito","SubtareaXDia","Configs","Categorias");
    }

    // Deletes every row from all seven tables in one transaction, then compacts the file. It must
    // run off the main thread because assertNotMainThread throws there unless main-thread queries
    // were allowed when the database was built.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is never reached, so endTransaction
            // in the finally block rolls back every deletion together.
            super.beginTransaction();
            // Foreign keys are checked only at commit, so the tables can be emptied in any order.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `Habitos`");
            _db.execSQL("DELETE FROM `HabitoXDia`");
            _db.execSQL("DELETE FROM `AlarmaXHabito`");
            _db.execSQL("DELETE FROM `SubtareaXHabito`");
            _db.execSQL("DELETE FROM `SubtareaXDia`");
            _db.execSQL("DELETE FROM `Configs`");
            _db.execSQL("DELETE FROM `Categorias`");
            // The deferred foreign-key checks run when this transaction commits. With every table
            // emptied, no row is left pointing at a missing parent, so the commit succeeds.
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run whether the transaction committed or rolled back.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction
            // open, the nested endTransaction leaves it active, so VACUUM is skipped and the file
            // is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 8 is handed to the open helper, which compares it with the version stored
        // in the file to choose between creating the database, migrating it, or opening it as is.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            // Creates every table and index of schema version 8
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The AUTOINCREMENT primary key means SQLite never reuses the id of a deleted
                // habit. Child tables refer to that id, so reuse would let stale links point at a
                // new row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Habitos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPadre` INTEGER NOT NULL, `nombre` TEXT, `descripcion` TEXT, `fecha_inicio` TEXT, `fecha_fin` TEXT, `unidad` TEXT, `categoria` INTEGER NOT NULL, `archivado` INTEGER NOT NULL, `diasSemana` TEXT, `isTodo` INTEGER NOT NULL, `isPendiente` INTEGER NOT NULL, `alarmReminder` INTEGER NOT NULL, `tipoCantidad` INTEGER NOT NULL, `tipoFrecuencia` INTEGER NOT NULL, `horaActividad` TEXT, `cantidadObjetivoActual` REAL NOT NULL, `diasPorPeriodo` INTEGER NOT NULL, `tipoPeriodo` INTEGER NOT NULL, `prioridad` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Habitos_id` ON `Habitos` (`id`)");
                // The composite key lists fecha first and id_HXD second, which is why validation
                // expects fecha at key position 1 and id_HXD at position 2. Deleting a habit also
                // deletes its daily rows, but changing a habit's id is not cascaded here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HabitoXDia` (`id_HXD` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `iniciado` INTEGER NOT NULL, `estado` INTEGER NOT NULL, `doneBoolean` INTEGER NOT NULL, `cantidadActual` REAL NOT NULL, `mes` INTEGER NOT NULL, `semanaDelAno` INTEGER NOT NULL, `ano` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `numRacha` INTEGER NOT NULL, `diaSemana` INTEGER NOT NULL, `cantidadObjetivo` REAL NOT NULL, `nota` TEXT, PRIMARY KEY(`fecha`, `id_HXD`), FOREIGN KEY(`id_HXD`) REFERENCES `Habitos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HabitoXDia_id_HXD` ON `HabitoXDia` (`id_HXD`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HabitoXDia_fecha` ON `HabitoXDia` (`fecha`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HabitoXDia_iniciado` ON `HabitoXDia` (`iniciado`)");
                // Rows are keyed by habit and alarm together, but the unique index on idAlarma
                // also stops the same idAlarma from being used under two different habits.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmaXHabito` (`idHabito` INTEGER NOT NULL, `idAlarma` INTEGER NOT NULL, `hora` TEXT, `horaFin` TEXT, `dias` TEXT, `tipoAlarma` INTEGER NOT NULL, `sonar` INTEGER NOT NULL, `vibrar` INTEGER NOT NULL, `repetir` INTEGER NOT NULL, `sonarSiempre` INTEGER NOT NULL, `mensajeAlarma` TEXT, PRIMARY KEY(`idHabito`, `idAlarma`), FOREIGN KEY(`idHabito`) REFERENCES `Habitos`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlarmaXHabito_idAlarma` ON `AlarmaXHabito` (`idAlarma`)");
                // When an insert leaves out vigente, it defaults to 1. The validation step expects
                // that default as the string "1".
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubtareaXHabito` (`idSubtarea` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idHabito` INTEGER NOT NULL, `nombre` TEXT, `vigente` INTEGER NOT NULL DEFAULT 1, FOREIGN KEY(`idHabito`) REFERENCES `Habitos`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubtareaXHabito_idHabito` ON `SubtareaXHabito` (`idHabito`)");
                // Deleting a habit cascades to its subtasks, and that delete cascades again to
                // these per-day rows. Both steps need foreign_keys set to ON, which onOpen does.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubtareaXDia` (`id_SXH` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `estado` INTEGER NOT NULL, PRIMARY KEY(`id_SXH`, `fecha`), FOREIGN KEY(`id_SXH`) REFERENCES `SubtareaXHabito`(`idSubtarea`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Configs` (`codigo` INTEGER NOT NULL, `nombre` TEXT, `valor` TEXT, PRIMARY KEY(`codigo`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Categorias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_nombre` TEXT, `cod_color` INTEGER NOT NULL, `cod_icono` INTEGER NOT NULL)");
                // The single row with id 42 stores the identity hash, so a later open can tell
                // whether the file was built from this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must equal the first hash passed to RoomOpenHelper below. If the two
                // differ, the file is treated as a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b8d78079f82c3a44106083f12002216')");
            }

            // RoomOpenHelper calls this when it falls back to destructive migration, and then
            // rebuilds the database with createAllTables. Each registered callback gets
            // onDestructiveMigration only after all seven tables are gone, so none of them sees
            // partial data.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Habitos`");
                _db.execSQL("DROP TABLE IF EXISTS `HabitoXDia`");
                _db.execSQL("DROP TABLE IF EXISTS `AlarmaXHabito`");
                _db.execSQL("DROP TABLE IF EXISTS `SubtareaXHabito`");
                _db.execSQL("DROP TABLE IF EXISTS `SubtareaXDia`");
                _db.execSQL("DROP TABLE IF EXISTS `Configs`");
                _db.execSQL("DROP TABLE IF EXISTS `Categorias`");
                if (DATABASE_Impl.this.mCallbacks != null) {
                    final int _size = DATABASE_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DATABASE_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // This runs after createAllTables has built a fresh database, so callbacks can seed
            // rows into the new tables.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (DATABASE_Impl.this.mCallbacks != null) {
                    final int _size = DATABASE_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DATABASE_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, not only the first, because the steps below apply per
            // connection.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base class field so that later database
                // operations go through this connection.
                DATABASE_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // The invalidation tracker is set up before user callbacks run, so writes made in
                // their onOpen are already tracked.
                DATABASE_Impl.this.internalInitInvalidationTracker(_db);
                if (DATABASE_Impl.this.mCallbacks != null) {
                    final int _size = DATABASE_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DATABASE_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes any FTS content-sync triggers before migrations run so they cannot block
            // table changes. None of the seven tables here is an FTS table.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table found in the database with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, declared type, NOT NULL flag and primary-key
                // position, where 0 means the column is not part of the key. For example, id is
                // INTEGER, not null and at key position 1.
                final HashMap<String, TableInfo.Column> _columnsHabitos = new HashMap<String, TableInfo.Column>(20);
                _columnsHabitos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHabitos.put("idPadre", new TableInfo.Column("idPadre", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("fecha_inicio", new TableInfo.Column("fecha_inicio", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("fecha_fin", new TableInfo.Column("fecha_fin", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("unidad", new TableInfo.Column("unidad", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("categoria", new TableInfo.Column("categoria", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("archivado", new TableInfo.Column("archivado", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("diasSemana", new TableInfo.Column("diasSemana", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("isTodo", new TableInfo.Column("isTodo", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("isPendiente", new TableInfo.Column("isPendiente", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("alarmReminder", new TableInfo.Column("alarmReminder", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("tipoCantidad", new TableInfo.Column("tipoCantidad", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("tipoFrecuencia", new TableInfo.Column("tipoFrecuencia", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("horaActividad", new TableInfo.Column("horaActividad", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("cantidadObjetivoActual", new TableInfo.Column("cantidadObjetivoActual", "REAL", true, 0, null, 1));
                _columnsHabitos.put("diasPorPeriodo", new TableInfo.Column("diasPorPeriodo", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("tipoPeriodo", new TableInfo.Column("tipoPeriodo", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("prioridad", new TableInfo.Column("prioridad", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHabitos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHabitos = new HashSet<TableInfo.Index>(1);
                _indicesHabitos.add(new TableInfo.Index("index_Habitos_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoHabitos = new TableInfo("Habitos", _columnsHabitos, _foreignKeysHabitos, _indicesHabitos);
                final TableInfo _existingHabitos = TableInfo.read(_db, "Habitos");
                // Validation stops at the first table that does not match. The message holds both
                // the expected and the found layout, and RoomOpenHelper refuses to open the
                // database when the result is false.
                if (!_infoHabitos.equals(_existingHabitos)) {
                    return new RoomOpenHelper.ValidationResult(false, "Habitos(com.pritedor.now.apps.Entities.Habito).\n"
                            + " Expected:\n" + _infoHabitos + "\n"
                            + " Found:\n" + _existingHabitos);
                }
                final HashMap<String, TableInfo.Column> _columnsHabitoXDia = new HashMap<String, TableInfo.Column>(14);
                // Key positions follow the order of the PRIMARY KEY clause. Here fecha is 1 and
                // id_HXD is 2, so swapping that clause without swapping these numbers would fail
                // validation.
                _columnsHabitoXDia.put("id_HXD", new TableInfo.Column("id_HXD", "INTEGER", true, 2, null, 1));
                _columnsHabitoXDia.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 1, null, 1));
                _columnsHabitoXDia.put("iniciado", new TableInfo.Column("iniciado", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("doneBoolean", new TableInfo.Column("doneBoolean", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("cantidadActual", new TableInfo.Column("cantidadActual", "REAL", true, 0, null, 1));
                _columnsHabitoXDia.put("mes", new TableInfo.Column("mes", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("semanaDelAno", new TableInfo.Column("semanaDelAno", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("ano", new TableInfo.Column("ano", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("dia", new TableInfo.Column("dia", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("numRacha", new TableInfo.Column("numRacha", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("diaSemana", new TableInfo.Column("diaSemana", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("cantidadObjetivo", new TableInfo.Column("cantidadObjetivo", "REAL", true, 0, null, 1));
                _columnsHabitoXDia.put("nota", new TableInfo.Column("nota", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHabitoXDia = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are referenced table, ON DELETE action, ON UPDATE action, local
                // columns and referenced columns. That matches the DDL for this table: ON DELETE
                // CASCADE and ON UPDATE NO ACTION.
                _foreignKeysHabitoXDia.add(new TableInfo.ForeignKey("Habitos", "CASCADE", "NO ACTION", Arrays.asList("id_HXD"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesHabitoXDia = new HashSet<TableInfo.Index>(3);
                _indicesHabitoXDia.add(new TableInfo.Index("index_HabitoXDia_id_HXD", false, Arrays.asList("id_HXD"), Arrays.asList("ASC")));
                _indicesHabitoXDia.add(new TableInfo.Index("index_HabitoXDia_fecha", false, Arrays.asList("fecha"), Arrays.asList("ASC")));
                _indicesHabitoXDia.add(new TableInfo.Index("index_HabitoXDia_iniciado", false, Arrays.asList("iniciado"), Arrays.asList("ASC")));
                final TableInfo _infoHabitoXDia = new TableInfo("HabitoXDia", _columnsHabitoXDia, _foreignKeysHabitoXDia, _indicesHabitoXDia);
                final TableInfo _existingHabitoXDia = TableInfo.read(_db, "HabitoXDia");
                if (!_infoHabitoXDia.equals(_existingHabitoXDia)) {
                    return new RoomOpenHelper.ValidationResult(false, "HabitoXDia(com.pritedor.now.apps.Entities.HabitoXDia).\n"
                            + " Expected:\n" + _infoHabitoXDia + "\n"
                            + " Found:\n" + _existingHabitoXDia);
                }
                final HashMap<String, TableInfo.Column> _columnsAlarmaXHabito = new HashMap<String, TableInfo.Column>(11);
                _columnsAlarmaXHabito.put("idHabito", new TableInfo.Column("idHabito", "INTEGER", true, 1, null, 1));
                _columnsAlarmaXHabito.put("idAlarma", new TableInfo.Column("idAlarma", "INTEGER", true, 2, null, 1));
                _columnsAlarmaXHabito.put("hora", new TableInfo.Column("hora", "TEXT", false, 0, null, 1));
                _columnsAlarmaXHabito.put("horaFin", new TableInfo.Column("horaFin", "TEXT", false, 0, null, 1));
                _columnsAlarmaXHabito.put("dias", new TableInfo.Column("dias", "TEXT", false, 0, null, 1));
                _columnsAlarmaXHabito.put("tipoAlarma", new TableInfo.Column("tipoAlarma", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("sonar", new TableInfo.Column("sonar", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("vibrar", new TableInfo.Column("vibrar", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("repetir", new TableInfo.Column("repetir", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("sonarSiempre", new TableInfo.Column("sonarSiempre", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("mensajeAlarma", new TableInfo.Column("mensajeAlarma", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmaXHabito = new HashSet<TableInfo.ForeignKey>(1);
                // Both actions are CASCADE here, unlike HabitoXDia, so changing a habit's id also
                // rewrites idHabito in its alarms.
                _foreignKeysAlarmaXHabito.add(new TableInfo.ForeignKey("Habitos", "CASCADE", "CASCADE", Arrays.asList("idHabito"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesAlarmaXHabito = new HashSet<TableInfo.Index>(1);
                // The second argument marks the index as unique, matching the CREATE UNIQUE INDEX
                // on idAlarma.
                _indicesAlarmaXHabito.add(new TableInfo.Index("index_AlarmaXHabito_idAlarma", true, Arrays.asList("idAlarma"), Arrays.asList("ASC")));
                final TableInfo _infoAlarmaXHabito = new TableInfo("AlarmaXHabito", _columnsAlarmaXHabito, _foreignKeysAlarmaXHabito, _indicesAlarmaXHabito);
                final TableInfo _existingAlarmaXHabito = TableInfo.read(_db, "AlarmaXHabito");
                if (!_infoAlarmaXHabito.equals(_existingAlarmaXHabito)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlarmaXHabito(com.pritedor.now.apps.Entities.AlarmaXHabito).\n"
                            + " Expected:\n" + _infoAlarmaXHabito + "\n"
                            + " Found:\n" + _existingAlarmaXHabito);
                }
                final HashMap<String, TableInfo.Column> _columnsSubtareaXHabito = new HashMap<String, TableInfo.Column>(4);
                _columnsSubtareaXHabito.put("idSubtarea", new TableInfo.Column("idSubtarea", "INTEGER", true, 1, null, 1));
                _columnsSubtareaXHabito.put("idHabito", new TableInfo.Column("idHabito", "INTEGER", true, 0, null, 1));
                _columnsSubtareaXHabito.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, 1));
                // The default value is compared as the text SQLite reports, "1". If the DEFAULT
                // clause in the DDL changes without this string, validation fails.
                _columnsSubtareaXHabito.put("vigente", new TableInfo.Column("vigente", "INTEGER", true, 0, "1", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubtareaXHabito = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysSubtareaXHabito.add(new TableInfo.ForeignKey("Habitos", "CASCADE", "CASCADE", Arrays.asList("idHabito"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSubtareaXHabito = new HashSet<TableInfo.Index>(1);
                _indicesSubtareaXHabito.add(new TableInfo.Index("index_SubtareaXHabito_idHabito", false, Arrays.asList("idHabito"), Arrays.asList("ASC")));
                final TableInfo _infoSubtareaXHabito = new TableInfo("SubtareaXHabito", _columnsSubtareaXHabito, _foreignKeysSubtareaXHabito, _indicesSubtareaXHabito);
                final TableInfo _existingSubtareaXHabito = TableInfo.read(_db, "SubtareaXHabito");
                if (!_infoSubtareaXHabito.equals(_existingSubtareaXHabito)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubtareaXHabito(com.pritedor.now.apps.entities.SubtareaXHabito).\n"
                            + " Expected:\n" + _infoSubtareaXHabito + "\n"
                            + " Found:\n" + _existingSubtareaXHabito);
                }
                final HashMap<String, TableInfo.Column> _columnsSubtareaXDia = new HashMap<String, TableInfo.Column>(3);
                // The key order here is the reverse of HabitoXDia: id_SXH is at position 1 and
                // fecha at position 2, as in PRIMARY KEY(id_SXH, fecha).
                _columnsSubtareaXDia.put("id_SXH", new TableInfo.Column("id_SXH", "INTEGER", true, 1, null, 1));
                _columnsSubtareaXDia.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 2, null, 1));
                _columnsSubtareaXDia.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubtareaXDia = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysSubtareaXDia.add(new TableInfo.ForeignKey("SubtareaXHabito", "CASCADE", "CASCADE", Arrays.asList("id_SXH"), Arrays.asList("idSubtarea")));
                // No index is declared, so an index added to this table in the file without being
                // added here would cause a mismatch.
                final HashSet<TableInfo.Index> _indicesSubtareaXDia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubtareaXDia = new TableInfo("SubtareaXDia", _columnsSubtareaXDia, _foreignKeysSubtareaXDia, _indicesSubtareaXDia);
                final TableInfo _existingSubtareaXDia = TableInfo.read(_db, "SubtareaXDia");
                if (!_infoSubtareaXDia.equals(_existingSubtareaXDia)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubtareaXDia(com.pritedor.now.apps.entities.SubtareaXDia).\n"
                            + " Expected:\n" + _infoSubtareaXDia + "\n"
                            + " Found:\n" + _existingSubtareaXDia);
                }
                final HashMap<String, TableInfo.Column> _columnsConfigs = new HashMap<String, TableInfo.Column>(3);
                _columnsConfigs.put("codigo", new TableInfo.Column("codigo", "INTEGER", true, 1, null, 1));
                _columnsConfigs.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, 1));
                _columnsConfigs.put("valor", new TableInfo.Column("valor", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfigs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfigs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfigs = new TableInfo("Configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
                final TableInfo _existingConfigs = TableInfo.read(_db, "Configs");
                if (!_infoConfigs.equals(_existingConfigs)) {
                    return new RoomOpenHelper.ValidationResult(false, "Configs(com.pritedor.now.apps.entities.VariableConfig).\n"
                            + " Expected:\n" + _infoConfigs + "\n"
                            + " Found:\n" + _existingConfigs);
                }
                // Categorias has no foreign keys, and no other table declares a foreign key to it,
                // so deleting a category does not cascade anywhere.
                final HashMap<String, TableInfo.Column> _columnsCategorias = new HashMap<String, TableInfo.Column>(4);
                _columnsCategorias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCategorias.put("cod_nombre", new TableInfo.Column("cod_nombre", "TEXT", false, 0, null, 1));
                _columnsCategorias.put("cod_color", new TableInfo.Column("cod_color", "INTEGER", true, 0, null, 1));
                _columnsCategorias.put("cod_icono", new TableInfo.Column("cod_icono", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategorias = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategorias = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategorias = new TableInfo("Categorias", _columnsCategorias, _foreignKeysCategorias, _indicesCategorias);
                final TableInfo _existingCategorias = TableInfo.read(_db, "Categorias");
                if (!_infoCategorias.equals(_existingCategorias)) {
                    return new RoomOpenHelper.ValidationResult(false, "Categorias(com.pritedor.now.apps.entities.categories.Categoria).\n"
                            + " Expected:\n" + _infoCategorias + "\n"
                            + " Found:\n" + _existingCategorias);
                }
                // Reached only when all seven tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b8d78079f82c3a44106083f12002216", "00bf735d2547e90de8bb65971a83b5ee");
        // The open helper is given the database name and the callback above.
        // SupportSQLiteOpenHelper treats a null name as an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                                            .name(config.name)
                                            .callback(_openCallback)
                                            .build();
        // The factory comes from the database configuration, so the SQLite implementation that
        // actually opens the file is chosen by whoever built that configuration.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // No automatic migrations are declared, so the list is empty and the spec map is not read.
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    // Returns an empty set because no auto-migration needs a spec class.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Lists, for each DAO, the type converter classes it needs, so the base class can check that
    // those converters were supplied.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO interface is mapped to the converter classes its implementation reports. The one
        // DAO returned by this class appears here.
        _typeConvertersMap.put(USERDAO.class, USERDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
