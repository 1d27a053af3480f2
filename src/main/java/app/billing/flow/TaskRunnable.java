/*
 * Bundles several unrelated deferred jobs into one Runnable that can be handed to an executor or
 * posted to a thread. Each instance carries an integer that selects the job and three untyped
 * arguments, and run casts those arguments to the chosen job's types before doing the work. The
 * jobs cover completing a TaskCompletionSource after an intent is handled, forwarding config
 * values, refreshing a gift streamer view, resizing a report input row and raising the keyboard,
 * opening a live-room gift dialog, a database call, delivering an SVGA entity to a callback, and
 * reporting a Retrofit failure. All state is set once in the constructor and only read afterwards.
 */
package app.billing.flow;

import app.liveroom.ui.LiveRoomPresenter;
import app.liveroom2.LiveRoomHost;
import app.helpers.AppHelper;
import app.util.AppUtils;
import app.ui4.AppLog;
import app.ui4.ScreenMetrics;
import app.gift.dialog.GiftSendDialog;
import app.gift.dialog.GiftMessageDialog;
import app.live.ui.LiveRoomController;
import app.liveroom.ui.ActivityModeUtils;
import app.telemetry3.ActivityStateHelper;
import app.telemetry3.UiUtils;
import app.gift4.GiftEntry;
import messages.MessageFormatter;
import app.billing.flow.StringDecoder;
import unnamed.CharMath;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout;
import com.meldedor.videocall.data.model.gift.Gift;
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift;
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import com.netease.nimlib.net.a.a.d;
import com.netease.nimlib.net.a.a.e_2;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * One Runnable for many unrelated tasks: taskType picks the branch, and first, second and third
 * are cast to that branch's types, so constructor arguments must match the branch or run throws
 * ClassCastException. Any type outside 3 to 9 falls to default.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Final, so the branch an instance takes is fixed when it is built; run reads it once into a
     * local.
     */
    public final int taskType;
    /**
     * Main target of the branch, such as the intent service, layout, presenter or Retrofit Call;
     * case 9 never reads it.
     */
    public final Object first;
    /**
     * Second argument, such as the Intent, app name, view, room info or Callback; in case 9 it is
     * the callback, and null is allowed there.
     */
    public final Object second;
    /**
     * Third argument, such as the TaskCompletionSource, config container, gift, gift entry, SQL
     * text or Throwable; case 7 accepts null here.
     */
    public final Object third;

    /**
     * The parameter order puts first before taskType, which differs from the field order. The
     * constructor only stores references, so a wrong argument type shows up only when run
     * executes.
     */
    public TaskRunnable(Object first, int taskType, Object second, Object third) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Fields are copied to locals once, and each branch then casts only the ones it uses.
        int taskType = this.taskType;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (taskType) {
            case 3:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                // The service's processIntent step: handle the intent, then complete the task.
                try {
                    enhancedIntentService.handleIntent(intent);
                } finally {
                    // This sits in finally so the waiting task completes even when handleIntent
                    // throws; the exception still reaches the caller of run after the result is
                    // set.
                    taskCompletionSource.setResult(null);
                }
                return;

            case 4:
                final BiConsumer biConsumer = (BiConsumer) first;
                String appName = (String) second;
                ConfigContainer configContainer = (ConfigContainer) third;
                // All the work happens in the handler's static method; this branch only unpacks
                // the three arguments and forwards them.
                ConfigGetParameterHandler.i(biConsumer, appName, configContainer);
                return;

            case 5:
                final LiveRoomGiftStreamerLayout giftStreamer = (LiveRoomGiftStreamerLayout) first;
                final View view = (View) second;
                final StreamerGift gift = (StreamerGift) third;
                LiveRoomGiftStreamerLayout.Companion companion = LiveRoomGiftStreamerLayout.Companion;
                // Refreshes the lucky-gift views for this gift, passing false as the final flag.
                giftStreamer.updateLuckyViews(view, gift, false);
                return;
            case 6:
                final LinearLayout reportInnerLayout = (LinearLayout) first;
                final LiveRoomHost liveRoomHost = (LiveRoomHost) second;
                EditText reportEt = (EditText) third;
                // The cast assumes the row's parent is a FrameLayout; layout params of any other
                // type throw ClassCastException here.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) reportInnerLayout.getLayoutParams();
                // The row is stretched to the full screen width and a fixed 48dp height before the
                // keyboard is raised.
                params.width = ScreenMetrics.screenWidth;
                params.height = (int) UiUtils.dpScale(48);
                reportInnerLayout.setLayoutParams(params);
                // Raises the soft keyboard for the edit text through the host's activity.
                AppUtils.setKeyboardVisible(true, liveRoomHost.getActivity(), reportEt);
                return;
            case 7:
                LiveRoomPresenter liveRoomPresenter = (LiveRoomPresenter) first;
                LiveRoomInfo liveRoomInfo = (LiveRoomInfo) second;
                GiftEntry giftEntry = (GiftEntry) third;
                // Only entries of type 1 lead to a dialog. A null entry or any other type skips
                // straight to the debug log at the end of this case.
                if (giftEntry != null && giftEntry.type == 1) {
                    // Looks up the controller implementation in the AppJoint registry. If no
                    // implementation is registered, the code throws instead of quietly skipping.
                    Object service = AppJoint.instance.getService(LiveRoomController.class);
                    if (service == null) {
                        String message = MessageFormatter.withClassName(LiveRoomController.class, new StringBuilder("Need impl "), " interface");
                        throw new IllegalStateException(message.toString());
                    }
                    // Continues only when isFragmentAdded returns false for the presenter's
                    // activity.
                    if (!((LiveRoomController) service).isFragmentAdded(liveRoomPresenter.getActivity())) {
                        String tag = AppLog.debugTag;
                        AppLog.logInfo(StringDecoder.decode("UgpfIkhvIwkfgEqpvtqnngt"), StringDecoder.decode("jcpfngtIwkfg"));
                        // Room type two opens the send dialog with the room details, and room type
                        // zero opens the message dialog with only the text; any other room type
                        // shows nothing.
                        if (liveRoomInfo.isRoomTypeTwo()) {
                            int flags1 = GiftSendDialog.DEFAULT_FLAG;
                            final FragmentActivity activity1 = liveRoomPresenter.getActivity();
                            int roomType = liveRoomInfo.getRoomType();
                            BaseRoomParams baseRoomParams = liveRoomPresenter.getRoomParams();
                            String from = null;
                            // Each string argument falls back to a decoded default when its
                            // source, or the object holding it, is null, so none of these bundle
                            // keys gets a null string.
                            String from2 = baseRoomParams != null
                                    ? baseRoomParams.getFrom()
                                    : null;
                            if (from2 == null) {
                                from2 = StringDecoder.decode("");
                            }
                            AnchorInfo anchorInfo1 = liveRoomInfo.getAnchorInfo();
                            String firstUid = anchorInfo1 != null
                                    ? anchorInfo1.getAnchorUid()
                                    : null;
                            if (firstUid == null) {
                                firstUid = StringDecoder.decode("");
                            }

                            AnchorInfo anchorInfo2 = liveRoomInfo.getAnchorInfo();
                            // from is null at this point, so a missing anchor leads to the same
                            // decoded fallback as the other fields.
                            String nickname = anchorInfo2 != null
                                    ? anchorInfo2.getNickname()
                                    : from;
                            if (nickname == null) {
                                nickname = StringDecoder.decode("");
                            }
                            String liveRoomId = liveRoomInfo.getLiveId();
                            if (liveRoomId == null) {
                                liveRoomId = StringDecoder.decode("");
                            }
                            // giftEntry.gift is the wire Gift message, which keeps no readable field, so no
                            // Gift parcel can be built from it: the dialog gets none.
                            Gift streamerGift = null;
                            // The transaction is skipped when the activity is missing, finishing
                            // or destroyed.
                            if (activity1 != null && !(activity1.isFinishing() || activity1.isDestroyed())) {
                                FragmentManager supportFragmentManager = activity1.getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                // A dialog already registered under this tag is shown again
                                // instead of a second one being added. Arguments are built only
                                // for a new instance, so a reused dialog keeps its earlier
                                // arguments.
                                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(StringDecoder.decode("Rctv{TqqoUgpfIkhvIwkfgFkcnqi"));
                                if (findFragmentByTag != null) {
                                    transaction.show(findFragmentByTag);
                                } else {
                                    findFragmentByTag = new GiftSendDialog();
                                    Bundle args = new Bundle();
                                    args.putInt(StringDecoder.decode("tqqoav{rg"), roomType);
                                    args.putString(StringDecoder.decode("uqwteg"), from2);
                                    args.putString(StringDecoder.decode("mg{ankxgakf"), liveRoomId);
                                    args.putString(StringDecoder.decode("cpejqtawkf"), firstUid);
                                    args.putString(StringDecoder.decode("cpejqtapkempcog"), nickname);
                                    args.putParcelable(StringDecoder.decode("htggaikhv"), streamerGift);
                                    args.putString(StringDecoder.decode("iwkfgaeqpvgpv"), giftEntry.message);
                                    findFragmentByTag.setArguments(args);
                                    // The fragment is added without a container view, so it is
                                    // attached by tag alone, the usual way for dialog fragments.
                                    transaction.add(findFragmentByTag, StringDecoder.decode("Rctv{TqqoUgpfIkhvIwkfgFkcnqi"));
                                }

                                // commit is asynchronous: the fragment is attached when the
                                // manager next runs its pending transactions.
                                transaction.commit();
                            }
                        } else if (liveRoomInfo.isRoomTypeZero()) {
                            final int flags = GiftMessageDialog.DEFAULT_FLAG;
                            FragmentActivity activity2 = liveRoomPresenter.getActivity();
                            String giftMessage = giftEntry.message;
                            // Requires a valid activity that is not in picture-in-picture mode, so
                            // the message dialog never appears over a PiP window.
                            if (!ActivityStateHelper.isInvalidActivity(activity2)
                                    && !(activity2 != null && ActivityModeUtils.isInPipMode(activity2))) {
                                FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                // Printable ASCII characters are shifted cyclically within the range 33..126.
                                char[] tagChars = new char[27];
                                // Builds the fragment tag one character at a time; characters
                                // outside 33..127 keep their code unchanged.
                                for (int index = 0; index < 27; index++) {
                                    int code = "TqqoUjqyUgpfIkhvIwkfgFkcnqi".charAt(index);
                                    if (code <= 127 && code >= 33) {
                                        int shifted = CharMath.addMod(code, -33, -2, 94);
                                        // A negative result is raised by one full cycle of 94, so
                                        // that after the 33 offset is added back the code does not
                                        // fall below 33.
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        code = shifted + 33;
                                    }
                                    tagChars[index] = (char) code;
                                }
                                // The lookup and the add below rebuild the tag from the same
                                // literal, so both produce the same tag and later runs can find
                                // this dialog.
                                Fragment fragment = supportFragmentManager.findFragmentByTag(new String(tagChars));
                                if (fragment != null) {
                                    transaction.show(fragment);
                                } else {
                                    Fragment newFragment = new GiftMessageDialog();
                                    Bundle bundle = new Bundle();
                                    char[] keyChars = new char[13];
                                    // The argument key is decoded in the same way before the
                                    // message is stored under it.
                                    for (int index = 0; index < 13; index++) {
                                        int code = "iwkfgaeqpvgpv".charAt(index);
                                        if (code <= 127 && code >= 33) {
                                            int shifted = CharMath.addMod(code, -33, -2, 94);
                                            if (shifted < 0) {
                                                shifted += 94;
                                            }
                                            code = shifted + 33;
                                        }
                                        keyChars[index] = (char) code;
                                    }
                                    // The message may be null; it is stored as it is under the
                                    // decoded key.
                                    bundle.putString(new String(keyChars), giftMessage);
                                    newFragment.setArguments(bundle);
                                    char[] newTagChars = new char[27];
                                    for (int index = 0; index < 27; index++) {
                                        int code = "TqqoUjqyUgpfIkhvIwkfgFkcnqi".charAt(index);
                                        if (code <= 127 && code >= 33) {
                                            int shifted = CharMath.addMod(code, -33, -2, 94);
                                            if (shifted < 0) {
                                                shifted += 94;
                                            }
                                            code = shifted + 33;
                                        }
                                        newTagChars[index] = (char) code;
                                    }
                                    transaction.add(newFragment, new String(newTagChars));
                                }

                                transaction.commit();
                                if (fragment != null && fragment instanceof GiftMessageDialog) {
                                    GiftMessageDialog dialog = (GiftMessageDialog) fragment;
                                }
                            }
                        }
                    }
                }
                String tag = AppLog.debugTag;
                // Logged on every run of case 7, including runs that skipped the dialog, with the
                // current thread's name appended.
                AppLog.logDebug(StringDecoder.decode("UgpfIkhvIwkfgEqpvtqnngt"), StringDecoder.decode("ejgemIkhvIwkfg qpUweeguu< Vjtgcf?") + Thread.currentThread().getName());
                return;

            case 8:
                final d task = (d) first;
                e_2 databaseManager = (e_2) second;
                String sql = (String) third;
                // All three arguments are passed unchanged to the static call.
                d.z(task, databaseManager, sql);
                return;

            case 9:
                final com.opensource.svgaplayer.z.n callback = (com.opensource.svgaplayer.z.n) second;
                final SVGAVideoEntity videoEntity = (SVGAVideoEntity) third;
                AtomicInteger threadCounter = com.opensource.svgaplayer.z.E;
                // With a null callback the entity is dropped and the branch does nothing.
                if (callback != null) {
                    callback.i(videoEntity);
                }
                // break leaves the switch, which ends run just like the returns in the other
                // branches.
                break;
            default:
                retrofit2.Call holder = (retrofit2.Call) first;
                retrofit2.Callback client = (retrofit2.Callback) second;
                Throwable error = (Throwable) third;
                // Reports the Throwable to the Callback through onFailure, together with the Call
                // it belongs to.
                client.onFailure(holder, error);
                return;
        }
    }
}
