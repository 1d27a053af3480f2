package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util6.bH_2;

import bhC.bf_2;

import java.lang.ref.WeakReference;

public final  class RoomFragment<T> extends Handler {
    public final bf_2<Message,bH_2> callback;
    public final WeakReference<T> owner;
    public RoomFragment(bf_2<Message,bH_2> callback,T owner){
        // Bound to the main looper, so callback always runs on the UI thread.
        super(Looper.getMainLooper());
        this.callback = callback;
        this.owner = new WeakReference<T>(owner);
    }
    @Override
    public final void handleMessage(Message msg) {
        // Messages are dropped once the owner is collected; the weak reference does not keep it
        // alive.
        if(owner.get() != null){
            callback.invoke(msg);
        }
    }
}
