// Stand-in for the payment SDK's TranOptionHelper (not served): what the pay list showed for an option,
// read back from the pay flow for the order events.
package tran;

import android.app.Activity;
import android.content.Context;

import com.sfhw.yapsdk.yap.model.TranOdr;

import logging.AppLogger;
import payflow.PayFlowListener;

public final class TranOptionHelper {

    /** The tag of the order log. */
    public static final AppLogger.LogTag logTag = new AppLogger.LogTag("TranSdk");

    /** The app key the SDK was initialised with; the stand-in only keeps it. */
    public static String appKey;

    private TranOptionHelper() {
    }

    public static void initialize(String key) {
        appKey = key;
    }

    /** Logs an order event; nothing is uploaded. */
    public static void logOdr(Context context, TranOdr odr, String message) {
        AppLogger.info(logTag, (odr == null ? "odr=null" : "mid=" + odr.getMid() + " uid=" + odr.getUid()
                + " m_odr_id=" + odr.getmOdrId()) + " " + message);
    }

    /** The card entry screen's mode: ADD (a saved card was passed in) or VIEW (any other). */
    public enum CardMode { ADD, VIEW }

    /** The screen a pay option page is opened from. */
    public enum Source { CARD_OPTION }

    /** The card info page of order {@code odrId}; the stand-in has no card pages, so it only logs. */
    public static void openCardInfoPage(Activity activity, String odrId, CardMode mode) {
        AppLogger.info(logTag, "openCardInfoPage odrId=" + odrId + " mode=" + mode);
    }

    /** The card page of order {@code odrId}; the stand-in has no card pages, so it only logs. */
    public static void openCardPage(Activity activity, String odrId, CardMode mode) {
        AppLogger.info(logTag, "openCardPage odrId=" + odrId + " mode=" + mode);
    }

    /** The primary pay option page of order {@code odrId}; the stand-in has no such page, so it only logs. */
    public static void openPrimary(Activity activity, String odrId, Source source) {
        AppLogger.info(logTag, "openPrimary odrId=" + odrId + " source=" + source);
    }

    /** The secondary pay option page of order {@code odrId}; the stand-in has no such page, so it only logs. */
    public static void openSecondary(Activity activity, String odrId, Source source) {
        AppLogger.info(logTag, "openSecondary odrId=" + odrId + " source=" + source);
    }

    /** The option's type name, level, code and name as the pay list showed them. */
    public static final class PayResultInfo {
        public final String typeName;
        public final int level;
        public final String orderCode;
        public final String orderName;

        public PayResultInfo(String typeName, int level, String orderCode, String orderName) {
            this.typeName = typeName;
            this.level = level;
            this.orderCode = orderCode;
            this.orderName = orderName;
        }

        public String payTypeName() {
            return typeName;
        }

        /** The info the flow carries; null without a flow or info. */
        public static PayResultInfo from(PayFlowListener flow) {
            return flow != null ? flow.payResultInfo : null;
        }
    }
}
