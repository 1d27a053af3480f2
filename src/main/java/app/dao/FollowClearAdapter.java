/*
 * Supplies Room with the text of a shared write statement, which FollowDaoImpl.deleteAll runs
 * without binding any arguments.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.crypto.StringTable;

@SuppressWarnings("unchecked")
public final class FollowClearAdapter extends SharedSQLiteStatement {

	@Override
	public final String createQuery() {
		StringTable.decodeText("FGNGVG HTQO hqnnqyawugt");
		return StringTable.decodeText("FGNGVG HTQO hqnnqyawugt");
	}

	public FollowClearAdapter(RoomDatabase database) {
		super(database);
	}
}
