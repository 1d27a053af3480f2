/*
 * Coroutine body that awaits the first response of a flow, casts its body to PublishCommentRsp,
 * and converts the contained comment into a MomentComment. That comment is returned in a Success
 * together with the response's toast map. Any exception from reading the flow, casting the body or
 * mapping ends in the same ErrorHelper failure result. invoke copies the lambda via create, and
 * invokeSuspend resumes at label 1 when FlowKt.first suspends.
 */
package app.config.lazy;

import activity.StringHelper;

import com.meldedor.videocall.data.model.moment.MomentComment;

import errors.ErrorHelper;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import moment.Comment;
import moment.PublishCommentRsp;

import net.sydalor.Response2;

import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchComment extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 on first entry, 1 while waiting on or after FlowKt.first; any other value leads to the
    * IllegalStateException branch.
    */
   public int label;
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchComment) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
               // The resumed value may wrap an exception raised while collecting; rethrowing it
               // inside this try routes it to the failure result.
               AppUtils.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            // On first entry a failed input is rethrown outside any try, so it reaches the caller
            // instead of becoming a failure result.
            AppUtils.throwOnFailure(result);
            try {
               Flow flow = this.flow;
               this.label = 1;
               // FlowKt.first returns the first emission or the suspension marker; on a flow that
               // completes without emitting it throws NoSuchElementException, which the catch
               // below turns into a failure result.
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
            Comment comment = ((PublishCommentRsp) response.body).getComment();
            // A response without a comment yields a Success with a null payload rather than a
            // failure.
            MomentComment momentComment = comment != null ? MomentMapper.toMomentComment(comment) : null;
            Map toast = response.toast;
            return new Success<>(momentComment, toast);
         } catch (Exception e) {
            error = e;
         }
      }
      String tag = StringHelper.decode("|{n/uwurgpf");
      return ErrorHelper.toFailure("gttqt?", new StringBuilder(), error, tag, error);
   }

   public FetchComment(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchComment(flow, completion);
   }
}
