/*
 * Runnable that shows a long toast with the text of a string resource; Toast needs a thread with a
 * Looper, such as the main thread.
 */
package app.ui4;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class LongResToastRunnable implements Runnable {
    public final Context context;
    public final int resId;

    public LongResToastRunnable(int resId, Application context) {
        this.resId = resId;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.resId;
        // Zero is never a valid resource id and getString would throw for it, so it is skipped.
        if (id == 0) return;
        Toast.makeText(this.context, this.context.getString(id), Toast.LENGTH_LONG).show();
    }
}
