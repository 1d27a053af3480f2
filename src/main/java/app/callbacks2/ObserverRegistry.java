package app.callbacks2;

import app.ui.base.BaseLifecycleHandler;

/**
 * T is unused, and attachListener and attachEventSink take different listener types.
 */
public interface ObserverRegistry<T> {
   BaseLifecycleHandler attachListener(FragmentLifecycleListener<?> listener);

   void attachEventSink(ValueEventLogger logger);
}
