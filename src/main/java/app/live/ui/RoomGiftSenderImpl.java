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
 * The AppJoint implementation of RoomGiftSender. enterRoom takes the user into a room: the arguments are
 * the room params (anchor, source, room type, users, pip mode, extra, game, and the gift panels to open
 * at the start), handed to LiveRoomActivity under the key BaseRoomActivity reads; enterOwnPushRoom
 * takes the user into their own room as its host.
 */
public final class RoomGiftSenderImpl implements RoomGiftSender {
    private int sendCount;
    private LiveStatParamModel statParams = new LiveStatParamModel("", -1, "");

    @Override
    public void close() {
    }

    @Override
    public void enterRoom(Context context, UserInfo userInfo, String from, int roomType, List<String> uids, int pipMode, String ext, GameInfo gameInfo, GiftOptions giftOptions) {
        BaseRoomParams roomParams = new BaseRoomParams(0);
        String anchorUid = userInfo != null && userInfo.getUid() != null ? userInfo.getUid() : "";
        String liveId = userInfo != null && userInfo.getLiveId() != null ? userInfo.getLiveId() : "";
        roomParams.setAnchorUid(anchorUid);
        roomParams.setLiveId(liveId);
        roomParams.setFrom(from);
        roomParams.setRoomType(roomType);
        roomParams.setUids(uids);
        roomParams.setPipMode(pipMode);
        if (ext != null) {
            roomParams.setExt(ext);
        }
        roomParams.setGameInfo(gameInfo);
        if (giftOptions != null) {
            // In the order GiftOptions.toString names them: super win, gift, gift bag.
            roomParams.setShowSuperWinAtStart(giftOptions.showSuperWinAtStart);
            roomParams.setShowGiftAtStart(giftOptions.showGiftAtStart);
            roomParams.setShowGiftBagAtStart(giftOptions.showGiftBagAtStart);
        }
        openRoom(context, roomParams);
        sendCount++;
        statParams = new LiveStatParamModel(liveId, roomType, anchorUid);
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

    /** How many times enterRoom has taken the user into a room. */
    @Override
    public int getSendCount() {
        return sendCount;
    }

    /** The room of the last enterRoom (empty before the first). */
    @Override
    public LiveStatParamModel getStatParams() {
        return statParams;
    }

    /**
     * Takes the signed-in user into their own room as its host (a push room, whose room shows the
     * start-live screen): from is where from (the live wall, a shared room card, a call's end), fastStart
     * a fast start (the live status is already on).
     */
    @Override
    public void enterOwnPushRoom(Context context, String from, Boolean fastStart) {
        BaseRoomParams roomParams = new BaseRoomParams(0);
        roomParams.setAnchorUid(UserSessionManager.INSTANCE.getStoredId());
        roomParams.setFrom(from);
        roomParams.setPushRoom(true);
        roomParams.setFastStart(Boolean.TRUE.equals(fastStart));
        openRoom(context, roomParams);
    }
}
