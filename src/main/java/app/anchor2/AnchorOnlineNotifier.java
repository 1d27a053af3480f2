/*
 * Delivers anchor-online alerts. They are held back while an activity is open and StateBroadcaster
 * reports connected, and released when that state changes. onCmdReceived lets each anchor uid
 * through at most once per minute, then dispatchCmd either queues the command in pendingCmds or
 * raises the alert at once through sendAlert. Each instance registers itself as a state listener
 * when it is built, and every state change launches FlushPending on the main dispatcher to drain
 * the queue.
 */
package app.anchor2;

import app.log.Reporter;
import app.model3.Labels;
import app.model3.MessageType;
import app.push.PushMessageParser;
import app.recent.StateBroadcaster;
import app.ui4.ActivityStack;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;



import kotlinx.coroutines.MainCoroutineDispatcher;

import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class AnchorOnlineNotifier implements StateBroadcaster.StateListener {
   /**
    * Time in epoch milliseconds at which each anchor uid last passed the throttle; entries are
    * only ever put, never removed.
    */
   public final HashMap<String, Long> lastSentAt = new HashMap();
   /**
    * Queued commands in arrival order; being a set, a command equal to one already queued is not
    * added a second time.
    */
   public final LinkedHashSet<AnchorOnlineCmd> pendingCmds = new LinkedHashSet();

   public AnchorOnlineNotifier() {
      java.util.List listeners = StateBroadcaster.INSTANCE.getListeners();
      if (!listeners.contains(this)) {
         listeners.add(this);
      }
   }

   public final void dispatchCmd(AnchorOnlineCmd cmd) {
      String anchorUid = cmd.getAnchorUid();
      if (anchorUid == null) {
         return;
      }
      String msgText = cmd.getMsg();
      if (msgText == null) {
         return;
      }
      boolean shouldQueue;
      // Queues only when at least one activity is open and the broadcaster reports connected; in
      // every other case the alert is sent immediately.
      if (ActivityStack.INSTANCE.getActivityCount() > 0) {
         shouldQueue = true;
      } else {
         shouldQueue = false;
      }
      if (shouldQueue) {
         shouldQueue = StateBroadcaster.isConnected();
      } else {
         shouldQueue = false;
      }

      if (shouldQueue) {
         this.pendingCmds.add(cmd);
      } else {
         sendAlert(anchorUid, msgText);
      }
   }

   public static void sendAlert(String anchorUid, String msgText) {
      MessageType type = MessageType.ANCHOR_ONLINE;
      Labels labels = new Labels(anchorUid, msgText, null, 8);
      Reporter.log(new PushMessageParser(null, labels, type, 5));
   }

   public final void onCmdReceived(AnchorOnlineCmd cmd) {
      String anchorUid = cmd.getAnchorUid();
      if (anchorUid == null) {
         return;
      } else {
         long now = System.currentTimeMillis();
         HashMap sentTimes = this.lastSentAt;
         Long last = (Long)sentTimes.get(anchorUid);
         // Example: last pass at 10000, a command at 69999 is dropped (59999 < 60000) and one at
         // 70000 passes. The time is stored before dispatch, so it counts even if dispatchCmd then
         // drops or queues the command.
         if (last != null && now - last < 60000L) {
            return;
         }

         sentTimes.put(anchorUid, now);
         this.dispatchCmd(cmd);
      }
   }

   @Override
   public final void onStateChanged(boolean connected) {
      GlobalScope scope = GlobalScope.INSTANCE;
      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      // Each change starts its own coroutine; on the main thread the first flush clears
      // pendingCmds before its first pause, so a later flush does not see the same commands.
      kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FlushPending(connected, this, null));
   }
}
