/*
 * Drives the live room's picture-in-picture (PiP) mode. It asks the platform to enter PiP, moves
 * the video view and changes view elevations between the full layout and the PiP layout, and
 * undoes this when PiP entry fails or is left. Event-bus handlers on the main thread send room
 * events to PiP entry, cover and title visibility, a bottom-sheet dialog and private-call
 * bookkeeping. Static fields are shared by all instances and by RoomEntryHelper: onRoomInfoChanged
 * fills currentRoomSession, and start2 hands it to LiveRoomManager. ensureInitialized must run
 * before PiP work so the views are found and the listeners are registered; onDetach removes them
 * again.
 */
package app.liveroom.ui;

import app.liveroom.LiveRoomActivity;
import app.ui4.ActivityStack;
import app.ui4.AppLog;
import app.ui4.ScreenMetrics;
import app.ui4.UiTask;

import app.live.model.RoomMode;
import app.live.model.OperationResult;

import app.log.Reporter;
import app.log.Untracked;

import org.greenrobot.eventbus.Subscribe;

import app.telemetry3.ActivityStateHelper;
import app.telemetry3.UiUtils;

import activity.DebugLogger;
import activity.MiscUtils;
import app.logging.LogHelper;

import app.crypto.StringCodec;

import app.monitor.NetworkState;

import app.image.loader.ImageLoader;

import app.pay2.ActionClickListener;

import app.live.room3.LiveRoomFragment;

import live.room.base.BaseRoomController;

import app.browse.LiveRoomViewModel;

import app.live3.CommandMessage;

import app.call.model.PaySuccessEvent;

import app.live.feature.TaggedEntry;

import app.model2.Flag;
import app.model2.ResultWrapper;

import app.live.room5.LiveRoomSnapshot;
import app.live.room5.LiveRoomManager;
import app.live.room5.AudioFileProvider;

import app.rtc2.LiveRtcManager;

import app.net3.ServiceFactory;

import app.live.room4.LiveApi;

import app.http.ApiResponse;
import app.observe.ApiCall;
import app.observe.BaseObservable;

import app.util6.CommonUtils;

import app.helpers.AppScopes;

import app.task3.TaskRegistry;
import app.floating.Task;

import app.analytics.EventReporter2;
import app.analytics.params.ReportParams;
import app.chat.MessageHelper;
import app.text.BuilderUtils;
import app.errors.ErrorLogOutlines;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import unnamed.CharMath;

import com.meldedor.lib.images.InflaterProvider;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import com.meldedor.videocall.pusher.cmm_interface.LiveStreamingDefaults;

import io.agora.rtc2.video.VideoCanvas;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.Flow;

import org.greenrobot.eventbus.ThreadMode;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Views, handler, room params and room view model all come from BaseRoomController; this class
 * only reads them through its getters.
 */
@Untracked
public final class PipLiveRoomController extends BaseRoomController {
    /**
     * Static, so one value is shared by every controller; in this class it is only ever reset to
     * false, in onDetach.
     */
    public static volatile boolean inPipMode = false;
    /**
     * Replaced on each onRoomInfoChanged. start2 returns early while it is null, and
     * partyRoomEvent updates its ready flag.
     */
    public static LiveRoomSnapshot currentRoomSession = null;
    /**
     * Cleared at the start of every bindView.
     */
    public static boolean layoutReady = false;
    public boolean pipEligible = false;
    /**
     * Cleared in onDetach; handleSelveRen reads it to defer the room exit while PiP is only
     * pending.
     */
    public boolean pipPending = false;
    /**
     * Set on the first ensureInitialized call, so later calls do nothing.
     */
    public boolean initialized = false;


    /**
     * Set by handleSelveRen when a private call arrives while PiP is pending but not yet active.
     */
    public static boolean pendingRoomExit = false;

    /**
     * Stores the flag in floatingHidden and applies the same flag to title and cover visibility; a
     * view not yet found in bindView is skipped. Events 4098 and 4112 and every room info change
     * pass false, and event 4109 passes true.
     */
    public final void updateFloatingVisible(boolean visible) {
        floatingHidden = visible;
        if (this.titleView != null) {
            UiUtils.setVisibleOrGone(titleView, visible);
        }
        if (this.coverImage != null) {
            UiUtils.setVisibleOrGone(coverImage, visible);
        }
    }

    /**
     * Set by RoomEntryHelper.start2 on each call, even when there is no room session.
     */
    public static boolean pipRequested = false;

    /**
     * Set when a private call arrives during PiP; onRoomInfoChanged then treats the room as if in
     * PiP when deciding to show the cover.
     */
    public static boolean selveRenActive = false;

