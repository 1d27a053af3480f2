package app.userinfo;

import bgI.X;

import bhC.bH_2;

import app.helpers.dv_2;

/** @noinspection unused*/
public final class StoreUserInfoJob extends X implements bH_2 {
   public final String account;
   public final UserInfoImpl   userInfo;

   public StoreUserInfoJob(String account, UserInfoImpl userInfo, bhn.al_2<? super StoreUserInfoJob> completion) {
      super(2, (bhn.al_2)completion);
      this.account = account;
      this.userInfo = userInfo;
   }

   /**
    * Each start builds a fresh job carrying the same account and user info, and invoke runs it at
    * once.
    */
   @Override
   public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> completion) {
      return (bhn.al_2<bgm.bH_2>)(bhn.al_2)(new StoreUserInfoJob(account, userInfo, (bhn.al_2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StoreUserInfoJob)(Object) create((dv_2) scope, (bhn.al_2) completion)).invokeSuspend(bgm.bH_2.i);
   }

   /**
    * Never suspends. It only stores the user info in the shared cache under the account key.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
      BG.K.pf(result);
      UserInfoCache.userInfoCache.put(account, userInfo);
      return bgm.bH_2.i;
   }
}
