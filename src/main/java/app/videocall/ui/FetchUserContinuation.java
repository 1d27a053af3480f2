/*
 * Coroutine body that loads the remote user of a video call and, for some users, schedules a UI
 * task on the call's subtitle view. It first suspends on UserRepository.loadUserWithFallback with
 * the call state's remote uid. It then checks a string set saved in PrefsStore. If fewer than
 * three uids are recorded there, this user is not among them, and their level is at least 2, a
 * TaskDispatcher carrying the fragment and user is posted to the subtitle view.
 */
package app.videocall.ui;

import android.view.View;

import app.account4.UserRepository;
import app.billing.flow.TaskDispatcher;
import app.call.state.CallState;
import kotlinx.coroutines.CoroutineScope;
import app.login.MathUtils;
import app.telemetry3.PrefsStore;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final VideoCallFragment callPanel;

    public FetchUserContinuation(VideoCallFragment callFragment, Continuation<? super FetchUserContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callPanel = callFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start uses a fresh instance bound to the same fragment, so label begins at 0.
        return (Continuation<Unit>) (Continuation) new FetchUserContinuation(this.callPanel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchUserContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        int index = 0;
        VideoCallFragment callPanel = this.callPanel;
        if (label != 0) {
            // Only labels 0 and 1 are valid resume points; any other value throws.
            if (label != 1) {
                char[] chars = new char[47];
                for (; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = MathUtils.HelperFunctions.shiftMod(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                throw new IllegalStateException(new String(chars));
            }
            // On resume, obj holds the loaded user; a failure result is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            UserRepository repo = UserRepository.INSTANCE;
            CallState callState = callPanel.getCallState();
            // Without call state, the lookup is made with a null uid.
            String remoteUid = callState != null ? callState.remoteUid : null;
            this.label = 1;
            obj = repo.loadUserWithFallback(remoteUid, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // The loaded user may be null, in which case nothing is shown.
        UserProperties properties = (UserInfo) obj;
        if (properties != null) {
            char[] chars = new char[24];
            for (; index < 24; index++) {
                int code = "ngxgnavkraujqyawugtankuv".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = MathUtils.HelperFunctions.shiftMod(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            String key = new String(chars);
            Set set = SetsKt.emptySet();
            // A missing stored set counts as empty.
            Set<String> stored = PrefsStore.store.decodeStringSet(key, set);
            if (stored != null) {
                set = stored;
            }
            // E.g. stored {a, b}, uid c, level 2: shown. Stored {a, b, c}, or level 1: not shown.
            // A uid already in the set: not shown.
            if (set.size() < 3 && !set.contains(properties.getUid()) && properties.getLevel() >= 2) {
                View subtitleText = callPanel.getSubtitleText();
                if (subtitleText != null) {
                    // Posting runs the task on the UI thread through the view's queue; with no
                    // subtitle view nothing is posted.
                    subtitleText.post(new TaskDispatcher(20, callPanel, properties));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
