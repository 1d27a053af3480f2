/*
 * Coroutine body that drains AnchorOnlineNotifier's queued commands after a state change, one per
 * second. It does nothing when the new state is connected or the queue is empty. Otherwise it
 * copies the queue to a list, clears the queue and walks the copy, calling dispatchCmd for each
 * and pausing 1000 ms after each one. label and iterator carry the walk across each suspension.
 */
package app.anchor2;


import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.CharShift;

/** @noinspection unused*/
public final class FlushPending extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean connected;
   public final AnchorOnlineNotifier   notifier;
   public int                          label;
   public Iterator                     iterator;

   public FlushPending(boolean connected, AnchorOnlineNotifier notifier, Continuation<? super FlushPending> completion) {
      super(2, (Continuation)completion);
      this.connected = connected;
      this.notifier = notifier;
   }

   @Override
   public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance with the same flag and notifier, so label and iterator
      // begin at their defaults.
      return (Continuation<kotlin.Unit>)(Continuation)(new FlushPending(connected, notifier, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlushPending)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Iterator pendingIterator;
      switch (label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            if (connected) {
               return kotlin.Unit.INSTANCE;
            } else if (notifier.pendingCmds.isEmpty()) {
               return kotlin.Unit.INSTANCE;
            } else {
               Set pending = notifier.pendingCmds;
               List snapshot = kotlin.collections.CollectionsKt.toList(pending);
               // The set is cleared before dispatching because dispatchCmd may queue a command
               // again if the state is connected by then; such entries land in the emptied set,
               // not in the list being walked.
               pending.clear();
               pendingIterator = snapshot.iterator();
               break;
            }
         case 1:
            // Resumed after a pause: restores the iterator saved before suspending.
            pendingIterator = iterator;
            kotlin.ResultKt.throwOnFailure(result);
            break;
         // No transition in this method sets any other label; it throws IllegalStateException with
         // a message rebuilt by shifting each printable character within the 94 codes starting at
         // 33.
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

      while (pendingIterator.hasNext()) {
         notifier.dispatchCmd((AnchorOnlineCmd)pendingIterator.next());
         iterator = pendingIterator;
         // label and iterator are stored before delay because a suspension returns from this
         // method and resumes through case 1. Example: three queued commands dispatch at about 0,
         // 1 and 2 seconds, and the coroutine ends after a last pause near 3 seconds.
         label = 1;
         if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
