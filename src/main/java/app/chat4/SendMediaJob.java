/*
 * Runs a two-step job as a Kotlin suspend lambda: it reports an analytics event, then suspends on
 * MediaPicker.compressMedia for the given owner and media list. The label field records where to
 * resume. invokeSuspend first runs with label 0 and, if compression suspends, runs again with
 * label 1 once it finishes. create builds a fresh instance sharing owner and mediaList, and invoke
 * starts that instance from the beginning.
 */
package app.chat4;

import app.analytics.EventReporter2;

import kotlinx.coroutines.CoroutineScope;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.CharShift;

/** @noinspection unused*/
public final class SendMediaJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the job starts, 1 once compression has been requested; any other value
    * makes invokeSuspend throw.
    */
   public int                     label;
   public final MediaPicker owner;
   public final List<LocalMedia> mediaList;

   public SendMediaJob(MediaPicker owner, List<? extends LocalMedia> mediaList, kotlin.coroutines.Continuation<? super SendMediaJob> completion) {
      // The arity 2 given to the superclass matches the two arguments of Function2.
      super(2, (kotlin.coroutines.Continuation)completion);
      this.owner = owner;
      this.mediaList = (List<LocalMedia>)mediaList;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // A new instance starts with label 0, so each run begins at the event step; the value
      // argument is ignored.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new SendMediaJob(this.owner, this.mediaList, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SendMediaJob)(Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Sentinel that compressMedia returns when it suspends instead of finishing at once.
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            char[] eventChars = new char[13];
            for (int index = 0; index < 13; index++) {
               int code = "kpdqzaugpfrke".charAt(index);
               // Only codes 33 to 127 are transformed; spaces and other characters are copied
               // unchanged.
               if (code <= 127 && code >= 33) {
                  int shifted = CharShift.shift(code, -33, -2, 94);
                  // Wraps a negative result back into 0 to 93, so adding 33 keeps the code
                  // printable.
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  code = shifted + 33;
               }
               eventChars[index] = (char) code;
            }
            String eventName = new String(eventChars);
            EventReporter2 event = new EventReporter2(eventName);
            EventReporter2.sendDefault(event, false, 3);
            // Set before the call so that a resumed run goes to case 1 and does not report the
            // event again.
            label = 1;
            if (MediaPicker.compressMedia(owner, mediaList, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // On resume, a failed compression is rethrown here; a successful result value is not
            // used.
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            char[] messageChars = new char[47];
            for (int index = 0; index < 47; index++) {
               int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
               if (code <= 127 && code >= 33) {
                  int shifted = CharShift.shift(code, -33, -2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  code = shifted + 33;
               }
               messageChars[index] = (char) code;
            }
            String message = new String(messageChars);
            throw new IllegalStateException(message);
      }

      // Both the direct path and the resumed path complete with Unit.
      return kotlin.Unit.INSTANCE;
   }
}
