/*
 * Deletion-or-update adapter that builds its statement text at runtime and binds every GiftInfo
 * column, then the gift id again at the last position. GiftDaoImpl keeps it as updateAdapter and
 * runs it through handleMultiple, which calls bind once per element against the text returned by
 * createQuery.
 */
package app.dao;

import com.meldedor.videocall.lib_commons.model.GiftInfo;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.ImageCaptureHelper;

public final class GiftFullInsertAdapter extends EntityDeletionOrUpdateAdapter {
    public GiftFullInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Room calls createQuery whenever it compiles this statement, so the rebuild below may run
        // more than once; the result is the same each time.
        final String encoded = "WRFCVG QT CDQTV bikhvakphqb UGV beqkpub ? A.bfkurnc{Eqkpub ? A.bevkogb ? A.bikhvTcpmb ? A.bikhvPcogb ? A.bkeqpWtnb ? A.bikhvKfb ? A.bcpkocvkqpFwtcvkqpUgeb ? A.bcpkocvkqpHkngV{rgb ? A.bcpkocvkqpHkngWtnb ? A.burgekgb ? A.bikhvItqwrb ? A.btgswktgfNgxgnb ? A.bikhvItqwrUqtvb ? A.bikhvItqwrKeqpb ? A.beqwpvb ? A.bikhvRtqrgtv{b ? A.burgekgV{rgb ? A YJGTG bikhvKfb ? A";
        final char[] chars = new char[361];
        // The loop count must not exceed the encoded string's length or charAt throws; the output
        // is exactly 361 characters, and any character outside 33 to 127, such as a space, is
        // copied unchanged.
        for (int index = 0; index < 361; index++) {
            int c = encoded.charAt(index);
            // shift printable ASCII characters back within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                // A negative result gets 94 added, so after adding 33 back the character lands at
                // 33 or above.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return new String(chars);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // bind fills positions 1 to 19, so the statement text must declare at least that many
        // parameters; the order here is the contract with it.
        GiftInfo info = (GiftInfo) item;
        // Primitive getters are bound with bindLong and need no null check; object getters use
        // bindNull when null, so SQL NULL is stored instead of an exception being thrown.
        statement.bindLong(1, info.getCoins());
        statement.bindLong(2, info.getDisplayCoins());
        if (info.getCtime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, info.getCtime());
        }
        if (info.getGiftRank() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, info.getGiftRank());
        }
        if (info.getGiftName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, info.getGiftName());
        }
        if (info.getIconUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, info.getIconUrl());
        }
        if (info.getGiftId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, info.getGiftId());
        }
        statement.bindLong(8, info.getAnimationDurationSec());
        if (info.getAnimationFileType() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, info.getAnimationFileType());
        }
        if (info.getAnimationFileUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, info.getAnimationFileUrl());
        }
        statement.bindLong(11, info.getSpecie());
        if (info.getGiftGroup() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, info.getGiftGroup());
        }
        statement.bindLong(13, info.getRequiredLevel());
        if (info.getGiftGroupSort() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, info.getGiftGroupSort());
        }
        if (info.getGiftGroupIcon() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, info.getGiftGroupIcon());
        }
        statement.bindLong(16, info.getCount());
        statement.bindLong(17, info.getGiftProperty());
        statement.bindLong(18, info.getSpecieType());
        // The gift id is bound again as position 19; with a null id this binds NULL, so the
        // statement's final parameter gets NULL rather than an id.
        if (info.getGiftId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, info.getGiftId());
        }
    }
}
