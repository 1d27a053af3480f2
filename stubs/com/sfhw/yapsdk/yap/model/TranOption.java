// Stand-in for the in-house payment SDK's payment method (com.sfhw.yapsdk): the options the app offers, by name.
package com.sfhw.yapsdk.yap.model;

public enum TranOption {
    NULL(""),
    IPU("Ipu"),
    MELRIVO("Melrivo"),
    NB("Net Banking"),
    CARD("Card"),
    WebTran("WebTran");

    private final String name;

    TranOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static boolean isMelrivo(TranOption option) {
        return option == MELRIVO;
    }

    public static boolean isNB(TranOption option) {
        return option == NB;
    }
}
