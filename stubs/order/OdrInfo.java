// Stand-in for the payment SDK's OdrInfo (not served): what an order's payment step runs with.
package order;

import payflow.PayFlowListener;

public final class OdrInfo {

    /** The pay step of the order; null before one starts. */
    public PayFlowListener payFlow;

    public OdrInfo(PayFlowListener payFlow) {
        this.payFlow = payFlow;
    }
}
