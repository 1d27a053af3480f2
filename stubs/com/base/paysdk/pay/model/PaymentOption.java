// Stand-in for the in-house pay SDK's payment method (com.base.paysdk): the options the app offers, by name.
package com.base.paysdk.pay.model;

public enum PaymentOption {
    NULL(""),
    UPI("Upi"),
    WALLETS("Wallets"),
    CARD("Card"),
    NET_BANKING("Net Banking"),
    SimplePay("SimplePay"),
    WebPay("WebPay"),
    DeeplinkPay("DeeplinkPay");

    private final String name;

    PaymentOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The option with this name; NULL for an unknown or missing name. */
    public static PaymentOption get(String name) {
        for (PaymentOption option : values()) {
            if (option.name.equals(name)) {
                return option;
            }
        }
        return NULL;
    }

    public static boolean isWallets(PaymentOption option) {
        return option == WALLETS;
    }

    public static boolean isNetBanking(PaymentOption option) {
        return option == NET_BANKING;
    }
}
