// Stand-in for VAP's IAnimListener under the short name its callers use.
package bdR;

public interface i {
    /** The config is known; false cancels playback. */
    boolean z(bd6.i config);

    /** Playback started. */
    void aG();

    /** A frame was rendered. */
    void aN(int frameIndex, bd6.i config);

    /** Playback reached its end. */
    void E();

    /** The player was released. */
    void ae();

    void onFailed(int errorType, String errorMsg);
}
