package app.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.liveroom.LiveRoomActivity;
import codec.StringCodec;

import com.meldedor.videocall.lib_commons.model.LiveStatParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;

/**
 * The AppJoint implementation of RoomGiftSender. sendGift takes the user into a room: the arguments are
 * the room params (anchor, source, room type, users, pip mode, extra, game, and the gift panels to open
 * at the start), handed to LiveRoomActivity under the key BaseRoomActivity reads.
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
            roomParams.setShowGiftAtStart(giftOptions.withAnimation);
            roomParams.setShowSuperWinAtStart(giftOptions.withSound);
            roomParams.setShowGiftBagAtStart(giftOptions.withHaptic);
        }
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(StringCodec.decode("tqqoafcvc"), roomParams);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        sendCount++;
        statParams = new LiveStatParamModel(liveId, i, anchorUid);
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

    @Override
    public void sendChatMessage(Context context, String str, Boolean bool) {
    }
}
