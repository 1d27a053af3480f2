/*
 * Follows a user as a suspendable coroutine body. It calls the account follow endpoint and then
 * the content follow endpoint. When the account response succeeds, it reports true to onResult,
 * loads the user, formats and stores its follow status, sets up a P2P recent contact, updates the
 * follow list and notifies FollowManager observers. state numbers the resume points 0 to 5, while
 * result and apiCode carry a saved value and the list type across each suspension. Exceptions
 * caught after the first step end in one handler that passes the message to
 * FollowManager.notifyListeners.
 */
package app.account4;

import app.api.AccountApi;
import app.api.ContentApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.call.model.UserStatusRecord;
import formats.AppModule;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui4.AppLog;
import app.crypto.MediaHelper;
import app.net3.ServiceFactory;
import app.log.Reporter;
import app.upload.ViewStyles;
import app.http.ApiResponse;
import kotlin.Unit;
import app.status2.UserSessionManager;
import text.CharShift;
import app.util.AppUtils;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FollowUserCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Sent to both follow endpoints, used to load the user, and placed in every UserStatusRecord.
     */
    public final String userId;

    /**
     * Called only once, with TRUE, after a successful account response; failure paths report
     * through FollowManager.notifyListeners instead.
     */
    public final kotlin.jvm.functions.Function1<Boolean, Unit> onResult;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Goes through create, so each call runs a fresh instance starting at state 0.
        return ((FollowUserCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public int state;
    /**
     * Holds the one local that must survive the current suspension: the account response during
     * state 2, null during state 3, the UserInfo during state 4 and the list during state 5.
     */
    public Object result;
    /**
     * The list type, kept across suspensions: set to 1 before the first call and copied into
     * listType on every resume.
     */
    public int apiCode;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        String uidToFollow = userId;
        // The labelled blocks nest in reverse step order, so breaking out of one lands on the step
        // written just after it. A resume at state N restores its locals and breaks to the step
        // that follows; breaking out of handled skips the failure report, and breaking out of
        // failed runs it.
        handled: {
            Throwable error;
            failed: {
                int listType;
                refreshed: {
                    UserInfo userInfo;
                    userUpdated: {
                        Object userResult;
                        userLoaded: {
                            ApiResponse response;
                            followed: {
                                Object followResult;
                                // The chain of label tests picks the resume point: 0 is the first
                                // entry, and 1 to 5 each follow a call that suspended.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    if (label == 5) {
                                                        listType = apiCode;
                                                        List followList = (List) result;
                                                        try {
                                                            AppUtils.throwOnFailure(obj);
                                                            break refreshed;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break failed;
                                                        }
                                                    }
                                                    // Decode the shifted exception message character by character
                                                    String encoded = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                                                    int length = encoded.length();
                                                    char[] charArray = new char[length];
                                                    for (int i = 0; i < length; i++) {
                                                        int c = encoded.charAt(i);
                                                        if (c <= 127 && c >= 33) {
                                                            // Only characters 33 to 127 are remapped; a negative
                                                            // result from shiftMod is wrapped by adding 94.
                                                            int t = CharShift.shiftMod(c, -33, 2, 94);
                                                            if (t < 0) {
                                                                t += 94;
                                                            }
                                                            c = t + 33;
                                                        }
                                                        charArray[i] = (char) c;
                                                    }
                                                    // Reached only when state is outside 0 to 5, which
                                                    // this class never sets.
                                                    throw new IllegalStateException(new String(charArray));
                                                }
                                                listType = apiCode;
                                                // Resume after updateUserInfo: the saved UserInfo is
                                                // restored because the final steps read its uid and
                                                // follow status.
                                                userInfo = (UserInfo) result;
                                                try {
                                                    AppUtils.throwOnFailure(obj);
                                                    break userUpdated;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break failed;
                                                }
                                            }
                                            listType = apiCode;
                                            try {
                                                AppUtils.throwOnFailure(obj);
                                                // Resume after getUser: the resumed value is the
                                                // loaded user, which may be null.
                                                userResult = obj;
                                                break userLoaded;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        listType = apiCode;
                                        // Resume after the content follow: the account response
                                        // saved before that call is restored, because only it is
                                        // checked for success.
                                        response = (ApiResponse) result;
                                        try {
                                            AppUtils.throwOnFailure(obj);
                                            break followed;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    listType = apiCode;
                                    try {
                                        AppUtils.throwOnFailure(obj);
                                        // Resume after the account follow: the resumed value is
                                        // the ApiResponse.
                                        followResult = obj;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                } else {
                                    // Outside the try, so a failure handed in at start goes to the
                                    // caller instead of to notifyListeners.
                                    AppUtils.throwOnFailure(obj);
                                    try {
                                        AccountApi accountApi = ServiceFactory.createService(AccountApi.class, true, true);
                                        // apiCode and state are stored before the call, so a
                                        // suspension resumes at label 1 with the list type
                                        // available.
                                        this.apiCode = 1;
                                        state = 1;
                                        followResult = AccountApi.AccountApiDefaults.followUserWithDefaults(accountApi, uidToFollow, this);
                                        if (followResult == suspended) {
                                            return suspended;
                                        }
                                        // Set directly when the call completes without suspending,
                                        // matching the apiCode stored above.
                                        listType = 1;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    response = (ApiResponse) followResult;
                                    ContentApi contentApi = ServiceFactory.createService(ContentApi.class, true, true);
                                    // The account response is saved in result because the content
                                    // follow may suspend.
                                    result = response;
                                    this.apiCode = listType;
                                    state = 2;
                                    // What follow returns is never read. Only the AccountApi
                                    // response decides success.
                                    if (contentApi.follow(uidToFollow, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                // A failed account response stops here: its message, or an empty
                                // string when it is null, goes to notifyListeners, and onResult is
                                // never called.
                                if (!response.isSuccess()) {
                                    FollowManager followManager = FollowManager.INSTANCE;
                                    ArrayList pendingRemovals = FollowManager.pendingRemovals;
                                    String msg = response.getMsg();
                                    if (msg == null) {
                                        char[] charArray = new char[0];
                                        msg = new String(charArray);
                                    }
                                    FollowManager.notifyListeners(pendingRemovals, msg);
                                    break handled;
                                }
                                onResult.invoke(Boolean.TRUE);
                                UserRepository userRepository = UserRepository.INSTANCE;
                                // Cleared because nothing has to survive getUser.
                                result = null;
                                this.apiCode = listType;
                                state = 3;
                                userResult = userRepository.getUser(uidToFollow, this);
                                if (userResult == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            userInfo = (UserInfo) userResult;
                            // A missing user is logged, reported to the listeners and recorded
                            // through Reporter with a null UserInfo and status. The coroutine then
                            // returns without touching the follow lists.
                            if (userInfo == null) {
                                String tag = AppLog.debugTag;
                                AppLog.logError(MediaHelper.decodeText("HqnnqyKphqTgrqukvqt{"), MediaHelper.decodeText("fs/hqnnqy wugt??pwnn"));
                                FollowManager.notifyListeners(FollowManager.pendingRemovals, MediaHelper.decodeText("wugt kphq kpxcnkf"));
                                Reporter reporter = Reporter.INSTANCE;
                                Reporter.log(new UserStatusRecord(uidToFollow, true, null, null));
                                return Unit.INSTANCE;
                            }
                            // The user's follow status is replaced by AppModule's formatted form
                            // before it is logged and saved, so later steps read the formatted
                            // value.
                            String followStatus = AppModule.formatFollowStatus(userInfo.getFollowStatus());
                            userInfo.setFollowStatus(followStatus);
                            String tag = AppLog.debugTag;
                            AppLog.logInfo(MediaHelper.decodeText("HqnnqyKphqTgrqukvqt{"), MediaHelper.decodeText("fs/hqnnqy hqnnqyUvcvwu?").concat(followStatus));
                            // Added to pendingAdds before the database update; pendingListener
                            // receives the whole list only after that update completes.
                            FollowManager.pendingAdds.add(userInfo);
                            UserRepository userRepository = UserRepository.INSTANCE;
                            result = userInfo;
                            this.apiCode = listType;
                            state = 4;
                            if (userRepository.updateUserInfo(userInfo, this) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        ItemsCallback itemsCallback = FollowManager.pendingListener;
                        if (itemsCallback != null) {
                            itemsCallback.onItems(FollowManager.pendingAdds);
                        }
                        FollowManager followManager = FollowManager.INSTANCE;
                        // A null uid becomes an empty string, so the messaging calls below always
                        // get a non-null id.
                        String uid = userInfo.getUid();
                        if (uid == null) {
                            char[] charArray = new char[0];
                            uid = new String(charArray);
                        }
                        followManager.getClass();

                        // Create the recent contact and seed it with a greeting message
                        MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
                        if (msgService != null) {
                            // The messaging SDK calls are skipped when getService returns null,
                            // but the text message is still built.
                            msgService.createEmptyRecentContact(uid, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), false);
                        }
                        IMMessage msg = MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P,
                                ViewStyles.INSTANCE.getString3(com.meldedor.videocall.R.string.hls));
                        if (msgService != null) {
                            msgService.updateRecentByMessage(msg, true);
                        }

                        Reporter reporter = Reporter.INSTANCE;
                        String followStatus = userInfo.getFollowStatus();
                        // Recorded after the user update and before the list update, with the
                        // formatted follow status.
                        Reporter.log(new UserStatusRecord(uidToFollow, true, userInfo, followStatus));
                        // listForType picks the FollowManager list for listType, which is saved in
                        // result while updateFollow runs.
                        ArrayList listForType = FollowManager.listForType(listType);
                        result = listForType;
                        this.apiCode = listType;
                        state = 5;
                        if (followManager.updateFollow(userInfo, listForType, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    UserSessionManager.INSTANCE.getClass();
                    // Runs only after updateFollow completes. Observers for listType and for type
                    // 3 then get onComplete, followed by notifications for the primary and
                    // tertiary lists.
                    UserSessionManager.INSTANCE.adjustRefCount(true);
                    FollowManager followManager = FollowManager.INSTANCE;
                    Iterator it = FollowManager.observersForType(listType).iterator();
                    while (it.hasNext()) {
                        ((FollowListener) it.next()).onComplete();
                    }
                    Iterator it2 = FollowManager.observersForType(3).iterator();
                    while (it2.hasNext()) {
                        ((FollowListener) it2.next()).onComplete();
                    }
                    FollowManager.notifyObservers(FollowManager.primaryList, FollowManager.primaryObservers, false, false);
                    FollowManager.notifyObservers(FollowManager.tertiaryList, FollowManager.tertiaryObservers, false, false);
                    break handled;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Shared failure path: the exception's message, or an empty string when there is none,
            // goes to the pendingRemovals listeners, and the coroutine still returns Unit
            // normally.
            FollowManager followManager = FollowManager.INSTANCE;
            ArrayList pendingRemovals = FollowManager.pendingRemovals;
            String message = error.getMessage();
            if (message == null) {
                char[] charArray = new char[0];
                message = new String(charArray);
            }
            FollowManager.notifyListeners(pendingRemovals, message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries userId and onResult into the new instance.
        return (Continuation<Unit>) (Continuation) new FollowUserCoroutine(userId, onResult, (Continuation) continuation);
    }

    public FollowUserCoroutine(String userId, kotlin.jvm.functions.Function1<? super Boolean, Unit> onResult, Continuation<? super FollowUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, Unit>) onResult;
    }
}
