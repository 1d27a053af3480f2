/*
 * Keeps a process-wide rank level and mirrors whether it is nonzero into a state flow. Each change
 * is logged and reported as a RankChangedEvent.
 */
package app.core3;

import app.call.model.RankChangedEvent;
import app.crypto.MediaHelper;
import app.livedata.BooleanLiveData;
import app.log.Reporter;
import app.logging.LogHelper;
import app.ui4.AppLog;

import com.meldedor.videocall.lib_commons.model.RankUpdateDateConfig;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RankManager {
   public static RankUpdateDateConfig rankConfig;
   public static int rankLevel;
   public static boolean updated;
   public static final BooleanLiveData lock = new BooleanLiveData(0);
   /**
    * rankLevel is still 0 during static initialisation, so the flow always starts as false.
    */
   public static final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(RankManager.rankLevel != 0);

   /**
    * Writing rankLevel directly leaves stateFlow stale, so callers should change the level only
    * through this setter.
    */
   public static void setRankLevel(int rankLevel) {
      RankManager.rankLevel = rankLevel;
      String debugTag = AppLog.debugTag;
      String tag = MediaHelper.decodeText("EqphkiEqpuvcpvu");
      LogHelper.logValue("UkipKpUvcvwu hkgnf ", new StringBuilder(), rankLevel, tag);
      Boolean active = rankLevel != 0;
      stateFlow.setValue(active);
      Reporter.log(new RankChangedEvent());
   }
}