    /**
     * While true, the cover is not re-shown by a room info change, PiP entry or a payment event.
     */
    public boolean floatingHidden;



    /**
     * Holds the most recent dialog built for event 4144; event 4111 dismisses it only if it is
     * showing.
     */
    public Dialog popupDialog;
    // root
    public ConstraintLayout rootLayout;
    /**
     * The next three fields are filled by findViews from inside rootLayout. Each stays null when
     * rootLayout or the child is missing, and every reader checks for null.
     */
    public FrameLayout backdropLayout;
    public ViewStub elevatedStub;
    public FrameLayout videoContainer;
    /**
     * Looked up from the activity lazily, on the first setControlBarElevation call.
     */
    public LinearLayout controlBar;

    /**
     * coverImage and titleView are found from the activity in bindView; room info and payment
     * events toggle them.
     */
    public ImageView coverImage;
    public TextView titleView;
    public PipOverlayController pipOverlay;
    /**
     * Inflated from its stub on the first bindView only; a non-null value stops bindView from
     * inflating again.
     */
    public View overlayView;

    public PipLiveRoomController(View activity, androidx.lifecycle.LifecycleOwner owner) {
        super(activity, owner,false);
    }

    /**
     * Removes and returns the first TextureView or SurfaceView child, skipping other children. A
     * null or empty layout, or one with no video child, returns null and is left unchanged.
     * applyPipLayout uses it to move the video between the fragment container and videoContainer.
     */
    public static View detachVideoView(FrameLayout layout) {
        if (layout != null && layout.getChildCount() > 0) {
            kotlin.sequences.Sequence<View> children = androidx.core.view.ViewGroupKt.getChildren(layout);
            for (View view : CollectionsKt.toList(SequencesKt.asIterable(children))) {
                if (!(view instanceof TextureView) && !(view instanceof SurfaceView)) {
                    continue;
                }
                layout.removeView(view);
                return view;
            }
        }
        return null;
    }

