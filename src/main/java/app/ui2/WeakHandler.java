package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util6.bH_2;

import bhC.bf_2;

import java.lang.ref.WeakReference;

// 使用WeakHandler防内存泄漏
public final class WeakHandler<T> extends Handler {
    public final bf_2<Message, bH_2> callback;
    /**
     * Only the owner is held weakly; the callback is a strong reference, so a callback that
     * references the owner keeps it alive.
     */
    public final WeakReference<T> ownerRef;

    public WeakHandler(bf_2<Message, bH_2> function1, T owner) {
        // Binds to the creating thread's looper, or to the main looper if that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.callback = function1;
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void dispatchMessage(Message message) {
        // Once the owner is collected, every message is dropped, including Runnables posted with
        // post.
        if (this.ownerRef.get() != null) {
            super.dispatchMessage(message);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        bf_2<Message, bH_2> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(message);
        }
    }
}
