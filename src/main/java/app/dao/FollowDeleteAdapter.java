/*
 * Binds a FollowDBInfo's uid as the single parameter of a delete statement. The statement text is
 * rebuilt from an encoded literal each time Room asks for it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldedor.videocall.lib_commons.model.FollowDBInfo;

import unnamed.ImageCaptureHelper;

@SuppressWarnings("unchecked")
public final class FollowDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object o) {
		final FollowDBInfo follow = (FollowDBInfo) o;
		// A null uid binds SQL NULL instead of throwing.
		if (follow.getUid() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, follow.getUid());
		}
	}

	@Override
	public final String createQuery() {
		// Decodes the statement text character by character.
		char[] chars = new char[41];
		for (int index = 0; index < 41; index++) {
			int ch = "FGNGVG HTQO bhqnnqyawugtb YJGTG bwkfb ? A".charAt(index);
			// Only characters 33 to 127 are transformed; spaces and any others are copied as they
			// are.
			if (ch <= 127 && ch >= 33) {
				int shifted = ImageCaptureHelper.shift(ch, -33, -2, 94);
				// A negative result from shift is wrapped once by adding 94, and then 33 is added
				// back.
				if (shifted < 0) {
					shifted += 94;
				}
				ch = shifted + 33;
			}
			chars[index] = (char) ch;
		}
		return new String(chars);
	}

	public FollowDeleteAdapter(RoomDatabase database) {
		super(database);
	}
}
