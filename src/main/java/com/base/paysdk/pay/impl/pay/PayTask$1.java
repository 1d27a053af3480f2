package com.base.paysdk.pay.impl.pay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that clears the pay task's listener on the owner's ON_DESTROY, so later
 * events are only logged. It then unregisters itself, so it acts only once.
 */
class PayTask$1 implements LifecycleEventObserver {
  public final PayTask val$task;
  public final LifecycleOwner val$owner;

  public PayTask$1(PayTask payTask, LifecycleOwner lifecycleOwner) {
    val$task = payTask;
    val$owner = lifecycleOwner;
  }

  @Override public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      val$task.listener = null;
      val$owner.getLifecycle().removeObserver(this);
    }
  }
}
