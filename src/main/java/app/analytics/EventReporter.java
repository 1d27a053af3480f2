/*
 * Forwards named analytics events to the Kochava tracker, but only when the ServiceApi
 * implementation resolved at class load reports itself verified. That flag is computed once in the
 * static initializer, so every later report call sees the same value.
 */
package app.analytics;


import app.callback.ServiceApi;

import app.crypto.StringTable;

import app.ui4.AppLog;

import kotlin.Unit;

import com.meldedor.lib.appjoint.AppJoint;
import com.kochava.tracker.events.Events;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import text.MessageBuilder;
import unnamed.ImageCaptureHelper;

public final class EventReporter {
   public static final boolean debugEnabled;

   static {
      ServiceApi service = (ServiceApi)AppJoint.AppJointCompanion.getService(ServiceApi.class);
      if(service == null) {
         // Class initialization fails when AppJoint has no ServiceApi implementation, so any use
         // of EventReporter then errors.
         throw new IllegalStateException(MessageBuilder.build(ServiceApi.class, new StringBuilder("Need impl "), " interface"));
      } else {
         debugEnabled = service.isVerified();
         boolean enabled;
         if(debugEnabled) {
            enabled = true;
         } else {
            enabled = false;
         }

         String tag = AppLog.debugTag;
         ImageCaptureHelper.logWithBoolean("kuUwrrqtvMqejcxc<", new StringBuilder(), enabled, StringTable.decodeText("MqejcxcVtcemgt"));
      }
   }

   public static void report(String eventName, HashMap params) {
      try {
         boolean enabled = debugEnabled;
         if(enabled) {
            // A null params map throws NullPointerException here, but only while reporting is
            // enabled.
            if(params.isEmpty()) {
               if(enabled) {
                  Events events = (Events)Events.getInstance();
                  Object lock = events.i_5;
                  synchronized(lock) {
                     events.G(eventName, (String)null);
                  }
               }
            } else {
               aZp.i instance = Events.getInstance();
               JSONObject object = new JSONObject();
               // Each key is cast to String, so a map with non-String keys throws
               // ClassCastException.
               for(Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
                  object.put((String)entry.getKey(), entry.getValue());
               }

               Unit unit = Unit.INSTANCE;
               ((Events)instance).ae(object, eventName);
            }
         }
      } catch (Throwable thrown) {
         // Any failure reaches the caller as the original throwable.
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown as is and no value is ever returned.
      throw (T) thrown;
   }
}