    /**
     * A null liveId sends nothing. Both branches create the API service the same way and call
     * setSmallWindow with the live id.
     */
    public static void requestRoomState(String liveId, boolean primary) {
        if (liveId != null) {
            Flow flow;
            // primary only picks which literal becomes the state argument; the two branches are
            // otherwise identical.
            if (primary) {
                LiveApi api = ServiceFactory.createService(LiveApi.class, true, true);
                // Shifts each printable ASCII character of the literal
                char[] chars = new char[5];
                for (int index = 0; index < 5; index++) {
                    int charAt = "gpvgt".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharMath.offset(charAt, -33, -2, 94);
                        // A negative offset result is wrapped by 94 before 33 is added back, so a
                        // shifted character stays at or above 33.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                flow = api.setSmallWindow(liveId, new String(chars));
            } else {
                LiveApi api = ServiceFactory.createService(LiveApi.class, true, true);
                // Shifts each printable ASCII character of the literal
                char[] chars = new char[5];
                for (int index = 0; index < 5; index++) {
                    int charAt = "ngcxg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharMath.offset(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                flow = api.setSmallWindow(liveId, new String(chars));
            }
            // The flow is wrapped as an ApiCall. Its result and failure observers both get the
            // primary flag, and they are attached before observeStatic runs the call on the main
            // scope.
            ApiCall call = CommonUtils.toFlowWrapper(flow);
            RoomActionResultHandler resultHandler = new RoomActionResultHandler(primary);
            call.dataObserver.observe(null, resultHandler);
            RoomActionFailureHandler failureHandler = new RoomActionFailureHandler(primary);
            call.eventObserver.observe(null, failureHandler);
            BaseObservable.observeStatic(call, AppScopes.main());
        }
    }

    /**
     * Inflates the overlay stub, finds the title and cover and attaches a new
     * PipOverlayController, all only on the first bind. ensureInitialized then runs on every bind.
     * A pipMode of 1 in the room params schedules a delayed runnable on API 26 or later.
     */
    @Override
    public final void bindView(View view) {
        layoutReady = false;
        if (overlayView == null) {

            overlayView = ((ViewStub) view.findViewById(R.id.kbn)).inflate();
            this.titleView = this.getActivity().findViewById(R.id.kr_);
            this.coverImage = this.getActivity().findViewById(R.id.jh5);
            this.pipOverlay = new PipOverlayController(overlayView,getActivity(),R.id.d4a);
            this.pipOverlay.attach();
        }
        ensureInitialized();
        AppLog.logInfo(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("ejgemGpvgtRkR ") + (getRoomParams() != null ? Integer.valueOf(getRoomParams().getPipMode()) : null));
        boolean shouldEnter = getRoomParams() != null && getRoomParams().getPipMode() == 1;
        // API 26 (O) is the first level with PictureInPictureParams and
        // enterPictureInPictureMode(params).
        if (shouldEnter && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseRoomParams params = getRoomParams();
            if (params != null) {
                // pipMode is reset to 0 before posting, so a later bindView with the same params
                // does not schedule the runnable again.
                params.setPipMode(0);
            }
            // The runnable runs on the base handler 100 ms after binding.
            getHandler().postDelayed(new androidx.appcompat.widget.TargetRunnable(this, 24), 100L);
        }
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo info) {
        String version = null;
        if (getRoomParams() != null) {
            version = getRoomParams().getLiveId();
        }
        // With no params or no live id, the snapshot gets an empty string. With no params, the room
        // type is -1.
        if (version == null) {
            version = new String(new char[0]);
        }
        LiveRoomInfo leaveRoom = info;
        // Stays -1 when there are no room params.
        int roles = -1;
        if (getRoomParams() != null) {
         roles   = getRoomParams().getRoomType();
        }
        currentRoomSession = new LiveRoomSnapshot(version, roles, leaveRoom, false, new java.util.ArrayList<String>(), "");
        // Passing false also clears floatingHidden, so the show check below starts from a
        // not-hidden state.
        updateFloatingVisible(false);

        {
            String path = leaveRoom.getVaguePic();
            String vagueUrl = path;

            // An empty blurred-image URL skips loading and leaves the cover image as it was.
            if (vagueUrl.length() > 0) {
                if (this.coverImage != null) {
                    ImageLoader.INSTANCE.loadRgb565(this.getActivity(), this.coverImage, vagueUrl, R.mipmap.nea);
                }
            }
        }
        // updateFloatingVisible(false) above has just set this to false.
        if (!floatingHidden) {

            // The cover is shown only when the floating switch allows it and the activity is in
            // PiP or a private call was recorded during PiP.
            if (isFloatingAllowed() && (
                    ActivityModeUtils.isInPipMode(getActivity()) || selveRenActive
            )) {

                if (coverImage != null) {
                    UiUtils.setVisibleOrGone(coverImage, true);
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        inPipMode = false;
        pipPending = false;
        this.getActivity().removeOnPictureInPictureModeChangedListener(pipModeListener);
        this.getActivity().getLifecycle().removeObserver(this.lifecycleObserver2);
        getHandler().removeCallbacks(this.hideTask);
    }

    /**
     * True only when the switch controller is enabled and not checked, for example enabled=true,
     * checked=false gives true and enabled=false gives false whatever checked holds.
     */
    public final boolean isFloatingAllowed() {
        LiveRoomViewModel vm = this.getRoomViewModel();
        if (!vm.getSwitchController().isEnabledState().getValue().booleanValue()) {
            return false;
        }
        return !vm.getSwitchController().checked.getValue().booleanValue();
    }

    /**
     * Logs whether an activity is resumed and whether PiP is active. When none is resumed but PiP
     * is active, a video or multi-guest room whose activity is neither finishing nor destroyed
     * releases the RTC engine and finishes the activity; other room types stay open.
     */
    public final void closeIfInBackground() {
        String tag = StringCodec.decode("zju/RkREqpvtqnngt");
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.decode("ejgemCrrKpHtqpv "));
        BuilderUtils.appendFlag(builder, ActivityStack.INSTANCE.getResumed(), "  ");
        LogHelper.appendAndLog(builder, ActivityStack.INSTANCE.getPipActive(), tag);
        if (!ActivityStack.INSTANCE.getResumed() && ActivityStack.INSTANCE.getPipActive()) {
            if ((!getActivity().isFinishing() && !getActivity().isDestroyed())) {
                if (isVideoRoom() || isMultiGuest()) {
                    LiveRtcManager.INSTANCE.release(true);
                    getActivity().finish();
                    AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("cevkxkv{ pqv kp htqpv.enqug"));
                }
            }
        }
    }

    /**
     * The first LiveRoomFragment decides the result: its R.id.j10 FrameLayout, or null when its
     * view is not created. Later fragments are never checked.
     */
    public final FrameLayout findFragmentContainer() {
        for (Fragment fragment : this.getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveRoomFragment) {
                View view = ((LiveRoomFragment) fragment).getView();
                if (view != null) {
                    return (FrameLayout) view.findViewById(R.id.j10);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Posted 150 ms after a non-PiP state update and removed on every state update and in
     * onDetach, so at most one copy is pending.
     */
    public final UiTask hideTask = new UiTask(this,8);
    /**
     * Registered in ensureInitialized and removed in onDetach.
     */
    public final PipModeListener pipModeListener = new PipModeListener(this);
    public final RoomLifecycleObserver lifecycleObserver2 = new RoomLifecycleObserver(this);

    /**
     * Binds the anchor's remote stream to a container; the anchor uid is 0 when there are no room
     * params. A null container does nothing.
     */
    public final void attachRemoteVideo(FrameLayout container) {
        int anchorUid = getRoomParams() != null ? getRoomParams().getAnchorUidAsInt() : 0;
        if (container != null) {
            if (container.getChildCount() > 0) {
                int childrenCount = container.getChildCount();
                int index = 0;
                if (0 < childrenCount) {
                    do {
                        int i = index;
                        index++;
                        View childAt = container.getChildAt(i);
                        // getChildAt only returns null for an index at or past the child count,
                        // and that case is reported as IndexOutOfBoundsException.
                        if (childAt == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        View child = childAt;
                        // Only the first existing video view is reused. It is bound with hidden
                        // render mode, which fills the view and crops the overflow, and the method
                        // returns after logging the engine's code.
                        if ((child instanceof TextureView) || (child instanceof SurfaceView)) {
                            int ret = LiveRtcManager.INSTANCE.setupRemoteVideo(
                                    new VideoCanvas(child, VideoCanvas.RENDER_MODE_HIDDEN, anchorUid)
                            );
                            LogHelper.logValue("htguj ecpxcu tguwnv?", new StringBuilder(), ret, StringCodec.decode("zju/RkREqpvtqnngt"));
                            return;
                        }
                    } while (index < childrenCount);
                }
            }
            // With no existing video view, the render helper gets the anchor uid and the
            // container, and its return code is logged.
            int ret2 = LiveStreamingDefaults.setRemoteVideoRender$default(
                    LiveRtcManager.INSTANCE, anchorUid, container, false, 4, null
            );
            AppLog.logInfo(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("rkr jcpfngXkfgqWk cpejqtWkf?") + anchorUid + StringCodec.decode(" tguwnv?") + ret2);
        }
    }

    /**
     * Remove-then-add keeps the PiP listener and lifecycle observer registered at most once, even
     * if another path already added them.
     */
    public final void ensureInitialized() {
        if (initialized) {
           return;
        }
        initialized = true;
        this.findViews();
        this.getActivity().removeOnPictureInPictureModeChangedListener(this.pipModeListener);
        this.getActivity().addOnPictureInPictureModeChangedListener(this.pipModeListener);
        this.getActivity().getLifecycle().removeObserver(this.lifecycleObserver2);
        this.getActivity().getLifecycle().addObserver(this.lifecycleObserver2);
    }

    /**
     * The first flag is whether PiP entry succeeded. On success every dialog is dismissed. On
     * failure the layout returns to the non-PiP state, and recreateActivity decides whether a
     * LiveRoomActivity host also closes the room.
     */
    public final void exitPipMode(boolean isInPictureInPictureMode, boolean recreateActivity) {
        if (isInPictureInPictureMode) {
            FragmentActivity activity = getActivity();
            CopyOnWriteArrayList<Dialog> list = AudioFileProvider.dialogs;

            // Iterating a CopyOnWriteArrayList walks a snapshot, so a dismiss that changes the
            // list cannot disturb this loop.
            for (Dialog dialog : list) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    ErrorLogOutlines.logTextError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, StringCodec.decode("zju/nqi"));
                    // keep dismissing the remaining dialogs
                    continue;
                }
            }
            // Dialog fragments among the activity's fragments are dismissed too, not just plain
            // dialogs.
            AudioFileProvider.dismissDialogFragments(activity.getSupportFragmentManager().getFragments());
            // The list is cleared after every dialog has been asked to dismiss.
            list.clear();
        } else {
            // Only a LiveRoomActivity host gets the leave-room confirm. Every failed or skipped entry still
            // goes back to the non-PiP floating state.
            if (recreateActivity && getActivity() instanceof LiveRoomActivity) {
                ((LiveRoomActivity) getActivity()).closeRoom(true, false);
            }
            updateFloatingState(false);
        }
    }

    /**
     * Switches the views between the full layout and the PiP layout. In PiP, rootLayout is raised
     * to elevation 1 while the backdrop, the stub and the control bar drop to -1, so the root
     * draws above them; leaving PiP puts all of them back to 0.
     */
    public final void applyPipLayout(boolean isInPipMode) {
        // PK rooms rebind the anchor's stream into videoContainer when entering PiP.
        if (isInPipMode && (getLiveType() == RoomMode.PK_LIVE || pkLive)) {
            attachRemoteVideo(videoContainer);
        }
        ConstraintLayout root = rootLayout;
        if (root != null) {
            root.setBackground(null);
        }
        // Entering PiP without a rootLayout retries findViews, so the backdrop and stub reads
        // below see the refreshed fields.
        if (isInPipMode && rootLayout == null) {
            this.findViews();
        }
        View backdrop = backdropLayout;
        if (backdrop != null) {
            backdrop.setElevation(isInPipMode ? -1.0f : 0.0f);
        }
        ConstraintLayout root2 = rootLayout;
        if (root2 != null) {
            root2.setElevation(isInPipMode ? 1.0f : 0.0f);
        }
        ViewStub stub = elevatedStub;
        if (stub != null) {
            stub.setElevation(isInPipMode ? -1.0f : 0.0f);
        }
        AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("oqfkh{Rnc{Gngxcvkqp  ") + rootLayout + ' ' + isInPipMode);
        setControlBarElevation(isInPipMode);
        // Multi-guest rooms move the video view itself: into videoContainer on entry, and back
        // into the fragment's container on exit, where it is rebound to the anchor stream.
        if (isMultiGuest()) {
            if (isInPipMode) {
                FrameLayout fragmentContainer = this.findFragmentContainer();
                if (fragmentContainer != null) {
                    View videoView = detachVideoView(fragmentContainer);
                    if (videoView != null) {
                        FrameLayout frameLayout = videoContainer;
                        if (frameLayout != null) {
                            frameLayout.addView(videoView);
                        }
                    }
                }
            } else {
                View videoView2 = detachVideoView(videoContainer);
                if (videoView2 != null) {
                    FrameLayout fragmentContainer2 = this.findFragmentContainer();
                    if (fragmentContainer2 != null) {
                        fragmentContainer2.addView(videoView2);
                        attachRemoteVideo(fragmentContainer2);
                    }
                }
            }
        }
        // The overlay and the PipOverlayController content are shown only in PiP.
        View view = this.overlayView;
        if (view != null) {
            UiUtils.setVisibleOrHidden(view, isInPipMode);
        }
        PipOverlayController overlay = this.pipOverlay;
        if (overlay != null) {
            View view2 = overlay.contentView;
            if (view2 != null) {
                UiUtils.setVisibleOrGone(view2, isInPipMode);
            }
        }
    }

    /**
     * Looks up the control bar lazily. Entering PiP when it is already at -1 returns early, so the
     * repeated calls from event 4148 change nothing; leaving PiP always sets 0.
     */
    public final void setControlBarElevation(boolean isInPipMode) {
        if (controlBar == null) {
            controlBar = getActivity().findViewById(R.id.k62);
        }
        LinearLayout linearLayout = controlBar;
        if (isInPipMode) {
            Float elevation = linearLayout != null ? linearLayout.getElevation() : null;
            if (elevation != null && elevation.floatValue() == -1.0f) {
                return;
            }
        }
        LinearLayout linearLayout2 = controlBar;
        if (linearLayout2 != null) {
            linearLayout2.setElevation(isInPipMode ? -1.0f : 0.0f);
        }
    }

    /**
     * Returns without touching the layout when the network state is active, the feature is off for
     * this room type, the room is PK, or the API level is below 26. Otherwise the PiP layout is
     * applied before the platform is asked, and the platform result decides the cleanup in
     * exitPipMode.
     */
    public final void enterPip(boolean isInPipMode) {
        boolean result;
        try {
            if (NetworkState.Holder.INSTANCE.getInstance().isActive() || !ActivityModeUtils.isFeatureEnabled(getActivity(),getRoomType()) || isPkRoom() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("kp ecnnkpi"));
                return;
            }
            ensureInitialized();
            AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("rkr ") + getRoomType());
            updateFloatingState(true);
            result = getActivity().enterPictureInPictureMode(buildPipParams());
            AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("rkr tguwnv ") + result);
            // The parameter is passed on as exitPipMode's recreateActivity. Event 4110 passes
            // false, so its failed entry never closes the room.
            exitPipMode(result, isInPipMode);
        } catch (Exception e) {
            AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("rkr gttqt ") + e);
            // Any exception is handled like a refused entry: the layout is restored, and the room
            // may be closed.
            exitPipMode(false, isInPipMode);
        }
    }

    public final PictureInPictureParams buildPipParams() {
        // The ratio is the raw screen size, so portrait screens give tall ratios: 1080x2400 gives
        // 1080/2400 = 0.45. The platform only accepts PiP ratios between 1:2.39 (about 0.418) and
        // 2.39:1, so a 1080x2640 screen (0.409) is clamped to the nearest allowed ratio.
        Rational aspectRatio = new Rational(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight);
        // 100/239 and 239/100 are the two clamp bounds, checked in that order.
        Rational minRatio = new Rational(100, 239);
        Rational maxRatio = new Rational(239, 100);
        if (aspectRatio.compareTo(minRatio) < 0) {
            aspectRatio = minRatio;
        } else if (aspectRatio.compareTo(maxRatio) > 0) {
            aspectRatio = maxRatio;
        }

        // Without rootLayout the hint stays an empty Rect.
        Rect sourceRectHint = new Rect();
        if (rootLayout != null) {
            rootLayout.getGlobalVisibleRect(sourceRectHint);
        }

        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio);
        // Below API 31 only the aspect ratio is set. From API 31 the builder also
        // turns auto-enter off and gets the source rect hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(false)
                    .setSourceRectHint(sourceRectHint);
        }
        PictureInPictureParams build = builder.build();

        // The params are set on the activity as well as returned.
        getActivity().setPictureInPictureParams(build);
        return build;
    }

    /**
     * Every call first cancels a pending hideTask, so an exit followed quickly by an entry does
     * not run a stale hide.
     */
    public final void updateFloatingState(boolean isInPipMode) {
        app.debug.DebugLogger.logFlag("rkrGpvgt ", new StringBuilder(), isInPipMode, StringCodec.decode("zju/RkREqpvtqnngt"));

        getHandler().removeCallbacks(hideTask);

        // Entering applies the PiP layout at once and shows the cover when the floating switch
        // allows it and the cover is not hidden. Leaving only schedules hideTask for 150 ms later.
        if (isInPipMode) {
            applyPipLayout(true);

            if (!floatingHidden && coverImage != null) {
                UiUtils.setVisibleOrGone(coverImage, isFloatingAllowed());
            }
        } else {
            getHandler().postDelayed(hideTask, 150L);
        }
    }

    /**
     * Each call overwrites the three child fields. A missing rootLayout sets them all to null,
     * even if earlier calls had found them.
     */
    public final void findViews() {
        this.rootLayout = this.getActivity().findViewById(R.id.k6k);
        this.backdropLayout = rootLayout != null ? rootLayout.findViewById(R.id.jy8) : null;
        this.videoContainer = rootLayout != null ? rootLayout.findViewById(R.id.jp7) : null;
        this.elevatedStub = rootLayout != null ? rootLayout.findViewById(R.id.d4h) : null;

    }

    /**
     * Called for event 4182 and for an enabled private-call Flag.
     */
    public final void handleSelveRen() {
        // In PiP a private call is recorded in selveRenActive. When PiP is only pending, the
        // room exit is deferred instead. Both cases post the same two events, and neither does
        // anything otherwise.
        boolean pipActive = ActivityModeUtils.isInPipMode(this.getActivity());

        if (pipActive) {
            selveRenActive = true;
            Reporter.logEvent(new TaggedEntry(4154));

            Reporter.logEvent(new TaggedEntry(4142));

        } else if (pipPending) {
            pendingRoomExit = true;
            Reporter.logEvent(new TaggedEntry(4154));


            Reporter.logEvent(new TaggedEntry(4142));

        }
    }

    /**
     * Dispatches on event.index. 4098 and 4112 hide the title and cover, 4109 shows them, 4110,
     * 4145 and 4146 enter PiP, 4111 dismisses the popup, 4144 builds it, and 4148 refreshes the
     * PiP video.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void liveRoomEvent(TaggedEntry event) {
        int eventId = event.index;
        if (eventId == 4098) {
            updateFloatingVisible(false);
        } else if (eventId != 4148) {
            if (eventId == 4182) {
                handleSelveRen();
            } else {
                switch (eventId) {
                    case 4109:
                        updateFloatingVisible(true);
                        break;
                    case 4110:
                        enterPip(false);
                        break;
                    case 4111:
                        if (popupDialog != null) {
                            boolean shouldDismiss = false;
                            if (popupDialog == null || !popupDialog.isShowing()) {
                                shouldDismiss = false;
                            } else {
                                shouldDismiss = true;
                            }
                            if (shouldDismiss && popupDialog != null) {
                                popupDialog.dismiss();
                            }
                        }
                        break;
                    case 4112:
                        updateFloatingVisible(false);
                        break;
                    case 4145:
                    case 4146:
                        MessageHelper.appendIntAndLog("nkxgTqqoGxgpv ", new StringBuilder(), eventId, StringCodec.decode("zju/RkREqpvtqnngt"));
                        Object obj = event.buffer;
                        // A payload that is not a Boolean counts as false, so a failed entry then
                        // never closes the room.
                        enterPip(obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false);
                        break;
                    // Builds a bottom sheet with a PiP toggle. The toggle's icon shows whether the
                    // feature is enabled for this room type, and the sheet slides in from 156 dp
                    // below its resting place over 150 ms.
                    case 4144:
                        View view = InflaterProvider.from(getActivity()).inflate(R.layout.dg8, null);
                        final Dialog dialog = new Dialog(getActivity(), R.style.qn6);
                        // Stored before it is shown, so event 4111 can reach it later.
                        popupDialog = dialog;
                        dialog.setContentView(view);
                        ImageView pipButton = view.findViewById(R.id.jn1);
                        View actionLayout = view.findViewById(R.id.im0);
                        View bgView = actionLayout;
                        bgView.setOnClickListener(new ActionClickListener(4));
                        View confirmBtn = view.findViewById(R.id.j6j);
                        confirmBtn.setOnClickListener(new DialogClickListener(confirmBtn, dialog,this));
                        int enabledIcon = R.mipmap.o68;
                        int disabledIcon = R.mipmap.o61;

                        pipButton.setImageResource(ActivityModeUtils.isFeatureEnabled(getActivity(),getRoomType()) ? enabledIcon : disabledIcon);

                        pipButton.setOnClickListener(new LiveRoomClickHandler(pipButton,this,dialog,pipButton));

                        dialog.setCanceledOnTouchOutside(true);
                        // 156 dp in pixels, used as the starting translationY of the slide-in.
                        float dpf = UiUtils.dpScale(156);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT for both sizes.
                            // Flags 32 is FLAG_NOT_TOUCH_MODAL. Assigning it replaces all other
                            // window flags.
                            window.setGravity(Gravity.BOTTOM);
                            window.setBackgroundDrawableResource(R.color.al6);
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            layoutParams.flags = 32;
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                window2.setAttributes(layoutParams);
                            }
                            // A finishing or destroyed activity neither reports nor shows the
                            // dialog, though it stays in popupDialog.
                            if (!ActivityStateHelper.isFinishingOrDestroyed(this.getActivity())) {
                                String firstValue = StringCodec.decode("ugvvkpi");
                                BaseRoomParams params = getRoomParams();
                                // The reported room type is -1 when there are no room params.
                                int rooms = -1;
                                if (params != null) {
                                    rooms = params.getRoomType();
                                }
                                String roomTypeValue = String.valueOf(rooms);
                                String thirdValue = StringCodec.decode("ujqy");
                                EventReporter2 report = new EventReporter2(StringCodec.decode("nkxgaoqtgaokpkok|g"));
                                ReportParams.putThreeEncodedPairs("gxgpvacevkqp", report, firstValue, "tqqoav{rg", roomTypeValue, "v{rg", thirdValue);
                                EventReporter2.sendDefault(report, false, 3);
                                dialog.show();
                                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(actionLayout, "translationY", dpf, 0.0f);
                                ofFloat.setDuration(150);
                                ofFloat.start();
                                return;
                            }
                        }
                        break;
                }
            }
        } else if (ActivityModeUtils.isInPipMode(this.getActivity())) {
            // An elevation of -1 on the stub means the PiP layout has already been applied, so
            // only then is the control bar lowered again before the stream is rebound.
            Float elevation = elevatedStub != null ? elevatedStub.getElevation() : null;
            if (elevation != null && elevation.floatValue() == -1.0f) {
                setControlBarElevation(true);
            }
            attachRemoteVideo(videoContainer);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onPrivateCallingEvent(Flag flag) {
        // A disabled flag is ignored.
        if (flag.enabled) {
            handleSelveRen();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void partyRoomEvent(ResultWrapper event) {
        // Only code 77838 whose data is an OperationResult updates the snapshot's ready flag from
        // result.success; other data, or no snapshot, leaves everything unchanged.
        if (event.code == 77838) {
           Object obj = event.data;
            OperationResult result = obj instanceof OperationResult ? (OperationResult) obj : null;
            if (result == null) {
                return;
            }
            LiveRoomSnapshot currentRoom = currentRoomSession;
            if (currentRoom != null) {
                currentRoom.setReady(result.success);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void paySuccessEvent(PaySuccessEvent paySuccessEvent) {
        // A successful payment hides the cover unless floatingHidden is set or the cover was never
        // found.
        AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("vqvcnRwtejcugVkogu ? ") + paySuccessEvent.getCount());
        if (paySuccessEvent.isSuccess()) {
            if (!floatingHidden && coverImage != null) {
                UiUtils.setVisibleOrGone(coverImage, false);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void pkRoomEvent(CommandMessage commandMessage) {
        // Code 8206 turns the overlay's camera state off; postValue hands the value to the main
        // thread. Other codes, or no overlay or view model, do nothing.
        if (commandMessage.code == 8206) {
            BaseRoomController overlay = pipOverlay;
            if (overlay != null) {
                LiveRoomViewModel roomViewModel = overlay.getRoomViewModel();
                androidx.lifecycle.MutableLiveData<Boolean> cameraOnData = roomViewModel != null ? roomViewModel.getCameraOn() : null;
                if (cameraOnData != null) {
                    cameraOnData.postValue(false);
                }
            }
        }
    }


    /**
     * Static entry point that opens the floating room window from the shared room session, without
     * a controller instance.
     */
    public static final class RoomEntryHelper {

        /**
         * Reports event 4157 and sets pipRequested on every call, then stops if there is no room
         * session. When a floating task is already active it only logs the shown live id against
         * the new one. Otherwise it reports, registers the session with LiveRoomManager and enters
         * it. Both paths end by logging the live id and room type.
         */
        public static void start2() {
            AppLog.logDebug(StringCodec.decode("zju/RkREqpvtqnngt"), StringCodec.decode("qrgpHnqcv"));
            MiscUtils.reportIntEvent(4157);
            pipRequested = true;
            LiveRoomSnapshot roomSnapshot = currentRoomSession;
            boolean engineActive = roomSnapshot != null;
            if (!engineActive) {
                return;
            }
            // Set before the branch, so it is also set when a floating task is already active.
            LiveRoomManager.roomReady = true;

            AppLog.logDebug(StringCodec.decode("zju/CiqtcHnqcvWvkn"), StringCodec.decode("qrgpCrrHnqcv"));

            Task task = TaskRegistry.findTask(StringCodec.decode("vciahnqcvarkr"));
            boolean isTaskActive = task != null && task.isActive();

            LiveRoomInfo newRoomInfo = roomSnapshot.getRoomInfo();

            if (isTaskActive) {
                String tag = StringCodec.decode("zju/CiqtcHnqcvWvkn");
                StringBuilder builder = new StringBuilder().append(StringCodec.decode("hnqcv xkgy ku ujqy "));
                LiveRoomSnapshot shownRoom = LiveRoomManager.currentRoom;
                LiveRoomInfo shownInfo;
                String shownLiveId;
                if (shownRoom != null && (shownInfo = shownRoom.getRoomInfo()) != null) {
                    shownLiveId = shownInfo.getLiveId();
                } else {
                    shownLiveId = null;
                }
                LogHelper.appendAndLog(builder.append(shownLiveId).append('='), newRoomInfo != null ? newRoomInfo.getLiveId() : null, tag);
            } else {
                String firstValue = StringCodec.decode("rkr");
                String roomSeqValue = String.valueOf(roomSnapshot.getRoomSeq());
                String thirdValue = StringCodec.decode("ujqy");
                EventReporter2 report = new EventReporter2(StringCodec.decode("nkxgaoqtgaokpkok|g"));
                ReportParams.putThreeEncodedPairs("gxgpvacevkqp", report, firstValue, "tqqoav{rg", roomSeqValue, "v{rg", thirdValue);
                EventReporter2.sendDefault(report, false, 3);

                // Stored before the live id is read back below, so enterOrLeaveRoom gets this
                // snapshot's live id, or null when its room info is null.
                LiveRoomManager.currentRoom = roomSnapshot;

                // Shifts each printable ASCII character of the literal
                char[] chars = new char[9];
                for (int index = 0; index < 9; index++) {
                    int charAt = "uegpgarkr".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharMath.offset(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                String sceneName = new String(chars);
                // Becomes LiveRoomManager's live state and is marked active before the room is
                // entered.
                PipCallController req = new PipCallController(sceneName);
                LiveRoomManager.liveState = req;
                req.setActive(true);

                // The runnable is only queued on the main handler; it runs after enterOrLeaveRoom
                // has been called.
                LiveRoomManager.mainHandler.post(new androidx.appcompat.widget.TargetRunnable(roomSnapshot, 29));
                LiveRoomSnapshot currentRoom = LiveRoomManager.currentRoom;
                LiveRoomInfo currentInfo;
                String currentLiveId;
                if (currentRoom != null && (currentInfo = currentRoom.getRoomInfo()) != null) {
                    currentLiveId = currentInfo.getLiveId();
                } else {
                    currentLiveId = null;
                }
                LiveRoomManager.enterOrLeaveRoom(currentLiveId, true);
            }

            String tag = StringCodec.decode("zju/RkREqpvtqnngt");
            StringBuilder builder = new StringBuilder();
            builder.append(StringCodec.decode("qrgpHnqcv nkxgKf?"));
            DebugLogger.appendValue(builder, newRoomInfo != null ? newRoomInfo.getLiveId() : null, " tqqoV{rg?");
            AppLog.logDebug(tag, builder.append(newRoomInfo != null ? Integer.valueOf(newRoomInfo.getRoomType()) : null).toString());
        }
    }


}
