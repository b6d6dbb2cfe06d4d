/*
 * Room's implementation of AppDatabase. createOpenHelper supplies the version 1 schema: on first
 * creation it makes the Favorite and Daroo tables plus room_master_table, and on each open it
 * records the database and starts the invalidation tracker before any user callbacks run. The
 * tracker watches both tables, so observers learn of writes to them. Each DAO getter creates its
 * DAO once per database instance and returns that same object on later calls.
 */
package ir.jalnomex.darookhone.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.jalnomex.darookhone.room.localdaroo.DarooDao;
import ir.jalnomex.darookhone.room.localdaroo.DarooDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of AppDatabase, version 1, with the Favorite and Daroo tables.
 */
@SuppressWarnings("unchecked")
public final class DatabaseClient_AppDatabase_Impl extends DatabaseClient.AppDatabase {
  /**
   * volatile, so the unlocked read in favoriteDao sees a fully built DAO published by another
   * thread.
   */
  private volatile FavoriteDao _favoriteDao;

  private volatile DarooDao _darooDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives version 1 and the two hashes below. It creates the tables on a fresh
    // file and, on later opens, compares the identity_hash stored in room_master_table with the
    // expected one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names match the DAOs' SQL; each key is assigned by the table when NULL is inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `xId` INTEGER NOT NULL)");
        // AUTOINCREMENT keys start at 1 and are not reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Daroo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `daroo` TEXT, `goroh_daroyi` TEXT, `mechanism` TEXT, `mavared_mored_masraf` TEXT, `mizan_masraf` TEXT, `tozihat_daro` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c6e0b2d94e7f8c5a1b3d6e9f0a21')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `Daroo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the callbacks run, so they can already use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 has no migrations to check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c6e0b2d94e7f8c5a1b3d6e9f0a21", "5d0e8b7a4c2f1e9d6b3a0c8f7e5d4b21");
    // The helper takes the file name from the configuration and uses _openCallback for creation,
    // opening and version handling.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to these two tables are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Favorite","Daroo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `Daroo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded; the checkpoint moves the
      // write-ahead log back into the database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Double-checked: the lock is taken only until the DAO exists, and the second check inside it
    // stops two threads from each creating one.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public DarooDao darooDao() {
    if (_darooDao != null) {
      return _darooDao;
    } else {
      synchronized(this) {
        if(_darooDao == null) {
          _darooDao = new DarooDao_Impl(this);
        }
        return _darooDao;
      }
    }
  }
}
