// Stand-in for the payment SDK's CommonConstants (not served): the SDK's shared settings; the pay channel
// the host app set, 0 while none is set.
package constants;

public final class CommonConstants {

    private CommonConstants() {
    }

    public static int payChannel;
}
