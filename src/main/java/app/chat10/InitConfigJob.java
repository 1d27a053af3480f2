package app.chat10;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.util.AppUtils;

import com.meldedor.lib.cloudconfig.core.ConfigManager;

/**
 * Coroutine body that refreshes the cloud config once. It has no suspension point.
 */
public final class InitConfigJob extends bgI.X implements bhC.bH_2 {
   
   public InitConfigJob(bhn.al_2<? super InitConfigJob> continuation) {
      super(2, (bhn.al_2) continuation);
   }
   
   @Override
   public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> continuation) {
      return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new InitConfigJob((bhn.al_2) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((InitConfigJob) this.create((biP.dv_2) scope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      AppUtils.throwOnFailure(result);
      try {
         // Throws with this message if ConfigManager was never initialised. That failure is caught
         // below like any refresh error.
         AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first");
         ConfigManager.refresh();
         AppLog.logInfo(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("wrfcvgEqphki"));
      } catch (Exception e) {
         AppLog.logError(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("hgvejWrfcvg gttqt ") + e);
         EventReporter2 report = new EventReporter2(MediaHelper.decodeText("eqphkiawrfcvgagttqt"));
         report.putParam(MediaHelper.decodeText("oui"), String.valueOf(e));
         EventReporter2.sendDefault(report, false, 3);
      }
      return bgm.bH_2.i;
   }
}
