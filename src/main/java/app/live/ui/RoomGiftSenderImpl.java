package app.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.liveroom.LiveRoomActivity;
import app.status2.UserSessionManager;
import codec.StringCodec;

import com.meldedor.videocall.lib_commons.model.LiveStatParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;

/**
 * The AppJoint implementation of RoomGiftSender. sendGift takes the user into a room: the arguments are
 * the room params (anchor, source, room type, users, pip mode, extra, game, and the gift panels to open
 * at the start), handed to LiveRoomActivity under the key BaseRoomActivity reads; sendChatMessage
 * takes the user into their own room as its host.
 */
public final class RoomGiftSenderImpl implements RoomGiftSender {
    private int sendCount;
    private LiveStatParamModel statParams = new LiveStatParamModel("", -1, "");

    @Override
    public void close() {
    }

    @Override
    public void sendGift(Context context, UserInfo userInfo, String str, int i, List<String> list, int i2, String str2, GameInfo gameInfo, GiftOptions giftOptions) {
        BaseRoomParams roomParams = new BaseRoomParams(0);
        String anchorUid = userInfo != null && userInfo.getUid() != null ? userInfo.getUid() : "";
        String liveId = userInfo != null && userInfo.getLiveId() != null ? userInfo.getLiveId() : "";
        roomParams.setAnchorUid(anchorUid);
        roomParams.setLiveId(liveId);
        roomParams.setFrom(str);
        roomParams.setRoomType(i);
        roomParams.setUids(list);
        roomParams.setPipMode(i2);
        if (str2 != null) {
            roomParams.setExt(str2);
        }
        roomParams.setGameInfo(gameInfo);
        if (giftOptions != null) {
            // In the order GiftOptions.toString names them: super win, gift, gift bag.
            roomParams.setShowSuperWinAtStart(giftOptions.withAnimation);
            roomParams.setShowGiftAtStart(giftOptions.withSound);
            roomParams.setShowGiftBagAtStart(giftOptions.withHaptic);
        }
        openRoom(context, roomParams);
        sendCount++;
        statParams = new LiveStatParamModel(liveId, i, anchorUid);
    }

    private static void openRoom(Context context, BaseRoomParams roomParams) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(StringCodec.decode("tqqoafcvc"), roomParams);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getMaxCount() {
        return 0;
    }

    /** How many times sendGift has taken the user into a room. */
    @Override
    public int getSendCount() {
        return sendCount;
    }

    /** The room of the last sendGift (empty before the first). */
    @Override
    public LiveStatParamModel getStatParams() {
        return statParams;
    }

    /**
     * Takes the signed-in user into their own room as its host (a push room, whose room shows the
     * start-live screen): str is where from (the live wall, a shared room card, a call's end), bool
     * a fast start (the live status is already on).
     */
    @Override
    public void sendChatMessage(Context context, String str, Boolean bool) {
        BaseRoomParams roomParams = new BaseRoomParams(0);
        roomParams.setAnchorUid(UserSessionManager.INSTANCE.getStoredId());
        roomParams.setFrom(str);
        roomParams.setPushRoom(true);
        roomParams.setFastStart(Boolean.TRUE.equals(bool));
        openRoom(context, roomParams);
    }
}
