// Stand-in for the in-house pay SDK's pay config reply (com.base.paysdk): a Gson model of the UI type, defaults and method rows.
package com.base.paysdk.pay.network.response;

import com.base.paysdk.pay.model.PayNativeListData;

import java.util.List;

public class PayConfigResponse {
    public Integer status;
    public String uiType;
    public String defaultSdkPayType;
    public String defaultPMidGroup;
    public List<PayNativeListData> configList;
    public ExtObj extObj;
    public QuickConfig quickConfig;

    public static class ExtObj {
        public int kyc;

        public int getKyc() {
            return kyc;
        }
    }

    public static class QuickConfig {
        public int enable;

        public int getEnable() {
            return enable;
        }
    }

    public Integer getStatus() {
        return status;
    }

    public String getUiType() {
        return uiType;
    }

    public String getDefaultSdkPayType() {
        return defaultSdkPayType;
    }

    public String getDefaultPMidGroup() {
        return defaultPMidGroup;
    }

    public List<PayNativeListData> getConfigList() {
        return configList;
    }

    public ExtObj getExtObj() {
        return extObj;
    }

    public QuickConfig getQuickConfig() {
        return quickConfig;
    }
}
