// Stand-in for the payment SDK's PayFlowListener (not served): the pay option one payment step runs with
// (its TranOption and channel) and the hooks the step reports through. It makes no payment itself.
package payflow;

import com.sfhw.yapsdk.yap.model.TranOption;

import tran.TranOptionHelper;

public class PayFlowListener {

    /** The chosen pay option; null when none was chosen. */
    public TranOption tranOption;
    /** The chosen channel of that option (e.g. the package of the chosen UPI app); null when none. */
    public String channelType;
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
    }

    /** A payment through the remaining (web, Google Play, Paytm) flows. */
    public static class TaskCallback extends PayFlowListener {
    }

    /** A card payment. */
    public static class CardCallback extends PayFlowListener {
    }
}
