/*
 * Loads a speech group through SpeechGroupLoader.loadGroup and walks its user list, one user every
 * 500 ms. For each user it runs a ProgressUpdater on the main dispatcher, refreshes the user
 * through UserRepository.updateUserInfo and tracks the uid if it is not null. A null group, or a
 * null or empty list, ends with a toast and a dismissed progress dialog. state is the resume
 * point: 0 at start, then 1 to 4 after the load, delay, progress update and refresh.
 */
package app.dialogs;

import android.app.Dialog;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.SpeechGroup;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account4.UserRepository;
import app.ui4.AppLog;
import app.ui4.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import text.CharShift;

public final class UserListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Iterator iterator;
    public int state;
    public List users;
    public ArrayList results;
    public UserInfo currentUser;

    public UserListLoader(Continuation<? super UserListLoader> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Every resume restores the loop locals from the fields saved for its state, then
        // continues with the step after the call that suspended.
        int currentState = state;
        Iterator it;
        ArrayList arrayList;
        List list;
        resume:
        {
            if (currentState != 0) {
                if (currentState != 1) {
                    UserInfo userInfo;
                    afterUpdate:
                    {
                        if (currentState != 2) {
                            if (currentState != 3) {
                                // State 4: the user refresh has finished, so the locals are
                                // restored and control jumps to uid tracking.
                                if (currentState == 4) {
                                    userInfo = currentUser;
                                    it = iterator;
                                    arrayList = results;
                                    list = users;
                                    ResultKt.throwOnFailure(obj);
                                    break afterUpdate;
                                }
                                // Decodes the obfuscated string by rotating printable ASCII characters.
                                char[] chars = new char[47];
                                for (int index = 0; index < 47; index++) {
                                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                                    if (code <= 127 && code >= 33) {
                                        int shifted = CharShift.offset(code, -33, 2, 94);
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        code = shifted + 33;
                                    }
                                    chars[index] = (char) code;
                                }
                                // Only states 0 to 4 exist, so any other value throws the built
                                // message.
                                throw new IllegalStateException(new String(chars));
                            }
                            // State 3: the progress update has finished on the main thread, so the
                            // locals are restored and control falls through to the user refresh.
                            userInfo = currentUser;
                            it = iterator;
                            arrayList = results;
                            list = users;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            // State 2: the 500 ms delay has finished, so the locals are restored
                            // and this user's progress update runs, as in the loop below.
                            userInfo = currentUser;
                            it = iterator;
                            arrayList = results;
                            list = users;
                            ResultKt.throwOnFailure(obj);
                            ProgressUpdater progressUpdater = new ProgressUpdater(arrayList, userInfo, list, null);
                            // Locals are saved before each suspending call so that the resume at
                            // the next state finds them in the fields.
                            this.users = list;
                            this.results = arrayList;
                            this.iterator = it;
                            this.currentUser = userInfo;
                            this.state = 3;
                            if (BuildersKt.withContext(Dispatchers.getMain(), progressUpdater, this) == suspended) {
                                return suspended;
                            }
                        }
                        this.users = list;
                        this.results = arrayList;
                        this.iterator = it;
                        this.currentUser = userInfo;
                        // state 4 sends a resume after updateUserInfo to the uid tracking step.
                        this.state = 4;
                        if (UserRepository.INSTANCE.updateUserInfo(userInfo, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached after the refresh whether or not it suspended. A user with a null
                    // uid is not tracked but has still been counted by ProgressUpdater.
                    String uid = userInfo.getUid();
                    if (uid != null) {
                        SpeechGroupLoader.trackUid(uid);
                    }
                    // Leaves the setup block and re-enters the loop with the restored iterator, so
                    // the next user begins with another delay.
                    break resume;
                }
                // State 1: loadGroup's result has arrived in obj, and the group check below reads
                // it.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // The shared counter that ProgressUpdater increments is reset here, so its
                // count-equals-size check fires for this run's list.
                SpeechGroupLoader.loadedCount = 0;
                this.state = 1;
                // loadGroup receives this object as its continuation, so its result either comes
                // back directly or arrives through a resume in state 1.
                obj = SpeechGroupLoader.loadGroup(SpeechGroupLoader.INSTANCE, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            SpeechGroup group = (SpeechGroup) obj;
            // A null group and a null or empty list take the same exit: a toast, dismissal of any
            // progress dialog, and Unit.
            if (group == null) {
                ToastUtil.showToast(R.string.he9);
                Dialog dialog = SpeechGroupLoader.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            list = group.getList();
            if (list == null || list.isEmpty()) {
                ToastUtil.showToast(R.string.he9);
                Dialog dialog = SpeechGroupLoader.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            // One results list is shared by every ProgressUpdater of this run. Because each update
            // is awaited before the next starts, the uids end up in list order.
            arrayList = new ArrayList<>();
            // Decodes the obfuscated string by rotating printable ASCII characters.
            char[] chars = new char[16];
            // Builds the log tag with the same 94-step ring shift, then the whole user list is
            // logged once before the walk starts.
            for (int index = 0; index < 16; index++) {
                int code = "ItqwrXqkegFkcnqi".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CharShift.offset(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            AppLog.logInfo(new String(chars), String.valueOf(list));
            it = list.iterator();
        }
        while (true) {
            if (!it.hasNext()) {
                return Unit.INSTANCE;
            }
            // Each user goes through three awaited steps in order: the wait, the progress update
            // on main and the repository refresh. The next user starts only after all three end.
            UserInfo userInfo = (UserInfo) it.next();
            this.users = list;
            this.results = arrayList;
            this.iterator = it;
            this.currentUser = userInfo;
            this.state = 2;
            // The 500 ms pause spaces the users out, so 4 users spend at least 2 s in waiting
            // alone.
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
            ProgressUpdater progressUpdater = new ProgressUpdater(arrayList, userInfo, list, null);
            this.users = list;
            this.results = arrayList;
            this.iterator = it;
            this.currentUser = userInfo;
            this.state = 3;
            // If withContext suspends, control leaves the loop through break and the suspended
            // marker is returned below. The resume then enters state 3.
            if (BuildersKt.withContext(Dispatchers.getMain(), progressUpdater, this) == suspended) {
                break;
            }
            this.users = list;
            this.results = arrayList;
            this.iterator = it;
            this.currentUser = userInfo;
            this.state = 4;
            if (UserRepository.INSTANCE.updateUserInfo(userInfo, this) == suspended) {
                return suspended;
            }
            String uid = userInfo.getUid();
            if (uid != null) {
                SpeechGroupLoader.trackUid(uid);
            }
        }
        // Reached only from that break, and it hands the suspended marker to the caller.
        return suspended;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance starts at state 0 with empty fields, and nothing from this one is
        // carried over.
        return (Continuation) new UserListLoader((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserListLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
