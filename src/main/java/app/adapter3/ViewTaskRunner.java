/*
 * Runs one small deferred job on a view, fragment, call or messaging object, chosen by an integer
 * id, so one Runnable class can serve as many posted callbacks. The constructor stores the target
 * and the id, and run() reads the id once. The matching case casts the target and performs a short
 * sequence of view updates, field writes or delegate calls. The runner keeps only its two final
 * fields, so the same instance can be posted again and repeats the same job. Case 12 reposts the
 * controller's timeout runnable on each run and ends the call once a counter reaches its limit.
 */
package app.adapter3;

import activity.StringHelper;

import app.api.CallService;
import app.bundle.AbstractInputPanel;
import app.bundle.VoiceCallPanel;
import app.call.control.CallFragment;
import app.call4.CallController;
import app.call4.CallSession;
import app.call4.SaveFakeVideoTimesAction;
import app.core3.BatchGetMomentResponse;
import app.core3.CallEndReason;
import app.core3.GameType;
import app.crypto.StringTable;
import app.density.DisplayUtils;
import app.dialog.callback.ViewUtils;
import app.dispatch.DispatcherImpl;
import app.http.FormBodies;
import app.live.room2.LiveGameFragment;
import app.live.ui2.PkVideoFragment;
import app.liveroom.ui.ActivityModeUtils;
import app.liveroom2.GestureOverlay;
import app.liveroom2.LayoutBinding23;
import app.priletec.PKGiftRankFragment;
import app.login.MathUtils;
import app.media.OnVideoReadyListener;
import app.media.VideoPublishPresenter;
import app.net3.ServiceFactory;
import app.observe.ApiCall;
import app.observe.BaseObservable;
import app.room.ui2.MicTabsDialog;
import app.telemetry3.ActivityStateHelper;
import app.telemetry3.UiUtils;
import app.task.Task2;
import app.text.BuilderUtils;
import app.ui4.AppLog;
import app.util6.CommonUtils;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.lib.offline_webview.web.OfflineWebView;
import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView;
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView;
import com.meldedor.videocall.lib_commons.base.BaseWebView;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.lib_commons.widget.CustomProgressView;
import com.meldedor.videocall.live.view.BlurFrameLayout;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.apm.event.a_2;
import com.netease.nimlib.chatroom.a.a;
import com.netease.nimlib.m.d;
import com.netease.nimlib.push.e.c_2;

import java.io.File;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Runs one of several deferred UI or cache jobs, chosen by taskId. The target must be the type
 * that the id's case casts it to, or run() throws ClassCastException. Any id above 20 does nothing.
 */
