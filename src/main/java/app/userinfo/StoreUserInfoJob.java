/*
 * Coroutine body that stores one user's info in UserInfoCache's shared cache under the account id.
 * It finishes in a single step with no suspension, so once invoked the put happens at once on
 * whatever dispatcher launched it.
 */
package app.userinfo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** @noinspection unused*/
public final class StoreUserInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String account;
   public final UserInfoImpl   userInfo;

   public StoreUserInfoJob(String account, UserInfoImpl userInfo, kotlin.coroutines.Continuation<? super StoreUserInfoJob> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.account = account;
      this.userInfo = userInfo;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Each start gets a fresh instance that carries the same account and user info.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new StoreUserInfoJob(account, userInfo, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StoreUserInfoJob)(Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before anything is stored.
      kotlin.ResultKt.throwOnFailure(result);
      UserInfoCache.userInfoCache.put(account, userInfo);
      return kotlin.Unit.INSTANCE;
   }
}
