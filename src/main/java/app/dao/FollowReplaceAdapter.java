/*
 * Binds relationship, rankTime and uid of a FollowDBInfo into a second insertion statement. Its
 * encoded text differs from FollowInsertAdapter's and is one character longer.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldedor.videocall.lib_commons.model.FollowDBInfo;

import unnamed.ImageCaptureHelper;

@SuppressWarnings("unchecked")
public final class FollowReplaceAdapter extends androidx.room.EntityInsertionAdapter {

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object o) {
		final FollowDBInfo follow = (FollowDBInfo) o;
		// The parameter order is the same as in the insert adapter: 1 relationship, 2 rankTime, 3
		// uid. Null fields bind SQL NULL.
		if (follow.getRelationship() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, follow.getRelationship());
		}
		if (follow.getRankTime() == null) {
			statement.bindNull(2);
		} else {
			// This line runs only when getRankTime() is non-null, so unboxing the Integer to long
			// cannot throw here.
			statement.bindLong(2, follow.getRankTime());
		}
		if (follow.getUid() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, follow.getUid());
		}
	}

	@Override
	public final String createQuery() {
		// Decodes the statement text character by character.
		char[] chars = new char[85];
		// The loop bound, 85, matches the literal's length. Each character from 33 to 127 goes
		// through ImageCaptureHelper.shift with the fixed arguments -33, -2 and 94.
		for (int index = 0; index < 85; index++) {
			int ch = "KPUGTV QT TGRNCEG KPVQ bhqnnqyawugtb *btgncvkqpujkrb.btcpmVkogb.bwkfb+ XCNWGU *A.A.A+"
					.charAt(index);
			if (ch <= 127 && ch >= 33) {
				int shifted = ImageCaptureHelper.shift(ch, -33, -2, 94);
				if (shifted < 0) {
					// A negative shift result gets 94 added once before the final 33 is added.
					shifted += 94;
				}
				ch = shifted + 33;
			}
			chars[index] = (char) ch;
		}
		return new String(chars);
	}

	public FollowReplaceAdapter(RoomDatabase database) {
		super(database);
	}
}
