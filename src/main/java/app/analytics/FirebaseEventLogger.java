/*
 * Sends events to Firebase Analytics when the ServiceApi service reports a logged-in user.
 * debugEnabled is fixed at class load. logEvent2 checks it and, when it is false, writes only the
 * flag and the params to the debug log; otherwise it passes them to FirebaseAnalytics. logRevenue
 * fills a Bundle with a currency, the amount and a reference, then hands it to logEvent2, so
 * revenue events are also dropped when the flag is false.
 */
package app.analytics;

import text.MessageBuilder;

import app.callback.ServiceApi;

import app.core2.App;

import app.crypto.StringTable;

import app.ui4.AppLog;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldedor.lib.appjoint.AppJoint;

public final class FirebaseEventLogger {
   public static final boolean debugEnabled;

   static {
      ServiceApi service = (ServiceApi)AppJoint.AppJointCompanion.getService(ServiceApi.class);
      if(service == null) {
         // Class initialization fails when no ServiceApi implementation is registered.
         throw new IllegalStateException(MessageBuilder.build(ServiceApi.class, new StringBuilder("Need impl "), " interface"));
      } else {
         debugEnabled = service.isLoggedIn();
      }
   }

   public static void logEvent2(String eventName, Bundle params) {
      boolean enabled = debugEnabled;
      if(!enabled) {
         String tag = AppLog.debugTag;
         AppLog.logDebug(StringTable.decodeText("fs/hd"), StringTable.decodeText("nqiGxgpv KUaUWRRQTVaIR?") + enabled + StringTable.decodeText(".dwpfng?") + params);
      } else {
         Application app = App.instance;
         // The context for FirebaseAnalytics.getInstance comes from App.Provider.getInstance.
         FirebaseAnalytics.getInstance(App.Provider.getInstance()).logEvent(eventName, params);
      }
   }

   public static void logRevenue(double amount, String reference) {
      Bundle bundle = new Bundle();
      String tag = AppLog.debugTag;
      // The amount is logged at info level before the bundle is built, whether or not sending is
      // enabled.
      AppLog.logInfo(StringTable.decodeText("fs/hd"), StringTable.decodeText("fs/rc{ rwtejcug.xcnwg?") + amount);
      bundle.putString(StringTable.decodeText("ewttgpe{"), StringTable.decodeText("WUF"));
      bundle.putDouble(StringTable.decodeText("xcnwg"), amount);
      String referenceValue = reference;
      // A null reference is swapped for a StringTable value before it is stored in the bundle.
      if(reference == null) {
         referenceValue = StringTable.decodeText("");
      }

      bundle.putString(StringTable.decodeText("kvgoakf"), referenceValue);
      logEvent2(StringTable.decodeText("rwtejcug"), bundle);
   }
}
