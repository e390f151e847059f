package com.pritedor.now.apps.DB;

import dao.AlarmaDao;
import dao.AlarmaDaoImpl;
import dao.CategoriaDao;
import dao.CategoriaDaoImpl;
import dao.HabitoDao;
import dao.HabitoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r0.m0_2;
import r0.o_2;

import v0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DATABASE_Impl extends DATABASE {
    private volatile HabitoDao _habitoDao;

    private volatile CategoriaDao _categoriaDao;

    private volatile AlarmaDao _alarmaDao;

    @Override
    public HabitoDao habitoDao() {
        if (_habitoDao != null) {
            return _habitoDao;
        } else {
            synchronized (this) {
                // The field is checked a second time inside the lock so that two threads passing
                // the first null check create only one instance. The field is volatile, which
                // makes the second thread see the first thread's write.
                if(_habitoDao == null) {
                    _habitoDao = new HabitoDaoImpl(this);
                }
                return _habitoDao;
            }
        }
    }

    @Override
    public AlarmaDao alarmaDao() {
        if (_alarmaDao != null) {
            return _alarmaDao;
        } else {
            synchronized (this) {
                if(_alarmaDao == null) {
                    _alarmaDao = new AlarmaDaoImpl(this);
                }
                return _alarmaDao;
            }
        }
    }

    @Override
    public CategoriaDao categoriaDao() {
        if (_categoriaDao != null) {
            return _categoriaDao;
        } else {
            synchronized (this) {
                if(_categoriaDao == null) {
                    _categoriaDao = new CategoriaDaoImpl(this);
                }
                return _categoriaDao;
            }
        }
    }

    @Override
    protected o_2 g() {
        // Both maps start empty because this schema declares no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names are the tables this tracker watches. They must list every table created in
        // the callback below, or writes to any table left out will not notify observers.
        return new o_2(this, _shadowTablesMap, _viewTables, "Habitos","HabitoXDia","AlarmaXHabito","SubtareaXHabito","SubtareaXDia","Configs","Categorias");
    }

    @Override
    protected h_2 h(r0.f_2 config) {
        final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(8) {
            // Creates every table and index of schema version 8
            @Override
            public void a(v0.g_2 _db) {
                // Creation order matters: Habitos is created before the tables whose foreign keys
                // reference it, and SubtareaXHabito before SubtareaXDia. Each statement uses IF
                // NOT EXISTS, so running this again on a database that already has the tables
                // leaves them unchanged.
                _db.h("CREATE TABLE IF NOT EXISTS `Habitos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPadre` INTEGER NOT NULL, `nombre` TEXT, `descripcion` TEXT, `fecha_inicio` TEXT, `fecha_fin` TEXT, `unidad` TEXT, `categoria` INTEGER NOT NULL, `archivado` INTEGER NOT NULL, `diasSemana` TEXT, `isTodo` INTEGER NOT NULL, `isPendiente` INTEGER NOT NULL, `alarmReminder` INTEGER NOT NULL, `tipoCantidad` INTEGER NOT NULL, `tipoFrecuencia` INTEGER NOT NULL, `horaActividad` TEXT, `cantidadObjetivoActual` REAL NOT NULL, `diasPorPeriodo` INTEGER NOT NULL, `tipoPeriodo` INTEGER NOT NULL, `prioridad` INTEGER NOT NULL)");
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_Habitos_id` ON `Habitos` (`id`)");
                _db.h("CREATE TABLE IF NOT EXISTS `HabitoXDia` (`id_HXD` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `iniciado` INTEGER NOT NULL, `estado` INTEGER NOT NULL, `doneBoolean` INTEGER NOT NULL, `cantidadActual` REAL NOT NULL, `mes` INTEGER NOT NULL, `semanaDelAno` INTEGER NOT NULL, `ano` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `numRacha` INTEGER NOT NULL, `diaSemana` INTEGER NOT NULL, `cantidadObjetivo` REAL NOT NULL, `nota` TEXT, PRIMARY KEY(`fecha`, `id_HXD`), FOREIGN KEY(`id_HXD`) REFERENCES `Habitos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.h("CREATE INDEX IF NOT EXISTS `index_HabitoXDia_id_HXD` ON `HabitoXDia` (`id_HXD`)");
                _db.h("CREATE INDEX IF NOT EXISTS `index_HabitoXDia_fecha` ON `HabitoXDia` (`fecha`)");
                _db.h("CREATE INDEX IF NOT EXISTS `index_HabitoXDia_iniciado` ON `HabitoXDia` (`iniciado`)");
                _db.h("CREATE TABLE IF NOT EXISTS `AlarmaXHabito` (`idHabito` INTEGER NOT NULL, `idAlarma` INTEGER NOT NULL, `hora` TEXT, `horaFin` TEXT, `dias` TEXT, `tipoAlarma` INTEGER NOT NULL, `sonar` INTEGER NOT NULL, `vibrar` INTEGER NOT NULL, `repetir` INTEGER NOT NULL, `sonarSiempre` INTEGER NOT NULL, `mensajeAlarma` TEXT, PRIMARY KEY(`idHabito`, `idAlarma`), FOREIGN KEY(`idHabito`) REFERENCES `Habitos`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlarmaXHabito_idAlarma` ON `AlarmaXHabito` (`idAlarma`)");
                _db.h("CREATE TABLE IF NOT EXISTS `SubtareaXHabito` (`idSubtarea` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idHabito` INTEGER NOT NULL, `nombre` TEXT, `vigente` INTEGER NOT NULL DEFAULT 1, FOREIGN KEY(`idHabito`) REFERENCES `Habitos`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.h("CREATE INDEX IF NOT EXISTS `index_SubtareaXHabito_idHabito` ON `SubtareaXHabito` (`idHabito`)");
                // SubtareaXDia has no index of its own; the validation below expects an empty
                // index set, so adding one here also requires adding it there.
                _db.h("CREATE TABLE IF NOT EXISTS `SubtareaXDia` (`id_SXH` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `estado` INTEGER NOT NULL, PRIMARY KEY(`id_SXH`, `fecha`), FOREIGN KEY(`id_SXH`) REFERENCES `SubtareaXHabito`(`idSubtarea`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.h("CREATE TABLE IF NOT EXISTS `Configs` (`codigo` INTEGER NOT NULL, `nombre` TEXT, `valor` TEXT, PRIMARY KEY(`codigo`))");
                _db.h("CREATE TABLE IF NOT EXISTS `Categorias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_nombre` TEXT, `cod_color` INTEGER NOT NULL, `cod_icono` INTEGER NOT NULL)");
                _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The id 42 row and this hash must equal the first hash passed to the open
                // callback below; a stored hash that differs makes the open check treat the file
                // as a different schema.
                _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b8d78079f82c3a44106083f12002216')");
            }

            @Override
            public void b(v0.g_2 _db) {
                // Only tables are dropped; their indexes go with them. Because none of the drops
                // is wrapped in a transaction here, the order matters only for foreign key checks
                // while they are enabled.
                _db.h("DROP TABLE IF EXISTS `Habitos`");
                _db.h("DROP TABLE IF EXISTS `HabitoXDia`");
                _db.h("DROP TABLE IF EXISTS `AlarmaXHabito`");
                _db.h("DROP TABLE IF EXISTS `SubtareaXHabito`");
                _db.h("DROP TABLE IF EXISTS `SubtareaXDia`");
                _db.h("DROP TABLE IF EXISTS `Configs`");
                _db.h("DROP TABLE IF EXISTS `Categorias`");
                // The callback list may be null when no callbacks were registered, so each loop
                // here is guarded.
                if (DATABASE_Impl.this.h != null) {
                    final int _size = DATABASE_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DATABASE_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(v0.g_2 _db) {
                if (DATABASE_Impl.this.h != null) {
                    final int _size = DATABASE_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DATABASE_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(v0.g_2 _db) {
                // The opened handle is stored on the database before anything else here, so the
                // calls that follow can already reach it.
                DATABASE_Impl.this.a = _db;
                // Foreign keys are switched on for every connection before listeners run, so the
                // ON DELETE CASCADE clauses on HabitoXDia, AlarmaXHabito, SubtareaXHabito and
                // SubtareaXDia actually remove child rows when a Habitos or SubtareaXHabito row is
                // deleted.
                _db.h("PRAGMA foreign_keys = ON");
                DATABASE_Impl.this.v(_db);
                if (DATABASE_Impl.this.h != null) {
                    final int _size = DATABASE_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DATABASE_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(v0.g_2 _db) {
            }

            @Override
            public void f(v0.g_2 _db) {
                t0.b_2.a(_db);
            }

            // Compares each table found in the database with the expected schema
            @Override
            public m0_2.c_2 g(v0.g_2 _db) {
                // Every column, key and index listed in these maps must match the CREATE
                // statements above exactly (type, not-null flag, primary key position, default),
                // or this check fails on a freshly created database.
                final HashMap<String, t0.f_2.a_2> _columnsHabitos = new HashMap<String, t0.f_2.a_2>(20);
                _columnsHabitos.put("id", new t0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsHabitos.put("idPadre", new t0.f_2.a_2("idPadre", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("nombre", new t0.f_2.a_2("nombre", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("descripcion", new t0.f_2.a_2("descripcion", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("fecha_inicio", new t0.f_2.a_2("fecha_inicio", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("fecha_fin", new t0.f_2.a_2("fecha_fin", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("unidad", new t0.f_2.a_2("unidad", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("categoria", new t0.f_2.a_2("categoria", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("archivado", new t0.f_2.a_2("archivado", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("diasSemana", new t0.f_2.a_2("diasSemana", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("isTodo", new t0.f_2.a_2("isTodo", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("isPendiente", new t0.f_2.a_2("isPendiente", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("alarmReminder", new t0.f_2.a_2("alarmReminder", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("tipoCantidad", new t0.f_2.a_2("tipoCantidad", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("tipoFrecuencia", new t0.f_2.a_2("tipoFrecuencia", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("horaActividad", new t0.f_2.a_2("horaActividad", "TEXT", false, 0, null, 1));
                _columnsHabitos.put("cantidadObjetivoActual", new t0.f_2.a_2("cantidadObjetivoActual", "REAL", true, 0, null, 1));
                _columnsHabitos.put("diasPorPeriodo", new t0.f_2.a_2("diasPorPeriodo", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("tipoPeriodo", new t0.f_2.a_2("tipoPeriodo", "INTEGER", true, 0, null, 1));
                _columnsHabitos.put("prioridad", new t0.f_2.a_2("prioridad", "INTEGER", true, 0, null, 1));
                final HashSet<t0.f_2.c_2> _foreignKeysHabitos = new HashSet<t0.f_2.c_2>(0);
                final HashSet<t0.f_2.e_2> _indicesHabitos = new HashSet<t0.f_2.e_2>(1);
                _indicesHabitos.add(new t0.f_2.e_2("index_Habitos_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final t0.f_2 _infoHabitos = new t0.f_2("Habitos", _columnsHabitos, _foreignKeysHabitos, _indicesHabitos);
                final t0.f_2 _existingHabitos = t0.f_2.a(_db, "Habitos");
                // Tables are checked in a fixed order and the first mismatch is returned at once,
                // so the message names only one table even when several differ.
                if (!_infoHabitos.equals(_existingHabitos)) {
                    return new m0_2.c_2(false, "Habitos(com.pritedor.now.apps.entities.Habito).\n"
                            + " Expected:\n" + _infoHabitos + "\n"
                            + " Found:\n" + _existingHabitos);
                }
                final HashMap<String, t0.f_2.a_2> _columnsHabitoXDia = new HashMap<String, t0.f_2.a_2>(14);
                // The primary key position counts from 1 and follows the declared PRIMARY KEY
                // order: fecha is 1 and id_HXD is 2, matching PRIMARY KEY(`fecha`, `id_HXD`).
                _columnsHabitoXDia.put("id_HXD", new t0.f_2.a_2("id_HXD", "INTEGER", true, 2, null, 1));
                _columnsHabitoXDia.put("fecha", new t0.f_2.a_2("fecha", "TEXT", true, 1, null, 1));
                _columnsHabitoXDia.put("iniciado", new t0.f_2.a_2("iniciado", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("estado", new t0.f_2.a_2("estado", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("doneBoolean", new t0.f_2.a_2("doneBoolean", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("cantidadActual", new t0.f_2.a_2("cantidadActual", "REAL", true, 0, null, 1));
                _columnsHabitoXDia.put("mes", new t0.f_2.a_2("mes", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("semanaDelAno", new t0.f_2.a_2("semanaDelAno", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("ano", new t0.f_2.a_2("ano", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("dia", new t0.f_2.a_2("dia", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("numRacha", new t0.f_2.a_2("numRacha", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("diaSemana", new t0.f_2.a_2("diaSemana", "INTEGER", true, 0, null, 1));
                _columnsHabitoXDia.put("cantidadObjetivo", new t0.f_2.a_2("cantidadObjetivo", "REAL", true, 0, null, 1));
                _columnsHabitoXDia.put("nota", new t0.f_2.a_2("nota", "TEXT", false, 0, null, 1));
                final HashSet<t0.f_2.c_2> _foreignKeysHabitoXDia = new HashSet<t0.f_2.c_2>(1);
                // The second argument is the ON DELETE action and the third is the ON UPDATE
                // action, so this row reads as delete CASCADE, update NO ACTION.
                _foreignKeysHabitoXDia.add(new t0.f_2.c_2("Habitos", "CASCADE", "NO ACTION", Arrays.asList("id_HXD"), Arrays.asList("id")));
                final HashSet<t0.f_2.e_2> _indicesHabitoXDia = new HashSet<t0.f_2.e_2>(3);
                _indicesHabitoXDia.add(new t0.f_2.e_2("index_HabitoXDia_id_HXD", false, Arrays.asList("id_HXD"), Arrays.asList("ASC")));
                _indicesHabitoXDia.add(new t0.f_2.e_2("index_HabitoXDia_fecha", false, Arrays.asList("fecha"), Arrays.asList("ASC")));
                _indicesHabitoXDia.add(new t0.f_2.e_2("index_HabitoXDia_iniciado", false, Arrays.asList("iniciado"), Arrays.asList("ASC")));
                final t0.f_2 _infoHabitoXDia = new t0.f_2("HabitoXDia", _columnsHabitoXDia, _foreignKeysHabitoXDia, _indicesHabitoXDia);
                final t0.f_2 _existingHabitoXDia = t0.f_2.a(_db, "HabitoXDia");
                if (!_infoHabitoXDia.equals(_existingHabitoXDia)) {
                    return new m0_2.c_2(false, "HabitoXDia(com.pritedor.now.apps.entities.HabitoXDia).\n"
                            + " Expected:\n" + _infoHabitoXDia + "\n"
                            + " Found:\n" + _existingHabitoXDia);
                }
                final HashMap<String, t0.f_2.a_2> _columnsAlarmaXHabito = new HashMap<String, t0.f_2.a_2>(11);
                _columnsAlarmaXHabito.put("idHabito", new t0.f_2.a_2("idHabito", "INTEGER", true, 1, null, 1));
                // idAlarma is the second primary key column and also carries a unique index of its
                // own, so an alarm id cannot repeat even under a different habit.
                _columnsAlarmaXHabito.put("idAlarma", new t0.f_2.a_2("idAlarma", "INTEGER", true, 2, null, 1));
                _columnsAlarmaXHabito.put("hora", new t0.f_2.a_2("hora", "TEXT", false, 0, null, 1));
                _columnsAlarmaXHabito.put("horaFin", new t0.f_2.a_2("horaFin", "TEXT", false, 0, null, 1));
                _columnsAlarmaXHabito.put("dias", new t0.f_2.a_2("dias", "TEXT", false, 0, null, 1));
                _columnsAlarmaXHabito.put("tipoAlarma", new t0.f_2.a_2("tipoAlarma", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("sonar", new t0.f_2.a_2("sonar", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("vibrar", new t0.f_2.a_2("vibrar", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("repetir", new t0.f_2.a_2("repetir", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("sonarSiempre", new t0.f_2.a_2("sonarSiempre", "INTEGER", true, 0, null, 1));
                _columnsAlarmaXHabito.put("mensajeAlarma", new t0.f_2.a_2("mensajeAlarma", "TEXT", false, 0, null, 1));
                final HashSet<t0.f_2.c_2> _foreignKeysAlarmaXHabito = new HashSet<t0.f_2.c_2>(1);
                _foreignKeysAlarmaXHabito.add(new t0.f_2.c_2("Habitos", "CASCADE", "CASCADE", Arrays.asList("idHabito"), Arrays.asList("id")));
                final HashSet<t0.f_2.e_2> _indicesAlarmaXHabito = new HashSet<t0.f_2.e_2>(1);
                _indicesAlarmaXHabito.add(new t0.f_2.e_2("index_AlarmaXHabito_idAlarma", true, Arrays.asList("idAlarma"), Arrays.asList("ASC")));
                final t0.f_2 _infoAlarmaXHabito = new t0.f_2("AlarmaXHabito", _columnsAlarmaXHabito, _foreignKeysAlarmaXHabito, _indicesAlarmaXHabito);
                final t0.f_2 _existingAlarmaXHabito = t0.f_2.a(_db, "AlarmaXHabito");
                if (!_infoAlarmaXHabito.equals(_existingAlarmaXHabito)) {
                    return new m0_2.c_2(false, "AlarmaXHabito(com.pritedor.now.apps.entities.AlarmaXHabito).\n"
                            + " Expected:\n" + _infoAlarmaXHabito + "\n"
                            + " Found:\n" + _existingAlarmaXHabito);
                }
                final HashMap<String, t0.f_2.a_2> _columnsSubtareaXHabito = new HashMap<String, t0.f_2.a_2>(4);
                _columnsSubtareaXHabito.put("idSubtarea", new t0.f_2.a_2("idSubtarea", "INTEGER", true, 1, null, 1));
                _columnsSubtareaXHabito.put("idHabito", new t0.f_2.a_2("idHabito", "INTEGER", true, 0, null, 1));
                _columnsSubtareaXHabito.put("nombre", new t0.f_2.a_2("nombre", "TEXT", false, 0, null, 1));
                // The default is written as the text "1" because it has to match the DEFAULT 1
                // clause as SQLite reports it.
                _columnsSubtareaXHabito.put("vigente", new t0.f_2.a_2("vigente", "INTEGER", true, 0, "1", 1));
                final HashSet<t0.f_2.c_2> _foreignKeysSubtareaXHabito = new HashSet<t0.f_2.c_2>(1);
                _foreignKeysSubtareaXHabito.add(new t0.f_2.c_2("Habitos", "CASCADE", "CASCADE", Arrays.asList("idHabito"), Arrays.asList("id")));
                final HashSet<t0.f_2.e_2> _indicesSubtareaXHabito = new HashSet<t0.f_2.e_2>(1);
                _indicesSubtareaXHabito.add(new t0.f_2.e_2("index_SubtareaXHabito_idHabito", false, Arrays.asList("idHabito"), Arrays.asList("ASC")));
                final t0.f_2 _infoSubtareaXHabito = new t0.f_2("SubtareaXHabito", _columnsSubtareaXHabito, _foreignKeysSubtareaXHabito, _indicesSubtareaXHabito);
                final t0.f_2 _existingSubtareaXHabito = t0.f_2.a(_db, "SubtareaXHabito");
                if (!_infoSubtareaXHabito.equals(_existingSubtareaXHabito)) {
                    return new m0_2.c_2(false, "SubtareaXHabito(com.pritedor.now.apps.entities.SubtareaXHabito).\n"
                            + " Expected:\n" + _infoSubtareaXHabito + "\n"
                            + " Found:\n" + _existingSubtareaXHabito);
                }
                final HashMap<String, t0.f_2.a_2> _columnsSubtareaXDia = new HashMap<String, t0.f_2.a_2>(3);
                _columnsSubtareaXDia.put("id_SXH", new t0.f_2.a_2("id_SXH", "INTEGER", true, 1, null, 1));
                // In this table the key order is reversed compared with HabitoXDia: id_SXH is 1
                // and fecha is 2, following PRIMARY KEY(`id_SXH`, `fecha`).
                _columnsSubtareaXDia.put("fecha", new t0.f_2.a_2("fecha", "TEXT", true, 2, null, 1));
                _columnsSubtareaXDia.put("estado", new t0.f_2.a_2("estado", "INTEGER", true, 0, null, 1));
                final HashSet<t0.f_2.c_2> _foreignKeysSubtareaXDia = new HashSet<t0.f_2.c_2>(1);
                _foreignKeysSubtareaXDia.add(new t0.f_2.c_2("SubtareaXHabito", "CASCADE", "CASCADE", Arrays.asList("id_SXH"), Arrays.asList("idSubtarea")));
                final HashSet<t0.f_2.e_2> _indicesSubtareaXDia = new HashSet<t0.f_2.e_2>(0);
                final t0.f_2 _infoSubtareaXDia = new t0.f_2("SubtareaXDia", _columnsSubtareaXDia, _foreignKeysSubtareaXDia, _indicesSubtareaXDia);
                final t0.f_2 _existingSubtareaXDia = t0.f_2.a(_db, "SubtareaXDia");
                if (!_infoSubtareaXDia.equals(_existingSubtareaXDia)) {
                    return new m0_2.c_2(false, "SubtareaXDia(com.pritedor.now.apps.entities.SubtareaXDia).\n"
                            + " Expected:\n" + _infoSubtareaXDia + "\n"
                            + " Found:\n" + _existingSubtareaXDia);
                }
                final HashMap<String, t0.f_2.a_2> _columnsConfigs = new HashMap<String, t0.f_2.a_2>(3);
                _columnsConfigs.put("codigo", new t0.f_2.a_2("codigo", "INTEGER", true, 1, null, 1));
                _columnsConfigs.put("nombre", new t0.f_2.a_2("nombre", "TEXT", false, 0, null, 1));
                _columnsConfigs.put("valor", new t0.f_2.a_2("valor", "TEXT", false, 0, null, 1));
                final HashSet<t0.f_2.c_2> _foreignKeysConfigs = new HashSet<t0.f_2.c_2>(0);
                final HashSet<t0.f_2.e_2> _indicesConfigs = new HashSet<t0.f_2.e_2>(0);
                final t0.f_2 _infoConfigs = new t0.f_2("Configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
                final t0.f_2 _existingConfigs = t0.f_2.a(_db, "Configs");
                if (!_infoConfigs.equals(_existingConfigs)) {
                    return new m0_2.c_2(false, "Configs(com.pritedor.now.apps.entities.VariableConfig).\n"
                            + " Expected:\n" + _infoConfigs + "\n"
                            + " Found:\n" + _existingConfigs);
                }
                final HashMap<String, t0.f_2.a_2> _columnsCategorias = new HashMap<String, t0.f_2.a_2>(4);
                _columnsCategorias.put("id", new t0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCategorias.put("cod_nombre", new t0.f_2.a_2("cod_nombre", "TEXT", false, 0, null, 1));
                _columnsCategorias.put("cod_color", new t0.f_2.a_2("cod_color", "INTEGER", true, 0, null, 1));
                _columnsCategorias.put("cod_icono", new t0.f_2.a_2("cod_icono", "INTEGER", true, 0, null, 1));
                final HashSet<t0.f_2.c_2> _foreignKeysCategorias = new HashSet<t0.f_2.c_2>(0);
                final HashSet<t0.f_2.e_2> _indicesCategorias = new HashSet<t0.f_2.e_2>(0);
                final t0.f_2 _infoCategorias = new t0.f_2("Categorias", _columnsCategorias, _foreignKeysCategorias, _indicesCategorias);
                final t0.f_2 _existingCategorias = t0.f_2.a(_db, "Categorias");
                if (!_infoCategorias.equals(_existingCategorias)) {
                    return new m0_2.c_2(false, "Categorias(com.pritedor.now.apps.entities.categories.Categoria).\n"
                            + " Expected:\n" + _infoCategorias + "\n"
                            + " Found:\n" + _existingCategorias);
                }
                // This is reached only when all seven tables match.
                return new m0_2.c_2(true, null);
            }
        }, "4b8d78079f82c3a44106083f12002216", "00bf735d2547e90de8bb65971a83b5ee");
        // The builder takes the context and the database name from the given configuration,
        // attaches the open callback above, and hands the result to the factory from the
        // configuration.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
                                            .c(config.b)
                                            .b(_openCallback)
                                            .a();
        final h_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<s0.a_2> j(Map<Class<Object>, Object> autoMigrationSpecsMap) {
        // An empty list: this database registers no automatic migrations.
        return Arrays.asList(new s0.a_2[0]);
    }

    @Override
    public Set<Class<Object>> p() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO interface is mapped to the converter classes its implementation reports. All
        // three DAOs returned by this class appear here.
        _typeConvertersMap.put(HabitoDao.class, dao.HabitoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CategoriaDao.class, dao.CategoriaDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AlarmaDao.class, dao.AlarmaDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
