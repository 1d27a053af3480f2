/*
 * Runnable that reports failure by calling the stored two-argument callback with false and an
 * empty string.
 */
package app.camera;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FailureNotifier implements Runnable {

    public final Function2<Boolean, String, Unit> callback;
    @Override
    public final void run() {
        callback.invoke(false, "");
    }
    public FailureNotifier(Function2<? super Boolean, ? super String, Unit> function2) {
        callback = (Function2<Boolean, String, Unit>) function2;
    }
}
