/*
 * A main-thread Handler that passes each message to a callback only while its owner is still
 * reachable. The owner is held weakly, so pending messages do not keep it alive.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final  class WeakOwnerHandler<T> extends Handler {
    public final Function1<Message,Unit> callback;
    public final WeakReference<T> owner;
    public WeakOwnerHandler(Function1<Message,Unit> callback,T owner){
        super(Looper.getMainLooper());
        this.callback = callback;
        this.owner = new WeakReference<T>(owner);
    }
    @Override
    public final void handleMessage(Message msg) {
        // Once the owner is collected, messages are dropped silently. The callback itself is still
        // held strongly.
        if(owner.get() != null){
            callback.invoke(msg);
        }
    }
}
