/*
 * Implements the Room database behind AppDataLocal for four tables: notes, browser,
 * ResultCalculator and question. createOpenHelper wraps a RoomOpenHelper delegate, and Room calls
 * its callbacks to create, drop, open and validate the schema when the database file is opened.
 * The schema is spelled out in several places: the CREATE and DROP statements, the validation
 * specs, clearAllTables and the invalidation tracker's table list. A table or column change has to
 * be made in all of them. getDao lazily builds one AppDaoImpl bound to this database and shares it
 * across threads.
 */
package com.seldemex.calculator_lock.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AppDao;
import app.data.dao.AppDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataLocal_Impl extends AppDataLocal {
  /**
   * Volatile so that a DAO published inside getDao's locked branch is seen fully built by threads
   * that take the unlocked fast path.
   */
  public volatile AppDao _AppDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Delegate version 1 is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash that Room checks against room_master_table on open, so the
    // hash written in createAllTables must equal the first of them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Runs only on a fresh database file, and IF NOT EXISTS makes a rerun harmless. Each table
        // has a single-column primary key and no indices or foreign keys, which matches the empty
        // sets checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `date_update` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browser` (`base_url` TEXT NOT NULL, `icon` TEXT, `title` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`base_url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultCalculator` (`id` INTEGER NOT NULL, `result` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `question` INTEGER NOT NULL, `customquestion` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21f17e35195a0ca96482c66f3f62b253')");
      }

      // Used for destructive migration: drops the four data tables but keeps room_master_table. It
      // then tells each registered callback, so callbacks can react to the lost data.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        _db.execSQL("DROP TABLE IF EXISTS `browser`");
        _db.execSQL("DROP TABLE IF EXISTS `ResultCalculator`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        if (mCallbacks != null) {
          for (Iterator<RoomDatabase.Callback> _i = mCallbacks.iterator(); _i.hasNext();) {
            _i.next().onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (Iterator<RoomDatabase.Callback> _i = mCallbacks.iterator(); _i.hasNext();) {
            _i.next().onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so queries issued from those callbacks see an open database and are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (Iterator<RoomDatabase.Callback> _i = mCallbacks.iterator(); _i.hasNext();) {
            _i.next().onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
       // Removes any FTS content-sync triggers left behind after a migration.
       DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table as SQLite reports it with the expected spec, in the order notes,
      // browser, ResultCalculator, question. It stops at the first mismatch and returns false with
      // an Expected/Found text. Each Column takes a name, type affinity, not-null flag,
      // primary-key position (0 for none), default value and creation source. For example, noteId
      // is INTEGER, NOT NULL and the first key column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsNotes.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsNotes.put("date_update", new TableInfo.Column("date_update", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (! _infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(com.seldemex.calculator_lock.database.entity.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsBrowser = new HashMap<String, TableInfo.Column>(4);
        _columnsBrowser.put("base_url", new TableInfo.Column("base_url", "TEXT", true, 1, null, 1));
        _columnsBrowser.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsBrowser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBrowser.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowser = new TableInfo("browser", _columnsBrowser, _foreignKeysBrowser, _indicesBrowser);
        final TableInfo _existingBrowser = TableInfo.read(_db, "browser");
        if (! _infoBrowser.equals(_existingBrowser)) {
          return new RoomOpenHelper.ValidationResult(false, "browser(com.seldemex.calculator_lock.database.entity.BrowserModel).\n"
                  + " Expected:\n" + _infoBrowser + "\n"
                  + " Found:\n" + _existingBrowser);
        }
        final HashMap<String, TableInfo.Column> _columnsResultCalculator = new HashMap<String, TableInfo.Column>(2);
        _columnsResultCalculator.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsResultCalculator.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultCalculator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultCalculator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultCalculator = new TableInfo("ResultCalculator", _columnsResultCalculator, _foreignKeysResultCalculator, _indicesResultCalculator);
        final TableInfo _existingResultCalculator = TableInfo.read(_db, "ResultCalculator");
        if (! _infoResultCalculator.equals(_existingResultCalculator)) {
          return new RoomOpenHelper.ValidationResult(false, "ResultCalculator(com.seldemex.calculator_lock.database.entity.ResultCalculator).\n"
                  + " Expected:\n" + _infoResultCalculator + "\n"
                  + " Found:\n" + _existingResultCalculator);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("question", new TableInfo.Column("question", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("customquestion", new TableInfo.Column("customquestion", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.seldemex.calculator_lock.database.entity.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // Reached only when all four tables match; an earlier false result makes Room refuse to
        // open the database and report the message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "21f17e35195a0ca96482c66f3f62b253", "9e48c285d66a4d2329e7350c42875456");
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory builds the SQLite helper from the database name and the Room
    // callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. The four DELETEs share one transaction, so if one throws,
    // none of the deletions are committed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `browser`");
      _db.execSQL("DELETE FROM `ResultCalculator`");
      _db.execSQL("DELETE FROM `question`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even on failure and then forces a full WAL
      // checkpoint, so deleted pages leave the write-ahead log. VACUUM runs only when no outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker watches only
    // the four named tables for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes","browser","ResultCalculator","question");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppDao declares no type converters, so its entry is an empty list.
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations or specs are declared here, so both lookups return empty collections.
    return Arrays.asList();
  }

  @Override
  public AppDao getDao() {
    // Double-checked locking: the unsynchronised read skips the lock once the DAO exists. The
    // second null check inside the lock stops two racing threads from each building an AppDaoImpl.
    if (_AppDao != null) {
      return _AppDao;
    } else {
      synchronized(this) {
        if(_AppDao == null) {
          _AppDao = new AppDaoImpl(this);
        }
        return _AppDao;
      }
    }
  }
}
