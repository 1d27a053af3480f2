/*
 * Starts the NIM messaging SDK and its UI kit, and follows up on call launches. initSdk builds
 * SDKOptions from app config and stored preferences, then initialises NIMClient, logging in
 * automatically only when both an account and a token are stored. initUikit reads the context that
 * initSdk stores, so it should run after it. Its body runs only once, behind an atomic flag: it
 * sets UI kit options, maps attachment classes to view holders and registers a broadcast receiver.
 * scheduleCallCheck and awaitCallState are hand-written suspend state machines: after 6000 ms with
 * no CallActivity, the first reports events and hands off to the second, which may wait for
 * CallClientState and 1000 ms more before calling handleCall.
 */
package app.call5;

import app.videocall.call.ui.CallActivity;

import app.ui4.ActivityStack;
import app.ui4.AppInfo;
import app.ui4.AppLog;
import app.ui4.XorDecoder;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.dialogs.PermissionDialogs;

import com.meldedor.videocall.DatingApplication;
import com.meldedor.videocall.R;
import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.callback7.DelayedTask;

import app.crypto.MediaHelper;

import app.util6.CommonUtils;

import app.analytics.EventReporter2;

import app.monitor.CallClientState;
import app.monitor.NetworkState;

import app.core3.CallScene;

import app.login.MathUtils;

import app.userinfo.UserInfoCache;
import app.userinfo.UserInfoProviderImpl;

import app.push2.ImPushContentProvider;
import app.push2.RecentDigestCustomization;

import app.call.events.CallConstants;

import app.prefs4.PrefsBootstrap;

import app.telemetry3.PrefsStore;

import app.session.BooleanConstants;

import app.message2.CallAttachment;
import app.message2.CallEndMessage;
import app.message2.CallStatusMessage;
import app.message2.ChatAttachment;
import app.message2.ChatRecordMessage;
import app.message2.ExpireRefMessage;
import app.message2.GiftMessage;
import app.message2.HintMessage;
import app.message2.PropertyAttachment;
import app.message2.Moment;
import app.message2.SyncAttachment;
import app.message2.TextMessage;
import app.message2.UnknownMessageAttachment;

import app.chat.holder.AttachStatusViewHolder;
import app.chat.holder.CallViewHolder;
import app.chat.holder.CardMessageViewHolder;
import app.chat.holder.ChatFrameViewHolder;
import app.chat.holder.EmptyTextViewHolder;
import app.chat.holder.GiftMessageViewHolder;
import app.chat.holder.ImageMessageViewHolder;
import app.chat.holder.LinkTextViewHolder;
import app.chat.holder.MomentCardViewHolder;
import app.chat.holder.ProfileCardViewHolder;
import app.chat.holder.SummaryViewHolder;
import app.chat.holder.TipMsgViewHolder;
import app.chat.holder.TipViewHolder;

