/*
 * Click handler whose behaviour is fixed by the actionId given at construction. Ids 0 to 5 do
 * nothing. Any other id reports an analytics event about the current live room and stores the
 * music mixing position. If there is a foreground activity and a current room, it then enters that
 * room through the RoomGiftSender implementation found by AppJoint. The room data is read from
 * LiveRoomManager's static fields on each click, so a click with no current room still sends the
 * event but skips entering the room.
 */
package app.chat9;

import android.app.Activity;
import android.view.View;

import activity.StringHelper;

import app.analytics.EventReporter2;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.live.room5.LiveRoomManager;
import app.live.room5.LiveRoomSnapshot;
import app.live.ui.RoomGiftSender;
import app.rtc2.LiveRtcManager;
import app.ui4.ActivityStack;
import app.ui4.AppLog;

import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.model.MusicInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

public final class LiveActionClickListener implements View.OnClickListener {
    /**
     * Chosen once in the constructor; selects the switch branch taken in onClick.
     */
    public final int actionId;

    @Override
    public void onClick(View v) {
        // Cases 1 and 2 break out of the switch and the method then ends, so they act the same as
        // the cases that return.
        switch (actionId) {
            case 0:
                return;
            case 1:
                break;
            case 2:
                break;
            case 4:
            case 3:
                return;
            case 5:
                return;
            default: {
                String actionValue = MediaHelper.decode("rkr");
                LiveRoomSnapshot room = LiveRoomManager.currentRoom;
                // With no current room the sequence is sent as the text "-1"; otherwise the room's
                // sequence number is sent as text.
                String roomSeqText = String.valueOf(room != null ? room.getRoomSeq() : -1);
                String extraValue = MediaHelper.decode("dcem");
                EventReporter2 event = new EventReporter2(MediaHelper.decode("nkxgaoqtgaokpkok|g"));
                // The event receives three values, each after a key string passed as it stands:
                // the action value, the room sequence text and the extra value, in that order.
                MessageHelper.putThreeEncodedPairs("gxgpvacevkqp", event, actionValue, "tqqoav{rg", roomSeqText, "v{rg", extraValue);
                EventReporter2.sendDefault(event, false, 3);
                AppLog.log(MediaHelper.decode("zju/CiqtcHnqcvWvkn"), MediaHelper.decode("gpvgtNkxgTqqo"));
                // The engine's current mixing position is written into the current music only when
                // both a live state and a current music exist.
                if (LiveRoomManager.liveState != null) {
                    MusicInfo music = LiveRoomManager.liveState.getCurrentMusic();
                    if (music != null) {
                        music.setCurPosition(LiveRtcManager.INSTANCE.getEngine().getAudioMixingCurrentPosition());
                    }
                }
                // Entering the room needs both a current activity from ActivityStack and a current
                // room; if either is missing, the click stops after the event and the log.
                Activity activity = ActivityStack.INSTANCE.getCurrentActivity();
                if (activity != null) {
                    LiveRoomSnapshot currentRoom = LiveRoomManager.currentRoom;
                    if (currentRoom != null) {
                        AppLog.logEvent(MediaHelper.decode("hnqcvankxg"));
                        Object impl = AppJoint.instance.findImpl(RoomGiftSender.class);
                        // With no RoomGiftSender implementation registered in AppJoint, the click
                        // throws IllegalStateException with a message built from the interface's
                        // class name.
                        if (impl == null) {
                            String message = StringHelper.appendClassName(RoomGiftSender.class, new StringBuilder("Need impl "), " interface");
                            throw new IllegalStateException(message.toString());
                        }
                        RoomGiftSender helper = (RoomGiftSender) impl;
                        UserInfo chatUser = new UserInfo();
                        LiveRoomInfo info = currentRoom.getRoomInfo();
                        AnchorInfo anchorInfo;
                        String anchorUid;
                        // The anchor uid is taken only when the room info and its anchor info both
                        // exist. A null uid or live id is never passed to the UserInfo setters; a
                        // fallback from MediaHelper.decode is used instead.
                        if (info != null && (anchorInfo = info.getAnchorInfo()) != null) {
                            anchorUid = anchorInfo.getAnchorUid();
                        } else {
                            anchorUid = null;
                        }
                        chatUser.setUid(anchorUid == null ? MediaHelper.decode("") : anchorUid);
                        String liveId = info != null ? info.getLiveId() : null;
                        chatUser.setLiveId(liveId == null ? MediaHelper.decode("") : liveId);
                        // LiveRoomManager.currentRoom is read again here, so the user id list
                        // comes from whichever room is current at this moment, and it is null when
                        // no room is current.
                        LiveRoomSnapshot latestRoom = LiveRoomManager.currentRoom;
                        RoomGiftSender.RoomGiftSenderDefaults.enterRoom(
                                helper,
                                activity,
                                chatUser,
                                currentRoom.getRoomId(),
                                currentRoom.getRoomSeq(),
                                latestRoom != null ? latestRoom.getUserIds() : null,
                                0,
                                null,
                                null,
                                null,
                                480);
                    }
                }
                return;
            }
        }
    }

    public LiveActionClickListener(int actionId) {
        this.actionId = actionId;
    }
}
