/*
 * Manages the video area of a live room. It lazily inflates a layout holding a bottom container
 * and two child containers, sizes the two children from a given height, and attaches remote video
 * for the anchor uid and a second uid through LiveRtcManager. setupViews must run first to find
 * the containers, because every later method skips work on a null container. updateLayoutHeight is
 * then called, for instance by LayoutHeightListener, with the height and uid. In
 * picture-in-picture mode rendering is skipped and event 4148 is reported instead. clearViews
 * empties and hides the containers and also runs on detach.
 */
package app.liveroom.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import activity.DebugLogger;
import activity.MiscUtils;
import app.live.feature.TaggedEntry;
import app.live.room2.UiTaskRunnable;
import app.log.Reporter;
import app.log.Untracked;
import app.ui4.AppLog;
import app.rtc2.LiveRtcManager;
import app.tasks.ControllerTask;
import app.telemetry3.UiUtils;
import app.text.StringCodec;
import unnamed.CharMath;
import app.views.ViewPostTask;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import com.meldedor.videocall.pusher.cmm_interface.LiveStreamingDefaults;
import org.greenrobot.eventbus.Subscribe;
import live.room.base.BaseRoomController;

import org.greenrobot.eventbus.ThreadMode;

@Untracked
public final class LiveRoomViewController extends BaseRoomController {

    /**
     * The tag is a decoded prefix joined to the simple class name, and LayoutHeightListener logs
     * under it as well.
     */
    public static final String logTag = new String(decodeChars("fs/")).concat(LiveRoomViewController.class.getSimpleName());

    /**
     * Set once the stub is found; while it stays null, setupViews repeats the whole lookup on
     * every call.
     */
    public ViewStub containerStub;
    public View overlayView;
    public ViewGroup bottomContainer;
    public ViewGroup primaryContainer;
    public ViewGroup secondaryContainer;
    public int anchorUid;

    public LiveRoomViewController(View contentView, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super(contentView, lifecycleOwner, false);
    }

