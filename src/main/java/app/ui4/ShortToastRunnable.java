/*
 * Runnable that shows a short toast of the given message unless ToastUtil.isBlank reports it
 * blank; Toast needs a Looper thread, such as the main thread.
 */
package app.ui4;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ShortToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ShortToastRunnable(String message, Application application) {
        this.message = message;
        this.context = application;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!ToastUtil.isBlank(this.message)) {
            Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
