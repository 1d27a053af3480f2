/*
 * A Runnable that picks one small action by an int selector and applies it to a target object. The
 * target is cast to the class that the selector's branch expects, so callers must pair the two
 * correctly or run throws a ClassCastException. Some branches step a countdown whose state lives
 * on the target and, in the login case, post the next tick themselves. Other branches reposition
 * views after layout, toggle flags, end a call or report events. Any selector without its own
 * branch treats the target as a two-argument Kotlin function.
 */
package app.dispatch;

import activity.MiscUtils;

import app.account2.CountdownTask;
import app.account2.CountdownTimer;
import app.binding.MomentListBinding;
import app.browse.PrivateRoomViewModel;
import app.chat.MessageHelper;
import app.ui4.AppLog;
import app.ui4.LocalVideoManager;
import app.ui4.ToastUtil;
import app.dialog.callback.ViewUtils;
import app.game.web.video.VideoFlowingActivity;
import app.guide.PartyWallFragment;
import app.live.room2.LiveGameFragment;
import app.live.ui2.LivePreviewController;
import app.live.ui2.RoomMicSwitchPanel;
import app.live.ui2.ScreenCaptureController;
import app.priletec.PKRoomFragment;
import app.liveroom2.PrivateRoomCallPresenter;
import app.liveroom.call.RingingTask;
import app.liveroom.mic.MicGameWonTipsController;
import app.liveroom.ui.LiveWallPresenter;
import app.liveroom.ui.ActivityModeUtils;
import app.log.Reporter;
import app.moment3.MomentFragment;
import app.profile.edit.BeautySettingsDialog;
import app.rtc.RtcReporter;
import gate.StartupGate;
import app.crypto.MediaHelper;
import app.notify.PendingTask;
import app.telemetry3.ActivityStateHelper;
import app.telemetry3.PrefsStore;
import app.telemetry3.UiUtils;
import app.trader.LoginViewModel;
import app.ui.binding.LayoutRefreshListBinding;
import databinding.FragmentPartyWallBinding;
import app.ui.fragment.FragmentHelper;
import app.upload.ViewStyles;

import unnamed.CharShift;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo;
import com.meldedor.videocall.internal.widget.NotificationInnerView;
import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;
import com.meldedor.videocall.live.view.MicGameWonTipsView;
import com.meldedor.videocall.live.view.PKPlayMaskingLayerView;
import com.tencent.mmkv.MMKV;

import notify.ActionCodeSource;
import notify.EndReasonSource;

import io.agora.rtc2.RtcEngine;

import androidx.viewpager2.widget.ViewPager2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Semaphore;

public final class DelayedTask implements Runnable {

    /**
     * Chooses the branch in run. Values 2, 3, 4, 5, 8, 10 and 12, and any other unlisted value, go
     * to the default branch.
     */
    public final int type;

    /**
     * The object the chosen branch acts on; its runtime class must match what that branch casts it
     * to.
     */
    public final Object target;

