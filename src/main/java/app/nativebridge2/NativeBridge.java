/*
 * Declares three static native methods whose native library is loaded when the class is first
 * initialized, before any of them can run.
 */
package app.nativebridge2;

public final class NativeBridge {





    public static final native void NbIESmfd(boolean enabled);

    public static final native void eMt(long timestamp, String valueType, int targetRef, String key, double value);

    public static final native void uAD(String name, boolean reset, long sampleCount);





    static {
        System.loadLibrary("thlTFcee3");
    }




}