    @Override
    public final void bindView(View contentView) { }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo roomInfo) {
        AnchorInfo anchorInfo = roomInfo.getAnchorInfo();
        // A missing anchor or anchor uid yields 0; a non-numeric uid string makes Integer.parseInt
        // throw NumberFormatException.
        String anchorUid = anchorInfo == null ? null : anchorInfo.getAnchorUid();
        this.anchorUid = anchorUid == null ? 0 : Integer.parseInt(anchorUid);
    }

    @Override
    public final void onViewBound() {
        BaseRoomParams roomParams = getRoomParams();
        // Overwrites the value set by onRoomInfoChanged, so whichever of the two runs last decides
        // which uid the primary container renders.
        anchorUid = roomParams == null ? 0 : roomParams.getAnchorUidAsInt();
    }

    @Override
    public final void onDetach() {
        clearViews(false);
    }

    public final void setupViews(int layoutHeight) {
        if (containerStub == null) {
            View stubView = getView().findViewById(R.id.d4h);
            containerStub = stubView instanceof ViewStub ? (ViewStub) stubView : null;
            // When no stub is found, the view with id k62 is used as the layout root instead.
            View mainLayout = containerStub == null ? null : containerStub.inflate();
            if (mainLayout == null) {
                mainLayout = getView().findViewById(R.id.k62);
            }

            // View.findViewById also matches the view itself, so when the fallback root is the k62
            // view, bottomContainer is that same view.
            bottomContainer = mainLayout.findViewById(R.id.k62);
            primaryContainer = mainLayout.findViewById(R.id.igo);
            secondaryContainer = mainLayout.findViewById(R.id.igp);
            AppLog.logInfo(logTag, StringCodec.decode("oEwtJquvEqpvckpgt?") +
                    primaryContainer + StringCodec.decode(".oCpqvjgtJquvEqpvckpgt?") + secondaryContainer);
        }

        if (overlayView == null) {
            overlayView = getActivity().findViewById(R.id.k65);
        }
        if (overlayView != null) {
            // Posting queues each task on the view's main-thread message queue instead of running
            // it inside this call.
            overlayView.post(new UiTaskRunnable(this, 3));
        }

        if (bottomContainer != null) {
            bottomContainer.post(new ViewPostTask(bottomContainer, layoutHeight, 1, this));
        }
    }

    public final void clearViews(boolean clearBottom) {
        if (primaryContainer != null) {
            primaryContainer.removeAllViews();
            // INVISIBLE keeps the two containers' layout space, whereas the bottom container is
            // hidden through UiUtils below.
            primaryContainer.setVisibility(View.INVISIBLE);
        }
        if (secondaryContainer != null) {
            secondaryContainer.removeAllViews();
            secondaryContainer.setVisibility(View.INVISIBLE);
        }
        AppLog.logDebug(logTag, new String(decodeChars("jkfgFqwdngTgpfgtXkgy")));

        // The bottom container's children are removed only when clearBottom is true, as onDetach
        // passes false, but the container is hidden in either case.
        if (clearBottom && bottomContainer != null) {
            bottomContainer.removeAllViews();
        }
        if (bottomContainer != null) {
            UiUtils.setVisibleOrGone(bottomContainer, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(TaggedEntry event) {
        View primaryView;
        switch (event.index) {
            // Event 4148 logs only in picture-in-picture mode with the primary container visible;
            // 4158 logs on visibility alone; other indexes are ignored.
            case 4148:
                if (ActivityModeUtils.isInPipMode(getActivity())) {
                    primaryView = this.primaryContainer;
                    boolean primaryShowing = primaryView != null && primaryView.getVisibility() == View.VISIBLE;
                    if (primaryShowing) {
                        DebugLogger.logChars(decodeChars("rm rkr gpvgt"), logTag);
                    }
                }
                break;
            case 4158:
                primaryView = this.primaryContainer;
                boolean primaryShowing = primaryView != null && primaryView.getVisibility() == View.VISIBLE;
                if (primaryShowing) {
                    DebugLogger.logChars(decodeChars("rm rkr gpvgt"), logTag);
                }
                break;
        }
    }

    public final void updateLayoutHeight(int height, final int uid) {
        // A height of 0 or less leaves the layout params untouched, but the posting, showing and
        // rendering below still run.
        if (height > 0) {
            double rate = 0.39;

            ViewGroup.LayoutParams primaryLayout = primaryContainer == null ? null : primaryContainer.getLayoutParams();
            if (primaryLayout != null) {
                // Both containers get 39% of the height, truncated toward zero: a height of 1000
                // gives 390, and 1001 also gives 390 (from 390.39).
                primaryLayout.height = (int) (height * rate);
            }

            ViewGroup.LayoutParams secondaryLayout = secondaryContainer == null ? null : secondaryContainer.getLayoutParams();
            if (secondaryLayout != null) {
                secondaryLayout.height = (int) (height * rate);
            }
        }

        if (primaryContainer != null) {
            primaryContainer.post(new ControllerTask(this, height, 1));
        }

        if (primaryContainer != null) {
            UiUtils.setVisibleOrGone(primaryContainer, true);
            // In picture-in-picture mode the container is shown but no renderer is attached; event
            // 4148 is reported instead.
            if (ActivityModeUtils.isInPipMode(getActivity())) {
                MiscUtils.logCharArrayInfo(decodeChars("tgpfgtEwtJquvXkfgq rkr oqfg"), logTag);
                Reporter.log(new TaggedEntry(4148));
            } else {
                // Under Kotlin's default-argument helper, the mask 4 makes the third parameter
                // take its declared default rather than the false passed here.
                int result = LiveStreamingDefaults.setRemoteVideoRender$default(LiveRtcManager.INSTANCE, this.anchorUid, primaryContainer, false, 4, null);
                AppLog.logInfo(logTag, new String(decodeChars("tgpfgtEwtJquvXkfgq?")) + result);
            }
        }

        if (secondaryContainer != null) {
            UiUtils.setVisibleOrGone(secondaryContainer, true);
            // The uid is passed to muteAudioAndVideo with false before its video is attached,
            // whether or not the activity is in picture-in-picture mode.
            LiveRtcManager.INSTANCE.muteAudioAndVideo(
                    uid,
                    false);
            if (ActivityModeUtils.isInPipMode(getActivity())) {
                MiscUtils.logCharArrayInfo(decodeChars("tgpfgtCpqvjgtJquvXkfgq rkr oqfg"), logTag);
                Reporter.log(new TaggedEntry(4148));
            } else {
                // The secondary container renders the uid passed in, while the primary one renders
                // anchorUid.
                int result = LiveStreamingDefaults.setRemoteVideoRender$default(LiveRtcManager.INSTANCE, uid, secondaryContainer, false, 4, null);
                AppLog.logInfo(logTag, new String(decodeChars("tgpfgtCpqvjgtJquvXkfgq ?")) + result);
            }
        }
    }

    // Shifts each printable ASCII character of an encoded literal back into place.
    private static char[] decodeChars(String encoded) {
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < encoded.length(); index++) {
            int charAt = encoded.charAt(index);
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
