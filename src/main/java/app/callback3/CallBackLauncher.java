/*
 * Coroutine body run for an incoming call-back command. It first converts the command to a
 * UserInfo and stores it through UserRepository.updateUserInfo, suspending if needed. It then
 * looks up the top activity that is not in picture-in-picture. It switches to ChatDispatcher to
 * run CallBackStarter only when such an activity exists, is an AppCompatActivity and the shared
 * in-call flag is false. The state field records which of the two suspension points to resume at.
 */
package app.callback3;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.account4.UserRepository;
import app.monitor.NetworkState;
import app.ui4.ActivityStack;
import app.login.MathUtils;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.mainthread.ChatDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedList;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stores the user carried by the call-back command, then opens the call-back
 * screen on the main dispatcher when the top activity qualifies and no call is running.
 */
@SuppressWarnings({"unchecked"})
public final class CallBackLauncher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CallBackCmd cmd;
    public int state;

    public CallBackLauncher(CallBackCmd cmd, Continuation<? super CallBackLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = cmd;
    }
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CallBackLauncher) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.state) {
            case 0: {
                AppUtils.throwOnFailure(result);
                // The user record is saved before any screen is opened, so the repository already
                // holds this user when CallBackActivity starts.
                UserInfo info = this.cmd.toUserInfo();
                UserRepository repo = UserRepository.INSTANCE;
                // Set before the call; a resumption goes through case 1 and then on to the
                // activity checks.
                this.state = 1;
                // Without a suspension, control breaks out of the switch right away and the launch
                // checks run at once.
                if (repo.updateUserInfo(info, this) == suspended) return suspended;
            }
            break;
            case 1:
                AppUtils.throwOnFailure(result);
            // After the stored user is confirmed, control goes on to the same launch checks as the
            // direct path.
            break;
            case 2:
                AppUtils.throwOnFailure(result);
            // State 2 means CallBackStarter has already run, so nothing is left to do.
            return Unit.INSTANCE;
            default:
                // shifts each printable ASCII character to build the message
                char[] chars = new char[47];
                for (int i = 0; i < 47; i++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (c <= 127 && c >= 33) {
                        c = MathUtils.wrapModulo(c, -33, 2, 94);
                        if (c < 0) {
                            c += 94;
                        }
                        c += 33;
                    }
                    chars[i] = (char) c;
                }
                String text = new String(chars);
                throw new IllegalStateException(text);
        }
        LinkedList<Activity> activities = ActivityStack.INSTANCE.getActivities();
        Activity activity = ActivityStack.INSTANCE.findTopActivityNotInPip(false);
        if (activity != null) {
            NetworkState networkState = NetworkState.Companion.getInstance();
            // The screen opens only when no call is in progress and the top activity is an AppCompatActivity.
            boolean inCall = NetworkState.Holder.INSTANCE.getInstance().getInCall().get();
            if (!inCall && (activity instanceof AppCompatActivity)) {
                CoroutineDispatcher holder = Dispatchers.getDefault();
                CoroutineContext dispatcher = ChatDispatcher.INSTANCE;
                CallBackStarter starter = new CallBackStarter(activity, this.cmd, null);
                // Set before switching dispatchers so that resuming after CallBackStarter ends in
                // case 2.
                this.state = 2;
                if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, starter, this) == suspended) return suspended;
            }
        }
        // Also the outcome when no activity is found, a call is in progress or the activity is not
        // an AppCompatActivity.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallBackLauncher(this.cmd, (Continuation) completion);
    }
}