import unnamed.UtilityFunctions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitializer {

    /**
     * Shared instance passed as the receiver argument to the static helpers scheduleCallCheck and
     * reportEventFrom.
     */
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    /**
     * Guards initUikit: only the caller whose compareAndSet flips it from false to true runs the
     * setup. Nothing in this class resets it, so the setup is not retried even if it threw
     * partway.
     */
    public static final AtomicBoolean uikitInitialized = new AtomicBoolean(false);
    public static final HashMap<String, kotlinx.coroutines.Job> jobs = new HashMap<>();
    /**
     * Set to true by initSdk only when its flag argument is true, and never cleared here. initSdk
     * logs its value after NIMClient.init.
     */
    public static boolean loginSyncStarted;
    public static kotlinx.coroutines.Job scope;

    // True on Android 10+ when overlays are not allowed and no activity is in the foreground.
    public static boolean isOverlayBlockedInBackground() {
        Object result;
        boolean z = false;
        // Any Throwable from the permission check or the activity count is held as a
        // Result.Failure and turned into false below, so callers never see an exception.
        try {
            // Below API 29 this always reports false. On API 29 and up it is true only if overlay
            // permission is missing and ActivityStack.INSTANCE.getActivityCount() is 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!Settings.canDrawOverlays(DatingApplication.AppHolder.getInstance()) && ActivityStack.INSTANCE.getActivityCount() == 0) {
                    z = true;
                }
            }
            result = Boolean.valueOf(z);
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        // The failure case collapses to false, the same answer as "not blocked", so an error never
        // makes the app act as if overlays were blocked.
        if (result instanceof kotlin.Result.Failure) {
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    /**
     * z chooses whether login sync is started. When z is true, a login-data sync observer is
     * registered, a DelayedTask(2) is posted to the main thread and loginSyncStarted is set.
     */
    public static void initSdk(DatingApplication datingApplication, boolean z) {
        LoginInfo loginInfo;
        // These context assignments come first. CommonUtils.appContext is later used by initUikit
        // to register its receiver, so it must be set before initUikit runs.
        NimUIKitImpl.setContext(datingApplication.getApplicationContext());
        CommonUtils.appContext = datingApplication.getApplicationContext();
        ContextUtil.setContext(datingApplication);
        AppLog.logInfo(MediaHelper.decodeText("PkoGpvtcpeg"), MediaHelper.decodeText("PKOEnkgpv0kpkv2"));
        SDKOptions sDKOptions = new SDKOptions();
        Boolean bool = BooleanConstants.FALSE_REF;
        String nimAppKey = NotifierConfig.appImpl.getNimAppKey();
        String xorDecode = AppInfo.getPackageName(datingApplication);
        bool.booleanValue();
        // The app key is not used as stored. It goes through XorDecoder.decodeXor with the package
        // name from AppInfo as the second argument.
        sDKOptions.appKey = XorDecoder.decodeXor(nimAppKey, xorDecode);
        AppLog.logDebug(MediaHelper.decodeText("PkoUFMQrvkqpEqphki"), MediaHelper.decodeText("kuFgdwi?") + false + MediaHelper.decodeText(".kuTgngcugRmiPcog?") + bool + MediaHelper.decodeText(".crrMg{?") + nimAppKey);
        sDKOptions.userInfoProvider = UserInfoCache.INSTANCE;
        sDKOptions.preloadAttach = true;
        // Thumbnails are sized to ScreenUtil's maximum message-image edge, so they match what chat
        // bubbles can show.
        sDKOptions.thumbnailSize = ScreenUtil.getMsgImageMaxEdge();
        sDKOptions.messageNotifierCustomization = NotifierConfig.notifierCustomization;
        sDKOptions.sessionReadAck = true;
        sDKOptions.animatedImageThumbnailEnabled = true;
        // With asyncInitSDK set, NIMClient.init can return before the SDK has finished starting.
        sDKOptions.asyncInitSDK = true;
        sDKOptions.reducedIM = false;
        sDKOptions.checkManifestConfig = false;
        sDKOptions.enableTeamMsgAck = false;
        sDKOptions.shouldConsiderRevokedMessageUnreadCount = true;
        MixPushConfig mixPushConfig = new MixPushConfig();
        // Each character from 33 to 127 is shifted by shiftChar with an offset of -33 and a span
        // of 94. A negative result gets 94 added, then 33 is added back. Characters outside that
        // range are copied unchanged. The same loop builds the other literal-derived strings in
        // this class.
        char[] cArr = new char[13];
        for (int i = 0; i < 13; i++) {
            int cCharAt = "heoalq{ogvaX3".charAt(i);
            if (cCharAt <= 127 && cCharAt >= 33) {
                int shifted = UtilityFunctions.shiftChar(cCharAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                cCharAt = shifted + 33;
            }
            cArr[i] = (char) cCharAt;
        }
        mixPushConfig.fcmCertificateName = new String(cArr);
        sDKOptions.mixPushConfig = mixPushConfig;
        sDKOptions.useXLog = false;
        char[] cArr2 = new char[13];
        for (int i2 = 0; i2 < 13; i2++) {
            int cCharAt2 = "fkucdngacycmg".charAt(i2);
            if (cCharAt2 <= 127 && cCharAt2 >= 33) {
                int shifted2 = UtilityFunctions.shiftChar(cCharAt2, -33, -2, 94);
                if (shifted2 < 0) {
                    shifted2 += 94;
                }
                cCharAt2 = shifted2 + 33;
            }
            cArr2[i2] = (char) cCharAt2;
        }
        // The stored flag is passed with Boolean.TRUE as the default and goes straight into
        // disableAwake.
        Boolean bool2 = PrefsStore.getBoolean(new String(cArr2), Boolean.TRUE);
        sDKOptions.disableAwake = bool2;
        AppLog.logInfo(MediaHelper.decodeText("PkoUFMQrvkqpEqphki"), MediaHelper.decodeText("fs/pko fkucdngCycmg?") + bool2);
        sDKOptions.reportIgnoredMessage = true;
        // Account lookup: PrefsStore is tried first. A null or empty result falls back to the
        // default preferences from PrefsBootstrap, which may still give null.
        String string = PrefsStore.getString(MediaHelper.decodeText("ceeqwpv"));
        if (string == null || string.isEmpty()) {
            string = PrefsBootstrap.getPreferences().getString(MediaHelper.decodeText("ceeqwpv"), null);
        }
        // The token is looked up the same way as the account: PrefsStore first, then the
        // PrefsBootstrap preferences.
        String string2 = PrefsStore.getString(MediaHelper.decodeText("vqmgp"));
        if (string2 == null || string2.isEmpty()) {
            string2 = PrefsBootstrap.getPreferences().getString(MediaHelper.decodeText("vqmgp"), null);
        }
        // If either value is null or empty, loginInfo stays null and setAccount is skipped.
        // NIMClient then starts without automatic login. For example, a stored account with an
        // empty token still gives null.
        if ((string == null || string.length() == 0) || (string2 == null || string2.length() == 0)) {
            loginInfo = null;
        } else {
            NimUIKit.setAccount(string);
            loginInfo = new LoginInfo(string, string2);
        }
        // NIMClient.init receives the options built above, the application instance and the
        // possibly null login info.
        NIMClient.init(datingApplication, loginInfo, sDKOptions);
        if (z) {
            LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
            new Handler(Looper.getMainLooper()).post(new DelayedTask(2));
            loginSyncStarted = true;
        }
        // Logs loginSyncStarted, so a value left true by an earlier call also shows when z is
        // false.
        MathUtils.HelperFunctions.logBoolean(new StringBuilder().append(MediaHelper.decodeText("PKOEnkgpv0kpkv4?")), loginSyncStarted, MediaHelper.decodeText("PkoGpvtcpeg"));
        // A fresh CallNotifier is added to the shared pendingEvents list. The contains check skips
        // the add only when the list already holds an element equal to it by equals().
        CallNotifier callNotifier = new CallNotifier();
        ArrayList arrayList = CallConstants.pendingEvents;
        if (!arrayList.contains(callNotifier)) {
            arrayList.add(callNotifier);
        }
    }

    /**
     * Suspending check that waits 6000 ms. If no CallActivity is on the stack by then, it reports
     * the event and hands off to awaitCallState. It returns COROUTINE_SUSPENDED while waiting and
     * Unit once finished.
     */
    public static final Object scheduleCallCheck(SdkInitializer sdkInitializer, String str, String str2, CallScene callScene, kotlin.coroutines.Continuation continuation) {
        ScheduleCallCheckContinuation frame;
        // getClass() is called only for its side effect: a null receiver throws
        // NullPointerException here, before any state changes.
        sdkInitializer.getClass();
        // The caller's frame is reused only when it is this continuation type and its label has
        // the sign bit set, which marks a resume; the bit is then cleared. Any other continuation
        // is wrapped in a new frame.
        if (continuation instanceof ScheduleCallCheckContinuation) {
            ScheduleCallCheckContinuation resumed = (ScheduleCallCheckContinuation) continuation;
            int i = resumed.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                resumed.label = i - Integer.MIN_VALUE;
                frame = resumed;
            } else {
                frame = new ScheduleCallCheckContinuation(sdkInitializer, continuation);
            }
        } else {
            frame = new ScheduleCallCheckContinuation(sdkInitializer, continuation);
        }
        Object objReturnAsResult = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = frame.label;
        if (i2 == 0) {
            kotlin.ResultKt.throwOnFailure(objReturnAsResult);
        } else if (i2 != 1 && i2 != 2) {
            char[] cs = new char[47];
            for (int i3 = 0; i3 < 47; i3++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i3);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = MathUtils.HelperFunctions.shiftChar(charAt, -33, 2, 94);
                    shifted = shifted < 0 ? shifted + 94 : shifted;
                    charAt = shifted + 33;
                }
                cs[i3] = (char) charAt;
            }
            throw new IllegalStateException(new String(cs));
        }
        try {
            switch (i2) {
                case 0:
                    // The arguments are saved in the frame before the 6000 ms delay, because a
                    // suspended delay returns COROUTINE_SUSPENDED and the method is later
                    // re-entered with label 1.
                    frame.owner = sdkInitializer;
                    frame.code = str;
                    frame.name = str2;
                    frame.callScene = callScene;
                    frame.label = 1;
                    if (kotlinx.coroutines.DelayKt.delay(6000L, frame) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // Resuming after the delay: the saved arguments are restored, then any failure
                    // from the delay is rethrown.
                    callScene = frame.callScene;
                    str2 = frame.name;
                    str = frame.code;
                    sdkInitializer = frame.owner;
                    kotlin.ResultKt.throwOnFailure(objReturnAsResult);
                    break;
                // Label 2 means awaitCallState has finished; only its failure is checked and the
                // reporting block is skipped.
                default:
                    kotlin.ResultKt.throwOnFailure(objReturnAsResult);
                    break;
            }
            // The i2 != 2 check keeps a resume from label 2 from reporting a second time. When a
            // CallActivity is found, nothing is reported and only the final message is logged.
            if (i2 != 2 && ActivityStack.INSTANCE.findActivityOf(CallActivity.class) == null) {
                AppLog.logInfo(MediaHelper.decodeText("PkoGpvtcpeg"), MediaHelper.decodeText("fs/ecnn mknnakpancwpejahckn"));
                // inCall is read before the frame fields are cleared and passed on as
                // awaitCallState's last argument.
                boolean inCall = NetworkState.Holder.INSTANCE.getInstance().getInCall().get();
                EventReporter2 event = new EventReporter2(MediaHelper.decodeText("mknnakpancwpejahckn"));
                event.putParam(MediaHelper.decodeText("ejcvakf"), str2);
                event.putParam(MediaHelper.decodeText("ecnnavciakf"), str);
                event.putParam(MediaHelper.decodeText("gzv2"), callScene.getValue());
                EventReporter2.sendDefault(event, false, 3);
                // reportEventFrom passes z as false and a null scene, so it sends a second event
                // without changing NetworkState.
                reportEventFrom(sdkInitializer, MediaHelper.decodeText("5/5"), str2, str, false);
                // The frame fields are cleared before suspending, so the frame holds no references
                // while awaitCallState runs. It only needs label 2 to resume.
                frame.owner = null;
                frame.code = null;
                frame.name = null;
                frame.callScene = null;
                frame.label = 2;
                if (sdkInitializer.awaitCallState(MediaHelper.decodeText("mknnakpancwpejahckn"), str, frame, inCall) == suspended) {
                    return suspended;
                }
            }
            AppLog.logInfo(MediaHelper.decodeText("PkoGpvtcpeg"), MediaHelper.decodeText("fs/ecnn ejgemNcwpejEcnnCevkxkv{ qm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * z true means NetworkState marks the call active under the scene's value, or under a name
     * built from a literal when the scene or its value is null. An event is sent whether or not z
     * is true.
     */
    public static void reportCallEvent(String str, String str2, String str3, CallScene callScene, boolean z) {
        String sceneName;
        if (z) {
            NetworkState networkState = NetworkState.Holder.INSTANCE.getInstance();
            if (callScene == null || (sceneName = callScene.getValue()) == null) {
                char[] cs = new char[27];
                for (int i = 0; i < 27; i++) {
                    int charAt = "EcnnWugtCevkxkv{auvctvEcnn3".charAt(i);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = UtilityFunctions.shiftChar(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    cs[i] = (char) charAt;
                }
                sceneName = new String(cs);
            }
            networkState.setCallActive(sceneName, str3, false);
        }
        EventReporter2 eventReporter2 = new EventReporter2(MediaHelper.decodeText("ecnnahwppgn"));
        eventReporter2.putParam(MediaHelper.decodeText("gzv2"), str);
        eventReporter2.putParam(MediaHelper.decodeText("ejcvakf"), str2);
        eventReporter2.putParam(MediaHelper.decodeText("ecnnavciakf"), str3);
        // String.valueOf gives "null" for a null scene. For example, reportEventFrom always sends
        // that, because it passes null.
        eventReporter2.putParam(MediaHelper.decodeText("EcnnUegpg"), String.valueOf(callScene));
        EventReporter2.sendDefault(eventReporter2, false, 3);
    }

    public static void initUikit() {
        // The whole setup sits behind the flag. Concurrent or repeated calls after the first
        // return at once without doing anything.
        if (uikitInitialized.compareAndSet(false, true)) {
            DatingApplication datingApplication = DatingApplication.AppHolder.getInstance();
            String sdkStorageDirPath = NIMClient.getSdkStorageDirPath();
            UIKitOptions uIKitOptions = new UIKitOptions();
            char[] cs = new char[3];
            for (int i = 0; i < 3; i++) {
                int charAt = "crr".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = UtilityFunctions.shiftChar(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            // The UI kit cache directory is a subdirectory, named from the literal, inside
            // NIMClient's SDK storage directory.
            File file = new File(sdkStorageDirPath, new String(cs));
            uIKitOptions.appCacheDir = file.getPath();
            uIKitOptions.messageLeftBackground = R.drawable.f9h;
            uIKitOptions.messageRightBackground = R.drawable.f9a;
            uIKitOptions.loadSticker = false;
            NimUIKit.init(datingApplication, uIKitOptions, new UserInfoProviderImpl());
            NimUIKit.setRecentCustomization(new RecentDigestCustomization());
            NimUIKit.setCustomPushContentProvider(new ImPushContentProvider());
            // Each custom attachment class is paired with the view holder that renders its
            // messages. Tip messages use a separate registration call.
            NimUIKit.registerMsgItemViewHolder(UnknownMessageAttachment.class, MsgViewHolderUnknown.class);
            NimUIKit.registerMsgItemViewHolder(MsgAttachment.class, MsgViewHolderText.class);
            NimUIKit.registerMsgItemViewHolder(TextMessage.class, LinkTextViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(CallEndMessage.class, EmptyTextViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(ExpireRefMessage.class, AttachStatusViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(CallAttachment.class, CallViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(GiftMessage.class, GiftMessageViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(ChatRecordMessage.class, CardMessageViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(PropertyAttachment.class, ImageMessageViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(Moment.class, MomentCardViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(SyncAttachment.class, ProfileCardViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(ChatAttachment.class, SummaryViewHolder.class);
            NimUIKit.registerTipMsgViewHolder(TipMsgViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(CallStatusMessage.class, ChatFrameViewHolder.class);
            NimUIKit.registerMsgItemViewHolder(HintMessage.class, TipViewHolder.class);
            NIMClient.toggleNotification(true);
            // NotificationStringsUpdater's receiver is taken and the status-bar strings are
            // refreshed now. The receiver is then registered for the intent action built below.
            BroadcastReceiver receiver = NotificationStringsUpdater.InstanceHolder.INSTANCE.receiver;
            NotificationStringsUpdater.updateStatusBarStrings();
            char[] cs1 = new char[36];
            for (int i1 = 0; i1 < 36; i1++) {
                int charAt = "cpftqkf0kpvgpv0cevkqp0NQECNGaEJCPIGF".charAt(i1);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = UtilityFunctions.shiftChar(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs1[i1] = (char) charAt;
            }
            // Registration uses CommonUtils.appContext, which initSdk sets. If initUikit runs
            // first, this is the point where that context is needed.
            CommonUtils.appContext.registerReceiver(receiver, new IntentFilter(new String(cs1)));
        }
    }

    /**
     * Label 0 marks the call active and then checks three conditions. Only when inCall is true, no
     * activity is counted and isWideLayout is true does it wait for CallClientState to be ready,
     * then 1000 ms, then call handleCall. Labels 1 and 2 resume after those waits.
     */
    public final Object awaitCallState(String type, String sessionId, kotlin.coroutines.Continuation continuation, boolean inCall) {
        AwaitCallStateContinuation frame;
        // Uses the same resume convention as scheduleCallCheck: a matching frame with its sign bit
        // set is reused with the bit cleared, and anything else is wrapped in a new frame.
        if (continuation instanceof AwaitCallStateContinuation) {
            AwaitCallStateContinuation resumed = (AwaitCallStateContinuation) continuation;
            int i = resumed.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                resumed.label = i - Integer.MIN_VALUE;
                frame = resumed;
            } else {
                frame = new AwaitCallStateContinuation(this, continuation);
            }
        } else {
            frame = new AwaitCallStateContinuation(this, continuation);
        }
        Object objReturnAsResult = frame.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = frame.label;
        if (i2 == 0) {
            kotlin.ResultKt.throwOnFailure(objReturnAsResult);
        } else if (i2 != 1 && i2 != 2) {
            char[] cs = new char[47];
            for (int i3 = 0; i3 < 47; i3++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i3);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = MathUtils.HelperFunctions.shiftChar(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i3] = (char) charAt;
            }
            throw new IllegalStateException(new String(cs));
        }
        try {
            if (i2 == 0) {
                // The call is marked active before the three checks, so this happens even when the
                // method returns early.
                NetworkState.Holder.INSTANCE.getInstance().setCallActive(MediaHelper.decodeText("gpvgtatgugvavkog"), sessionId, false);
                boolean noActivity = ActivityStack.INSTANCE.getActivityCount() == 0;
                boolean isWideLayout = PermissionDialogs.isWideLayout();
                AppLog.logInfo(MediaHelper.decodeText("PkoGpvtcpeg"), MediaHelper.decodeText("v{rg<") + type + MediaHelper.decodeText(". ejgemNcwpejEcnnCevkxkv{ ncuv<") + inCall + MediaHelper.decodeText(". kuDcemitqwpf<") + noActivity + MediaHelper.decodeText(". kuOcpfcvqt{Rgtokuukqpu<") + isWideLayout);
                // Any false condition ends the method here. For example, inCall true with one
                // activity still open makes noActivity false, so no wait happens and handleCall is
                // not called.
                if (!inCall || !noActivity || !isWideLayout) {
                    return kotlin.Unit.INSTANCE;
                }
                // type is saved so it can be restored when a later label resumes.
                frame.tag = type;
                frame.label = 1;
                // Suspends until CallClientState reports ready. When it returns without
                // suspending, execution falls through to the delay in the same pass.
                if (CallClientState.INSTANCE.awaitReady(frame) == suspended) {
                    return suspended;
                }
            } else {
                // Labels 1 and 2 restore type from the frame, then rethrow any failure from the
                // wait that just ended.
                type = frame.tag;
                kotlin.ResultKt.throwOnFailure(objReturnAsResult);
            }
            // After label 0 or 1 the 1000 ms delay still has to run. On a label 2 resume it has
            // already run, so execution goes straight to handleCall.
            if (i2 != 2) {
                frame.tag = type;
                frame.label = 2;
                if (kotlinx.coroutines.DelayKt.delay(1000L, frame) == suspended) {
                    return suspended;
                }
            }
            // handleCall runs only after both waits have finished, with the type saved across the
            // suspensions.
            CallClientState.handleCall(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Forwards to reportCallEvent with a null scene. The getClass() call only makes a null
     * receiver throw NullPointerException.
     */
    public static void reportEventFrom(SdkInitializer sdkInitializer, String str, String str2, String str3, boolean z) {
        sdkInitializer.getClass();
        reportCallEvent(str, str2, str3, null, z);
    }
}
