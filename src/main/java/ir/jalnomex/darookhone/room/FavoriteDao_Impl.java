/*
 * Runs the SQL behind FavoriteDao. Statements are prepared once in the constructor through Room's
 * adapters. Each write opens a transaction, runs its statement and commits only if it finished
 * without throwing. Reads take a pooled query, map each cursor row to a Favorite through
 * __entityCursorConverter, and close the cursor and release the query in finally.
 */
package ir.jalnomex.darookhone.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed FavoriteDao. Each write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  /**
   * Binds a Favorite's four fields to the INSERT statement, with key first.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavorite;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWithxId;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a key of 0 into NULL, so the table assigns the key.
        return "INSERT OR ABORT INTO `Favorite`(`key`,`name`,`type`,`xId`) VALUES (nullif(?, 0),?,?,?)";
      }

      // A null name or type is bound as SQL NULL, since bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getKey());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getXId());
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // Rows match by key alone. A Favorite that was never read back still has key 0, and no
        // AUTOINCREMENT key is 0, so nothing is deleted for it.
        return "DELETE FROM `Favorite` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getKey());
      }
    };
    this.__preparedStmtOfDeleteWithxId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase favorite still names the Favorite table, because SQLite table names ignore
        // case.
        return "DELETE FROM favorite WHERE xId=? AND type=?";
      }
    };
  }

  @Override
  public void insert(Favorite favorite) {
    __db.beginTransaction();
    try {
      // OR ABORT makes a duplicate nonzero key throw SQLiteConstraintException; the transaction
      // then ends without a commit.
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Favorite favorite) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWithxId(int xId, String type) {
    // The shared statement is reused across calls and is handed back in finally even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithxId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, xId);
      _argIndex = 2;
      // A null type binds NULL, and type=NULL is never true in SQL, so no row is deleted.
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithxId.release(_stmt);
    }
  }

  @Override
  public List<Favorite> getAll() {
    final String _sql = "SELECT * FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Favorite getWithxId(int xId, String type) {
    final String _sql = "SELECT * FROM favorite WHERE xId=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xId);
    _argIndex = 2;
    // A null type finds no row, since type=NULL matches nothing, so the result is null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    // When several rows match, only the first is returned.
    try {
      // No matching row gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Favorite __entityCursorConverter(Cursor cursor) {
    final Favorite _entity = new Favorite();
    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
    // result; a NULL name or type comes back as null.
    _entity.setKey(cursor.getInt(cursor.getColumnIndexOrThrow("key")));
    _entity.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
    _entity.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
    _entity.setXId(cursor.getInt(cursor.getColumnIndexOrThrow("xId")));
    return _entity;
  }
}
