/*
 * Contract to attach a lifecycle listener, which returns a handler, and to detach a logger.
 */
package app.callbacks2;

import app.ui.base.BaseLifecycleHandler;

public interface ObserverRegistry<T> {
   BaseLifecycleHandler attachListener(FragmentLifecycleListener<?> listener);

   void detachListener(ValueEventLogger logger);
}
