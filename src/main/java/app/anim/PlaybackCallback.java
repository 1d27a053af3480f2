package app.anim;

/**
 * SVGA playback callback under readable names. The player (the stand-in's a6S.K) calls n() when the
 * last pass ends, X() when a pass repeats and az() as frames are shown; they go to onFinished,
 * onRepeat and onStart.
 */
public interface PlaybackCallback extends a6S.K {
    void onStart();

    void onRepeat();

    void onFinished();

    @Override
    default void n() {
        onFinished();
    }

    @Override
    default void X() {
        onRepeat();
    }

    @Override
    default void az() {
        onStart();
    }
}
