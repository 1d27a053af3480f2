/*
 * Implements the follow-related data access methods over a Room database: three read methods and
 * four write methods. Each read method acquires a parameterless RoomSQLiteQuery from a string
 * decoded by StringTable. It then wraps a Callable that runs that query and maps every cursor row
 * by column index into a FollowInfo, and passes the Callable, a CancellationSignal and the
 * caller's continuation to MediaHelper.execute. Inserts and updates are delegated to task objects
 * built with this DAO and the input row or array, while deleteAll runs the shared clear statement
 * inside a transaction. All statement adapters are created in the constructor against the one
 * database passed in.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.crypto.MediaHelper;
import app.crypto.StringTable;

import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import com.meldedor.videocall.lib_commons.model.FollowInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked warnings are suppressed because the Callables are raw types and each continuation is
 * cast to a raw Continuation before it is handed to MediaHelper.execute.
 */
@SuppressWarnings("unchecked")
public final class FollowDaoImpl implements FollowDao2 {
	/**
	 * The database that every query, transaction and adapter in this DAO runs against.
	 */
	public final RoomDatabase database;
	/**
	 * The five statement objects are each built once in the constructor over the same database;
	 * deleteAll uses clearStatement through its SharedSQLiteStatement acquire and release pair.
	 */
	public final FollowReplaceAdapter replaceAdapter;
	public final FollowInsertAdapter insertAdapter;
	public final FollowDeleteAdapter deleteAdapter;
	public final FollowUpdateAdapter updateAdapter;
	public final FollowClearAdapter clearStatement;

	/**
	 * The database is stored first, and each adapter receives that same instance, so every later
	 * call shares one database.
	 */
	public FollowDaoImpl(RoomDatabase database) {
		this.database = database;
		replaceAdapter = new FollowReplaceAdapter(database);
		insertAdapter = new FollowInsertAdapter(database);
		deleteAdapter = new FollowDeleteAdapter(database);
		updateAdapter = new FollowUpdateAdapter(database);
		clearStatement = new FollowClearAdapter(database);
	}

