package app.util3;

import android.os.Handler;
import android.os.HandlerThread;

/** Runs the traffic counters' tasks one after another on a background thread of their own. */
public final class CallClient {
    public static final Dispatcher dispatcher = new Dispatcher();

    private CallClient() {
    }

    public static final class Dispatcher {
        private Handler handler;

        /** The handler of the worker thread, started on first use. */
        public synchronized Handler getHandler() {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("traffic-dispatcher");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }
}
