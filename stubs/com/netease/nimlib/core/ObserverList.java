// Stand-in for the NetEase IM SDK: the observers registered for one kind of event, notified on the main thread.
package com.netease.nimlib.core;

import com.netease.nimlib.sdk.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    /** Adds the observer once when register is true, removes it otherwise. */
    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }

    public void notifyAll(final T event) {
        if (observers.isEmpty()) {
            return;
        }
        SdkCore.runOnMain(() -> {
            for (Observer<T> observer : observers) {
                observer.onEvent(event);
            }
        });
    }
}
