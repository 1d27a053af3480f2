/*
 * Binds a FollowDBInfo into a four-parameter update statement for Room's
 * EntityDeletionOrUpdateAdapter. createQuery rebuilds the statement text from an encoded literal.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldedor.videocall.lib_commons.model.FollowDBInfo;

import unnamed.ImageCaptureHelper;

@SuppressWarnings("unchecked")
public final class FollowUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object o) {
		final FollowDBInfo follow = (FollowDBInfo) o;
		// Positions 1 to 3 take relationship, rankTime and uid, in that order.
		if (follow.getRelationship() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, follow.getRelationship());
		}
		if (follow.getRankTime() == null) {
			statement.bindNull(2);
		} else {
			statement.bindLong(2, follow.getRankTime());
		}
		if (follow.getUid() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, follow.getUid());
		}
		// uid is bound a second time at position 4, so the fourth placeholder gets the same key. A
		// null uid binds NULL in both places.
		if (follow.getUid() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, follow.getUid());
		}
	}

	@Override
	public final String createQuery() {
		// Decodes the statement text character by character.
		char[] chars = new char[93];
		// 93 is the literal's length, and the loop bound must match it exactly.
		for (int index = 0; index < 93; index++) {
			int ch = "WRFCVG QT CDQTV bhqnnqyawugtb UGV btgncvkqpujkrb ? A.btcpmVkogb ? A.bwkfb ? A YJGTG bwkfb ? A"
					.charAt(index);
			if (ch <= 127 && ch >= 33) {
				int shifted = ImageCaptureHelper.shift(ch, -33, -2, 94);
				if (shifted < 0) {
					// A negative result from shift is wrapped by adding 94 before 33 is added.
					shifted += 94;
				}
				ch = shifted + 33;
			}
			chars[index] = (char) ch;
		}
		return new String(chars);
	}

	public FollowUpdateAdapter(RoomDatabase database) {
		super(database);
	}
}
