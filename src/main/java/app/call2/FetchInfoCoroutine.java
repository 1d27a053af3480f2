/*
 * Calls pullChargeDetail on an AccountApi service for the stored account id, then logs the
 * response data together with the tag. invokeSuspend is first entered with label 0. It sets label
 * to 1 before the suspending call, so a resumed run lands in case 1, which only rethrows a failure
 * carried in the result. Both paths then fall through to the logging block. Any exception from the
 * request or the logging is swallowed, and the coroutine finishes with Unit.
 */
package app.call2;

import app.api.AccountApi;

import app.crypto.MediaHelper;

import kotlinx.coroutines.CoroutineScope;

import app.http.ApiResponse;

import app.net3.ServiceFactory;

import app.ui4.AppLog;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import unnamed.ImageCaptureHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request and 1 once it has been started; any other value reaches
     * the default branch and throws.
     */
    public int label;
    public final String accountId;
    public final String tag;

    public FetchInfoCoroutine(String str, String str2, Continuation<? super FetchInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.accountId = str;
        this.tag = str2;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance with the same account id and tag, so each launch gets its own
        // label starting at 0; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new FetchInfoCoroutine(this.accountId, this.tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds the fresh instance and runs it at once with Unit as the initial result.
        return ((FetchInfoCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(obj);
                try {
                    AccountApi accountApi = (AccountApi) ServiceFactory.createService(AccountApi.class, true, true);
                    String str = this.accountId;
                    // Label is set before the suspending call so that a resume re-enters at case 1
                    // instead of repeating the request.
                    this.label = 1;
                    obj = accountApi.pullChargeDetail(str, this);
                    // A suspended call returns the COROUTINE_SUSPENDED marker, which is passed up
                    // to the caller; a synchronous result breaks out straight to the logging step.
                    if (obj == result) {
                        return result;
                    }
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // On resume obj holds the call's result; a failure result is thrown here and
                    // turned into a silent Unit return.
                    AppUtils.throwOnFailure(obj);
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                // Builds the exception message from the encoded text
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Only characters in 33..127 are shifted and all others are copied unchanged;
                    // adding 94 to a negative sumMod result keeps it within 0..93 before the
                    // offset of 33 is added back.
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ImageCaptureHelper.sumMod(charAt, -33, -2, 94);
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
            // Reached from case 0 with a synchronous result or from case 1 with a resumed one; a
            // failed cast or null response is swallowed by the empty catch.
            ApiResponse apiResponse = (ApiResponse) obj;
            String str2 = AppLog.debugTag;
            AppLog.logInfo(MediaHelper.decodeText("OguucigJgnrgt"), MediaHelper.decodeText("tgswguv fwtcvkqp ") + this.tag + MediaHelper.decodeText("   ") + apiResponse.getData());
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
