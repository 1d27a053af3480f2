/*
 * Requests content from ContentApi.getYunsnInfo with a body from FormBodies.create() inside a
 * coroutine, then posts the response data to a GuideSentenceHolder's LiveData. Each stage catches
 * exceptions, prints them and finishes normally. A failed request or resume therefore leaves the
 * LiveData unchanged.
 */
package app.call4;

import androidx.lifecycle.MutableLiveData;

import app.api.ContentApi;

import app.http.ApiResponse;
import app.http.FormBodies;

import app.net3.ServiceFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ImageCaptureHelper;

public final class LiveDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * The holder whose liveData receives the data. It is passed unchanged to each new instance in
    * create.
    */
   public final GuideSentenceHolder result;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LiveDataLoader) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         try {
            // A new service is built on every run.
            ContentApi api = ServiceFactory.createService(ContentApi.class, true, true);
            this.label = 1;
            // The parameter is reused for the response, so the code after the switch reads the
            // same variable whether the call finished at once or resumed later.
            result = api.getYunsnInfo(FormBodies.create(), this);
            if (result == suspended) {
               return suspended;
            }
         } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
         }
         break;
      case 1:
         try {
            // A failed resume is printed and swallowed, and the job ends without touching the
            // LiveData.
            ResultKt.throwOnFailure(result);
         } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
         }
         break;
      default:
         // Decode the obfuscated text by shifting its printable characters.
         char[] errorChars = new char[47];
         for (int i = 0; i < 47; i++) {
            int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
            if (c <= 127 && c >= 33) {
               int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               c = shifted + 33;
            }
            errorChars[i] = (char) c;
         }
         throw new IllegalStateException(new String(errorChars));
      }

      try {
         ApiResponse response = (ApiResponse) result;
         // Only successful responses are posted, and others are dropped without a log. postValue
         // delivers the data on the main thread, so this part may run on any thread.
         if (response.isSuccess()) {
            ((MutableLiveData) this.result.liveData).postValue(response.getData());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new LiveDataLoader(this.result, (Continuation) completion);
   }

   public LiveDataLoader(GuideSentenceHolder holder, Continuation<? super LiveDataLoader> completion) {
      super(2, (Continuation) completion);
      this.result = holder;
   }
}
