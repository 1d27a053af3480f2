/*
 * Coroutine body that awaits the first ListMomentsResponse from a flow and turns it into a
 * PagedList of MomentData. The optional Page becomes an Envelope through AppUtils.toPageData, and
 * each Moment in getMoments is mapped individually with MomentMapper.toMomentData. The result is
 * returned as a Success with the response's toast map. If any step throws, including the mapping
 * of one moment, the whole call yields an ErrorHelper failure result instead.
 */
package app.config.lazy;

import activity.StringHelper;

import com.meldedor.lib.scommon.Page;

import errors.ErrorHelper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import moment.Moment;

import app.paging2.PagedList;

import net.sydalor.Response2;

import result.Envelope;
import app.net.result.Success;

import app.moment.ListMomentsResponse;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchMomentPageWithUser extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume state of the machine in invokeSuspend: 0 initially, 1 after the flow has been asked
    * for its first value.
    */
   public int label;
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Wraps create and invokeSuspend so the lambda can be started as a two-argument function;
      // the scope argument itself is not used.
      return ((FetchMomentPageWithUser) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Exception error;
      failed: {
         if (label != 0) {
            if (label != 1) {
               // Decode the shifted message text
               char[] chars = new char[47];
               for (int index = 0; index < 47; index++) {
                  int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                  if (ch <= 127 && ch >= 33) {
                     int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                     if (shifted < 0) {
                        shifted += 94;
                     }
                     ch = shifted + 33;
                  }
                  chars[index] = (char) ch;
               }
               String message = new String(chars);
               throw new IllegalStateException(message);
            }
            try {
               // A failure delivered on resumption is rethrown inside this try, so it becomes a
               // failure result rather than escaping.
               AppUtils.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            AppUtils.throwOnFailure(result);
            try {
               Flow flow = this.flow;
               this.label = 1;
               // Collects only until the first emission; later emissions of the flow are never
               // seen by this lambda.
               result = FlowKt.first(flow, this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }
         try {
            Response2 response = (Response2) result;
            ListMomentsResponse body = (ListMomentsResponse) response.body;
            Page page = body.getPage();
            // A missing page leaves the envelope null; the item list is built regardless.
            Envelope envelope = page != null ? AppUtils.toPageData(page) : null;
            ArrayList list = new ArrayList<>();
            // Items keep the order of getMoments; an empty list gives an empty page, while a
            // throwing mapping discards every item already mapped.
            for (Moment item : body.getMoments()) {
               list.add(MomentMapper.toMomentData(item));
            }
            PagedList pagedList = new PagedList<>(envelope, list);
            Map toast = response.toast;
            return new Success<>(pagedList, toast);
         } catch (Exception e) {
            error = e;
         }
      }
      String tag = StringHelper.decode("|{n/uwurgpf");
      return ErrorHelper.toFailure("gttqt?", new StringBuilder(), error, tag, error);
   }

   public FetchMomentPageWithUser(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchMomentPageWithUser(flow, completion);
   }
}
