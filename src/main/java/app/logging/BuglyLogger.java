/*
 * Implements PaymentCallback as a logger: each level method forwards its two or three arguments
 * unchanged to the same-named static BuglyLog method.
 */
package app.logging;

import com.tencent.bugly.crashreport.BuglyLog;

import pay.callback.PaymentCallback;

/**
 * 基于 Bugly 的实现
 *
 */
public final class BuglyLogger implements PaymentCallback {

    @Override
    public void e(String msg, String throwable) {
        BuglyLog.e(msg, throwable);
    }

    @Override
    public void i(String msg, String throwable) {
        BuglyLog.i(msg, throwable);
    }

    @Override
    public void e(String obj, String msg, Throwable throwable) {
        BuglyLog.e(obj, msg, throwable);
    }

    /**
     * onDone does nothing; nothing is buffered here, so there is nothing to flush.
     */
    @Override
    public void onDone() {
    }

    @Override
    public void w(String msg, String throwable) {
        BuglyLog.w(msg, throwable);
    }

    @Override
    public void d(String msg, String throwable) {
        BuglyLog.d(msg, throwable);
    }
}
