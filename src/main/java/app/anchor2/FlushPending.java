package app.anchor2;

import BG.K;

import bgI.X;

import bgV.ca;

import bhC.bH_2;

import bhn.al_2;

import app.helpers.dJ;
import app.helpers.dv_2;

import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.CharShift;

/** @noinspection unused*/
public final class FlushPending extends X implements bH_2 {
   public final boolean connected;
   public final AnchorOnlineNotifier   notifier;
   public int                          label;
   public Iterator                     iterator;

   public FlushPending(boolean connected, AnchorOnlineNotifier notifier, al_2<? super FlushPending> completion) {
      super(2, (al_2)completion);
      this.connected = connected;
      this.notifier = notifier;
   }

   @Override
   public final al_2<bgm.bH_2> create(Object value, al_2<?> completion) {
      return (al_2<bgm.bH_2>)(al_2)(new FlushPending(connected, notifier, (al_2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlushPending)(Object) create((dv_2) scope, (al_2) completion)).invokeSuspend(bgm.bH_2.i);
   }

   /**
    * Resumable state machine. Label 0 is the first run and label 1 resumes inside the loop. Any
    * other label is an invalid resume and throws.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
      Iterator pendingIterator;
      switch (label) {
         case 0:
            K.pf(result);
            // Only a disconnect drains the queue. A connect, or an empty queue, ends at once.
            if (connected) {
               return bgm.bH_2.i;
            } else if (notifier.pendingCmds.isEmpty()) {
               return bgm.bH_2.i;
            } else {
               // The set is copied and cleared before dispatch because dispatchCmd may add
               // commands back to pendingCmds while the loop is still running.
               Set pending = notifier.pendingCmds;
               List snapshot = ca.vz(pending);
               pending.clear();
               pendingIterator = snapshot.iterator();
               break;
            }
         case 1:
            pendingIterator = iterator;
            K.pf(result);
            break;
         default:
            // Builds the error text by shifting printable ASCII characters (33 to 126) through
            // CharShift and wrapping them. Other characters are copied.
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
         // iterator and label are saved before the dJ.i call so that, if it suspends, the resume
         // continues with the next command.
         iterator = pendingIterator;
         label = 1;
         if (dJ.i(1000L, this) == suspended) {
            return suspended;
         }
      }

      return bgm.bH_2.i;
   }
}
