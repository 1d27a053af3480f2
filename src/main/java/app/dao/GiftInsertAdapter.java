package app.dao;

import com.meldedor.videocall.lib_commons.model.GiftInfo;
import pA.X;
import pA.bI;
import p2.z;
import unnamed.ImageCaptureHelper;

/**
 * Binds GiftInfo fields to positions 1 to 18. The text built by n() must list its columns in this
 * same order.
 */
public final class GiftInsertAdapter extends X {
    public GiftInsertAdapter(bI database) {
        super(database, 1);
    }

    @Override
    public final String n() {
        final String encoded = "KPUGTV QT KIPQTG KPVQ bikhvakphqb *beqkpub.bfkurnc{Eqkpub.bevkogb.bikhvTcpmb.bikhvPcogb.bkeqpWtnb.bikhvKfb.bcpkocvkqpFwtcvkqpUgeb.bcpkocvkqpHkngV{rgb.bcpkocvkqpHkngWtnb.burgekgb.bikhvItqwrb.btgswktgfNgxgnb.bikhvItqwrUqtvb.bikhvItqwrKeqpb.beqwpvb.bikhvRtqrgtv{b.burgekgV{rgb+ XCNWGU *A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A+";
        // 319 must equal encoded.length(). A larger count makes charAt throw
        // StringIndexOutOfBoundsException, and a smaller one drops the tail.
        final char[] chars = new char[319];
        for (int index = 0; index < 319; index++) {
            int c = encoded.charAt(index);
            // shift printable ASCII characters back within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                // A negative sumMod result is lifted by 94 so it is not negative before the +33
                // offset.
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
    public final void al(z statement, Object item) {
        // Object fields that can be null take fc(index) instead of b4. cY positions 1, 2, 8, 11,
        // 13, 16, 17 and 18 get no null check.
        GiftInfo info = (GiftInfo) item;
        statement.cY(1, info.getCoins());
        statement.cY(2, info.getDisplayCoins());
        if (info.getCtime() == null) {
            statement.fc(3);
        } else {
            statement.b4(3, info.getCtime());
        }
        if (info.getGiftRank() == null) {
            statement.fc(4);
        } else {
            statement.b4(4, info.getGiftRank());
        }
        if (info.getGiftName() == null) {
            statement.fc(5);
        } else {
            statement.b4(5, info.getGiftName());
        }
        if (info.getIconUrl() == null) {
            statement.fc(6);
        } else {
            statement.b4(6, info.getIconUrl());
        }
        if (info.getGiftId() == null) {
            statement.fc(7);
        } else {
            statement.b4(7, info.getGiftId());
        }
        statement.cY(8, info.getAnimationDurationSec());
        if (info.getAnimationFileType() == null) {
            statement.fc(9);
        } else {
            statement.b4(9, info.getAnimationFileType());
        }
        if (info.getAnimationFileUrl() == null) {
            statement.fc(10);
        } else {
            statement.b4(10, info.getAnimationFileUrl());
        }
        statement.cY(11, info.getSpecie());
        if (info.getGiftGroup() == null) {
            statement.fc(12);
        } else {
            statement.b4(12, info.getGiftGroup());
        }
        statement.cY(13, info.getRequiredLevel());
        if (info.getGiftGroupSort() == null) {
            statement.fc(14);
        } else {
            statement.b4(14, info.getGiftGroupSort());
        }
        if (info.getGiftGroupIcon() == null) {
            statement.fc(15);
        } else {
            statement.b4(15, info.getGiftGroupIcon());
        }
        statement.cY(16, info.getCount());
        statement.cY(17, info.getGiftProperty());
        statement.cY(18, info.getSpecieType());
    }
}
