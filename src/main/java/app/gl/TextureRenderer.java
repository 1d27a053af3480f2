/*
 * Draws an input texture, either 2D or external OES, into an RGBA texture held by this object,
 * applying rotation, horizontal and vertical flips and transformMatrix through GlRectDrawer.
 * Callers set width and height with setSize and may set the orientation fields; drawFrame then
 * lazily creates the output texture, the single framebuffer and the drawer, and returns the output
 * texture id. A value of -1 in textureId or framebuffer means nothing is allocated, and
 * ownsTexture marks a texture allocated here, so only those are deleted. release frees all three,
 * and every GLES20 call needs a current context on the calling thread.
 */
package app.gl;

import android.graphics.Matrix;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import io.agora.base.internal.video.EglBase;
import io.agora.base.internal.video.GlRectDrawer;
import io.agora.base.internal.video.RendererCommon;

import unnamed.CharShift;

public final class TextureRenderer
{
    public GlRectDrawer drawer;
    /**
     * Degrees, passed straight to Matrix.preRotate around the texture centre.
     */
    public int rotation;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public int width;
    public int height;
    /**
     * Column-major 4x4 matrix in the format RendererCommon converts; it is applied after the
     * rotation and flips in drawFrame.
     */
    public float[] transformMatrix;
    /**
     * Set by setSize and cleared by drawFrame after an owned texture has been reallocated.
     */
    public boolean sizeChanged;
    /**
     * Makes the next drawFrame reattach textureId to the framebuffer, which matters when textureId
     * is assigned from outside.
     */
    public boolean forceRedraw;
    public int framebuffer;
    public int textureId;
    /**
     * False for a texture assigned from outside, which releaseTexture and resizing leave
     * untouched.
     */
    public boolean ownsTexture;
    
    /**
     * Allocates an empty RGBA byte texture of width by height pixels with linear filtering and
     * clamp-to-edge wrapping. Clamp-to-edge lets non-power-of-two sizes sample under ES 2. The
     * binding is cleared before returning.
     */
    public static int createTexture(final int width, final int height) {
        final int[] array = { 0 };
        GLES20.glGenTextures(1, array, 0);
        // decode the obfuscated message character by character
        final char[] chars = new char[13];
        for (int i = 0; i < 13; ++i) {
            int ch = "inIgpVgzvwtgu".charAt(i);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        // Checks for errors from glGenTextures before the id is used.
        GlUtil.checkGlError(new String(chars));
        final int texture = array[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // A null pixel pointer only allocates storage, so the texture contents are undefined until
        // drawn.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return texture;
    }
    
    /**
     * A texture that is not owned is never deleted, yet textureId is still reset to -1, so the
     * next drawFrame allocates a fresh owned texture.
     */
    public final void releaseTexture() {
        if (this.ownsTexture) {
            if (this.textureId != -1) {
                GLES20.glDeleteTextures(1, new int[] { this.textureId }, 0);
            }
        }
        this.ownsTexture = false;
        this.textureId = -1;
    }
    
    /**
     * Repeating the current size is a no-op, e.g. 640x480 twice sets no flag, while 640x360 next
     * sets sizeChanged and forces reallocation.
     */
    public final void setSize(final int width, final int height) {
        if (this.width == width) {
            if (this.height == height) {
                return;
            }
        }
        this.width = width;
        this.height = height;
        this.sizeChanged = true;
    }
    
    public final int drawFrame(final int inputTexture, final int target) {
        // Throws only when both sizes are non-positive, so 0 by 480 passes this check.
        if (this.width <= 0 && this.height <= 0) {
            final char[] chars = new char[16];
            for (int i = 0; i < 16; ++i) {
                int ch = "ugvUk|g hktuvn{#".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            throw new RuntimeException(new String(chars));
        }
        if (this.textureId == -1) {
            this.textureId = createTexture(this.width, this.height);
            this.attachTexture(this.textureId);
            this.ownsTexture = true;
        }
        else if (this.ownsTexture && this.sizeChanged) {
            GLES20.glDeleteTextures(1, new int[] { this.textureId }, 0);
            this.textureId = createTexture(this.width, this.height);
            this.attachTexture(this.textureId);
        }
        else if (this.forceRedraw) {
            this.attachTexture(this.textureId);
        }
        this.forceRedraw = false;
        this.sizeChanged = false;
        if (this.drawer == null) {
            this.drawer = new GlRectDrawer();
        }
        // Binding the framebuffer sends the draw into textureId instead of the default surface.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer);
        final char[] chars = new char[17];
        for (int i = 0; i < 17; ++i) {
            int ch = "inDkpfHtcogdwhhgt".charAt(i);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        GlUtil.checkGlError(new String(chars));
        final Matrix convertMatrixToAndroidGraphicsMatrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(this.transformMatrix);
        // Pre-operations apply to coordinates in reverse: shift the centre to the origin, flip,
        // rotate, shift back, then transformMatrix. For example, flipHorizontal maps u=0.25 to
        // -0.25, then 0.25, then 0.75.
        convertMatrixToAndroidGraphicsMatrix.preTranslate(0.5f, 0.5f);
        convertMatrixToAndroidGraphicsMatrix.preRotate((float)this.rotation, 0.0f, 0.0f);
        convertMatrixToAndroidGraphicsMatrix.preScale(this.flipHorizontal ? -1.0f : 1.0f, this.flipVertical ? -1.0f : 1.0f);
        convertMatrixToAndroidGraphicsMatrix.preTranslate(-0.5f, -0.5f);
        final float[] convertMatrixFromAndroidGraphicsMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(convertMatrixToAndroidGraphicsMatrix);
        // Draws are serialized with other code holding EglBase.lock. An OES target takes the OES
        // path; any other value is drawn as an RGB texture.
        synchronized (EglBase.lock) {
            if (target == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
                this.drawer.drawOes(inputTexture, 0, convertMatrixFromAndroidGraphicsMatrix, this.width, this.height, 0, 0, this.width, this.height);
            }
            else {
                this.drawer.drawRgb(inputTexture, convertMatrixFromAndroidGraphicsMatrix, this.width, this.height, 0, 0, this.width, this.height);
            }
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Blocks until the draw completes, so the returned texture holds the finished frame.
        GLES20.glFinish();
        return this.textureId;
    }
    
    /**
     * One framebuffer is created on first use and reused after that. Each call makes the texture its
     * colour attachment and leaves both bindings cleared.
     */
    public final void attachTexture(final int texture) {
        // The framebuffer is generated only once, on the first attach.
        if (this.framebuffer == -1) {
            final int[] array = { 0 };
            GLES20.glGenFramebuffers(1, array, 0);
            final char[] chars = new char[17];
            for (int i = 0; i < 17; ++i) {
                int ch = "inIgpHtcogdwhhgtu".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharShift.shiftMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            GlUtil.checkGlError(new String(chars));
            this.framebuffer = array[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
    
    /**
     * Each resource is reset to its empty value after it is freed, so a second release deletes
     * nothing.
     */
    public final void release() {
        this.releaseTexture();
        if (this.framebuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[] { this.framebuffer }, 0);
            this.framebuffer = -1;
        }
        if (this.drawer != null) {
            this.drawer.release();
            this.drawer = null;
        }
    }
    
    /**
     * -1 in framebuffer and textureId marks that neither exists yet, so the first drawFrame
     * creates both.
     */
    public TextureRenderer() {
        this.framebuffer = -1;
        this.textureId = -1;
        this.transformMatrix = GlUtil.identityMatrix;
    }
}
