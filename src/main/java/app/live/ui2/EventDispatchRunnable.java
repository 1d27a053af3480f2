/*
 * Runs one deferred event against a target chosen at construction: kind 0 drives a
 * LiveRoomController from an int code plus an int uid, and kind 1 hands the code and value to a
 * static method on the chat-room type a. For the controller, codes 6 and 9 change join state, but
 * only while the controller is resumed. Code 6 marks the RTC session joined, cancels the pending
 * status task, resets error and retry counters and reports the join. Code 9 marks it not joined
 * and records whether the uid was the anchor. Codes 12 to 15 forward or report the uid, and any
 * other code is only logged.
 */
package app.live.ui2;

import analytics3.SessionTracker;
import app.crypto.StringTable;
import app.live3.CommandMessage;
import app.live3.EventMessage;
import app.log.Reporter;
import app.login.MathUtils;
import app.network.NetworkState;
import app.rtc2.LiveRtcManager;
import app.status2.UserSessionManager;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.ui4.ToastUtil;
import com.meldedor.videocall.R;
import com.netease.nimlib.chatroom.a.a;
import common.CharShift;

public final class EventDispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 for the controller constructor, 1 for the chat-room
     * constructor.
     */
    public final int kind;
    public final int msg;
    public final Object obj;
    public final int info;

    /**
     * Argument order differs from the chat-room constructor, where the target comes first.
     */
    public EventDispatchRunnable(int msg, LiveRoomController controller, int info) {
        this.kind = 0;
        this.msg = msg;
        this.obj = controller;
        this.info = info;
    }

    /**
     * Takes the target first, then msg and info, and routes run to the static a.i call.
     */
    public EventDispatchRunnable(a chatRoom, int msg, int info) {
        this.kind = 1;
        this.obj = chatRoom;
        this.msg = msg;
        this.info = info;
    }

    @Override
    public final void run() {
        // For the controller branch, info carries the remote user id that each case acts on or
        // reports.
        int uidInt = this.info;
        int msg = this.msg;
        Object obj = this.obj;
        switch (this.kind) {
            case 0: {
                LiveRoomController controller = (LiveRoomController) obj;
                // Codes 6 and 9 do nothing at all when controller.resumed is false, so an event
                // arriving while paused is dropped, not queued.
                if (msg != 6) {
                    if (msg != 9) {
                        switch (msg) {
                            case 12:
                                controller.muteRemoteStreams(uidInt);
                                break;
                            case 13:
                                controller.onUserLeft(uidInt);
                                break;
                            case 14: {
                                // Records command 8204 with the uid before the analytics event is
                                // sent.
                                Reporter.log(new CommandMessage(8204, Integer.valueOf(uidInt)));
                                // The event name is stored shifted and decoded at runtime.
                                char[] chars = new char[25];
                                // Each character in 33..127 is shifted within a 94-symbol
                                // printable range, and any other character, such as a space, is
                                // copied unchanged.
                                for (int index = 0; index < 25; index++) {
                                    int ch = "qpHktuvTgoqvgXkfgqFgeqfgf".charAt(index);
                                    if (ch <= 127 && ch >= 33) {
                                        int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                                        // The modulo result can be negative, so adding 94 brings
                                        // it back into 0..93 before the offset of 33 is restored.
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        ch = shifted + 33;
                                    }
                                    chars[index] = (char) ch;
                                }
                                SessionTracker.INSTANCE.reportEvent(new String(chars), Integer.valueOf(uidInt));
                                break;
                            }
                            case 15: {
                                StringBuilder builder = new StringBuilder();
                                // The log prefix is stored shifted and decoded at runtime.
                                char[] chars = new char[36];
                                for (int index = 0; index < 36; index++) {
                                    int ch = "CEVKQPaHKTUVaTGOQVGaXKFGQaHTCOG wkf?".charAt(index);
                                    if (ch <= 127 && ch >= 33) {
                                        int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        ch = shifted + 33;
                                    }
                                    chars[index] = (char) ch;
                                }
                                // The decoded prefix and the uid are combined by
                                // MathUtils.buildMessage into the logged line, and command 8206 is
                                // then recorded.
                                String message = MathUtils.buildMessage(chars, builder, uidInt);
                                AppLog.print(LiveRoomController.TAG, message);
                                Reporter.log(new CommandMessage(8206, Integer.valueOf(uidInt)));
                                break;
                            }
                            default:
                                // Codes without a case are not ignored silently: the code and the
                                // uid go to the room log.
                                AppLog.print(LiveRoomController.TAG, StringTable.decodeText("cevkqp?") + msg + StringTable.decodeText(" wkf?") + uidInt);
                                break;
                        }
                    } else if (controller.resumed) {
                        // Code 9 clears the global joined flag for every uid, not just the PK anchor.
                        LiveRtcManager.INSTANCE.setJoined(false);
                        // The int uid becomes its decimal string (123 becomes "123") before
                        // comparing with the room's PK anchor uid (anchorUidLive).
                        String uid = String.valueOf(uidInt);
                        // channelLeft becomes true only when the anchor uid held in the view model
                        // equals the uid's string form, and event 8194 is reported only in that
                        // case.
                        controller.setChannelLeft(MathUtils.areEqual(controller.getRoomViewModel().getAnchorUidLive().getValue(), uid));
                        if (controller.getChannelLeft()) {
                            Reporter.log(new EventMessage(8194, Boolean.TRUE));
                        }
                    }
                } else if (controller.resumed) {
                    // The order matters: the controller is detached first, and it is hidden only
                    // when pkLive is set, before the channel state is reset.
                    controller.onDetach2();
                    if (controller.pkLive) {
                        controller.onHide();
                    }

                    controller.setChannelLeft(false);
                    LiveRtcManager.INSTANCE.setJoined(true);
                    // The pending status check is the one LiveRoomController posted (statusTask itself).
                    controller.getHandler().removeCallbacks(controller.getStatusTask());
                    // A successful join clears the error code and the retry count, so a later
                    // failure starts counting from zero.
                    controller.setErrorCode(0);
                    controller.setJoinRetryCount(0);
                    // The toast appears only while firstJoin is false, and setting it to true
                    // right after keeps later code 6 events silent while it stays true.
                    if (!controller.getFirstJoin()) {
                        ToastUtil.show(ResourceUtilsKt.getString2(R.string.q1n));
                    }

                    controller.setFirstJoin(true);
                    controller.setPreviewStopped(false);
                    // Writes the shared network status value 2, which is visible to every other
                    // reader of NetworkState.status.
                    NetworkState.status = 2;
                    Reporter.log(new EventMessage(8201));
                    // The event name is stored shifted and decoded at runtime.
                    char[] chars = new char[19];
                    for (int index = 0; index < 19; index++) {
                        int ch = "cevkqpalqkpaejcppgn".charAt(index);
                        if (ch <= 127 && ch >= 33) {
                            // This decoding uses MathUtils.shiftMod with a shift of 2, while codes
                            // 14 and 15 use CharShift.shiftMod with -2.
                            int shifted = MathUtils.shiftMod(ch, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            ch = shifted + 33;
                        }
                        chars[index] = (char) ch;
                    }
                    SessionTracker.INSTANCE.reportEvent(new String(chars), Integer.valueOf(uidInt));
                }
                return;
            }
            default:
                // Every kind other than 0 reaches this branch, so obj must be an a instance here,
                // or the cast fails.
                a.i((a) obj, msg, uidInt);
                return;
        }
    }

}