	@Override
	public final Object getFollowers(Continuation<? super List<? extends FollowInfo>> continuation) {
		StringTable.decodeText("ugngev wugtakphq0wkf.wugtakphq0wv{rg.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n    wugtakphq0igpfgt.wugtakphq0dktvjfc{.wugtakphq0cig.wugtakphq0kuQpnkpg.\n    wugtakphq0eqwpvt{.wugtakphq0uvcvg.wugtakphq0ekv{.wugtakphq0u{uNcpiwcig.\n    hqnnqyawugt0tcpmVkog.hqnnqyawugt0tgncvkqpujkr htqo hqnnqyawugt kppgt lqkp wugtakphq qp \n        hqnnqyawugt0wkf ? wugtakphq0wkf yjgtg tgncvkqpujkr kp *)>@)+ nkokv 42");
		// Acquires a query with zero bind arguments. A fresh query is needed on every call because
		// the Callable releases it when it finishes.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
				StringTable.decodeText("ugngev wugtakphq0wkf.wugtakphq0wv{rg.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n    wugtakphq0igpfgt.wugtakphq0dktvjfc{.wugtakphq0cig.wugtakphq0kuQpnkpg.\n    wugtakphq0eqwpvt{.wugtakphq0uvcvg.wugtakphq0ekv{.wugtakphq0u{uNcpiwcig.\n    hqnnqyawugt0tcpmVkog.hqnnqyawugt0tgncvkqpujkr htqo hqnnqyawugt kppgt lqkp wugtakphq qp \n        hqnnqyawugt0wkf ? wugtakphq0wkf yjgtg tgncvkqpujkr kp *)>@)+ nkokv 42"), 0);
		CancellationSignal signal = new CancellationSignal();
		Callable callable = new Callable() {
			@Override
			public final Object call() throws Exception {
				RoomDatabase db = FollowDaoImpl.this.database;
				RoomSQLiteQuery query = statement;
				// Runs the query on whichever thread calls the Callable. The finally block below
				// must close the cursor and release the query even if mapping throws.
				Cursor cursor = db.query(query, null);
				ArrayList list;
				try {
					// Presizing with getCount avoids regrowth. An empty result gives an empty
					// list, never null.
					list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						FollowInfo info = new FollowInfo();
						// Columns are read by position, so this order must match the select's
						// column order, from 0 for uid to 13 for relationship. Text columns turn
						// SQL NULL into a null field.
						info.setUid(cursor.isNull(0) ? null : cursor.getString(0));
						info.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
						info.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
						info.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
						info.setGender(cursor.isNull(4) ? null : cursor.getString(4));
						// Birthday and age are read as primitives with no null check, so a NULL in
						// column 5 or 6 is not turned into null.
						info.setBirthday(cursor.getLong(5));
						info.setAge(cursor.getInt(6));
						info.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
						info.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
						info.setState(cursor.isNull(9) ? null : cursor.getString(9));
						info.setCity(cursor.isNull(10) ? null : cursor.getString(10));
						info.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
						// Rank time is boxed to Integer, so a NULL in column 12 stays null rather
						// than becoming 0.
						info.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
						info.setRelationship(cursor.isNull(13) ? null : cursor.getString(13));
						list.add(info);
					}
				} finally {
					cursor.close();
					// Releasing hands the query back to Room, so it cannot be used again after
					// call returns; running it again needs a new acquire.
					query.release();
				}
				return list;
			}
		};
		// The list from the Callable reaches the caller through the continuation passed to
		// MediaHelper.execute along with the cancellation signal.
		return MediaHelper.execute(database, signal, callable, (Continuation) continuation);
	}

	@Override
	public final Object getFollowings(Continuation<? super List<? extends FollowInfo>> continuation) {
		StringTable.decodeText("ugngev wugtakphq0wkf.wugtakphq0wv{rg.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n    wugtakphq0igpfgt.wugtakphq0dktvjfc{.wugtakphq0cig.wugtakphq0kuQpnkpg.\n    wugtakphq0eqwpvt{.wugtakphq0uvcvg.wugtakphq0ekv{.wugtakphq0u{uNcpiwcig.\n    hqnnqyawugt0tcpmVkog.hqnnqyawugt0tgncvkqpujkr htqo hqnnqyawugt kppgt lqkp wugtakphq qp \n        hqnnqyawugt0wkf ? wugtakphq0wkf yjgtg tgncvkqpujkr kp *)>@).)/@)+ nkokv 42");
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
				StringTable.decodeText("ugngev wugtakphq0wkf.wugtakphq0wv{rg.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n    wugtakphq0igpfgt.wugtakphq0dktvjfc{.wugtakphq0cig.wugtakphq0kuQpnkpg.\n    wugtakphq0eqwpvt{.wugtakphq0uvcvg.wugtakphq0ekv{.wugtakphq0u{uNcpiwcig.\n    hqnnqyawugt0tcpmVkog.hqnnqyawugt0tgncvkqpujkr htqo hqnnqyawugt kppgt lqkp wugtakphq qp \n        hqnnqyawugt0wkf ? wugtakphq0wkf yjgtg tgncvkqpujkr kp *)>@).)/@)+ nkokv 42"), 0);
		CancellationSignal signal = new CancellationSignal();
		Callable callable = new Callable() {
			@Override
			public final Object call() throws Exception {
				RoomDatabase db = FollowDaoImpl.this.database;
				RoomSQLiteQuery query = statement;
				Cursor cursor = db.query(query, null);
				ArrayList list;
				try {
					// As in getFollowers, columns 0 to 13 are mapped by position, so the SQL and
					// these indexes must change together.
					list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						FollowInfo info = new FollowInfo();
						info.setUid(cursor.isNull(0) ? null : cursor.getString(0));
						info.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
						info.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
						info.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
						info.setGender(cursor.isNull(4) ? null : cursor.getString(4));
						info.setBirthday(cursor.getLong(5));
						info.setAge(cursor.getInt(6));
						info.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
						info.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
						info.setState(cursor.isNull(9) ? null : cursor.getString(9));
						info.setCity(cursor.isNull(10) ? null : cursor.getString(10));
						info.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
						info.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
						info.setRelationship(cursor.isNull(13) ? null : cursor.getString(13));
						list.add(info);
					}
				} finally {
					cursor.close();
					query.release();
				}
				return list;
			}
		};
		return MediaHelper.execute(database, signal, callable, (Continuation) continuation);
	}

	@Override
	public final Object insertAll(FollowDBInfo[] follows, Continuation<? super Unit> continuation) {
		// The whole array goes to one task built with this DAO, and that task is passed to
		// MediaHelper.execute with the continuation.
		FollowBulkInsertCall task = new FollowBulkInsertCall(this, follows);
		return MediaHelper.execute(database, task, (Continuation) continuation);
	}

	/**
	 * Mirrors insertAll: the array goes to a task built with this DAO rather than being written in
	 * this method.
	 */
	@Override
	public final Object updateAll(FollowDBInfo[] follows, Continuation<? super Unit> continuation) {
		// The update runs in one transaction inside FollowUpdateTask.
		FollowUpdateTask task = new FollowUpdateTask(this, follows);
		return MediaHelper.execute(database, task, (Continuation) continuation);
	}

	@Override
	public final Object getFriends(Continuation<? super List<? extends FollowInfo>> continuation) {
		StringTable.decodeText("ugngev wugtakphq0wkf.wugtakphq0wv{rg.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n    wugtakphq0igpfgt.wugtakphq0dktvjfc{.wugtakphq0cig.wugtakphq0kuQpnkpg.\n    wugtakphq0eqwpvt{.wugtakphq0uvcvg.wugtakphq0ekv{.wugtakphq0u{uNcpiwcig.\n    hqnnqyawugt0tcpmVkog.hqnnqyawugt0tgncvkqpujkr htqo hqnnqyawugt kppgt lqkp wugtakphq qp \n        hqnnqyawugt0wkf ? wugtakphq0wkf yjgtg tgncvkqpujkr kp *)>@).)>/)+ nkokv 42");
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
				StringTable.decodeText("ugngev wugtakphq0wkf.wugtakphq0wv{rg.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n    wugtakphq0igpfgt.wugtakphq0dktvjfc{.wugtakphq0cig.wugtakphq0kuQpnkpg.\n    wugtakphq0eqwpvt{.wugtakphq0uvcvg.wugtakphq0ekv{.wugtakphq0u{uNcpiwcig.\n    hqnnqyawugt0tcpmVkog.hqnnqyawugt0tgncvkqpujkr htqo hqnnqyawugt kppgt lqkp wugtakphq qp \n        hqnnqyawugt0wkf ? wugtakphq0wkf yjgtg tgncvkqpujkr kp *)>@).)>/)+ nkokv 42"), 0);
		CancellationSignal signal = new CancellationSignal();
		Callable callable = new Callable() {
			@Override
			public final Object call() throws Exception {
				RoomDatabase db = FollowDaoImpl.this.database;
				RoomSQLiteQuery query = statement;
				Cursor cursor = db.query(query, null);
				ArrayList list;
				try {
					list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						FollowInfo info = new FollowInfo();
						info.setUid(cursor.isNull(0) ? null : cursor.getString(0));
						info.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
						info.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
						info.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
						info.setGender(cursor.isNull(4) ? null : cursor.getString(4));
						info.setBirthday(cursor.getLong(5));
						info.setAge(cursor.getInt(6));
						info.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
						info.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
						info.setState(cursor.isNull(9) ? null : cursor.getString(9));
						info.setCity(cursor.isNull(10) ? null : cursor.getString(10));
						info.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
						info.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
						info.setRelationship(cursor.isNull(13) ? null : cursor.getString(13));
						list.add(info);
					}
				} finally {
					cursor.close();
					query.release();
				}
				return list;
			}
		};
		return MediaHelper.execute(database, signal, callable, (Continuation) continuation);
	}

	@Override
	public final Object insert(FollowDBInfo follow, Continuation<? super Unit> continuation) {
		// Single-row counterpart of insertAll; the task receives this DAO and the one row.
		FollowInsertCall task = new FollowInsertCall(this, follow);
		return MediaHelper.execute(database, task, (Continuation) continuation);
	}

	@Override
	public final Object deleteAll(Continuation<? super Unit> continuation) {
		// No CancellationSignal is created here, so this call uses the MediaHelper.execute
		// overload that takes only the database, the Callable and the continuation.
		Callable callable = new Callable() {
			@Override
			public final Object call() throws Exception {
				FollowDaoImpl dao = FollowDaoImpl.this;
				SharedSQLiteStatement clear = dao.clearStatement;
				// The shared statement is taken before the transaction starts, and it must go back
				// through clear.release even when the delete throws.
				SupportSQLiteStatement statement = clear.acquire();
				RoomDatabase db = dao.database;
				db.beginTransaction();
				try {
					statement.executeUpdateDelete();
					// Marking success before endTransaction is what commits the delete. If
					// executeUpdateDelete throws, this line is skipped and endTransaction rolls
					// the transaction back.
					db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// endTransaction runs first and the statement is released after it; both steps
					// run whether the delete succeeded or failed.
					db.endTransaction();
					clear.release(statement);
				}
			}
		};
		// The Callable yields Unit.INSTANCE after a committed delete, and MediaHelper.execute
		// receives it together with the continuation.
		return MediaHelper.execute(database, callable, (Continuation) continuation);
	}
}
