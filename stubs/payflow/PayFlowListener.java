// Stand-in for the payment SDK's PayFlowListener (not served): the pay option one payment step runs with
// (its TranOption and channel) and the hooks the step reports through. It makes no payment itself.
package payflow;

import android.app.Activity;

import com.sfhw.yapsdk.yap.model.TranOption;

import app.util2.BaseCallback;

import tran.TranOptionHelper;

public class PayFlowListener {

    /** The chosen pay option; null when none was chosen. */
    public TranOption tranOption;
    /** The chosen channel of that option (e.g. the package of the chosen UPI app); null when none. */
    public String channelType;
    /** The code of the chosen method (UPI app package, wallet or bank code) the recent-method history keeps; null when none. */
    public String clientCode;
    /** What the pay list showed for the option, sent with the order events; null when unknown. */
    public TranOptionHelper.PayResultInfo payResultInfo;

    /** The server order was created; the payment step may follow. */
    public void onReady() {
    }

    /** The step failed with this message. */
    public void onError(String message) {
    }

    /** The step has handed the payment on (page or app opened), or ended. */
    public void onFinished() {
    }

    /** A payment through an installed UPI app. */
    public static class IpuCallback extends PayFlowListener {
    }

    /** A payment through a wallet or net-banking option. */
    public static class ErrorCallback extends PayFlowListener {
        /** The option's name and icon as the pay list showed them, kept as the recent method. */
        public String name;
        public String icon;
    }

    /** A payment through the remaining (web, Google Play, Paytm) flows. */
    public static class TaskCallback extends PayFlowListener {
    }

    /** A card payment: the card entered (number, expiry, holder, CVV) or the saved card's id. */
    public static class CardCallback extends PayFlowListener {
        public final String number;
        public final String year;
        public final String month;
        public final String name;
        public final String cvv;
        /** The saved card paid with; null for a newly entered card. */
        public String cardId;

        public CardCallback(String number, String year, String month, String name, String cvv) {
            this.number = number;
            this.year = year;
            this.month = month;
            this.name = name;
            this.cvv = cvv;
        }

        /**
         * Pays order {@code odrId} with this card. The stand-in has no pay servers: nothing is sent and
         * the payment fails at once through {@code callback}.
         */
        public void submit(String odrId, BaseCallback callback, Activity activity) {
            if (callback != null) {
                callback.onError();
            }
        }
    }
}
