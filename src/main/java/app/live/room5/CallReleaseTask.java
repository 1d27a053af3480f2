/*
 * Tears down the current live call and then tells LiveRoomManager that the room was left. run
 * clears the manager's ready and hide flags, cancels a registered timer task, and mutes and
 * detaches RTC streams. It then resets and unregisters the PipCallController held in
 * LiveRoomManager.liveState before clearing that field. The two flags decide how the controller
 * leaves RTC and whether the chat room is left and a room request is sent.
 */
package app.live.room5;

import app.crypto.StringTable;
import app.liveroom.ui.LiveRoomPresenter;
import app.liveroom.ui.PipCallController;
import app.rtc2.LiveRtcManager;
import app.task3.TaskRegistry;
import app.floating.Task;
import app.ui4.AppLog;

import org.greenrobot.eventbus.EventBus;

public final class CallReleaseTask implements Runnable {
    /**
     * When false, the chat room is left and a room request is sent for the channel.
     */
    public final boolean notifyPeer;
    public final boolean forceClose;
    /**
     * Channel being left; may be null, in which case a decoded fallback is requested instead.
     */
    public final String channelId;

    public CallReleaseTask(String channelId, boolean notifyPeer, boolean forceClose) {
        this.notifyPeer = notifyPeer;
        this.forceClose = forceClose;
        this.channelId = channelId;
    }

    @Override
    public final void run() {
        LiveRoomManager.roomReady = false;
        LiveRoomManager.hideRequested = false;
        Task timer = TaskRegistry.findTask(StringTable.decodeText("vciahnqcvarkr"));
        if (timer != null) {
            timer.cancel();
        }
        // Muting happens while liveState still points at the controller, because it is cleared
        // further down; with no live state the RTC manager is left untouched.
        if (LiveRoomManager.liveState != null) {
            LiveRtcManager rtcInstance = LiveRtcManager.INSTANCE;
            rtcInstance.muteAllRemoteAudioStreams(true);
            rtcInstance.setupRemoteVideo(null);
            rtcInstance.muteLocalAudioStream(true);
        }
        PipCallController callService = LiveRoomManager.liveState;
        boolean notify = this.notifyPeer;
        if (callService != null) {
            AppLog.log(StringTable.decodeText("zju/InqdcnNkxgEqpvtqnngt"), StringTable.decodeText("tgngcug"));
            callService.setDeferredStopRequested(false);
            callService.setRoomState(null);
            callService.setChannelInfo(null);
            callService.getLeaveChannel().set(false);
            EventBus eventBus = EventBus.getDefault();
            // The check means unregister is only called for a controller that is actually
            // subscribed.
            if (eventBus.isRegistered(callService)) {
                eventBus.unregister(callService);
            }
            // notifyPeer is passed inverted. The chat room is left here only when the peer is
            // not notified.
            callService.leaveRtc(!notify, this.forceClose);
            if (!notify) {
                callService.leaveChatRoom();
            }
        }
        // Cleared whether or not a controller existed, so later code sees no active call.
        LiveRoomManager.liveState = null;
        String channel = this.channelId;
        if (!notify) {
            LiveRoomPresenter.RoomRequester.INSTANCE.request(channel == null ? StringTable.decodeText("") : channel);
        }
        // Runs in every case, after the controller has been released.
        LiveRoomManager.enterOrLeaveRoom(channel, false);
    }
}
