/*
 * Adapts an androidx DefaultLifecycleObserver to a LifecycleListener by forwarding each of the six
 * lifecycle callbacks to it. Only onDestroy passes the LifecycleOwner on; the others call the
 * listener with no arguments.
 */
package com.meldedor.videocall.lib_commons.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.LifecycleListener;

public final class BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1 implements DefaultLifecycleObserver {
   /**
    * The listener is named owner, the same as each callback's parameter, so the methods use
    * this.owner to reach the listener rather than the LifecycleOwner.
    */
   public final LifecycleListener owner;

   public BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1(LifecycleListener lifecycleOwner) {
      this.owner = lifecycleOwner;
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      this.owner.onPause();
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      this.owner.onResume();
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.owner.onCreate();
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      // Unlike the other callbacks, this one hands the LifecycleOwner to the listener.
      this.owner.onDestroy(owner);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.owner.onStart();
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.owner.onStop();
   }
}
