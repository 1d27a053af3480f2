/*
 * Observer that skips null values; observeNonNull uses it when no lifecycle owner is given.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NonNullObserver<T> implements Observer<T> {
    public final Function1 action;

    public NonNullObserver(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            action.invoke(t);
        }
    }
}
