/*
 * Continuation frame for UserInfoCache.loadUserInfo: on resumption it stores the result, sets the
 * top bit of state and calls loadUserInfo again with this frame and a null argument.
 */
package app.userinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

/** @noinspection unused*/
public final class SuspendContinuation extends ContinuationImpl {
   /**
    * Never written in this class.
    */
   public Serializable         savedValue;
   public Object               value;
   public int                  state;
   public final UserInfoCache  owner;

   public SuspendContinuation(UserInfoCache model, Continuation<? super SuspendContinuation> completion) {
      super((Continuation)completion);
      owner = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return owner.loadUserInfo(null, this);
   }
}
