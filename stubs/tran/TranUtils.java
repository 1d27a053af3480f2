// Stand-in for the payment SDK's TranUtils (not served): fills an order request's parameters from the order
// and the chosen option, under the names the pay requests of the tree use.
package tran;

import android.text.TextUtils;

import com.sfhw.yapsdk.yap.model.TranOdr;

import java.util.Map;

import payflow.PayFlowListener;

public final class TranUtils {

    private TranUtils() {
    }

    public static void fillParams(TranOdr odr, PayFlowListener flow, String tranType, Map<String, String> params) {
        params.put("m_order_id", odr.getmOdrId());
        params.put("uid", odr.getUid());
        params.put("pay_amount", odr.getTranAmt());
        params.put("callback_url", odr.getCallbackUrl());
        params.put("mid", odr.getMid());
        params.put("checksum", odr.getChecksum());
        params.put("pay_type", tranType);
        putIfSet(params, "unit", odr.getUnit());
        putIfSet(params, "phone_number", odr.getPhoneNumber());
        putIfSet(params, "channel_id", odr.getChannelId());
        putIfSet(params, "order_name", odr.getOdrName());
        putIfSet(params, "location", odr.getCountry());
        if (flow != null) {
            putIfSet(params, "pay_channel", odr.getTranType(flow.tranOption, flow.channelType));
            putIfSet(params, "p_mid_group", odr.getPMidGroup(flow.tranOption, flow.channelType));
        }
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
