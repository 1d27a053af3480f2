/*
 * Helpers over the result type. getOrNull unwraps a success and maps a failure to null. Each
 * reportError overload handles one result form and forwards a failure caused by NetException to
 * DialogKt.handleCode with its code and message.
 */
package app.net3;

import app.dialog.callback.DialogKt;

import com.meldedor.lib.frame.network.model.NetException;

import kotlin.NoWhenBranchMatchedException;

public final class ResultKt {
    public static final <T> T getOrNull(Result2<? extends T> result) {
        if (result instanceof Result2.Failure) {
            return null;
        }
        if (result instanceof Result2.Success) {
            return (T) ((Result2.Success) result).getValue();
        }
        // Also reached for a null result, because both instanceof checks fail.
        throw new NoWhenBranchMatchedException();
    }

    public static final void reportError(Result2<?> result) {
        if (result instanceof Result2.Failure) {
            Throwable th = ((Result2.Failure) result).getException();
            // Other failure causes and all successes are ignored, so nothing is reported for them.
            if (th instanceof NetException) {
                DialogKt.handleCode(((NetException) th).getCode(), th.getMessage());
            }
        }
    }

    /** reportError for the app.net.result form of the result: a NetException failure reaches handleCode. */
    public static final void reportError(app.net.result.Result2<?> result) {
        if (result instanceof app.net.result.Failure) {
            Throwable th = ((app.net.result.Failure<?>) result).throwable;
            if (th instanceof NetException) {
                DialogKt.handleCode(((NetException) th).getCode(), th.getMessage());
            }
        }
    }
}
