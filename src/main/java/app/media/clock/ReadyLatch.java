/*
 * Counts down a CountDownLatch once per arrive call while recording each arriving object's class
 * name; await blocks until the count reaches zero, and any arrive after that throws, listing the
 * recorded names.
 */
package app.media.clock;

import config.ConfigListener;

import java.util.concurrent.CountDownLatch;

/**
 * 锁帮助
 * <p>
 */
public final class ReadyLatch implements ConfigListener {

    public final CountDownLatch latch;
    public final StringBuffer buffer;

    public ReadyLatch(final int count) {
        latch = new CountDownLatch(count);
        buffer = new StringBuffer();
    }

    public void arrive(Object obj) {
        long before = latch.getCount();
        if (before == 0) {
            throw new RuntimeException("The count is zero, stack = " + buffer.toString());
        }
        latch.countDown();
        buffer.append("\n").append(obj.getClass().getName());
    }

    public void await() throws InterruptedException {
        latch.await();
    }

}
