/*
 * Turns vertical gestures on a container into page changes of a BlurFrameLayout wall held by a
 * LiveWallPresenter. bindView creates the presenter only when the room is not the owner's, wraps
 * the container in a GestureOverlay and registers swipeListener in its listener set; onDetach
 * removes that same instance. While a drag is reported, the listener moves the wall's image view
 * by the gesture offset, first stepping to a neighbouring position when the image is at rest. On
 * release it passes the partial move to slideAndNotify with a flag that says whether the offset
 * stayed within 80 dp. Both paths do nothing while the wall forbids scrolling or its animator is
 * busy.
 */
package app.liveroom.ui;

import app.liveroom2.GestureOverlay;
import app.liveroom2.LiveEventListener;

import app.live.model.AnimationState;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import activity.CommonHelper;
import app.crypto.MediaHelper;
import app.telemetry3.UiUtils;
import app.ui4.AppLog;
import app.util.AppUtils;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import com.meldedor.videocall.live.view.BlurFrameLayout;

import live.room.base.BaseRoomController;

import java.util.ArrayList;
import java.util.Set;

public final class ScrollableBlurCard extends BaseRoomController {
    public FrameLayout containerLayout;
    public GestureOverlay gestureHost;
    /**
     * Null in the owner's own room, since bindView skips creating it there; the listener treats
     * null as "ignore all gestures".
     */
    public LiveWallPresenter panelHolder;
    /**
     * A single final instance, so the identical object is added in bindView and removed in
     * onDetach.
     */
    public final LiveEventListener swipeListener = new LiveEventListener() {
        @Override
        public final void onSelected(AnimationState state) {
            // In onSelected, mode 1 settles a released gesture and mode 2 drags; any other mode is
            // ignored, and with no data a drag is ignored too.
            LiveWallPresenter presenter = ScrollableBlurCard.this.panelHolder;
            if (presenter != null) {
                BlurFrameLayout blurFrameLayout = presenter.wallLayout;
                if (!blurFrameLayout.getForbidScroll()) {
                    int mode = state.mode;
                    ArrayList data = blurFrameLayout.getData();
                    boolean withinThreshold = true;
                    if (mode != 1) {
                        if (mode == 2 && !data.isEmpty()) {
                            Animator animator = blurFrameLayout.getAnimator();
                            if (!(animator != null && animator.isRunning())) {
                                // A new step to a neighbour starts only when the image is at rest,
                                // with translation exactly 0 or at least one full height away; a
                                // partial offset just keeps moving.
                                if (blurFrameLayout.getIv().getTranslationY() == 0.0f
                                        || Math.abs(blurFrameLayout.getIv().getTranslationY()) >= blurFrameLayout.getIv().getMeasuredHeight()) {
                                    int count = state.count;
                                    if (count != 3) {
                                        if (count == 4) {
                                            AppLog.logDebug(MediaHelper.decodeText("zju/DnwtHtcogNc{qwv"), MediaHelper.decodeText("oqxg fqyp "));
                                            // Count 4 moves toward the start; at position 0 the
                                            // wall is marked for a fresh load, the images are
                                            // cleared, and the method returns without translating.
                                            int curPos = blurFrameLayout.getCurPos();
                                            if (curPos == 0) {
                                                blurFrameLayout.setShouldFresh(true);
                                                blurFrameLayout.setModelPos(curPos);
                                                blurFrameLayout.getIv().setImageResource(0);
                                                blurFrameLayout.getIvHolder().setImageResource(0);
                                                return;
                                            }
                                            blurFrameLayout.scrollToNeighbor(true);
                                            ImageView imageView = blurFrameLayout.getIv();
                                            // The neighbour image is parked one full height above,
                                            // so the drag slides it down into view.
                                            imageView.setTranslationY(-(float) imageView.getMeasuredHeight());
                                        }
                                    } else {
                                        String str = MediaHelper.decodeText("zju/DnwtHtcogNc{qwv");
                                        CommonHelper.logIntAppend(new StringBuilder().append(MediaHelper.decodeText("oqxg wr ")), blurFrameLayout.getCurPos(), str);
                                        // Count 3 moves toward the end; at the last item the wall
                                        // is marked to load more and its model position is pinned
                                        // instead of stepping past the data.
                                        if (blurFrameLayout.getCurPos() == data.size() - 1) {
                                            AppLog.logDebug(MediaHelper.decodeText("zju/DnwtHtcogNc{qwv"), MediaHelper.decodeText("tgugvKxTgu"));
                                            blurFrameLayout.setShouldLoad(true);
                                            blurFrameLayout.setModelPos(blurFrameLayout.getCurPos());
                                            blurFrameLayout.getIv().setImageResource(0);
                                            blurFrameLayout.getIvHolder().setImageResource(0);
                                        } else {
                                            AppLog.logDebug(MediaHelper.decodeText("zju/DnwtHtcogNc{qwv"), MediaHelper.decodeText("nqcfWtn"));
                                            blurFrameLayout.scrollToNeighbor(false);
                                        }
                                        ImageView imageView = blurFrameLayout.getIv();
                                        // Parks the image one height below, so later drag offsets
                                        // pull it upward into view.
                                        imageView.setTranslationY(imageView.getMeasuredHeight());
                                    }
                                }
                                // 4 is View.INVISIBLE; the image is made visible before it moves.
                                if (blurFrameLayout.getIv().getVisibility() == 4) {
                                    blurFrameLayout.getIv().setVisibility(View.VISIBLE);
                                }
                                ImageView imageView = blurFrameLayout.getIv();
                                // The image moves opposite to the reported offset. For a measured
                                // height of 1000 and count 3 starting at rest: translation becomes
                                // 1000, then an offset of 30 leaves it at 970.
                                imageView.setTranslationY(imageView.getTranslationY() + (-state.offset));
                            }
                        }
                    } else {
                        AppLog.logDebug(MediaHelper.decodeText("zju/DnwtHtcogNc{qwv"), MediaHelper.decodeText("hkpigt wr"));
                        // Only settle when the card is part-way between two positions
                        if (blurFrameLayout.getIv().getTranslationY() != 0.0f
                                && !(Math.abs(blurFrameLayout.getIv().getTranslationY()) >= blurFrameLayout.getIv().getMeasuredHeight())) {
                            Animator animator = blurFrameLayout.getAnimator();
                            if (!(animator != null && animator.isStarted())) {
                                Animator animator2 = blurFrameLayout.getAnimator();
                                if (!(animator2 != null && animator2.isRunning())) {
                                    // The release threshold is 80 dp converted to pixels; an
                                    // offset of exactly that size still counts as within it.
                                    float dpToPx = UiUtils.dpToPx(80.0f);
                                    if (!(Math.abs(state.offset) <= dpToPx)) {
                                        withinThreshold = false;
                                    }
                                    AppLog.logDebug(MediaHelper.decodeText("zju/DnwtHtcogNc{qwv"), MediaHelper.decodeText("cpkoV{ ewtRqu?") + blurFrameLayout.getCurPos() + MediaHelper.decodeText(" uk|g?") + data.size());
                                    // The label stays as decoded here unless the release passed
                                    // the threshold at the first position with count 4 or at the
                                    // last position with count 3.
                                    String str = MediaHelper.decodeText("");
                                    if (!withinThreshold) {
                                        int count = state.count;
                                        if (count != 3) {
                                            if (count == 4 && blurFrameLayout.getCurPos() == 0) {
                                                str = MediaHelper.decodeText("htguj");
                                            }
                                        } else if (blurFrameLayout.getCurPos() == data.size() - 1) {
                                            str = MediaHelper.decodeText("nqcf");
                                        }
                                        // Past the threshold, the current position is rolled back
                                        // to the model position before slideAndNotify runs.
                                        blurFrameLayout.setCurPos(blurFrameLayout.getModelPos());
                                    }
                                    blurFrameLayout.slideAndNotify(str, withinThreshold);
                                }
                            }
                        }
                    }
                }
            }
        }

        public final void onCancel() {
            // onCancel hides the soft keyboard for the activity's focused view.
            AppUtils.hideKeyboardFromFocus(ScrollableBlurCard.this.getActivity());
        }
    };

    @Override
    public final void onDetach() {
        // Detaching unregisters the listener so the overlay stops calling into this controller.
        this.gestureHost.getMEventListeners().remove(this.swipeListener);
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo roomInfo) {
    }

    public ScrollableBlurCard(View view, LifecycleOwner b9_22) {
        super(view, b9_22);
    }

    @Override
    public final void bindView(View view) {
        this.containerLayout = (FrameLayout) view.findViewById(R.id.k6y);
        // The wall presenter exists only outside the owner's room; the gesture overlay is always
        // created, so owner rooms still register the listener, which then finds no presenter.
        if (!isOwnerRoom()) {
            this.panelHolder = new LiveWallPresenter(view, this.getOwner());
        }
        this.gestureHost = new GestureOverlay(this.containerLayout, this.getOwner());
        LiveEventListener listener = this.swipeListener;
        Set<LiveEventListener> set = this.gestureHost.getMEventListeners();
        // Checks before adding, so repeated binds do not register the listener twice.
        if (!set.contains(listener)) {
            set.add(listener);
        }
    }
}
