/*
 * RTC providers, each constructed with an int code, 1 or 2.
 */
package rtc;

public enum RtcProvider {
    Agora(1),
    TxCloud(2);

    private final int type;

    RtcProvider(int type) {
        this.type = type;
    }
}
