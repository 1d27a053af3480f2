/*
 * Coroutine body that awaits the first ListCommentResponse from a flow and turns it into a
 * PagedList of MomentComment. The optional Page becomes an Envelope through AppUtils.toPageData,
 * and each Comment is mapped one by one with MomentMapper.toMomentComment. The PagedList is
 * returned as a Success with the response's toast map. Any exception, including one from mapping a
 * single comment, replaces the whole page with an ErrorHelper failure result.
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

import moment.Comment;
import moment.ListCommentResponse;

import app.paging2.PagedList;

import net.sydalor.Response2;

import result.Envelope;
import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchCommentPage extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the flow is read, 1 after FlowKt.first has been called; invokeSuspend rejects
    * anything else.
    */
   public int label;
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchCommentPage) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
               AppUtils.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            // Checked before the try, so a failure handed in on the first call escapes rather than
            // being wrapped.
            AppUtils.throwOnFailure(result);
            try {
               Flow flow = this.flow;
               // Set before the call so that a later resume enters the label 1 branch instead of
               // starting the flow again.
               this.label = 1;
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
            ListCommentResponse body = (ListCommentResponse) response.body;
            Page page = body.getPage();
            // A response with no page is still accepted; the PagedList is then built with a null
            // envelope.
            Envelope envelope = page != null ? AppUtils.toPageData(page) : null;
            // Comments are mapped in the order getComments returns them; an empty list gives an
            // empty page, not a failure.
            ArrayList list = new ArrayList<>();
            for (Comment comment : body.getComments()) {
               list.add(MomentMapper.toMomentComment(comment));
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

   public FetchCommentPage(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchCommentPage(flow, completion);
   }
}
