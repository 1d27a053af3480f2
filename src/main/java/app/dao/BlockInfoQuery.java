/*
 * Reads the rows of a prepared Room query into a list of BlockInfo objects when called. The caller
 * supplies the DAO, whose database runs the query, and an acquired statement. call() maps each
 * cursor row by fixed column position. Whatever happens, it then closes the cursor and releases
 * the statement, so each instance serves a single call.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.meldedor.videocall.lib_commons.model.BlockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BlockInfoQuery implements Callable {
	public final BlockDao2 dao;
	public final RoomSQLiteQuery statement;

	@Override
	public final Object call() throws Exception {
		final RoomDatabase database = dao.__db;
		// Passing null as the cancellation signal means this read cannot be cancelled once it
		// starts.
		final Cursor _cursor = database.query(statement, null);
		try {
			// Sizing the list from getCount() avoids regrowth. A query with no rows yields an
			// empty list, not null.
			final List<BlockInfo> _result = new ArrayList<BlockInfo>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BlockInfo _item;
				_item = new BlockInfo();
				final String _tmpUid;
				if (_cursor.isNull(0)) {
					_tmpUid = null;
				} else {
					_tmpUid = _cursor.getString(0);
				}
				_item.setUid(_tmpUid);
				final String _tmpNickName;
				if (_cursor.isNull(1)) {
					_tmpNickName = null;
				} else {
					_tmpNickName = _cursor.getString(1);
				}
				_item.setNickName(_tmpNickName);
				final String _tmpAvatarUrl;
				if (_cursor.isNull(2)) {
					_tmpAvatarUrl = null;
				} else {
					_tmpAvatarUrl = _cursor.getString(2);
				}
				_item.setAvatarUrl(_tmpAvatarUrl);
				final long _tmpBirthday;
				// Birthday and age have no isNull check, so a NULL column goes through the
				// cursor's primitive getter instead of staying null.
				_tmpBirthday = _cursor.getLong(3);
				_item.setBirthday(_tmpBirthday);
				final int _tmpAge;
				_tmpAge = _cursor.getInt(4);
				_item.setAge(_tmpAge);
				final Integer _tmpRankTime;
				// rankTime is a boxed Integer, so a NULL column is kept as null instead of
				// becoming a number.
				if (_cursor.isNull(5)) {
					_tmpRankTime = null;
				} else {
					_tmpRankTime = _cursor.getInt(5);
				}
				_item.setRankTime(_tmpRankTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// Releasing returns the statement to Room's shared pool, so it must not be bound or
			// run again after this.
			statement.release();
		}
	}

	public BlockInfoQuery(BlockDao2 dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}
}
