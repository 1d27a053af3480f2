/*
 * Contract for showing a message with a context and text content, and for dismissing it.
 */
package app.live.ui;

import android.content.Context;

public interface MessageCallback {
    public abstract void showMessage(Context context, String content);
    public abstract void dismiss();
}
