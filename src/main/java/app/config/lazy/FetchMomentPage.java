/*
 * Coroutine body that awaits the first ListMomentResponse from a flow and turns it into a
 * PagedList of MomentData. The optional Page is converted to an Envelope by AppUtils.toPageData,
 * and the items come from a single MomentMapper.toMomentDataList call over the whole body. The
 * page is returned as a Success with the response's toast map. invokeSuspend suspends at most once
 * in FlowKt.first, and any exception produces an ErrorHelper failure result.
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

import moment.ListMomentResponse;

import app.paging2.PagedList;

import net.sydalor.Response2;

import result.Envelope;
import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchMomentPage extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * Request flow built by the repository; only its first emission is consumed.
    */
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchMomentPage) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Exception error;
      failed: {
         if (label != 0) {
            // Reaching this branch with a label other than 1 is treated as an illegal state and
            // throws at once.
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
               // If first suspends, the returned marker is passed back up and invokeSuspend runs
               // again later with the response as result.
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
            ListMomentResponse body = (ListMomentResponse) response.body;
            Page page = body.getPage();
            // Without a page in the body the envelope is null, and the PagedList is still built
            // and returned.
            Envelope envelope = page != null ? AppUtils.toPageData(page) : null;
            // The mapper receives the whole body and builds the item list itself, so its order and
            // contents are decided there.
            ArrayList list = MomentMapper.toMomentDataList(body);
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

   public FetchMomentPage(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchMomentPage(flow, completion);
   }
}
