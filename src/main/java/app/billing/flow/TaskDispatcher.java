/*
 * Packs one small job into a Runnable. The constructor stores an integer kind and two untyped
 * objects, and run switches on kind, casts the objects to the types that branch needs, and does
 * that work on whatever thread runs it. The three final fields are the only state, so repeated
 * runs of one instance repeat the same work. Jobs include passing an error or network failure to a
 * callback, adjusting views, fragments and animators, and handing a pair to static helpers.
 * Branches 4 and 5 end by throwing instead of returning.
 */
package app.billing.flow;

import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.AppLog;
import cipher.CharShift;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.meldedor.lib.offline_webview.web.OfflineWebView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import com.meldedor.videocall.live.data.PartyProfileInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import com.meldedor.videocall.live.view.LuckyGiftFloatAnimView;
import com.meldedor.videocall.web.RoomGameJsImp;
import com.netease.nimlib.biz.c.b_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.net.a.a.d;
import com.netease.nimlib.net.a.a.e_2;
import com.netease.nimlib.net.trace.TraceRoute;
import com.netease.nimlib.o.s;
import app.callbacks2.ObserverRegistry;
import core.errors.ErrorListener;
import core.listeners.OwnerListener;
import app.density.DisplayUtils;
import app.feed.FooterFeedItem;
import app.feed.SpacerFeedItem;
import app.live.cmd.LuckyGiftNotice;
import app.anim.GiftSource;
import app.anim.LuckyGiftLayoutChangeListener;
import app.media.VideoPublishPresenter;
import app.media.VideoTranscoder;
import app.player3.PlaybackSession;
import panel.PanelHost;
import app.live.room2.RoomChatFragment;
import app.privateroom.BaseRoomActivity;
import app.billing.flow.GameStats;
import app.crypto.MediaHelper;
import text.CharAppender;
import text.CharRotator;
import app.telemetry3.ActivityStateHelper;
import app.telemetry3.UiUtils;
import app.videocall.ui.ScaleUpdateListener;
import app.videocall.ui.ShowAnimationListener;
import app.videocall.ui.VideoCallFragment;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several unrelated jobs chosen by kind, with target and argument cast to the types
 * that kind expects; a mismatched pair fails with ClassCastException. Any kind without its own
 * case, including negatives, falls to the network-failure branch (as kind 6).
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the switch branch in run. It is never checked at construction, so an unknown value
     * only shows up as the default branch.
     */
    public final int kind;

    /**
     * Usually the object the branch acts on. In branch 18 it is instead the gift notice, and the
     * receiver comes from argument.
     */
    public final Object target;

    /**
     * Second input for the chosen branch, such as a payload, exception, latch or host object. Its
     * expected type depends entirely on kind.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Each branch casts both fields before doing anything, so a wrong pairing fails at the
        // cast before any side effect.
        switch (kind) {
            case 1: {
                ErrorListener listener = (ErrorListener) target;
                listener.onError();
                break;
            }
            // Reads the host from the notifier and passes it to the owner listener. The listener
            // comes from argument, not target.
            case 2: {
                PanelHost.Notifier notifier = (PanelHost.Notifier) target;
                OwnerListener listener = (OwnerListener) argument;
                listener.onOwner(notifier.host);
                break;
            }
            // Logs the fragment name and violation at error level, then rethrows the same
            // Violation, so run never returns normally for this kind.
            case 4: {
                String fragmentName = (String) target;
                Violation violation = (Violation) argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 5: {
                // Throwing a null reference raises NullPointerException in Java, so this kind
                // always ends run with that exception.
                throw null;
            }
            case 6: {
                pay.net.ApiRequest<?> networkCallback = (pay.net.ApiRequest<?>) target;
                IOException e = (IOException) argument;
                // Calling getClass dereferences the request, so a null target throws
                // NullPointerException here, outside the try block.
                networkCallback.getClass();
                // Any exception from the failure callback is caught so it does not escape run. Its
                // message is logged under the request's logger, and then the original
                // IOException's stack trace is printed.
                try {
                    networkCallback.getCallback().onFailure(e);
                } catch (Exception failure) {
                    common.Logger.error(networkCallback.getRequestLogger(), "network onFailure exception=" + failure.getMessage());
                    e.printStackTrace();
                }

                break;
            }
            case 8: {
                String eventName = (String) target;
                String value = (String) argument;
                // The extra data is always an empty float array, so only the event name and value
                // vary between calls.
                GameStats.recorder.record(eventName, value, new float[0]);
                break;
            }
            case 13: {
                OfflineWebView webView = (OfflineWebView) target;
                String url = (String) argument;
                webView.loadAsCached(url);
                break;
            }
            case 14: {
                // canCancel is cleared before the playback session starts. Either holder or
                // session being null skips the start, but the log line below still runs.
                VideoPublishPresenter self = (VideoPublishPresenter) target;
                self.canCancel = false;
                VideoTranscoder holder = self.transcoder;
                if (holder != null) {
                    PlaybackSession engine = holder.transcoder;
                    if (engine != null) {
                        engine.start();
                    }
                }

                // decode the log prefix, then append the argument
                StringBuilder builder = new StringBuilder();
                char[] chars = new char[28];
                // Walks all 28 characters of the literal. Only codes 33 to 127 are transformed, so
                // spaces pass through unchanged.
                for (int index = 0; index < 28; index++) {
                    int ch = "oVtcpueqfgOcpcigt qpRtgrctg ".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = CharShift.shift(ch, -33, -2, 94);
                        // A negative shifted value gets 94 added before the offset of 33 is
                        // restored.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                CharAppender.appendTo(chars, builder);
                // The argument is appended after the decoded prefix, so its toString supplies the
                // tail of the logged message.
                AppLog.logInfo("am", builder.append(argument).toString());
                break;
            }
            case 15: {
                View view = (View) target;
                BaseRoomActivity activity = (BaseRoomActivity) argument;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                int inset = ActivityStateHelper.getTopInset(activity);

                // A zero top inset is treated as unknown and replaced by 32 dp. For example, zero
                // becomes dpToPx(32), and the margin then ends up at that plus dpToPx(8).
                if (inset == 0) {
                    inset = (int) UiUtils.dpToPx(32);
                }

                // The two dp conversions are truncated to int separately before being added to the
                // inset.
                layoutParams.topMargin = inset + (int) UiUtils.dpToPx(8);
                AppLog.logDebug(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("uvcvwuDctJgkijv?") + inset);
                view.setLayoutParams(layoutParams);
                break;
            }
            case 16: {
                RoomChatFragment fragment = (RoomChatFragment) target;
                LiveRoomInfo roomInfo = (LiveRoomInfo) argument;
                // Nothing is added when the fragment's activity counts as destroyed.
                if (!ActivityStateHelper.isDestroyed(fragment.getActivity())) {
                    // A footer with the mic-way text is added only for rooms where isRoomTypeTwo
                    // is true, a profile exists, and takeMicWayText returns non-null.
                    if (roomInfo.isRoomTypeTwo()) {
                        PartyProfileInfo profileInfo = roomInfo.getProfileInfo();
                        if (profileInfo != null) {
                            String micWayText = profileInfo.takeMicWayText();
                            if (micWayText != null) {
                                FooterFeedItem footerItem = new FooterFeedItem(micWayText);
                                fragment.getAdapter().addItem(footerItem);
                                RecyclerView messageList = fragment.messageList;
                                if (messageList != null) {
                                    // Scrolls to a position equal to the item count, one past the
                                    // last index, which brings the newly added item into view.
                                    messageList.smoothScrollToPosition(fragment.getAdapter().getItemCount());
                                }
                            }
                        }
                    }

                    // Checked independently of the footer block, so one run can add both a footer
                    // and a spacer, each followed by its own scroll.
                    if (roomInfo.isPopTaskGuide()) {
                        SpacerFeedItem spacerItem = new SpacerFeedItem();
                        fragment.getAdapter().addItem(spacerItem);
                        RecyclerView messageList = fragment.messageList;
                        if (messageList != null) {
                            messageList.smoothScrollToPosition(fragment.getAdapter().getItemCount());
                        }
                    }
                }
                break;
            }
            case 17: {
                FrameLayout container = (FrameLayout) target;
                RoomChatFragment holder = (RoomChatFragment) argument;
                // The location starts as 0,0 and is filled with screen coordinates. The resize
                // runs only when at least one coordinate is positive, so a container reported at
                // the exact origin is left alone.
                int[] location = new int[]{0, 0};
                container.getLocationOnScreen(location);
                if (location[0] > 0 || location[1] > 0) {
                    // The height left below the container after a 40 dp gap. For example, a 2000
                    // px screen, top at 600, measured height 400 and 40 dp as 120 px give 2000 -
                    // 600 - 400 - 120 = 880.
                    int height = DisplayUtils.INSTANCE.getScreenHeight() - location[1] - container.getMeasuredHeight() - (int) UiUtils.dpToPxFloat(40);
                    ConstraintSet constraintSet = holder.constraintSet;
                    constraintSet.constrainHeight(R.id.k1i, height);
                    // The constraint change takes effect only when the set is applied to the
                    // holder's root layout.
                    constraintSet.applyTo(holder.rootLayout);

                    // decode the log prefix, then append the height
                    StringBuilder builder = new StringBuilder();
                    char[] chars = new char[28];
                    for (int index = 0; index < 28; index++) {
                        int ch = "wrfcvgEjcvNkuvJgkijv jgkijv?".charAt(index);
                        if (ch <= 127 && ch >= 33) {
                            // Same per-character scheme as branch 14, but through CharRotator with
                            // a positive step; negatives likewise wrap by 94.
                            int rotated = CharRotator.rotate(ch, -33, 2, 94);
                            if (rotated < 0) {
                                rotated += 94;
                            }
                            ch = rotated + 33;
                        }
                        chars[index] = (char) ch;
                    }
                    // The height is appended after the decoded prefix to form the debug message.
                    String message = login.ActivityFragmentHolder.charsAppendInt(chars, builder, height);
                    AppLog.logDebug(holder.logTag, message);
                }
                break;
            }
            case 18: {
                GiftSource source = (GiftSource) argument;
                AppLog.logDebug(MediaHelper.decodeText("TqqoHnqcvCpkoEqpvtqnngt"), MediaHelper.decodeText("rnc{ nwem{ ikhv ") + this.target);
                LuckyGiftFloatAnimView floatView = source.luckyGiftView;
                // The view is made visible before the layout check, so it shows even on the
                // deferred path.
                floatView.setVisibility(View.VISIBLE);

                // If the view has not been laid out, or a layout is pending, binding is handed to
                // a layout listener holding source and notice, and this run stops there.
                if (!androidx.core.view.ViewCompat.isLaidOut(floatView) || floatView.isLayoutRequested()) {
                    floatView.addOnLayoutChangeListener(new LuckyGiftLayoutChangeListener(source, target));
                    break;
                }

                LuckyGiftNotice notice = (LuckyGiftNotice) target;
                boolean fastStart = source.isFastStartMode();
                String liveId;
                BaseRoomParams params = source.roomParams;
                if(params != null)
                    liveId = params.getLiveId();
                else
                    liveId = null;
                // A missing room params object or a null live id both fall back to the
                // MediaHelper.decodeText result, so bindGift never gets null from these two
                // sources.
                if(liveId == null)
                    liveId = MediaHelper.decodeText("");
                floatView.bindGift(notice, fastStart, liveId);
                break;
            }
            case 19: {
                // The action runs on this thread, and the latch is counted down only after invoke
                // returns normally, releasing any thread waiting for it.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                CountDownLatch latch = (CountDownLatch) argument;
                action.invoke();
                latch.countDown();
                break;
            }
            case 20: {
                VideoCallFragment fragment = (VideoCallFragment) target;
                UserInfo userInfo = (UserInfo) argument;
                ValueAnimator animator;
                // Any existing ring animator is cancelled before being replaced, so two animations
                // never drive the same fragment at once.
                animator = fragment.getRingAnimator();

                if(animator != null)
                    animator.cancel();

                // Values 0 to 12000 over a 12000 ms linear run track elapsed milliseconds. For
                // example, 6000 ms after the 3000 ms delay, the value is 6000.
                fragment.setRingAnimator(ValueAnimator.ofFloat(0.0f, 12000.0f));
                // Each step fetches the animator again through the getter and null-checks it, so
                // every setting applies to whatever instance the fragment currently holds.
                animator = fragment.getRingAnimator();

                if(animator != null)
                    animator.addListener(new ShowAnimationListener(userInfo, fragment));

                animator = fragment.getRingAnimator();
                if(animator != null)
                    animator.addUpdateListener(new ScaleUpdateListener(fragment));

                animator = fragment.getRingAnimator();
                if(animator != null)
                    animator.setInterpolator(new LinearInterpolator());

                animator = fragment.getRingAnimator();
                if(animator != null)
                    animator.setDuration(12000);

                animator = fragment.getRingAnimator();
                if(animator != null)
                    animator.setStartDelay(3000);

                animator = fragment.getRingAnimator();
                // Starts only after the listeners, interpolator, duration and delay are set, so
                // the first frame already uses them.
                if(animator != null)
                    animator.start();
                break;
            }
            case 21: {
                RoomGameJsImp jsImp = (RoomGameJsImp) target;
                String script = (String) argument;
                // The script string is passed unchanged to the game bridge.
                jsImp.callJs(script);
                break;
            }
            case 22: {
                b_2 self = (b_2) target;
                a_2 message = (a_2) argument;
                // Cases 22 to 25 cast the pair and forward both objects unchanged to a static
                // method on the target's own class.
                b_2.i(self, message);
                break;
            }
            case 23: {
                d self = (d) target;
                e_2 item = (e_2) argument;
                d.G(self, item);
                break;
            }
            case 24: {
                TraceRoute self = (TraceRoute) target;
                String[] lines = (String[]) argument;
                TraceRoute.E(self, lines);
                break;
            }
            case 25: {
                s self = (s) target;
                com.netease.nimlib.o.c.i item = (com.netease.nimlib.o.c.i) argument;
                s.E(self, item);
                break;
            }
            // Reached for every kind without its own case, including 0, 3, 7, 9 to 12, negatives
            // and anything above 25. It repeats branch 6 but logs through Logs.warn using the
            // request's log tag.
            default: {
                pay.net.ApiRequest<?> holder = (pay.net.ApiRequest<?>) target;
                IOException e = (IOException) argument;
                holder.getClass();
                try {
                    holder.getCallback().onFailure(e);
                } catch (Exception failure) {
                    app.log.Logs.warn(holder.getRequestLogTag(), "network onFailure exception=" + failure.getMessage());
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Stores the three values without checking them, so a mismatched kind, target or argument
     * fails only when run executes.
     */
    public TaskDispatcher(int kind, Object target, Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
