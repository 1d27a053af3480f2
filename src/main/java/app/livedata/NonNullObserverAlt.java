/*
 * Observer that skips null values; observeNonNull uses it when a lifecycle owner is given.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NonNullObserverAlt<T> implements Observer<T> {
    public final Function1 action;

    public NonNullObserverAlt(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            action.invoke(t);
        }
    }
}
