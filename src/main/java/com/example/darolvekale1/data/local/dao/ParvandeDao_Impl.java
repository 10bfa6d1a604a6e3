/*
 * Implements ParvandeDao for the parvandes table in a Room database, mapping each row to a
 * ParvandeEntity with 28 columns. Writes run as suspend calls through CoroutinesRoom.execute, each
 * inside an explicit transaction, using insert, update and delete adapters or shared statements
 * that the constructor builds once. Reads either run once and hand back a single result through
 * the Continuation, or return a Flow that queries again each time the parvandes table changes. The
 * bind positions in the write SQL, the column-name lookups on the read side and the argument order
 * of the ParvandeEntity constructor all follow one 28-column order, so they must be changed
 * together.
 */
package com.example.darolvekale1.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.darolvekale1.data.local.entities.ParvandeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method shares the one RoomDatabase and the reusable statements below. Methods that take a
 * Continuation suspend and return their result through it, with Object as the suspension marker.
 * The five list queries return a Flow instead. The static getRequiredConverters reports which
 * converter classes this DAO relies on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParvandeDao_Impl implements ParvandeDao {
  // Database that every statement, cursor and transaction in this class runs against. Each adapter
  // and shared statement gets the same instance in the constructor, so they compile their SQL on
  // the database that this class writes to and reads from.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for a whole entity and binds all 28 columns from it.
  // Both insertParvande and insertAll use it, so both share its replace-on-conflict behaviour and
  // its handling of an id of 0.
  private final EntityInsertionAdapter<ParvandeEntity> __insertionAdapterOfParvandeEntity;

  // Deletes by primary key alone. Only ParvandeId is read from the entity passed to
  // deleteParvande.
  private final EntityDeletionOrUpdateAdapter<ParvandeEntity> __deletionAdapterOfParvandeEntity;

  // Rewrites every column of the row whose ParvandeId matches the entity. It never inserts, so
  // updateParvande on an id with no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<ParvandeEntity> __updateAdapterOfParvandeEntity;

  // Each SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
  // takes back. Every method that acquires one must release it in a finally block, as the methods
  // below do, or the cached statement is not reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Has no placeholders, so deleteAll binds nothing before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Expects three bindings in the order isComplited, updated_at, ParvandeId.
  // updateCompletionStatus binds them by position in exactly that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompletionStatus;

  // Sets needs_sync to the literal 1 for one id, so the caller supplies only the id.
  private final SharedSQLiteStatement __preparedStmtOfMarkForSync;

  // Counterpart of the statement above: it writes the literal 0 for one id.
  private final SharedSQLiteStatement __preparedStmtOfClearSyncFlag;

  // Only creates the adapter objects here and compiles no SQL. The Room base classes call each
  // createQuery when a statement is first needed, so a bad SQL string shows up on first use, not
  // at construction.
  public ParvandeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParvandeEntity = new EntityInsertionAdapter<ParvandeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a key or unique conflict makes SQLite delete the clashing row and
        // insert the new one, so inserting an entity whose ParvandeId already exists overwrites
        // every column instead of failing. nullif(?, 0) turns a bound id of 0 into NULL, which
        // lets SQLite choose the key when ParvandeId is an integer primary key. For example, an id
        // of 0 is inserted as a new row, while an id of 5 keeps 5 and replaces row 5 if one
        // exists.
        return "INSERT OR REPLACE INTO `parvandes` (`ParvandeId`,`user_id`,`movakelName`,`movakelLastName`,`movakelsFatherName`,`movakelCod`,`movakelPhon`,`movakelAddress`,`movakelBirthDate`,`parvandeNumber`,`daftarNumber`,`parvandeShobe`,`parvandeMozo`,`discription`,`khandelName`,`khandeLastName`,`khandeFatherName`,`khandeCod`,`khandePhon`,`khandeAddress`,`gharardadNumber`,`gharardadmablagh`,`vakalehPaymentDescription`,`status`,`isComplited`,`created_at`,`updated_at`,`needs_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParvandeEntity entity) {
        // The id is bound as a plain long here. The nullif in the SQL, not this line, maps 0 to
        // NULL.
        statement.bindLong(1, entity.getParvandeId());
        // user_id is a nullable Long, so a row with no owner is stored as SQL NULL rather than 0.
        // getParvandesByUserId compares with =, so it never returns such rows.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        // Every String column follows this shape: null becomes bindNull, otherwise bindString at
        // the slot whose number is the column's position in the INSERT column list (3 is
        // movakelName, 14 is discription, 27 is updated_at). Reordering the columns in createQuery
        // without renumbering these calls would write values into the wrong columns without any
        // error.
        if (entity.getMovakelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMovakelName());
        }
        if (entity.getMovakelLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMovakelLastName());
        }
        if (entity.getMovakelsFatherName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMovakelsFatherName());
        }
        if (entity.getMovakelCod() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMovakelCod());
        }
        if (entity.getMovakelPhon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMovakelPhon());
        }
        if (entity.getMovakelAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMovakelAddress());
        }
        if (entity.getMovakelBirthDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMovakelBirthDate());
        }
        // Slots 10 to 13 take parvandeNumber, daftarNumber, parvandeShobe and parvandeMozo in the
        // order of the column list. parvandeNumber is one of the three columns that
        // searchParvandes matches against.
        if (entity.getParvandeNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getParvandeNumber());
        }
        if (entity.getDaftarNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDaftarNumber());
        }
        if (entity.getParvandeShobe() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParvandeShobe());
        }
        if (entity.getParvandeMozo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getParvandeMozo());
        }
        if (entity.getDiscription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscription());
        }
        if (entity.getKhandelName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getKhandelName());
        }
        if (entity.getKhandeLastName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getKhandeLastName());
        }
        if (entity.getKhandeFatherName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getKhandeFatherName());
        }
        if (entity.getKhandeCod() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getKhandeCod());
        }
        if (entity.getKhandePhon() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getKhandePhon());
        }
        if (entity.getKhandeAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getKhandeAddress());
        }
        if (entity.getGharardadNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getGharardadNumber());
        }
        if (entity.getGharardadmablagh() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getGharardadmablagh());
        }
        if (entity.getVakalehPaymentDescription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVakalehPaymentDescription());
        }
        // status is stored as text, and getParvandesByStatus later compares it exactly with =, so
        // its spelling and case must match what callers pass there.
        if (entity.getStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStatus());
        }
        // isComplited is bound with no null branch, so it is written as a number every time.
        // getParvandesByCompletionStatus and countPendingParvandes compare this column with
        // integers such as 0.
        statement.bindLong(25, entity.isCompleted());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUpdatedAt());
        }
        // needs_sync is bound directly from the entity as well. markForSync and clearSyncFlag
        // later overwrite it with 1 or 0, and getUnsyncedParvandes selects the rows where it
        // equals 1.
        statement.bindLong(28, entity.getNeedsSync());
      }
    };
    this.__deletionAdapterOfParvandeEntity = new EntityDeletionOrUpdateAdapter<ParvandeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key takes part, so even a stale copy of an entity deletes the current row with
        // the same id. If no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `parvandes` WHERE `ParvandeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParvandeEntity entity) {
        statement.bindLong(1, entity.getParvandeId());
      }
    };
    this.__updateAdapterOfParvandeEntity = new EntityDeletionOrUpdateAdapter<ParvandeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation aborts the statement and throws, which also rolls
        // back the transaction that updateParvande opened. The WHERE clause uses a 29th
        // placeholder, so an entity whose id matches no row leaves the table unchanged.
        return "UPDATE OR ABORT `parvandes` SET `ParvandeId` = ?,`user_id` = ?,`movakelName` = ?,`movakelLastName` = ?,`movakelsFatherName` = ?,`movakelCod` = ?,`movakelPhon` = ?,`movakelAddress` = ?,`movakelBirthDate` = ?,`parvandeNumber` = ?,`daftarNumber` = ?,`parvandeShobe` = ?,`parvandeMozo` = ?,`discription` = ?,`khandelName` = ?,`khandeLastName` = ?,`khandeFatherName` = ?,`khandeCod` = ?,`khandePhon` = ?,`khandeAddress` = ?,`gharardadNumber` = ?,`gharardadmablagh` = ?,`vakalehPaymentDescription` = ?,`status` = ?,`isComplited` = ?,`created_at` = ?,`updated_at` = ?,`needs_sync` = ? WHERE `ParvandeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParvandeEntity entity) {
        // Slots 1 to 28 repeat the insert binding in the same order. There is no nullif here, so
        // an id of 0 is written as 0, and the WHERE clause then matches only a row whose key is 0.
        statement.bindLong(1, entity.getParvandeId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getMovakelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMovakelName());
        }
        if (entity.getMovakelLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMovakelLastName());
        }
        if (entity.getMovakelsFatherName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMovakelsFatherName());
        }
        if (entity.getMovakelCod() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMovakelCod());
        }
        if (entity.getMovakelPhon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMovakelPhon());
        }
        if (entity.getMovakelAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMovakelAddress());
        }
        if (entity.getMovakelBirthDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMovakelBirthDate());
        }
        if (entity.getParvandeNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getParvandeNumber());
        }
        if (entity.getDaftarNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDaftarNumber());
        }
        if (entity.getParvandeShobe() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParvandeShobe());
        }
        if (entity.getParvandeMozo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getParvandeMozo());
        }
        if (entity.getDiscription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscription());
        }
        if (entity.getKhandelName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getKhandelName());
        }
        if (entity.getKhandeLastName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getKhandeLastName());
        }
        if (entity.getKhandeFatherName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getKhandeFatherName());
        }
        if (entity.getKhandeCod() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getKhandeCod());
        }
        if (entity.getKhandePhon() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getKhandePhon());
        }
        if (entity.getKhandeAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getKhandeAddress());
        }
        if (entity.getGharardadNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getGharardadNumber());
        }
        if (entity.getGharardadmablagh() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getGharardadmablagh());
        }
        if (entity.getVakalehPaymentDescription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVakalehPaymentDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStatus());
        }
        // Same numeric binding of isComplited as in the insert adapter. A full update therefore
        // also overwrites any value that updateCompletionStatus set earlier with whatever the
        // entity holds.
        statement.bindLong(25, entity.isCompleted());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUpdatedAt());
        }
        // needs_sync is taken from the entity too. A full update can therefore reset a flag set by
        // markForSync if the entity in memory still holds 0.
        statement.bindLong(28, entity.getNeedsSync());
        // The key is bound a second time for the WHERE clause. Both bindings come from the same
        // getter, so SET ParvandeId leaves the key as it was. For example, an entity with id 12
        // runs SET ParvandeId = 12 ... WHERE ParvandeId = 12.
        statement.bindLong(29, entity.getParvandeId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has the same effect as the deletion adapter but takes a bare id, so the caller needs no
        // entity. An id that matches no row removes nothing.
        final String _query = "DELETE FROM parvandes WHERE ParvandeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause and removes every row. Flows collected on parvandes then query again
        // and emit an empty list.
        final String _query = "DELETE FROM parvandes";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompletionStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only the completion flag and the timestamp. needs_sync and all other columns
        // keep their stored values.
        final String _query = "UPDATE parvandes SET isComplited = ?, updated_at = ? WHERE ParvandeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkForSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes 1 whatever the previous value was, so calling it twice leaves the same state as
        // calling it once.
        final String _query = "UPDATE parvandes SET needs_sync = 1 WHERE ParvandeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSyncFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes 0 regardless of the current value. The row then drops out of the next
        // getUnsyncedParvandes result.
        final String _query = "UPDATE parvandes SET needs_sync = 0 WHERE ParvandeId = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written, then resumes the caller with the SQLite row id as a Long.
  // An exception thrown inside the transaction reaches the caller through the continuation.
  @Override
  public Object insertParvande(final ParvandeEntity parvande,
      final Continuation<? super Long> $completion) {
    // With true as the second argument, the callable runs on Room's transaction path and the
    // calling coroutine suspends until it finishes, so this must be called from a coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // begin, setTransactionSuccessful and end form the commit pattern. If insertAndReturnId
        // throws, setTransactionSuccessful is skipped and the endTransaction in finally rolls
        // back, so no partial write remains.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id that SQLite reports for the inserted row. For an
          // entity with id 0 this is the key SQLite chose, for example 8 when it takes the next
          // key after 7. For an entity with id 5 the result is 5, whether the row was new or
          // replaced.
          final Long _result = __insertionAdapterOfParvandeEntity.insertAndReturnId(parvande);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list inside one transaction: either every row is stored or, if any insert
  // throws, none are. Because of OR REPLACE, two entries with the same non-zero id leave the later
  // one in the table. For example, [id 3 "A", id 3 "B"] ends with row 3 holding "B". An empty list
  // executes nothing and commits an empty transaction.
  @Override
  public Object insertAll(final List<ParvandeEntity> parvandes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert with a list reuses one acquired statement and binds and executes it once per
          // element in list order. Entities with id 0 each get their own new key.
          __insertionAdapterOfParvandeEntity.insert(parvandes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose key equals the entity's ParvandeId. The caller is not told whether a row
  // existed.
  @Override
  public Object deleteParvande(final ParvandeEntity parvande,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here, so 0 and 1 look the
          // same to the caller.
          __deletionAdapterOfParvandeEntity.handle(parvande);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes all 28 columns of the entity over the stored row in one transaction and reports no row
  // count back.
  @Override
  public Object updateParvande(final ParvandeEntity parvande,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded. Updating an id that has no row
          // finishes normally without inserting one.
          __updateAdapterOfParvandeEntity.handle(parvande);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by bare id through the shared statement. The binding happens before the transaction
  // begins, and the statement is released after the transaction ends.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement, or a newly compiled one if the cached
        // one is in use on another thread. Either way it must go back through release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder in DELETE ... WHERE ParvandeId = ?.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. That count is ignored, so an
            // unknown id is a quiet no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release sits in the outer finally, so the statement returns to its holder even when
          // the transaction throws. The inner finally runs first, which means endTransaction
          // always runs before release.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction and frees the shared statement afterwards. Active Flows
  // on parvandes then emit empty lists.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There is nothing to bind, but the acquire and release pairing is still needed so the
        // cached statement can be reused by the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes only the completion flag and updated_at for one id. completed is stored as given with
  // no range check, so passing 2 stores 2. Such a row is then returned neither by
  // getParvandesByCompletionStatus(1) nor by countPendingParvandes, which counts 0 only.
  @Override
  public Object updateCompletionStatus(final long id, final int completed,
      final String updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompletionStatus.acquire();
        int _argIndex = 1;
        // Slot 1 matches isComplited = ? in the SQL, which comes first in the SET list.
        _stmt.bindLong(_argIndex, completed);
        _argIndex = 2;
        // A null updatedAt is written as SQL NULL and replaces the previous timestamp, rather than
        // leaving the old value in place.
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedAt);
        }
        _argIndex = 3;
        // The id goes into slot 3 for the WHERE clause. If no row has this id, the update touches
        // nothing and no error is raised.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCompletionStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Flags one row so that getUnsyncedParvandes includes it. It runs in its own transaction and
  // reports nothing about whether the id existed.
  @Override
  public Object markForSync(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkForSync.acquire();
        int _argIndex = 1;
        // Only the id needs binding, because the value 1 is written into the SQL text itself.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkForSync.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the flag for one id, so the row no longer appears in getUnsyncedParvandes. The other
  // columns are left as they are.
  @Override
  public Object clearSyncFlag(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSyncFlag.acquire();
        int _argIndex = 1;
        // The id is the single placeholder, and the 0 is fixed in the SQL.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearSyncFlag.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of every row, newest key first. For example, stored keys 3, 9 and 5 come out as
  // 9, 5, 3. Each change to parvandes produces a freshly read list.
  @Override
  public Flow<List<ParvandeEntity>> getAllParvandes() {
    final String _sql = "SELECT * FROM parvandes ORDER BY ParvandeId DESC";
    // The query object is taken from Room's pool once, when the Flow is built, and not on each
    // collection. The same object is run again on every re-query and is only returned by the
    // finalize method below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the tables named in the array, here only parvandes, while the Flow is
    // collected. After each committed change to that table it runs call again and emits the new
    // list. The false argument means the reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"parvandes"}, new Callable<List<ParvandeEntity>>() {
      @Override
      @NonNull
      public List<ParvandeEntity> call() throws Exception {
        // The cancellation signal passed here is null, so a query that has started runs to
        // completion. Cancelling the collector stops further emissions, not a query already in
        // progress.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query run. getColumnIndexOrThrow throws
          // if a column is missing, for example after a rename, which fails that emission instead
          // of reading the wrong column.
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          // The list is presized to the cursor's row count, so filling it does not need to grow
          // the backing array.
          final List<ParvandeEntity> _result = new ArrayList<ParvandeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParvandeEntity _item;
            final long _tmpParvandeId;
            // ParvandeId is read as a primitive long with no null check, because the entity's id
            // is never null.
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            // isNull is checked before getLong so that a NULL owner stays null rather than turning
            // into 0L. 0L would be indistinguishable from a real user id of 0.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            // Each String column is mapped the same way: NULL becomes null, anything else goes
            // through getString. An empty string therefore comes back as "", not null.
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            // isComplited has no null branch and is read straight into an int. The write side
            // binds it the same way without a null check.
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // The constructor takes its arguments by position, so this order must match
            // ParvandeEntity's parameter list. Swapping two adjacent String arguments would still
            // compile but would exchange those fields on every row read.
            _item = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even if mapping throws. The query object is not
          // released here because the next invalidation runs it again.
          _cursor.close();
        }
      }

      // finalize runs only when the callable is garbage collected, so the pooled query goes back
      // to Room's pool at some point after the Flow is no longer referenced, not when collection
      // stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the entity whose key equals id, or null when there is none. The statement is built and
  // bound before the call is dispatched, then released once the single read is done.
  @Override
  public Object getParvandeById(final long id,
      final Continuation<? super ParvandeEntity> $completion) {
    // LIMIT 1 keeps the cursor to at most one row, so the moveToFirst check below decides between
    // an entity and null.
    final String _sql = "SELECT * FROM parvandes WHERE ParvandeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without an enclosing transaction, since a single SELECT
    // needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ParvandeEntity>() {
      @Override
      @Nullable
      public ParvandeEntity call() throws Exception {
        // The cursor is opened on the bound statement. The rest of call only maps the first row,
        // if there is one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookups repeat the list used by every read in this class, so a schema
          // change must be mirrored in each of these lists.
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          final ParvandeEntity _result;
          // If moveToFirst returns false, no row has this key and the method resumes with null,
          // matching the @Nullable on call.
          if (_cursor.moveToFirst()) {
            final long _tmpParvandeId;
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // Builds the entity with the same positional order as the list queries. Any change to
            // the constructor has to be made at every one of these sites.
            _result = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Because this query runs only once, the statement goes back to the pool right after the
          // cursor closes, unlike the Flow methods, which keep theirs until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the rows owned by one user, newest key first. For example, userId 4 yields only rows
  // whose user_id is 4. Rows with a NULL user_id never match =, so they are not returned here.
  @Override
  public Flow<List<ParvandeEntity>> getParvandesByUserId(final long userId) {
    final String _sql = "SELECT * FROM parvandes WHERE user_id = ? ORDER BY ParvandeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound once when the Flow is built, so the filter is fixed for the Flow's lifetime.
    // To follow a different user, call the method again.
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"parvandes"}, new Callable<List<ParvandeEntity>>() {
      @Override
      @NonNull
      public List<ParvandeEntity> call() throws Exception {
        // Each re-run after a table change reuses the already bound statement, so the same user id
        // is queried every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          // The size comes from the filtered cursor, so the list has exactly the matching rows.
          final List<ParvandeEntity> _result = new ArrayList<ParvandeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParvandeEntity _item;
            final long _tmpParvandeId;
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            // A row can only reach this point if user_id equalled the bound value. This null
            // branch is kept so the mapping is identical to the other reads.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // Same positional mapping into ParvandeEntity as in getAllParvandes.
            _item = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The bound statement survives for the next invalidation.
          _cursor.close();
        }
      }

      // Returns this Flow's query object to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows whose movakelName, movakelLastName or parvandeNumber contains the query text,
  // newest key first. An empty query builds the pattern '%%', which matches every non-NULL value,
  // so nearly all rows come back. Characters % and _ inside the query act as LIKE wildcards rather
  // than literal characters.
  @Override
  public Flow<List<ParvandeEntity>> searchParvandes(final String query) {
    // '%' || ? || '%' builds the pattern inside SQLite. For example, the query "12" becomes '%12%'
    // and matches a parvandeNumber of "1402-12-7". SQLite's LIKE ignores case only for ASCII
    // letters, so other scripts match case-sensitively. A row that matches in several columns
    // still appears once.
    final String _sql = "SELECT * FROM parvandes WHERE movakelName LIKE '%' || ? || '%' OR movakelLastName LIKE '%' || ? || '%' OR parvandeNumber LIKE '%' || ? || '%' ORDER BY ParvandeId DESC";
    // Three placeholders are acquired even though they carry the same value, because each ? in the
    // SQL is a separate positional parameter that needs its own binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null query is bound as NULL. '%' || NULL || '%' evaluates to NULL and LIKE NULL is never
    // true, so every emission is an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second placeholder belongs to the movakelLastName test and gets the same value.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The third placeholder is the parvandeNumber test, the last of the three OR conditions.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"parvandes"}, new Callable<List<ParvandeEntity>>() {
      @Override
      @NonNull
      public List<ParvandeEntity> call() throws Exception {
        // The query text stays fixed for the Flow's lifetime. A new search string needs a new
        // call, which builds a new statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          // The count reflects the rows that passed the LIKE filter at this run, so lists from
          // successive emissions can differ in size.
          final List<ParvandeEntity> _result = new ArrayList<ParvandeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParvandeEntity _item;
            final long _tmpParvandeId;
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // Same 28-argument positional mapping as the other list reads.
            _item = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the three-parameter statement when this search's callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows whose status equals the given text exactly, newest key first. The comparison with =
  // is case-sensitive for text, so "Open" and "open" select different rows. A null status binds
  // NULL, and NULL = NULL is not true, so rows with no status cannot be fetched through this
  // method.
  @Override
  public Flow<List<ParvandeEntity>> getParvandesByStatus(final String status) {
    final String _sql = "SELECT * FROM parvandes WHERE status = ? ORDER BY ParvandeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The bound status is watched like the other list queries: any write to parvandes triggers a
    // new read with the same filter.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"parvandes"}, new Callable<List<ParvandeEntity>>() {
      @Override
      @NonNull
      public List<ParvandeEntity> call() throws Exception {
        // Each run reads only rows whose stored status matches the value bound when the Flow was
        // built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          // Presized from the filtered cursor.
          final List<ParvandeEntity> _result = new ArrayList<ParvandeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParvandeEntity _item;
            final long _tmpParvandeId;
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // Positional construction in the same order as everywhere else in this class.
            _item = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the single-parameter query to the pool after garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows whose isComplited equals completed, newest key first. For example, 0 yields the
  // rows that countPendingParvandes counts. Values other than those actually stored, such as 7,
  // simply produce an empty list.
  @Override
  public Flow<List<ParvandeEntity>> getParvandesByCompletionStatus(final int completed) {
    final String _sql = "SELECT * FROM parvandes WHERE isComplited = ? ORDER BY ParvandeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // completed is widened to a long for binding. Because updateCompletionStatus stores ints
    // unchanged, the values written and the values searched for compare directly.
    _statement.bindLong(_argIndex, completed);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"parvandes"}, new Callable<List<ParvandeEntity>>() {
      @Override
      @NonNull
      public List<ParvandeEntity> call() throws Exception {
        // Re-runs after every change to parvandes, including updateCompletionStatus calls that
        // move a row into or out of this filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          // Presized from the count of matching rows.
          final List<ParvandeEntity> _result = new ArrayList<ParvandeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParvandeEntity _item;
            final long _tmpParvandeId;
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // Same positional mapping into ParvandeEntity.
            _item = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a one-time snapshot of every row whose needs_sync is 1. Rows flagged after the call
  // are not included until the method is called again, and clearSyncFlag on an id removes it from
  // later results.
  @Override
  public Object getUnsyncedParvandes(final Continuation<? super List<ParvandeEntity>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them. Callers should
    // not rely on key order here.
    final String _sql = "SELECT * FROM parvandes WHERE needs_sync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in getParvandeById, the signal lets CoroutinesRoom.execute cancel it when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ParvandeEntity>>() {
      @Override
      @NonNull
      public List<ParvandeEntity> call() throws Exception {
        // The read runs outside a transaction, so a write committed between calls can change the
        // next result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParvandeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParvandeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMovakelName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelName");
          final int _cursorIndexOfMovakelLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelLastName");
          final int _cursorIndexOfMovakelsFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelsFatherName");
          final int _cursorIndexOfMovakelCod = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelCod");
          final int _cursorIndexOfMovakelPhon = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelPhon");
          final int _cursorIndexOfMovakelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelAddress");
          final int _cursorIndexOfMovakelBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movakelBirthDate");
          final int _cursorIndexOfParvandeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeNumber");
          final int _cursorIndexOfDaftarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "daftarNumber");
          final int _cursorIndexOfParvandeShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeShobe");
          final int _cursorIndexOfParvandeMozo = CursorUtil.getColumnIndexOrThrow(_cursor, "parvandeMozo");
          final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "discription");
          final int _cursorIndexOfKhandelName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandelName");
          final int _cursorIndexOfKhandeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeLastName");
          final int _cursorIndexOfKhandeFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeFatherName");
          final int _cursorIndexOfKhandeCod = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeCod");
          final int _cursorIndexOfKhandePhon = CursorUtil.getColumnIndexOrThrow(_cursor, "khandePhon");
          final int _cursorIndexOfKhandeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "khandeAddress");
          final int _cursorIndexOfGharardadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadNumber");
          final int _cursorIndexOfGharardadmablagh = CursorUtil.getColumnIndexOrThrow(_cursor, "gharardadmablagh");
          final int _cursorIndexOfVakalehPaymentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vakalehPaymentDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplited");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          // The list capacity equals the number of flagged rows, which is 0 when none are flagged.
          final List<ParvandeEntity> _result = new ArrayList<ParvandeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParvandeEntity _item;
            final long _tmpParvandeId;
            _tmpParvandeId = _cursor.getLong(_cursorIndexOfParvandeId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpMovakelName;
            if (_cursor.isNull(_cursorIndexOfMovakelName)) {
              _tmpMovakelName = null;
            } else {
              _tmpMovakelName = _cursor.getString(_cursorIndexOfMovakelName);
            }
            final String _tmpMovakelLastName;
            if (_cursor.isNull(_cursorIndexOfMovakelLastName)) {
              _tmpMovakelLastName = null;
            } else {
              _tmpMovakelLastName = _cursor.getString(_cursorIndexOfMovakelLastName);
            }
            final String _tmpMovakelsFatherName;
            if (_cursor.isNull(_cursorIndexOfMovakelsFatherName)) {
              _tmpMovakelsFatherName = null;
            } else {
              _tmpMovakelsFatherName = _cursor.getString(_cursorIndexOfMovakelsFatherName);
            }
            final String _tmpMovakelCod;
            if (_cursor.isNull(_cursorIndexOfMovakelCod)) {
              _tmpMovakelCod = null;
            } else {
              _tmpMovakelCod = _cursor.getString(_cursorIndexOfMovakelCod);
            }
            final String _tmpMovakelPhon;
            if (_cursor.isNull(_cursorIndexOfMovakelPhon)) {
              _tmpMovakelPhon = null;
            } else {
              _tmpMovakelPhon = _cursor.getString(_cursorIndexOfMovakelPhon);
            }
            final String _tmpMovakelAddress;
            if (_cursor.isNull(_cursorIndexOfMovakelAddress)) {
              _tmpMovakelAddress = null;
            } else {
              _tmpMovakelAddress = _cursor.getString(_cursorIndexOfMovakelAddress);
            }
            final String _tmpMovakelBirthDate;
            if (_cursor.isNull(_cursorIndexOfMovakelBirthDate)) {
              _tmpMovakelBirthDate = null;
            } else {
              _tmpMovakelBirthDate = _cursor.getString(_cursorIndexOfMovakelBirthDate);
            }
            final String _tmpParvandeNumber;
            if (_cursor.isNull(_cursorIndexOfParvandeNumber)) {
              _tmpParvandeNumber = null;
            } else {
              _tmpParvandeNumber = _cursor.getString(_cursorIndexOfParvandeNumber);
            }
            final String _tmpDaftarNumber;
            if (_cursor.isNull(_cursorIndexOfDaftarNumber)) {
              _tmpDaftarNumber = null;
            } else {
              _tmpDaftarNumber = _cursor.getString(_cursorIndexOfDaftarNumber);
            }
            final String _tmpParvandeShobe;
            if (_cursor.isNull(_cursorIndexOfParvandeShobe)) {
              _tmpParvandeShobe = null;
            } else {
              _tmpParvandeShobe = _cursor.getString(_cursorIndexOfParvandeShobe);
            }
            final String _tmpParvandeMozo;
            if (_cursor.isNull(_cursorIndexOfParvandeMozo)) {
              _tmpParvandeMozo = null;
            } else {
              _tmpParvandeMozo = _cursor.getString(_cursorIndexOfParvandeMozo);
            }
            final String _tmpDiscription;
            if (_cursor.isNull(_cursorIndexOfDiscription)) {
              _tmpDiscription = null;
            } else {
              _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
            }
            final String _tmpKhandelName;
            if (_cursor.isNull(_cursorIndexOfKhandelName)) {
              _tmpKhandelName = null;
            } else {
              _tmpKhandelName = _cursor.getString(_cursorIndexOfKhandelName);
            }
            final String _tmpKhandeLastName;
            if (_cursor.isNull(_cursorIndexOfKhandeLastName)) {
              _tmpKhandeLastName = null;
            } else {
              _tmpKhandeLastName = _cursor.getString(_cursorIndexOfKhandeLastName);
            }
            final String _tmpKhandeFatherName;
            if (_cursor.isNull(_cursorIndexOfKhandeFatherName)) {
              _tmpKhandeFatherName = null;
            } else {
              _tmpKhandeFatherName = _cursor.getString(_cursorIndexOfKhandeFatherName);
            }
            final String _tmpKhandeCod;
            if (_cursor.isNull(_cursorIndexOfKhandeCod)) {
              _tmpKhandeCod = null;
            } else {
              _tmpKhandeCod = _cursor.getString(_cursorIndexOfKhandeCod);
            }
            final String _tmpKhandePhon;
            if (_cursor.isNull(_cursorIndexOfKhandePhon)) {
              _tmpKhandePhon = null;
            } else {
              _tmpKhandePhon = _cursor.getString(_cursorIndexOfKhandePhon);
            }
            final String _tmpKhandeAddress;
            if (_cursor.isNull(_cursorIndexOfKhandeAddress)) {
              _tmpKhandeAddress = null;
            } else {
              _tmpKhandeAddress = _cursor.getString(_cursorIndexOfKhandeAddress);
            }
            final String _tmpGharardadNumber;
            if (_cursor.isNull(_cursorIndexOfGharardadNumber)) {
              _tmpGharardadNumber = null;
            } else {
              _tmpGharardadNumber = _cursor.getString(_cursorIndexOfGharardadNumber);
            }
            final String _tmpGharardadmablagh;
            if (_cursor.isNull(_cursorIndexOfGharardadmablagh)) {
              _tmpGharardadmablagh = null;
            } else {
              _tmpGharardadmablagh = _cursor.getString(_cursorIndexOfGharardadmablagh);
            }
            final String _tmpVakalehPaymentDescription;
            if (_cursor.isNull(_cursorIndexOfVakalehPaymentDescription)) {
              _tmpVakalehPaymentDescription = null;
            } else {
              _tmpVakalehPaymentDescription = _cursor.getString(_cursorIndexOfVakalehPaymentDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpNeedsSync;
            _tmpNeedsSync = _cursor.getInt(_cursorIndexOfNeedsSync);
            // The same positional mapping, which includes needs_sync. On rows from this query that
            // field is 1 because of the filter.
            _item = new ParvandeEntity(_tmpParvandeId,_tmpUserId,_tmpMovakelName,_tmpMovakelLastName,_tmpMovakelsFatherName,_tmpMovakelCod,_tmpMovakelPhon,_tmpMovakelAddress,_tmpMovakelBirthDate,_tmpParvandeNumber,_tmpDaftarNumber,_tmpParvandeShobe,_tmpParvandeMozo,_tmpDiscription,_tmpKhandelName,_tmpKhandeLastName,_tmpKhandeFatherName,_tmpKhandeCod,_tmpKhandePhon,_tmpKhandeAddress,_tmpGharardadNumber,_tmpGharardadmablagh,_tmpVakalehPaymentDescription,_tmpStatus,_tmpIsCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpNeedsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes first, then the statement returns to the pool, as in every read that
          // runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the rows whose isComplited is exactly 0. For example, stored values 0, 1, 0 and 2 give
  // 2. Rows holding 1, any other number or NULL are not counted.
  @Override
  public Object countPendingParvandes(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM parvandes WHERE isComplited = 0";
    // There are no placeholders, so the pooled statement is acquired with zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row holding a number, 0 for an empty table, so
          // moveToFirst succeeds. The value read from column 0 is the count itself.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the COUNT(*) expression. The isNull check maps a NULL
            // there to a null Integer rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor closes, since this query runs once per call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this DAO uses no type converters: every field maps directly to a
  // SQLite type through bindLong, bindString, getLong, getInt or getString.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
