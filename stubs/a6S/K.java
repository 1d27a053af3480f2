// Stand-in for SVGAPlayer's playback callback (SVGACallback) under the short name its callers use.
package a6S;

public interface K {
    void onPause();

    /** The last pass ended. */
    void n();

    /** A pass ended and another begins. */
    void X();

    /** A frame was shown. */
    void az();
}
