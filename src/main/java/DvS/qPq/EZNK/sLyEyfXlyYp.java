/*
 * Exposes four static native methods whose bodies live in a native library that is loaded when the
 * class is first initialized.
 */
package DvS.qPq.EZNK;

public final class sLyEyfXlyYp {
    static {
        // If loading fails, class initialization fails and none of the native methods can be
        // called.
        System.loadLibrary("yMpLXb4");
    }

    // Declares the native method.
    public static final native void FUJG(int intValue, float floatValue, boolean flag, double first, double second);

    public static final native void HRzI(double first, double second);

    public static final native void ROaYOHl(double doubleValue, String text, int intValue, float floatValue);

    public static final native void RmKiVhdmb(long longValue);

}
