package app.userinfo;

import bgI.K;
import bhn.al_2;

import java.io.Serializable;

/** @noinspection unused*/
public final class SuspendContinuation extends K {
   public Serializable         savedValue;
   public Object               value;
   public int                  state;
   public final UserInfoCache  owner;

   public SuspendContinuation(UserInfoCache model, al_2<? super SuspendContinuation> completion) {
      super((al_2)completion);
      owner = model;
   }

   /**
    * Re-enters loadUserInfo with this object. The sign bit set in state is what lets that call
    * recognise a resume.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return owner.loadUserInfo(null, this);
   }
}
