/*
 * Room migration from schema version 1 to 2. It adds a priority integer column to the LocalCache
 * table.
 */
package app.stats.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
	public Migration1To2() {
		super(1, 2);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		// SQLite only accepts a NOT NULL added column when it has a non-null default. Existing
		// rows therefore receive priority 0.
		database.execSQL("ALTER TABLE LocalCache ADD COLUMN 'priority' INTEGER NOT NULL DEFAULT 0");
	}
}