public final class ViewTaskRunner implements Runnable {
    /**
     * Fixed at construction, so every run of an instance performs the same case; negative ids
     * match no case and do nothing.
     */
    public final int taskId;
    /**
     * Must match the cast used by the case that taskId selects; it is read once per run into a
     * local.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then id, the reverse of the field order, which matters
     * when creating instances.
     */
    public ViewTaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.taskId;
        // These locals are declared before the switch because every case shares one scope; value
        // starts at 0 so cases 8 and 9 fall back to 0 when their view is missing.
        TextPaint textPaint = null;
        RecyclerView recyclerView = null;
        int value = 0;
        Object target = this.target;
        switch (id) {
            case 0:
                ((AutoWrapTabView) target).requestLayout();
                return;
            case 1:
                EvroNexView evroNexView = (EvroNexView) target;
                ViewStub loadingStub = evroNexView.getLoadingStub();
                if (loadingStub != null) {
                    // The loading placeholder is hidden only if the stub is still present.
                    ViewUtils.makeInvisible(loadingStub);
                }
                // Stores the current play time before cancelling, so animPlayTime keeps how far
                // the loading animation had run; cancelling first would lose that position.
                ValueAnimator valueAnimator = evroNexView.loadingAnimator;
                if (valueAnimator != null) {
                    evroNexView.animPlayTime = valueAnimator.getCurrentPlayTime();
                    valueAnimator.cancel();
                }
                View svgaView = evroNexView.getSvgaView();
                View titleView;
                // Only show the views again when one of them exists but is hidden
                if (!((svgaView != null && svgaView.getVisibility() != 0) || ((titleView = evroNexView.getTitleView()) != null && titleView.getVisibility() != 0))) {
                    return;
                }
                // Reached only when the svga view or the title view exists with a visibility other
                // than 0 (View.VISIBLE).
                evroNexView.showSvgaViews();
                return;
            case 2:
                VideoPublishPresenter presenter = (VideoPublishPresenter) target;
                // With no registered listener, the presenter's videoInfo is not delivered
                // anywhere.
                OnVideoReadyListener onVideoReadyListener = presenter.readyListener;
                if (onVideoReadyListener != null) {
                    onVideoReadyListener.onVideoReady(presenter.videoInfo);
                }
                return;
            case 3:
                CustomProgressView progressView = (CustomProgressView) target;
                // Normalises progress in place: negative values become 0, and values above 1 are
                // read as percentages and divided by 100, so 45 becomes 0.45.
                if (progressView.progress < 0.0f) {
                    progressView.progress = 0.0f;
                }
                float currentProgress = progressView.progress;
                if (currentProgress > 1.0f) {
                    progressView.progress = currentProgress / 100;
                }
                // Only drawnProgress is capped at 1; progress 150 becomes 1.5 in the field but
                // draws as 1.0, shown as "100%".
                float sweep = progressView.progress;
                progressView.drawnProgress = sweep;
                if (sweep > 1.0f) {
                    progressView.drawnProgress = 1.0f;
                }
                // The percentage is truncated, not rounded, so a drawn value of 0.456 gives (int)
                // 45.6 = 45 and the text "45%".
                String text = MathUtils.HelperFunctions.appendIntAndChar(new StringBuilder(), (int) (progressView.drawnProgress * 100), '%');
                progressView.text = text;
                TextPaint paint = progressView.textPaint;
                if (paint != null) {
                    textPaint = paint;
                }
                textPaint.measureText(text);
                Paint.FontMetrics fontMetrics = progressView.fontMetrics;
                if (fontMetrics != null) {
                    // Ascent is negative in Android font metrics, so descent minus ascent is the
                    // full text height, and half of it is added to centerY to place the baseline.
                    progressView.textY = ((fontMetrics.descent - fontMetrics.ascent) / 2) + progressView.centerY;
                }
                // Redraws so the new text and baseline take effect.
                progressView.invalidate();
                return;
            case 4:
                LayoutBinding23 binding = (LayoutBinding23) target;
                // This constraint layout binding may be null, in which case no relayout is
                // requested.
                ConstraintLayout constraintLayout = binding.b4;
                if (constraintLayout != null) {
                    constraintLayout.requestLayout();
                    return;
                }
                return;
            case 5:
                ((GestureOverlay) target).ignoreTap = true;
                return;
            case 6:
                PKGiftRankFragment fragment = (PKGiftRankFragment) target;
                int[] location = new int[2];
                RecyclerView hostRankList = fragment.hostRankList;
                if (hostRankList != null) {
                    recyclerView = hostRankList;
                }
                // location[1] receives the list's top edge in window coordinates.
                recyclerView.getLocationInWindow(location);
                int top = location[1];
                int listHeight;
                // A top of 0 uses a fixed 360dp converted to pixels instead of measuring.
                // Otherwise, for example, screen height 2000, top 1400 and navigation bar 120 give
                // 600 + 120 = 720 pixels.
                if (top == 0) {
                    listHeight = (int) UiUtils.dpToPxFloat(360);
                } else {
                    int remaining = DisplayUtils.INSTANCE.getScreenHeight() - top;
                    Handler mainHandler = ActivityStateHelper.mainHandler;
                    listHeight = ActivityStateHelper.getNavigationBarHeight(fragment.hostActivity()) + remaining;
                }
                fragment.rankListHeight = listHeight;
                return;
            case 7:
                MicTabsDialog dialog = (MicTabsDialog) target;
                int defaultIndex = MicTabsDialog.DEFAULT_INDEX;
                // Passing false jumps straight to the initial tab without the paging animation.
                dialog.requireBinding().viewPager.setCurrentItem(dialog.getInitialTab(), false);
                return;
            case 8:
                LiveGameFragment liveGameFragment = (LiveGameFragment) target;
                OfflineWebView offlineWebView = liveGameFragment.getWebView();
                // The old web view is destroyed and emptied, and the surrounding container is
                // cleared only when a web view existed.
                if (offlineWebView != null) {
                    offlineWebView.destroy();
                }
                ViewGroup webViewGroup = liveGameFragment.getWebView();
                if (webViewGroup != null) {
                    webViewGroup.removeAllViews();
                    ViewGroup container = liveGameFragment.getContainer();
                    if (container != null) {
                        container.removeAllViews();
                    }
                }
                // The reference and game session are cleared before a fresh web view is created
                // and configured, so loadGame runs against the new instance.
                liveGameFragment.setWebView(null);
                liveGameFragment.setGameSession(null);
                liveGameFragment.createWebView();
                liveGameFragment.setupWebView();
                GameInfo gameInfo = liveGameFragment.getGameInfo();
                // A missing GameInfo or game type falls back to GameType.NONE, so loadGame never
                // receives null.
                GameType gameType = gameInfo != null ? gameInfo.getGameType() : null;
                if (gameType == null) {
                    gameType = GameType.NONE;
                }
                liveGameFragment.loadGame(gameType);
                // In picture-in-picture mode the game is explicitly unpaused after reloading.
                if (ActivityModeUtils.isInPipMode(liveGameFragment.getActivity())) {
                    liveGameFragment.setGamePaused(false);
                }
                String debugTag = AppLog.debugTag;
                String suffix = StringTable.MediaHelper.decodeText("zju/EqooqpIcogHtciogpv");
                StringBuilder builder = new StringBuilder().append(StringTable.MediaHelper.decodeText("tgnqcf ygdxkgy ? "));
                BaseWebView currentWebView = liveGameFragment.getWebView();
                // Uses the new web view's hash code, or value (still 0 here) when none was
                // created.
                BuilderUtils.appendIntAndString(builder, currentWebView != null ? currentWebView.hashCode() : value, suffix);
                return;
            case 9:
                PkVideoFragment pkVideoFragment = (PkVideoFragment) target;
                View targetView = pkVideoFragment.pkTargetView;
                // A missing target view gives y = 0 and height 0, so marginTop is just 20dp, which
                // is positive, and the margins are still applied.
                int y = targetView != null ? (int) targetView.getY() : 0;
                View targetViewForHeight = pkVideoFragment.pkTargetView;
                if (targetViewForHeight != null) {
                    value = targetViewForHeight.getHeight();
                }
                // For example, y = 300, height 200 and 20dp at density 3 (60 px) give a top margin
                // of 560 pixels.
                int marginTop = y + value + ((int) UiUtils.dpToPxFloat(20));
                String pkDebugTag = AppLog.debugTag;
                String message = StringTable.MediaHelper.decodeText("octikpVqr?") + marginTop + StringTable.MediaHelper.decodeText(". {?") + y + StringTable.MediaHelper.decodeText(" jgkijv?") + value;
                AppLog.logDebug(PkVideoFragment.TAG, message);
                // Both the local and remote containers receive the same top margin, each only if
                // it exists.
                if (marginTop > 0) {
                    ViewGroup localContainer = pkVideoFragment.getPkLocalContainer();
                    if (localContainer != null) {
                        ViewUtils.setMargins(localContainer, null, marginTop, null, 13);
                    }
                    ViewGroup remoteContainer = pkVideoFragment.remoteVideoContainer;
                    if (remoteContainer != null) {
                        ViewUtils.setMargins(remoteContainer, null, marginTop, null, 13);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((BlurFrameLayout) target).setForbidScroll(false);
                return;
            case 11:
                CallFragment callFragment = (CallFragment) target;
                // Marks the camera as bound, starts playback and the video view, then binds the
                // camera provider to the remote preview, in that order.
                callFragment.setCameraBound(true);
                callFragment.startVideoPlayback();
                BaseVideoView baseVideoView = callFragment.getVideoView();
                if (baseVideoView != null) {
                    baseVideoView.start();
                }
                callFragment.bindCamera(callFragment.getCameraProvider(), callFragment.getRemotePreview());
                CallSession callSession = callFragment.getViewModel();
                if (callSession != null) {
                    // The consumeFakeVideo request runs only when a session view model exists.
                    // SaveFakeVideoTimesAction handles the returned data.
                    ApiCall call = CommonUtils.toFlowWrapper(ServiceFactory.createService(CallService.class, true, true).consumeFakeVideo(FormBodies.formBody()));
                    SaveFakeVideoTimesAction onSuccess = SaveFakeVideoTimesAction.INSTANCE;
                    call.addDataObserver(null, onSuccess);
                    // The request is observed in the view model's scope, so it is tied to that
                    // ViewModel's lifecycle and cancelled when it is cleared.
                    BaseObservable.observeStatic(call, androidx.lifecycle.ViewModelKt.getViewModelScope(callSession));
                }
                String callDebugTag = AppLog.debugTag;
                char[] startChars = new char[19];
                // Rotates printable ASCII characters to build the log text
                for (int index = 0; index < 19; index++) {
                    int code = "rnc{XkfgqXkgy uvctv".charAt(index);
                    // Only printable characters 33 to 127 are shifted, wrapping within a
                    // 94-character range, and a negative remainder is lifted by 94. Spaces and
                    // other characters are copied unchanged.
                    if (code <= 127 && code >= 33) {
                        int shifted = MathUtils.HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    startChars[index] = (char) code;
                }
                String startMessage = new String(startChars);
                String callTag = callFragment.getLogTag3();
                AppLog.logDebug(callTag, startMessage);
                return;
            case 12:
                CallController callController = (CallController) target;
                // Reschedules itself every second while the call is pending or running
                callController.mainHandler.postDelayed(callController.getTimeoutRunnable(), 1000L);
                // While cancelled, each tick adds 1 to the value held through
                // getCallType/setCallType and shows it on the duration timer, skipping the timeout
                // checks.
                if (callController.isCancelled()) {
                    int elapsed = callController.getCallType() + 1;
                    callController.setCallType(elapsed);
                    callController.durationListener.updateTimer(elapsed);
                    return;
                }
                // retryCount counts ticks toward the timeout and is stored back before the limit
                // is compared.
                int retries = callController.retryCount + 1;
                callController.retryCount = retries;
                CallExtraInfo callExtraInfo = callController.getExtraInfo();
                if (callExtraInfo != null) {
                    callExtraInfo.getCallScene();
                }
                // The limit is 40 ticks when connected and 50 otherwise; with one-second reposts
                // that is about 40 or 50 seconds.
                int timeoutLimit = callController.isConnected() ? 40 : 50;
                if (callController.isConnected()) {
                    // For example, the 40th tick while connected ends the call with
                    // IncomingTimeout. The 50th tick while not connected ends it with
                    // OutGoingTimeout.
                    if (retries >= timeoutLimit) {
                        String incomingDebugTag = AppLog.debugTag;
                        char[] incomingChars = new char[17];
                        for (int index = 0; index < 17; index++) {
                            int code = "kpeqokpi vkog qwv".charAt(index);
                            if (code <= 127 && code >= 33) {
                                int shifted = MathUtils.HelperFunctions.wrapModulo(code, -33, 2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                code = shifted + 33;
                            }
                            incomingChars[index] = (char) code;
                        }
                        StringHelper.logCharArray(incomingChars, "ba");
                        callController.endCall(CallEndReason.IncomingTimeout, null);
                        return;
                    }
                    return;
                }
                if (retries >= timeoutLimit) {
                    String outgoingDebugTag = AppLog.debugTag;
                    char[] outgoingChars = new char[17];
                    for (int index = 0; index < 17; index++) {
                        int code = "qwviqkpi vkog qwv".charAt(index);
                        if (code <= 127 && code >= 33) {
                            int shifted = MathUtils.HelperFunctions.wrapModulo(code, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            code = shifted + 33;
                        }
                        outgoingChars[index] = (char) code;
                    }
                    StringHelper.logCharArray(outgoingChars, "ba");
                    // Ends the call once retries reaches 50 while not connected.
                    callController.endCall(CallEndReason.OutGoingTimeout, null);
                    return;
                }
                return;
            case 13:
                View emoticonPicker = ((AbstractInputPanel) target).emoticonPicker;
                if (emoticonPicker != null) {
                    // The picker is made visible only if the panel has one.
                    emoticonPicker.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 14:
                VoiceCallPanel panel = (VoiceCallPanel) target;
                // Hides the keyboard and the emoticon panel, then resets the buttons.
                panel.hideKeyboard();
                panel.hideEmoticonPanel();
                panel.resetButtons();
                return;
            case 15:
                Task2 task = (Task2) target;
                ((DispatcherImpl) task.host).onTaskCompleted(task);
                return;
            case 16:
                // Cases 16 to 20 each pass the target to a static method on the target's own
                // class.
                MessageListPanelEx.n((MessageListPanelEx) target);
                return;
            case 17:
                a_2.i((a_2) target);
                return;
            case 18:
                a.n((a) target);
                return;
            case 19:
                d.i((d) target);
                return;
            case 20:
                com.netease.nimlib.push.e.d.i((c_2) target);
                return;
        }
    }
}
