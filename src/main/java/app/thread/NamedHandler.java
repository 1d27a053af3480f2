/*
 * A Handler that carries a fixed name whose only use here is labelling it in toString; sending and
 * dispatching defer unchanged to Handler.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import activity.MiscUtils;

// 使用带名称的Handler
public final class NamedHandler extends Handler {
    public final String name;

    /**
     * The looper decides which thread runs this handler's messages.
     */
    public NamedHandler(String name, Looper looper) {
        super(looper);
        this.name = name;
    }

    @Override
    public final boolean sendMessageAtTime(Message message, long uptimeMillis) {
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendTwo(new StringBuilder("HandlerEx ("), this.name, ") {}");
    }
}
