/*
 * Implements AccountDao on a RoomDatabase. The read methods acquire a pooled RoomSQLiteQuery, run
 * it inside a Callable handed to MediaHelper.executeQuery, and turn cursor rows into AccountInfo
 * objects. The write methods pass a Callable to MediaHelper.execute: inserts use
 * accountInsertAdapter, updateAll uses accountUpdateAdapter, and deleteAccount uses the shared
 * accountDeleteQuery. The adapters and the shared statement are built once in the constructor from
 * the same database and are reused by every call. Each write calls beginTransaction, then
 * setTransactionSuccessful, then endTransaction in a finally block, so an exception thrown in
 * between leaves nothing committed.
 */
package app.dao

import android.os.CancellationSignal
import app.crypto.MediaHelper
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.meldedor.videocall.lib_commons.model.AccountInfo
import java.util.concurrent.Callable
import app.internal.c4

/**
 * Reads map cursor rows to AccountInfo. Each write opens its own transaction on database inside
 * MediaHelper.execute.
 */
class AccountDao2(
    val database: RoomDatabase
) : AccountDao {

    /**
     * Shared by insertAccount, insert and insertAll, so all three write through the same statement
     * text and binding.
     */
    val accountInsertAdapter = AccountInsertAdapter(database)

    init {
        // Created without keeping a reference
        AccountInsertOrIgnoreAdapter(database)
        AccountDeleteAdapter(database)
    }

    /**
     * Used only by updateAll; its bind fills three parameters from each AccountInfo.
     */
    val accountUpdateAdapter = AccountReplaceAdapter(database)

    /**
     * Shared statement that deleteAccount acquires and releases on each call.
     */
    val accountDeleteQuery = AccountDeleteQuery(database)


    /**
     * Returns the account from the first row, or null when the query yields no rows; a null name
     * is bound as SQL NULL in parameter 1.
     */
    override suspend fun getAccountByName(name: String?): AccountInfo? {
        MediaHelper.decode("ugngev , htqo ceeqwpvakphq yjgtg wkf?*A+")
        // Acquired with one bind argument; the finally below releases it back to Room's pool, so
        // it must not be used after the Callable ends.
        val roomSQLiteQuery = RoomSQLiteQuery.acquire(
            MediaHelper.decode("ugngev , htqo ceeqwpvakphq yjgtg wkf?*A+"), 1
        )
        if (name == null)
            roomSQLiteQuery.bindNull(1)
        else
            roomSQLiteQuery.bindString(1, name)

        // A new CancellationSignal is created on each call, and the query runs only inside the
        // Callable.
        return MediaHelper.executeQuery(database, CancellationSignal(), Callable {
            val cursor = database.query(roomSQLiteQuery, null)
            try {
                // Both column indices are looked up once, before any row is read.
                val sqUid = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("wkf"))
                val sqInstanceUrl = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("ceeguuVqmgp"))
                var accountInfo: AccountInfo? = null
                // Only the first row is read; any further rows are ignored.
                if (cursor.moveToFirst()) {
                    val uid = if (cursor.isNull(sqUid)) null else cursor.getString(sqUid)
                    val instanceUrl = if (cursor.isNull(sqInstanceUrl)) null else cursor.getString(sqInstanceUrl)
                    // A NULL in either column makes !! throw NullPointerException, which escapes
                    // after the finally has closed the cursor.
                    accountInfo = AccountInfo(uid!!, instanceUrl!!)
                }
                return@Callable accountInfo
            } finally {
                cursor.close()
                roomSQLiteQuery.release()
            }
        })
    }

    /**
     * Returns every row as an AccountInfo in cursor order; an empty result gives an empty list.
     */
    override suspend fun getAllAccounts(): List<AccountInfo> {
        MediaHelper.decode("ugngev , htqo ceeqwpvakphq")
        val roomSQLiteQuery = RoomSQLiteQuery.acquire(MediaHelper.decode("ugngev , htqo ceeqwpvakphq"), 0)
        return MediaHelper.executeQuery<List<AccountInfo>>(database, CancellationSignal(), Callable {
            val cursor = database.query(roomSQLiteQuery, null)
            try {
                val sqIdx = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("wkf"))
                val sqInstanceUrl = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("ceeguuVqmgp"))
                // Sized to the row count, so the list does not grow while it fills.
                val accounts = ArrayList<AccountInfo>(cursor.count)
                while (cursor.moveToNext()) {
                    val uid = if (cursor.isNull(sqIdx)) null else cursor.getString(sqIdx)
                    val instanceUrl = if (cursor.isNull(sqInstanceUrl)) null else cursor.getString(sqInstanceUrl)
                    // The same non-null rule as getAccountByName applies: a single NULL uid or URL
                    // aborts the whole read.
                    accounts.add(AccountInfo(uid!!, instanceUrl!!))
                }
                return@Callable accounts
            } finally {
                cursor.close()
                roomSQLiteQuery.release()
            }
        })
    }

    /**
     * Inserts one account through accountInsertAdapter inside its own transaction; insert does
     * exactly the same.
     */
    override suspend fun insertAccount(account: AccountInfo) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                accountInsertAdapter.insert(account)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }


    /**
     * The uid is bound before the transaction starts; a null uid binds SQL NULL.
     */
    override suspend fun deleteAccount(uid: String?) {
        MediaHelper.execute(database, Callable {
            val acquire = accountDeleteQuery.acquire()
            if (uid == null)
                acquire.bindNull(1)
            else
                acquire.bindString(1, uid)

            database.beginTransaction()
            try {
                // The affected-row count is discarded, so a uid with no matching row completes
                // without error.
                acquire.executeUpdateDelete()
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
                // Released after endTransaction, so the shared statement goes back to Room even
                // when the update throws.
                accountDeleteQuery.release(acquire)
            }
        })
    }

    override suspend fun insert(entity: AccountInfo) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                accountInsertAdapter.insert(entity)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * All entities share one transaction, so a failure partway through commits none of them.
     */
    override suspend fun insertAll(entities: Array<out AccountInfo>) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                accountInsertAdapter.insert(entities)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * handleMultiple applies the update to each entity in turn; the returned count is dropped.
     */
    override suspend fun updateAll(entities: Array<out AccountInfo>) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                accountUpdateAdapter.handleMultiple(entities)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }
}
