// Stand-in for the payment SDK's TranOptionHelper (not served): what the pay list showed for an option,
// read back from the pay flow for the order events.
package tran;

import payflow.PayFlowListener;

public final class TranOptionHelper {

    /** The app key the SDK was initialised with; the stand-in only keeps it. */
    public static String appKey;

    private TranOptionHelper() {
    }

    public static void initialize(String key) {
        appKey = key;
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
