/*
 * Handles touches for several kinds of target, picked by the kind code given to the constructor:
 * kinds 0 and 1 drag a floating call view within screen insets and treat a near-still release as a
 * tap, kind 2 reports a touch on an input panel, and any other value drives press-to-record voice
 * input. The drag branches keep per-gesture state (down point and grab offset) on the target
 * object. That state is written on ACTION_DOWN and read on later MOVE and UP events, so these
 * branches depend on getting the whole gesture.
 */
package app.call.control;

import app.analytics.EventReporter2;
import app.bundle.AbstractInputPanel;
import app.bundle.VoiceCallPanel;
import app.bus.AppEventBus;
import app.bus.model.CodeEvent;
import app.call4.CallController2;
import app.call4.CallViewCallbacks;
import app.chat.ChatAction;
import app.crypto.MediaHelper;
import app.login.MathUtils;
import permission.PermissionHelper;
import app.analytics.call.CallEventLogger;
import app.telemetry3.DevicePermissions;
import app.ui4.AppLog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.SpreadBuilder;

import com.meldedor.videocall.thirdlib.agora_ui.ui.CallControlView;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;

import java.io.IOException;

/**
 * One class serves all targets: kind selects the branch in onTouch, and target must be of the type
 * that branch casts to, or onTouch throws ClassCastException.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    /**
     * Any kind other than 0, 1 or 2 falls to the default branch, so target must then be a
     * VoiceCallPanel.
     */
    public DragTouchListener(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AgoraVideoFragment fragment = (AgoraVideoFragment) target;
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action != MotionEvent.ACTION_UP) {
                            // Movement is measured as the larger of the x and y distances from the
                            // down point, so the view only starts to follow once either axis
                            // reaches touchSlop. Jitter below that leaves it in place.
                            if (action == MotionEvent.ACTION_MOVE && Math.max(Math.abs(fragment.downX - rawX), Math.abs(fragment.downY - rawY)) >= fragment.touchSlop) {
                                if (fragment.getVideoBounds() == null) {
                                    // Default insets are created on first drag only: 10dp left,
                                    // 20dp top, 10dp right and 70dp bottom. They are read as
                                    // distances from the screen edges, not as a rectangle's
                                    // corners.
                                    fragment.setVideoBounds(new Rect(ScreenUtil.dip2px(10.0F), ScreenUtil.dip2px(20.0F),
                                            ScreenUtil.dip2px(10.0F), ScreenUtil.dip2px(70.0F)));
                                }
                                // Where the view's left edge would land: finger position minus the
                                // offset recorded on ACTION_DOWN.
                                int newLeft = rawX - fragment.offsetX;
                                Rect bounds = fragment.getVideoBounds();
                                int minLeft = bounds.left;
                                int span;
                                int extent;
                                int rightMargin;
                                // Past the left inset, the right margin becomes screenWidth - left
                                // - right - width. For example, 1080 - 30 - 30 - 300 = 720.
                                if (newLeft <= minLeft) {
                                    span = ScreenUtil.screenWidth - minLeft - bounds.right;
                                    extent = view.getWidth();
                                    rightMargin = span - extent;
                                } else {
                                    // Otherwise the right margin follows the finger unless the
                                    // right edge would cross the right inset. With width 300 and
                                    // newLeft 500, newRight is 800 < 1080 - 30, so the margin is
                                    // 280. If newRight is 1060, the margin stays at the inset 30.
                                    int newRight = view.getWidth() + newLeft;
                                    span = ScreenUtil.screenWidth;
                                    rightMargin = fragment.getVideoBounds().right;
                                    if (newRight < span - rightMargin) {
                                        extent = newRight;
                                        rightMargin = span - extent;
                                    }
                                }
                                int newTop = rawY - fragment.offsetY;
                                int top = fragment.getVideoBounds().top;
                                // A newTop at or above the top inset leaves top at the inset, so
                                // the view cannot be dragged above it.
                                if (newTop > top) {
                                    int newBottom = view.getHeight() + newTop;
                                    int screenHeight = ScreenUtil.screenHeight;
                                    if (newBottom >= screenHeight - fragment.getVideoBounds().bottom) {
                                        // Clamp at the bottom inset. With screenHeight 2000,
                                        // height 400, bottom inset 210 and newTop 1500, the bottom
                                        // edge 1900 reaches 1790, so top becomes 2000 - 400 - 210
                                        // = 1390.
                                        top = screenHeight - view.getHeight() - fragment.getVideoBounds().bottom;
                                    } else {
                                        top = rawY - fragment.offsetY;
                                    }
                                }
                                // Only the right and top margins are written. The cast throws if
                                // the view's params are not ConstraintLayout.LayoutParams.
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                                layoutParams.rightMargin = rightMargin;
                                layoutParams.topMargin = top;
                                view.setLayoutParams(layoutParams);
                            }
                        } else if (Math.max(Math.abs(fragment.downX - rawX), Math.abs(fragment.downY - rawY)) <= 5) {
                            // Treated as a tap when the finger barely moved
                            CallController2 controller = fragment.getViewModel();
                            // A release within 5 px on both axes counts as a click. After a longer
                            // drag, UP does nothing.
                            if (controller != null) {
                                controller.onFloatViewClick();
                            }
                        }
                    } else {
                        // Records the press point and the finger's offset from the float view's
                        // top-left on screen, which every later MOVE uses.
                        fragment.downX = rawX;
                        fragment.downY = rawY;
                        int[] location = new int[2];
                        View floatView = fragment.getControlsContainer();
                        // If the container is null, location stays {0, 0}, so the offset equals
                        // the raw coordinates.
                        if (floatView != null) {
                            floatView.getLocationOnScreen(location);
                        }
                        fragment.offsetX = rawX - location[0];
                        fragment.offsetY = rawY - location[1];
                    }
                    // Returning true consumes the gesture so that MOVE and UP keep arriving here.
                    return true;
                }
            case 1:
                {
                    // Same drag and tap logic as kind 0, but with a fixed 10 px start threshold,
                    // fields read directly from the control view, and the click sent to its
                    // callbacks.
                    CallControlView controlView = (CallControlView) target;
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action != MotionEvent.ACTION_UP) {
                            if (action == MotionEvent.ACTION_MOVE && Math.max(Math.abs(controlView.downX - rawX), Math.abs(controlView.downY - rawY)) >= 10) {
                                if (controlView.dragBounds == null) {
                                    // Default insets match kind 0: 10dp, 20dp, 10dp, 70dp from
                                    // left, top, right, bottom.
                                    controlView.dragBounds = new Rect(ScreenUtil.dip2px(10.0F), ScreenUtil.dip2px(20.0F),
                                            ScreenUtil.dip2px(10.0F), ScreenUtil.dip2px(70.0F));
                                }
                                int newLeft = rawX - controlView.offsetX;
                                Rect bounds = controlView.dragBounds;
                                int minLeft = bounds.left;
                                int span;
                                int extent;
                                int rightMargin;
                                if (newLeft <= minLeft) {
                                    span = ScreenUtil.screenWidth - minLeft - bounds.right;
                                    extent = view.getWidth();
                                    rightMargin = span - extent;
                                } else {
                                    int newRight = view.getWidth() + newLeft;
                                    span = ScreenUtil.screenWidth;
                                    rightMargin = controlView.dragBounds.right;
                                    if (newRight < span - rightMargin) {
                                        extent = newRight;
                                        rightMargin = span - extent;
                                    }
                                }
                                int newTop = rawY - controlView.offsetY;
                                int top = controlView.dragBounds.top;
                                if (newTop > top) {
                                    int newBottom = view.getHeight() + newTop;
                                    int screenHeight = ScreenUtil.screenHeight;
                                    if (newBottom >= screenHeight - controlView.dragBounds.bottom) {
                                        top = screenHeight - view.getHeight() - controlView.dragBounds.bottom;
                                    } else {
                                        top = rawY - controlView.offsetY;
                                    }
                                }
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                                layoutParams.rightMargin = rightMargin;
                                layoutParams.topMargin = top;
                                view.setLayoutParams(layoutParams);
                            }
                        } else if (Math.max(Math.abs(controlView.downX - rawX), Math.abs(controlView.downY - rawY)) <= 5) {
                            // Treated as a tap when the finger barely moved
                            CallViewCallbacks callbacks = controlView.callbacks;
                            if (callbacks != null) {
                                callbacks.onFloatViewClick();
                            }
                        }
                    } else {
                        controlView.downX = rawX;
                        controlView.downY = rawY;
                        int[] location = new int[2];
                        // A null float view leaves location at {0, 0}, as in kind 0.
                        View floatView = controlView.floatView;
                        if (floatView != null) {
                            floatView.getLocationOnScreen(location);
                        }
                        controlView.offsetX = rawX - location[0];
                        controlView.offsetY = rawY - location[1];
                    }
                    return true;
                }
            case 2:
                {
                    AbstractInputPanel panel = (AbstractInputPanel) target;
                    // Only the press matters here: the panel is told it was touched and a code
                    // event is posted on the app bus.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        panel.onInputTouched();
                        AppEventBus.post(new CodeEvent(32771));
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs.
                    return false;
                }
            default:
                {
                    VoiceCallPanel panel = (VoiceCallPanel) target;
                    int action = event.getAction();
                    Container container = panel.container;
                    // Permissions are checked again on every press, since the user can revoke them
                    // between presses.
                    if (action == MotionEvent.ACTION_DOWN) {
                        SpreadBuilder permissionList = new SpreadBuilder(2);
                        char[] chars = new char[31];
                        // Builds the first permission name at runtime. Each character from 33 to
                        // 127 is rotated within a 94-character range through shiftMod, and other
                        // characters are copied unchanged.
                        for (int index = 0; index < 31; index++) {
                            int code = "cpftqkf0rgtokuukqp0TGEQTFaCWFKQ".charAt(index);
                            if (code <= 127 && code >= 33) {
                                int shifted = MathUtils.HelperFunctions.shiftMod(code, -33, 2, 94);
                                // A negative remainder is brought back into 0..93 before 33 is
                                // added.
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                code = shifted + 33;
                            }
                            chars[index] = (char) code;
                        }
                        permissionList.add(new String(chars));
                        // Extra permissions are appended after the first one, and all must be held
                        // for the check to pass.
                        permissionList.addSpread(DevicePermissions.extraPermissions());
                        String[] permissions = (String[]) permissionList.toArray(new String[permissionList.size()]);
                        if (PermissionHelper.hasPermissions(container.activity, permissions)) {
                            panel.permissionsGranted = true;
                        } else {
                            Activity activity = container.activity;
                            // If any permission is missing, a request with code 0 is made only
                            // when an activity is present. The answer arrives asynchronously, so
                            // this press does not record.
                            if (activity != null) {
                                PermissionHelper.request(activity, permissions, 0);
                            }
                        }
                    }
                    // This listener only ever sets permissionsGranted to true, so once set, later
                    // presses skip straight to recording.
                    if (panel.permissionsGranted) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            panel.touched = true;
                            EventReporter2 reporter = new EventReporter2(MediaHelper.decodeText("kpdqzawugacwfkq"));
                            String key = MediaHelper.decodeText("htqo");
                            String value = CallEventLogger.getRecord(MediaHelper.decodeText("wugtaejcvvkpiagpvtcpeg"));
                            // A missing logger record is replaced by a decoded default, so the
                            // parameter is never null.
                            reporter.putParam(key, value == null ? MediaHelper.decodeText("") : value);
                            EventReporter2.sendDefault(reporter, false, 3);
                            // Recording starts only if the input check allows a voice message. The
                            // FALSE passed alongside is the second argument of that check.
                            if (panel.getInputAllowedCheck().invoke(ChatAction.VoiceMsg, Boolean.FALSE).booleanValue()) {
                                // The recorder is created once and reused across presses, with the
                                // panel passed as its listener.
                                if (panel.audioRecorder == null) {
                                    UIKitOptions options = NimUIKitImpl.getOptions();
                                    panel.audioRecorder = new AudioRecorder(container.activity, options.audioRecordType,
                                            options.audioRecordMaxTime, panel);
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // Passing the same value as flag and mask sets that one window
                                    // bit without touching the others.
                                    container.activity.getWindow().setFlags(128, 128);
                                    AudioRecorder recorder = panel.audioRecorder;
                                    if (recorder != null) {
                                        recorder.startRecord();
                                    }
                                    // Each new recording starts as not cancelled, so a cancel
                                    // state left from an earlier press does not carry over.
                                    panel.cancelled = false;
                                } catch (IOException e) {
                                    // An IOException from starting is logged and the press is
                                    // otherwise ignored.
                                    AppLog.logError(MediaHelper.decodeText("FghcwnvEjcvKprwvRcpgn"), MediaHelper.decodeText("qpUvctvCwfkqTgeqtf gttqt<") + e);
                                }
                            }
                        } else if (event.getAction() != MotionEvent.ACTION_CANCEL && event.getAction() != MotionEvent.ACTION_UP) {
                            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                panel.touched = true;
                                // The cancel state is true while the finger is outside the area
                                // tested by isTouchOutsideEditText.
                                boolean cancelled = VoiceCallPanel.isTouchOutsideEditText(event, view);
                                // The status holder is updated only while recording and only when
                                // the state flips, not on every MOVE.
                                if (panel.recording && panel.cancelled != cancelled) {
                                    panel.cancelled = cancelled;
                                    panel.getCallStatusHolder().updateStatus(cancelled);
                                }
                            }
                        } else {
                            // Both UP and CANCEL end the press. Whether the finger was outside
                            // decides how finishRecord treats the recording.
                            panel.touched = false;
                            panel.finishRecord(VoiceCallPanel.isTouchOutsideEditText(event, view));
                        }
                    }
                    // Returns false, so the view still receives the events itself.
                    return false;
                }
        }
    }
}