    public DelayedTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Stays 0 in the selector 21 branch when the masking layer's layout params are not
        // MarginLayoutParams; that branch only logs this value.
        int topMargin = 0;
        // Used only by the selector 28 branch, which replaces it with a new list before passing it
        // on whenever the list view exists.
        ArrayList parentPagers = null;
        switch (type) {
            case 0:
                BeautySettingsDialog beautySettingsDialog = (BeautySettingsDialog) this.target;
                int defaultFlags = BeautySettingsDialog.DEFAULT_FLAGS;
                View anchorView = beautySettingsDialog.anchorView;
                // With no anchor view nothing is shown. Otherwise the anchor's id and the
                // "beauty_settings" tag are handed to FragmentHelper.show.
                if (anchorView != null) {
                    FragmentHelper.show(beautySettingsDialog, anchorView.getId(), "beauty_settings");
                }
                return;
            case 1:
                VideoFlowingActivity videoFlowingActivity = (VideoFlowingActivity) this.target;
                int code = VideoFlowingActivity.code;
                videoFlowingActivity.getClass();
                MMKV prefs = PrefsStore.store;
                // The flag defaults to false, so on the first run the guide is shown instead of
                // starting the flow.
                boolean hasShownGuide = PrefsStore.getBoolean("has_show_video_guide", Boolean.FALSE);
                String debugTag = AppLog.debugTag;
                AppLog.logDebug("dq-VideoFlowingActivity", "hasShowVideoGuide=" + hasShownGuide);
                // Once the flag is stored, later runs skip the guide and call startFlow straight
                // away.
                if (hasShownGuide) {
                    videoFlowingActivity.startFlow();
                    return;
                }
                UiUtils.setVisibleOrGone(videoFlowingActivity.getBinding().guideView, true);
                videoFlowingActivity.getBinding().guideAnimator.start();
                videoFlowingActivity.getBinding().guideView.setOnClickListener(new FlowGuideClickListener(videoFlowingActivity, 3));
                MMKV sharedPrefs = PrefsStore.store;
                // The flag is written as soon as the guide appears, so the guide is shown at most
                // once per stored preference.
                PrefsStore.putValue(Boolean.TRUE, "has_show_video_guide");
                return;
            case 6:
                MessageHelper.throwIfNotNull(this.target);
                throw null;
            case 7:
                throw null;
            case 9:
                ((PendingTask) this.target).run();
                return;
            case 11:
                CountdownTimer countdownTimer = (CountdownTimer) this.target;
                int initialValue = CountdownTask.initialValue;
                int secondsLeft = countdownTimer.secondsLeft;
                // At zero or below, the listener gets the current value, the timer is cancelled
                // and the countdown reset. From secondsLeft 3, successive runs report 2, 1 and 0;
                // a fourth run sees 0, reports 0 again and stops.
                if (secondsLeft <= 0) {
                    kotlin.jvm.functions.Function1 tickListener = countdownTimer.tickListener;
                    if (tickListener != null) {
                        tickListener.invoke(secondsLeft);
                    }
                    Timer timer = countdownTimer.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    countdownTimer.reset();
                    return;
                }
                // The stored count is lowered before the listener is called, so the listener
                // always sees the new remaining value.
                int remaining = secondsLeft - 1;
                countdownTimer.secondsLeft = remaining;
                kotlin.jvm.functions.Function1 listener = countdownTimer.tickListener;
                if (listener != null) {
                    listener.invoke(remaining);
                    return;
                }
                return;
            case 13:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                int attempts = loginViewModel.elapsedSeconds + 1;
                loginViewModel.elapsedSeconds = attempts;
                androidx.lifecycle.MutableLiveData<Boolean> enabledData = loginViewModel.enabled;
                androidx.lifecycle.MutableLiveData toastData = loginViewModel.toast;
                // Each run adds one and posts countdownRunnable again after 1000 ms. At attempts 1 the
                // toast reads "59s" and input stays disabled.
                if (attempts < 60) {
                    toastData.setValue((60 - loginViewModel.elapsedSeconds) + "s");
                    enabledData.setValue(Boolean.FALSE);
                    loginViewModel.handler.postDelayed(loginViewModel.countdownRunnable, 1000L);
                    return;
                }
                // At attempts 60 the countdown ends: the toast shows string hn_, input is enabled
                // again, and elapsedSeconds goes back to 0 so the next countdown starts from 59s.
                // No further post is made, which stops the loop.
                toastData.setValue(ViewStyles.INSTANCE.getString3(R.string.hn_));
                enabledData.setValue(Boolean.TRUE);
                loginViewModel.elapsedSeconds = 0;
                return;
            case 14:
                ((Dialog) this.target).dismiss();
                return;
            case 15:
                PartyWallFragment partyWallFragment = (PartyWallFragment) this.target;
                FragmentPartyWallBinding layoutRefreshListBinding = partyWallFragment.getBinding();
                if (layoutRefreshListBinding == null) {
                    layoutRefreshListBinding = null;
                }
                ViewPager2Recyclerview recyclerView = (ViewPager2Recyclerview) layoutRefreshListBinding.recyclerView;
                if (layoutRefreshListBinding == null) {
                    layoutRefreshListBinding = null;
                }
                View rootView = layoutRefreshListBinding.recyclerView;
                // collect enclosing ViewPager2s that still accept user input
                ArrayList pagers = new ArrayList();
                ViewParent parent = rootView.getParent();
                View ancestor = parent instanceof View ? (View) parent : null;
                // The walk climbs parents until one is not a View, such as the view root, so it
                // collects every ViewPager2 ancestor from nearest to outermost.
                while (ancestor != null) {
                    if (ancestor instanceof ViewPager2) {
                        pagers.add(ancestor);
                    }
                    ViewParent nextParent = ancestor.getParent();
                    ancestor = nextParent instanceof View ? (View) nextParent : null;
                }
                ArrayList enabledPagers = new ArrayList();
                // Pagers with user input disabled are dropped and the nearest-first order is kept;
                // with none left, an empty list is passed on.
                for (Object pager : pagers) {
                    if (((ViewPager2) pager).isUserInputEnabled()) {
                        enabledPagers.add(pager);
                    }
                }
                recyclerView.setParentViewPagerList(enabledPagers);
                return;
            case 16:
                NotificationInnerView.slideOut((NotificationInnerView) this.target);
                return;
            case 17:
                // Marks the startup gate ready; the branch does nothing else.
                StartupGate.setReady(true);
                return;
            case 18:
                PrivateRoomCallPresenter privateRoomCallPresenter = (PrivateRoomCallPresenter) this.target;
                String presenterTag = PrivateRoomCallPresenter.Companion.getTAG();
                String logTag = AppLog.debugTag;
                // The log line joins a decoded prefix with the room call id, or null when there is
                // no room info.
                StringBuilder messageBuilder = new StringBuilder().append(MediaHelper.decode("vkogqwv "));
                PrivateRoomViewModel privateRoomViewModel = privateRoomCallPresenter.callInfo;
                if (privateRoomViewModel == null) {
                    privateRoomViewModel = null;
                }
                PrivateRoomCallInfo privateRoomCallInfo = privateRoomViewModel.getRoomInfo();
                AppLog.logInfo(PrivateRoomCallPresenter.Companion.getTAG(), messageBuilder.append(privateRoomCallInfo != null ? privateRoomCallInfo.getRoomCallId() : null).toString());
                PrivateRoomViewModel callViewModel = privateRoomCallPresenter.callInfo;
                if (callViewModel == null) {
                    callViewModel = null;
                }
                // The hangup reason depends on the side: a local callee reports CLIENT_MISS,
                // anyone else CLIENT_WAIT_TIMEOUT. The call id falls back to an empty string when
                // room info is missing.
                callViewModel.onAction(ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP, (callViewModel == null ? null : callViewModel).isLocalCallee() ? EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_MISS : EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT, callViewModel.getRoomInfo() != null ? callViewModel.getRoomInfo().getRoomCallId() : "");
                // The call is ended through the companion only after the hangup action has been
                // sent to the view model.
                PrivateRoomCallPresenter.Companion.endCall(privateRoomCallPresenter, MediaHelper.decode("vkogqwv"));
                PrivateRoomViewModel currentViewModel = privateRoomCallPresenter.callInfo;
                PrivateRoomViewModel checkedViewModel = currentViewModel != null ? currentViewModel : null;
                // The long toast hq4 is shown only when the local user is not the callee; a callee
                // sees nothing.
                if (!checkedViewModel.isLocalCallee()) {
                    ToastUtil.showLongToastResource(R.string.hq4);
                    return;
                }
                return;
            case 19:
                ((RingingTask) this.target).ringing = false;
                return;
            case 20:
                MicGameWonTipsController micGameWonTipsController = (MicGameWonTipsController) this.target;
                // Tips move only while the owner's lifecycle is at least CREATED and the activity
                // is not destroyed; otherwise the branch returns untouched.
                if (micGameWonTipsController.getOwner().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED) && !ActivityStateHelper.isDestroyed(micGameWonTipsController.getActivity())) {
                    for (Map.Entry<Integer, MicGameWonTipsView> entry : micGameWonTipsController.getTipsBySeat().entrySet()) {
                        int seat = ((Number) entry.getKey()).intValue();
                        MicGameWonTipsView micGameWonTipsView = entry.getValue();
                        int[] seatPosition = micGameWonTipsController.findSeatPosition(seat);
                        // A seat whose position cannot be found keeps its tip view where it is,
                        // and the loop goes on to the other seats.
                        if (seatPosition != null) {
                            micGameWonTipsController.placeTips(seat, micGameWonTipsView, seatPosition);
                        }
                    }
                    return;
                }
                return;
            case 21:
                PKRoomFragment pkRoomFragment = (PKRoomFragment) this.target;
                // The content view is looked up again on each run and stored on the fragment,
                // replacing any earlier reference.
                pkRoomFragment.contentView = pkRoomFragment.getActivity().findViewById(R.id.k65);
                View contentView = pkRoomFragment.contentView;
                // If the view is missing, y and height both fall back to 0, leaving offset at the
                // pixel value of 20 dp.
                int y = contentView != null ? (int) contentView.getY() : 0;
                View measuredView = pkRoomFragment.contentView;
                int height = measuredView != null ? measuredView.getHeight() : 0;
                PKPlayMaskingLayerView maskingLayer = pkRoomFragment.maskingLayer;
                if (maskingLayer == null) {
                    maskingLayer = null;
                }
                ViewGroup.LayoutParams layoutParams = maskingLayer.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    topMargin = marginLayoutParams.topMargin;
                }
                // For example, y 100 and height 600 give an offset of 700 plus the pixel value of
                // 20 dp, placing the layer 20 dp below the content view's bottom edge.
                int offset = y + height + (int) UiUtils.dpToPxFloat(20);
                String pkLogTag = AppLog.debugTag;
                // Logs offset, the current topMargin, height, y and the isInPipMode result, so the
                // two margins can be compared.
                AppLog.logDebug(MediaHelper.decode("TqqoRMUeqtgRtqitguuEqpvtqnngt"), MediaHelper.decode("octikpVqr?") + offset + MediaHelper.decode(". octikpVqr3?") + topMargin + MediaHelper.decode(" jgkijv?") + height + MediaHelper.decode(" {?") + y + MediaHelper.decode("  kpRkROqfg?") + ActivityModeUtils.isInPipMode(pkRoomFragment.getActivity()));
                // The margin changes only when offset is positive and ActivityModeUtils.isInPipMode is
                // false; otherwise the layer stays where it is.
                if (offset > 0 && !ActivityModeUtils.isInPipMode(pkRoomFragment.getActivity())) {
                    PKPlayMaskingLayerView layerView = pkRoomFragment.maskingLayer;
                    // offset is the one non-null margin value passed, and 13 is passed as the last
                    // argument.
                    ViewUtils.setMargins(layerView != null ? layerView : null, (Integer) null, Integer.valueOf(offset), (Integer) null, 13);
                    return;
                }
                return;
            case 22:
                WebView webView = ((LiveGameFragment) this.target).getWebView();
                if (webView != null) {
                    // With no web view nothing happens; otherwise the page is told to resume.
                    webView.onResume();
                    return;
                }
                return;
            case 23:
                LiveWallPresenter liveWallPresenter = (LiveWallPresenter) this.target;
                String wallTag = LiveWallPresenter.TAG;
                // The event time is recorded on every run, before the active check.
                liveWallPresenter.setLastEventTime(System.currentTimeMillis());
                // When the presenter is inactive, the branch only writes a debug log that ends
                // with the isActive value; no event is reported and no refresh is scheduled.
                if (!liveWallPresenter.isActive()) {
                    String wallDebugTag = AppLog.debugTag;
                    StringBuilder prefixBuilder = new StringBuilder();
                    // shifts the printable ASCII characters of the stored text
                    char[] chars = new char[30];
                    for (int index = 0; index < 30; index++) {
                        int charAt = "gpvgtPgzvTqqo kipqtgf0ecpNqcf?".charAt(index);
                        if (charAt <= 127 && charAt >= 33) {
                            // Characters outside 33..127, such as the space, are copied unchanged.
                            // A negative result from CharShift.wrap is raised by 94 before 33 is
                            // added back.
                            int shifted = CharShift.wrap(charAt, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        chars[index] = (char) charAt;
                    }
                    MiscUtils.appendChars(chars, prefixBuilder);
                    AppLog.logDebug(LiveWallPresenter.TAG, prefixBuilder.append(liveWallPresenter.isActive()).toString());
                    return;
                }
                Reporter reporter = Reporter.INSTANCE;
                // While active, the branch reports event 4167, clears the active flag and
                // schedules a refresh with 400, in that order.
                MiscUtils.reportIntEvent(4167);
                liveWallPresenter.setActive(false);
                liveWallPresenter.scheduleRefresh(400L);
                return;
            case 24:
                LivePreviewController livePreviewController = (LivePreviewController) this.target;
                String previewTag = LivePreviewController.Companion.getLogTag();
                livePreviewController.startPreview();
                return;
            case 25:
                RoomMicSwitchPanel roomMicSwitchPanel = (RoomMicSwitchPanel) this.target;
                // The panel's countdown is lowered by one before tickCountdown runs, so
                // tickCountdown sees the new value.
                roomMicSwitchPanel.setCountdown(roomMicSwitchPanel.getCountdown() - 1);
                roomMicSwitchPanel.tickCountdown();
                return;
            case 26:
                ScreenCaptureController screenCaptureController = (ScreenCaptureController) this.target;
                ArrayList moments = LocalVideoManager.moments;
                LocalVideoManager.requestScreenCapture(screenCaptureController.getActivity());
                return;
            case 27:
                // When the reference yields no engine, neither parameter string is applied.
                RtcEngine rtcEngine = ((RtcReporter) this.target).engineRef.get();
                if (rtcEngine != null) {
                    rtcEngine.setParameters(MediaHelper.decode("}$tve0fktgevaugpfaewuvqoagxgpv$< vtwg!"));
                    rtcEngine.setParameters(MediaHelper.decode("}$tve0nqiagzvgtpcnakprwv$< vtwg!"));
                    return;
                }
                return;
            case 28:
                MomentListBinding momentListBinding = ((MomentFragment) this.target).binding;
                ViewPager2Recyclerview momentRecycler;
                if (momentListBinding != null) {
                    momentRecycler = momentListBinding.list;
                } else {
                    momentRecycler = null;
                }
                // When the binding or its list is missing, setParentViewPagerList is not called at
                // all.
                if (momentRecycler != null) {
                    if (momentListBinding != null) {
                        View recyclerRoot = momentListBinding.list;
                        if (recyclerRoot != null) {
                            // collect enclosing ViewPager2s that still accept user input
                            ArrayList ancestors = new ArrayList();
                            ViewParent recyclerParent = recyclerRoot.getParent();
                            View current = recyclerParent instanceof View ? (View) recyclerParent : null;
                            while (current != null) {
                                if (current instanceof ViewPager2) {
                                    ancestors.add(current);
                                }
                                ViewParent upper = current.getParent();
                                current = upper instanceof View ? (View) upper : null;
                            }
                            parentPagers = new ArrayList();
                            Iterator iterator = ancestors.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (((ViewPager2) candidate).isUserInputEnabled()) {
                                    parentPagers.add(candidate);
                                }
                            }
                        }
                    }
                    // Receives the enabled ViewPager2 ancestors, nearest first, built by the same
                    // walk as the selector 15 branch.
                    momentRecycler.setParentViewPagerList(parentPagers);
                    return;
                }
                return;
            default:
                ((kotlin.jvm.functions.Function2) this.target).invoke(Boolean.FALSE, null);
                return;
        }
    }
}
