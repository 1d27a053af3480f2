/*
 * Claims a reward through ContentApi.replyReward for the account id and tag, then shows the
 * granted Specie in a toast on the main dispatcher. It then waits 1.5 seconds, refreshes the
 * user's info and reports its money fields on the main dispatcher. label records which suspending
 * step was last started, from 1 to 5. On resume, the state checks skip every step at or before it,
 * so execution continues right after the step that suspended. An unsuccessful response, a null
 * UserInfo or any exception ends the coroutine with Unit, and no further steps run.
 */
package app.call2;

import app.api.ContentApi;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.DelayKt;

import app.http.ApiResponse;

import app.net3.ServiceFactory;

import app.status2.UserSessionManager;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import numbers.MathUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.pay.Specie;

public final class SpecieSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Ranges over 0..5; any value outside that reaches the throwing branch.
     */
    public int label;
    public final String accountId;
    public final String tag;

    public SpecieSyncCoroutine(String str, String str2, Continuation<? super SpecieSyncCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.accountId = str;
        this.tag = str2;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpecieSyncCoroutine(this.accountId, this.tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpecieSyncCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A snapshot of label at entry; the label assignments below do not change which steps this
        // call lets through. Example: entering with 3 skips the request, toast and delay, and
        // treats obj as the fetched UserInfo.
        int state = this.label;
        if (state == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (state < 0 || state > 5) {
            // Builds the exception message from the encoded text
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    // Characters in 33..127 are shifted with sumMod modulo 94, and a negative
                    // result is wrapped by adding 94 so it stays in that range.
                    int shifted = MathUtils.sumMod(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String message = new String(chars);
            throw new IllegalStateException(message);
        }
        try {
            // Each step runs only when the coroutine resumed at or before it
            if (state != 0) {
                AppUtils.throwOnFailure(obj);
                // State 5 means SendAnchorMoneyCoroutine has already finished, so nothing is left
                // to do.
                if (state == 5) {
                    return Unit.INSTANCE;
                }
            }
            if (state == 0) {
                ContentApi contentApi = (ContentApi) ServiceFactory.createService(ContentApi.class, true, true);
                String str = this.accountId;
                String str2 = this.tag;
                this.label = 1;
                obj = contentApi.replyReward(str, str2, this);
                if (obj == result) {
                    return result;
                }
            }
            // With state 1, obj is the resumed replyReward response; with state 0 it was just
            // assigned by a synchronous return. In both cases a failed response ends the sequence
            // here.
            if (state <= 1) {
                ApiResponse apiResponse = (ApiResponse) obj;
                if (!apiResponse.isSuccess()) {
                    return Unit.INSTANCE;
                }
                Specie data = (Specie) apiResponse.getData();
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                // The toast coroutine runs on the main dispatcher, and this coroutine waits for it
                // to finish before moving on.
                CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
                ShowSpecieToastCoroutine toastCoroutine = new ShowSpecieToastCoroutine(data, null);
                this.label = 2;
                if (kotlinx.coroutines.BuildersKt.withContext(coroutineContext, toastCoroutine, this) == result) {
                    return result;
                }
            }
            if (state <= 2) {
                this.label = 3;
                // Pauses 1500 ms between the toast and the user-info refresh.
                if (DelayKt.delay(1500L, this) == result) {
                    return result;
                }
            }
            if (state <= 3) {
                UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
                this.label = 4;
                // Fetched with an empty string argument; when resuming with state 4, obj already
                // holds this result.
                obj = userSessionManager.fetchUserInfo("", this);
                if (obj == result) {
                    return result;
                }
            }
            UserInfo userInfo = (UserInfo) obj;
            // A null user skips the money report, and the coroutine ends normally.
            if (userInfo != null) {
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
                SendAnchorMoneyCoroutine moneyCoroutine = new SendAnchorMoneyCoroutine(userInfo, null);
                this.label = 5;
                if (kotlinx.coroutines.BuildersKt.withContext(coroutineContext, moneyCoroutine, this) == result) {
                    return result;
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
