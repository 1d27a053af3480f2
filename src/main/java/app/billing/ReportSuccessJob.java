/*
 * Coroutine body that records an order as successful in the service's order database. create makes
 * a fresh copy of the job with the same service and order for a new continuation. invoke builds
 * that copy and runs its body at once. invokeSuspend does the write and returns without
 * suspending.
 */
package app.billing;

import app.orderdb.OrderDao;
import app.orderdb.OrderInfo;

import com.meldedor.pay3.googleplay.billing.db.BillingDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OrderInfo order;
   public final BillingService service;

   public ReportSuccessJob(BillingService service, OrderInfo order, Continuation<? super ReportSuccessJob> completion) {
      super(2, (Continuation) completion);
      this.service = service;
      this.order = order;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new ReportSuccessJob(this.service, this.order, (Continuation) completion));
   }


   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportSuccessJob) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it before any database access.
      ResultKt.throwOnFailure(result);
      BillingDatabase database = this.service.getDatabase();
      // If the database or its DAO is missing, the write is skipped silently and the job still
      // finishes with Unit.
      if (database != null) {
         OrderDao dao = database.orderDao();
         if (dao != null) {
            dao.recordSuccess(this.order);
         }
      }

      return Unit.INSTANCE;
   }
}
