// Stand-in for the in-house pay SDK's option key (com.base.paysdk): a payment option with a channel code, used as a map key.
package com.base.paysdk.pay.model;

import java.io.Serializable;
import java.util.Objects;

public class PaymentOptionInfo implements Serializable {
    public final PaymentOption option;
    public final String code;

    public PaymentOptionInfo(PaymentOption option, String code) {
        this.option = option;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaymentOptionInfo)) {
            return false;
        }
        PaymentOptionInfo other = (PaymentOptionInfo) o;
        return option == other.option && Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(option, code);
    }
}
