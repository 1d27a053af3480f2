/*
 * Handles messages on the looper it is given. Only a message whose what is 9999 calls refresh on
 * RoomFragment.instance; other codes get only the base handling.
 */
package app.handler2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 9999) {
            RoomFragment.instance.refresh();
        }
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
