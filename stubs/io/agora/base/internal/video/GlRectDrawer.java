// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): draws a texture into the viewport; as a renderer stand-in it draws nothing.
package io.agora.base.internal.video;

public class GlRectDrawer {
    private boolean released;

    public GlRectDrawer() {
    }

    /** Draws an external (OES) texture; no GL call is made. */
    public void drawOes(int oesTextureId, int originTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        checkNotReleased();
    }

    /** Draws an RGB texture; no GL call is made. */
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        checkNotReleased();
    }

    public void release() {
        released = true;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("GlRectDrawer is released");
        }
    }
}
