/*
 * Implements DarooDao against a RoomDatabase. Each write runs in its own transaction, which
 * commits only when the statement finishes without throwing. Each read maps cursor columns onto
 * new Daroo objects through their setters. Insert, update and delete reuse adapters built once in
 * the constructor, whose bind methods copy Daroo fields into statement slots by position.
 * deleteWithId instead borrows a shared prepared statement that must be released after the
 * transaction ends. Queries acquire pooled RoomSQLiteQuery objects and close the cursor and
 * release the query in finally blocks.
 */
package ir.jalnomex.darookhone.room.localdaroo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DarooDao_Impl implements DarooDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDaroo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDaroo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDaroo;

  /**
   * Shared statement for deleteWithId; each acquire is paired with a release in the finally block
   * there.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithId;

  public DarooDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Slot order in bind must match the column list in createQuery: id is slot 1, then the six
    // String columns in slots 2 to 7.
    this.__insertionAdapterOfDaroo = new EntityInsertionAdapter<Daroo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Daroo built with the no-arg constructor,
        // whose id is 0, is inserted with a NULL id; any other id is stored as given. OR ABORT
        // makes a conflicting row throw instead of replacing the existing one.
        return "INSERT OR ABORT INTO `Daroo`(`id`,`daroo`,`goroh_daroyi`,`mechanism`,`mavared_mored_masraf`,`mizan_masraf`,`tozihat_daro`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Daroo value) {
        stmt.bindLong(1, value.getId());
        // Null fields go through bindNull, because bindString does not accept null; the same check
        // repeats for every String column here and in the update adapter.
        if (value.getDaroo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDaroo());
        }
        if (value.getGoroh_daroyi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoroh_daroyi());
        }
        if (value.getMechanism() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMechanism());
        }
        if (value.getMavared_mored_masraf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMavared_mored_masraf());
        }
        if (value.getMizan_masraf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMizan_masraf());
        }
        if (value.getTozihat_daro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTozihat_daro());
        }
      }
    };
    // Deletes by primary key only; the other fields of the passed Daroo are never read.
    this.__deletionAdapterOfDaroo = new EntityDeletionOrUpdateAdapter<Daroo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Daroo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Daroo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDaroo = new EntityDeletionOrUpdateAdapter<Daroo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, in slot 1 for SET and slot 8 for WHERE, so the matched row keeps
        // its id; a Daroo whose id matches no row updates nothing.
        return "UPDATE OR ABORT `Daroo` SET `id` = ?,`daroo` = ?,`goroh_daroyi` = ?,`mechanism` = ?,`mavared_mored_masraf` = ?,`mizan_masraf` = ?,`tozihat_daro` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Daroo value) {
        stmt.bindLong(1, value.getId());
        if (value.getDaroo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDaroo());
        }
        if (value.getGoroh_daroyi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoroh_daroyi());
        }
        if (value.getMechanism() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMechanism());
        }
        if (value.getMavared_mored_masraf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMavared_mored_masraf());
        }
        if (value.getMizan_masraf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMizan_masraf());
        }
        if (value.getTozihat_daro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTozihat_daro());
        }
        // Example: a Daroo with id 5 binds 5 here and in slot 1, giving SET id = 5 ... WHERE id =
        // 5.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single placeholder, bound with the id in deleteWithId; SQLite table names ignore case,
        // so daroo names the same table as `Daroo`.
        return "DELETE FROM daroo WHERE id=?";
      }
    };
  }

  @Override
  public void insert(Daroo daroo) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back; delete and update follow the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDaroo.insert(daroo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Daroo daroo) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDaroo.handle(daroo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Daroo daroo) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDaroo.handle(daroo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWithId(int daroo_id) {
    // Acquired before the transaction starts and released only after endTransaction, so a failing
    // execute still returns the statement to the shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, daroo_id);
      // An id with no matching row deletes nothing and throws nothing; the affected-row count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithId.release(_stmt);
    }
  }

  @Override
  public List<Daroo> getAll() {
    final String _sql = "SELECT * FROM daroo";
    // The second argument is the number of bind parameters, 0 here because the query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDaroo = _cursor.getColumnIndexOrThrow("daroo");
      final int _cursorIndexOfGorohDaroyi = _cursor.getColumnIndexOrThrow("goroh_daroyi");
      final int _cursorIndexOfMechanism = _cursor.getColumnIndexOrThrow("mechanism");
      final int _cursorIndexOfMavaredMoredMasraf = _cursor.getColumnIndexOrThrow("mavared_mored_masraf");
      final int _cursorIndexOfMizanMasraf = _cursor.getColumnIndexOrThrow("mizan_masraf");
      final int _cursorIndexOfTozihatDaro = _cursor.getColumnIndexOrThrow("tozihat_daro");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<Daroo> _result = new ArrayList<Daroo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Daroo _item;
        _item = new Daroo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDaroo;
        // getString returns null for a NULL column, so fields stored as null come back null.
        _tmpDaroo = _cursor.getString(_cursorIndexOfDaroo);
        _item.setDaroo(_tmpDaroo);
        final String _tmpGoroh_daroyi;
        _tmpGoroh_daroyi = _cursor.getString(_cursorIndexOfGorohDaroyi);
        _item.setGoroh_daroyi(_tmpGoroh_daroyi);
        final String _tmpMechanism;
        _tmpMechanism = _cursor.getString(_cursorIndexOfMechanism);
        _item.setMechanism(_tmpMechanism);
        final String _tmpMavared_mored_masraf;
        _tmpMavared_mored_masraf = _cursor.getString(_cursorIndexOfMavaredMoredMasraf);
        _item.setMavared_mored_masraf(_tmpMavared_mored_masraf);
        final String _tmpMizan_masraf;
        _tmpMizan_masraf = _cursor.getString(_cursorIndexOfMizanMasraf);
        _item.setMizan_masraf(_tmpMizan_masraf);
        final String _tmpTozihat_daro;
        _tmpTozihat_daro = _cursor.getString(_cursorIndexOfTozihatDaro);
        _item.setTozihat_daro(_tmpTozihat_daro);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query goes back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Daroo getWithId(int daroo_id) {
    final String _sql = "SELECT * FROM daroo WHERE id=?";
    // One bind parameter, filled with daroo_id on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, daroo_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDaroo = _cursor.getColumnIndexOrThrow("daroo");
      final int _cursorIndexOfGorohDaroyi = _cursor.getColumnIndexOrThrow("goroh_daroyi");
      final int _cursorIndexOfMechanism = _cursor.getColumnIndexOrThrow("mechanism");
      final int _cursorIndexOfMavaredMoredMasraf = _cursor.getColumnIndexOrThrow("mavared_mored_masraf");
      final int _cursorIndexOfMizanMasraf = _cursor.getColumnIndexOrThrow("mizan_masraf");
      final int _cursorIndexOfTozihatDaro = _cursor.getColumnIndexOrThrow("tozihat_daro");
      final Daroo _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Daroo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDaroo;
        _tmpDaroo = _cursor.getString(_cursorIndexOfDaroo);
        _result.setDaroo(_tmpDaroo);
        final String _tmpGoroh_daroyi;
        _tmpGoroh_daroyi = _cursor.getString(_cursorIndexOfGorohDaroyi);
        _result.setGoroh_daroyi(_tmpGoroh_daroyi);
        final String _tmpMechanism;
        _tmpMechanism = _cursor.getString(_cursorIndexOfMechanism);
        _result.setMechanism(_tmpMechanism);
        final String _tmpMavared_mored_masraf;
        _tmpMavared_mored_masraf = _cursor.getString(_cursorIndexOfMavaredMoredMasraf);
        _result.setMavared_mored_masraf(_tmpMavared_mored_masraf);
        final String _tmpMizan_masraf;
        _tmpMizan_masraf = _cursor.getString(_cursorIndexOfMizanMasraf);
        _result.setMizan_masraf(_tmpMizan_masraf);
        final String _tmpTozihat_daro;
        _tmpTozihat_daro = _cursor.getString(_cursorIndexOfTozihatDaro);
        _result.setTozihat_daro(_tmpTozihat_daro);
      } else {
        // No row with this id gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
