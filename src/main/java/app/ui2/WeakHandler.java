/*
 * A Handler that forwards each message to a Kotlin callback only while its owner object is still
 * reachable. It holds the owner through a WeakReference, so a queued message does not keep the
 * owner alive.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

// 使用WeakHandler防内存泄漏
public final class WeakHandler<T> extends Handler {
    public final Function1<Message, Unit> callback;
    public final WeakReference<T> ownerRef;

    public WeakHandler(Function1<Message, Unit> function1, T owner) {
        // A thread without a looper gets the main looper, instead of the Handler constructor
        // throwing.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.callback = function1;
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void dispatchMessage(Message message) {
        // Once the owner is collected, every message, including posted Runnables, is dropped here
        // before reaching handleMessage.
        if (this.ownerRef.get() != null) {
            super.dispatchMessage(message);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        Function1<Message, Unit> function1 = this.callback;
        // A null callback makes messages that reach handleMessage do nothing.
        if (function1 != null) {
            function1.invoke(message);
        }
    }
}
