/*
 * Contract for sending gifts and chat messages in a room, and for reading the maximum and current
 * send counts and the stat parameters. The nested defaults class fills in trailing gift arguments
 * from a bit mask, passes a false flag for chat messages, and then forwards to the interface
 * methods.
 */
package app.live.ui;

import android.content.Context;

import com.meldedor.videocall.lib_commons.model.LiveStatParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

import java.util.List;

public interface RoomGiftSender {

    public abstract void close();
    public abstract void sendGift(Context context, UserInfo userInfo, String str, int i, List<String> list, int i2, String str2, GameInfo gameInfo, GiftOptions giftOptions);

    public abstract int getMaxCount();
    public abstract int getSendCount();
    public abstract LiveStatParamModel getStatParams();
    public abstract void sendChatMessage(Context context, String str, Boolean bool);

    public final class RoomGiftSenderDefaults {
        // Bits of i3 select the default value for the matching trailing argument
        public static void sendGift(RoomGiftSender roomGiftSender, Context context, UserInfo userInfo, String str, int i, List list, int i2, String str2, GameInfo gameInfo, GiftOptions giftOptions, int i3) {
            // Bits 1 through 8 are never tested, so context, user, the string and the first int
            // are always forwarded as given; each bit from 16 to 256 resets one later argument.
            if ((i3 & 16) != 0) {
                list = null;
            }
            if ((i3 & 32) != 0) {
                i2 = 0;
            }
            if ((i3 & 64) != 0) {
                str2 = null;
            }
            if ((i3 & 128) != 0) {
                gameInfo = null;
            }
            // Example: a mask of 288 (256 + 32) sends i2 as 0 and a new all-false GiftOptions,
            // leaving list, str2 and gameInfo as passed.
            GiftOptions defaultOptions = (i3 & 256) != 0 ? new GiftOptions(false, false, false, 7) : giftOptions;
            roomGiftSender.sendGift(context, userInfo, str, i, list, i2, str2, gameInfo, defaultOptions);
        }

        /**
         * Shorter overload for callers without a flag; it always forwards Boolean.FALSE as the
         * third argument.
         */
        public static void sendChatMessage(RoomGiftSender roomGiftSender, Context context, String str) {
            roomGiftSender.sendChatMessage(context, str, Boolean.FALSE);
        }
    }
}
