/*
 * Runs one queued UI action against a room controller, chosen by a kind value and a code captured
 * at construction. Kind 0 treats the target as a LiveRoomBase and maps codes 12, 13, 14, 15, 6 and
 * 9 to room callbacks, RTC calls and event reports. Any other kind treats the target as a
 * MusicPanel and forwards an event to it. All fields are final, so each run repeats the same
 * action.
 */
package app.liveroom.ui;

import app.live.feature.TaggedEntry;
import app.live.ui2.MusicPanel;
import app.live3.CommandMessage;
import app.log.Reporter;
import app.ui4.AppLog;
import app.rtc2.LiveRtcManager;
import app.session.DeferredAction;
import unnamed.CharMath;
import live.room.base.BaseRoomController;

public final class DispatchTask implements Runnable {

    public final int type;
    public final int code;
    public final BaseRoomController target;
    public final int value;

    /**
     * The argument order (code, target, value, type) differs from the field order, so callers must
     * pass the kind last.
     */
    public DispatchTask(int code, BaseRoomController target, int value, int type) {
        this.type = type;
        this.code = code;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        int value = this.value;
        int code = this.code;
        BaseRoomController target = this.target;

        // The target's runtime class must match the kind. A kind-0 target that is not a
        // LiveRoomBase, or any other target that is not a MusicPanel, fails the cast with a
        // ClassCastException.
        switch (type) {
            case 0: {
                LiveRoomBase room = (LiveRoomBase) target;
                switch (code) {
                    case 12:
                        LiveRtcManager.INSTANCE.reportEnterResult(0);
                        room.reportRoomEvent(value, new String(decodeChars("wugtalqkpgf")));
                        room.onRemoteUserJoined(value);
                        return;
                    case 13:
                        room.setRoomState(value);
                        room.reportRoomEvent(value, new String(decodeChars("wugtaqhhnkpg")));
                        return;
                    case 14:
                        // The retry flag is cleared only when the event concerns the local user's
                        // own uid.
                        if (value == room.getMyUid()) {
                            LiveRoomBase.Companion.getAutoRetried().set(false);
                        }

                        // The deferred action runs on the room's handler 600 ms later, while
                        // postUserEvent below is called immediately, so it runs first.
                        room.getHandler().postDelayed(new DeferredAction(room, value, 3), 600L);
                        room.postUserEvent(value);
                        return;
                    case 15:
                        LiveRoomBase.Companion.onAnchorLeft(room, value);

                        Reporter.logEvent(new CommandMessage(8206, Integer.valueOf(value)));
                        return;
                    case 6:
                        // Cases 6 and 9 act only while the room is resumed; otherwise the event is
                        // dropped and kind-0 codes not listed fall to the default case.
                        if (room.resumed) {
                            room.onViewHidden();

                            Reporter.logEvent(new TaggedEntry(4139, room.getRoomParams()));
                            LiveRtcManager.INSTANCE.stopAllEffects();
                            room.reportRoomEvent(value, new String(decodeChars("lqkpaejcppgn")));
                        }
                        return;
                    case 9:
                        if (room.resumed) {
                            room.onLayoutChanged(value);
                            AppLog.logInfo(LiveRoomBase.Companion.getTAG(), new String(decodeChars("CEVKQPaNGCXGaEJCPPGN wkf?")) + value);
                        }
                        return;
                    default:
                        return;
                }
            }
            default: {
                MusicPanel panel = (MusicPanel) target;
                // Code 723 forwards the constant 723 instead of the captured value; every other
                // code forwards the value.
                if (code == 723) {
                    MusicPanel.applyEvent(panel, 723);
                } else {
                    MusicPanel.applyEvent(panel, value);
                }
                return;
            }
        }
    }

    // Shifts each printable ASCII character of an encoded literal back into place.
    private static char[] decodeChars(String encoded) {
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < encoded.length(); index++) {
            int charAt = encoded.charAt(index);
            // Only characters 33 through 127 are remapped; spaces, control characters and anything
            // above 127 are copied unchanged.
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.shiftMod(charAt, -33, -2, 94);
                // A negative result is wrapped by adding 94 before the offset of 33 is restored.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return chars;
    }
}
