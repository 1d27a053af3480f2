/*
 * Runs on the given Looper and handles message code 1111 by calling update(true) on its host's
 * outer object. Other codes get only the base Handler handling.
 */
package app.ui6;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class UiHandler extends Handler {
    public final UiCallbackHost owner;

    public UiHandler(UiCallbackHost uiCallbackHost, Looper looper) {
        super(looper);
        this.owner = uiCallbackHost;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1111) {
            this.owner.outer.update(true);
        }
    }
}
