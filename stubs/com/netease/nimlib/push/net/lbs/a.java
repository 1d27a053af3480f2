// Stand-in for the NetEase IM SDK: vendor-internal support check hand-off, held only as far as the app's calls need.
package com.netease.nimlib.push.net.lbs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class a {
    /** Told whether a feature is supported; null when it could not be found out. */
    public interface a_2 {
        void onObtainedSupportive(Boolean supported);
    }

    private a() {
    }

    /** Stores the answer in slot 0 and releases the waiting thread. */
    public static void i(Boolean[] result, Semaphore semaphore, Boolean supported) {
        if (result.length > 0) {
            result[0] = supported;
        }
        semaphore.release();
    }

    /** Like i, and also counts the latch down. */
    public static void al(Boolean[] result, CountDownLatch latch, Semaphore semaphore, Boolean supported) {
        i(result, semaphore, supported);
        latch.countDown();
    }
}
