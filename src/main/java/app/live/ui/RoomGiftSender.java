package app.live.ui;

import android.content.Context;

import com.meldedor.videocall.lib_commons.model.LiveStatParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

import java.util.List;

/**
 * Sends gifts and chat messages for a room and exposes the counts and stats that go with sending.
 */
public interface RoomGiftSender {

    public abstract void close();
    public abstract void enterRoom(Context context, UserInfo userInfo, String from, int roomType, List<String> uids, int pipMode, String ext, GameInfo gameInfo, GiftOptions giftOptions);

    public abstract int getMaxCount();
    public abstract int getSendCount();
    public abstract LiveStatParamModel getStatParams();
    public abstract void enterOwnPushRoom(Context context, String from, Boolean fastStart);

    public final class RoomGiftSenderDefaults {
        // Bits of mask select the default value for the matching trailing argument
        public static void enterRoom(RoomGiftSender roomGiftSender, Context context, UserInfo userInfo, String from, int roomType, List uids, int pipMode, String ext, GameInfo gameInfo, GiftOptions giftOptions, int mask) {
            // Only bits 16 to 256 are read; context, userInfo, from and roomType always pass through
            // unchanged.
            if ((mask & 16) != 0) {
                uids = null;
            }
            if ((mask & 32) != 0) {
                pipMode = 0;
            }
            if ((mask & 64) != 0) {
                ext = null;
            }
            if ((mask & 128) != 0) {
                gameInfo = null;
            }
            // Mask 7 makes all three option flags false, so the default opens no super win, gift
            // or gift bag panel at the start.
            GiftOptions defaultOptions = (mask & 256) != 0 ? new GiftOptions(false, false, false, 7) : giftOptions;
            roomGiftSender.enterRoom(context, userInfo, from, roomType, uids, pipMode, ext, gameInfo, defaultOptions);
        }

        public static void enterOwnPushRoom(RoomGiftSender roomGiftSender, Context context, String from) {
            // The third argument defaults to false when the caller leaves it out.
            roomGiftSender.enterOwnPushRoom(context, from, Boolean.FALSE);
        }
    }
}
