/*
 * Runs one NV21 camera frame through the face SDK as a Callable and draws the result with the
 * owner's output renderer, returning the drawn texture id or -1. It first checks the owner's
 * released flag, call client and SDK handle, and returns -1 as soon as any of them rules the frame
 * out. Camera facing, mirroring and rotation pick the SDK orientation settings. If the render
 * manager still has pending futures, the frame is dropped and a ReleaseTask is passed to the
 * buffer helper instead. The SDK render runs under EglBase.lock.
 */
package app.video.render;

import android.opengl.GLES20;

import kotlin.Unit;
import app.crypto.MediaHelper;
import app.selmevan.CameraFacing;
import app.selmevan.FaceRotation;
import app.selmevan.FormatType;
import app.faceunity.controller.SdkHandle;
import app.gl.GlUtil;
import app.gl.RenderManager;
import app.gl.TextureRenderer;
import app.ui4.AppLog;

import io.agora.base.TextureBufferHelper;
import io.agora.base.VideoFrame;
import io.agora.base.internal.video.EglBase;

import java.util.concurrent.Callable;

import texture.TextureHolder;
import texture.TextureRequest;

public final class NV21FrameTask implements Callable {
    public final int width;
    public final int height;
    public final byte[] nv21Data;
    public final VideoFrame frame;
    public final boolean frontCamera;
    public final boolean mirrored;
    public final int rotation;
    public final VideoRenderer owner;

    /**
     * Only stores its arguments; all work happens in call, which may run later on another thread.
     */
    public NV21FrameTask(VideoRenderer vr, int width, int height, byte[] nv21Data, VideoFrame videoFrame, boolean frontCamera, boolean mirrored, int rotation) {
        this.owner = vr;
        this.width = width;
        this.height = height;
        this.nv21Data = nv21Data;
        this.frame = videoFrame;
        this.frontCamera = frontCamera;
        this.mirrored = mirrored;
        this.rotation = rotation;
    }

    @Override
    public final Object call() {
        // Fields are copied into locals once, so the whole call works from a single snapshot of
        // the frame.
        int width = this.width;
        int height = this.height;
        byte[] nv21Data = this.nv21Data;
        VideoFrame frame = this.frame;
        boolean front = this.frontCamera;
        boolean mirrored = this.mirrored;
        int rotation = this.rotation;
        boolean released = owner.released;
        // The -1 result stands for no texture and is what every early exit returns.
        Integer out = -1;
        if (released) return -1;
        CallClient cc = owner.callClient;
        if (cc == null) return -1;
        SdkHandle handle = cc.sdkHandle;
        if (handle == null) return -1;

        // The NV21 bytes go to the SDK as a buffer input sized by width and height, not as a GL
        // texture.
        TextureRequest request = new TextureRequest(width, height);
        request.nv21Data = new TextureRequest.NV21Wrapper(FormatType.FU_FORMAT_NV21_BUFFER, nv21Data);

        TextureRequest.RenderParams p = request.params;
        // Front camera: rotation 0 maps to a horizontally flipped CCROT0 unless mirrored, and 180
        // maps to a vertical flip. For example, front, unmirrored and 90 gives
        // CCROT90_FLIPHORIZONTAL.
        if (front) {
            p.facing = CameraFacing.CAMERA_FRONT;
            if (!mirrored) {
                if (rotation == 0) {
                    p.mirroredRotation = FaceRotation.CCROT0_FLIPHORIZONTAL;
                } else {
                    if (rotation != 180) p.mirroredRotation = FaceRotation.CCROT90_FLIPHORIZONTAL;
                    else p.mirroredRotation = FaceRotation.CCROT0_FLIPVERTICAL;
                }
            } else {
                if (rotation == 0) {
                    p.mirroredRotation = FaceRotation.CCROT0;
                } else {
                    if (rotation != 180) p.mirroredRotation = FaceRotation.CCROT90;
                    else p.mirroredRotation = FaceRotation.CCROT180;
                }
            }
            // The rotation field takes the same value as mirroredRotation, while setRotation is
            // always called with CCROT0.
            p.rotation = p.mirroredRotation;
            // The degrees come only from the input rotation: 0 gives 270, 180 gives 90, and any
            // other value, such as 90 or 270, gives 0.
            p.rotationDegrees = (rotation != 0) ? (rotation != 180 ? 0 : 90) : 270;
            p.setRotation(FaceRotation.CCROT0);
        } else {
            // Back camera: without mirroring, rotation 90 or 270 both fall to CCROT270, and
            // mirroring swaps in flipped variants.
            p.facing = CameraFacing.CAMERA_BACK;
            if (mirrored) {
                if (rotation == 0) {
                    p.mirroredRotation = FaceRotation.CCROT0_FLIPHORIZONTAL;
                } else {
                    if (rotation != 180) p.mirroredRotation = FaceRotation.CCROT90_FLIPVERTICAL;
                    else p.mirroredRotation = FaceRotation.CCROT0_FLIPVERTICAL;
                }
            } else {
                if (rotation == 0) {
                    p.mirroredRotation = FaceRotation.CCROT0;
                } else {
                    if (rotation != 180) p.mirroredRotation = FaceRotation.CCROT270;
                    else p.mirroredRotation = FaceRotation.CCROT180;
                }
            }
            p.rotation = p.mirroredRotation;
            p.rotationDegrees = (rotation != 0) ? (rotation != 180 ? 0 : 90) : 270;
            p.setRotation(FaceRotation.CCROT0);
        }

        RenderManager rm = owner.renderManager;
        // Pending futures mean earlier work is still queued, so this frame is not rendered.
        boolean busy = (rm != null ? rm.futures.size() : 0) > 0;
        if (busy) {
            TextureBufferHelper helper = owner.bufferHelper;
            if (helper != null) {
                // The ReleaseTask runs through the buffer helper's invoke, and its Unit result is
                // discarded.
                Unit u = (Unit) helper.invoke(new ReleaseTask(owner, 1));
            }
            return out;
        }

        // Holding the shared EGL lock keeps the SDK render from running alongside other GL work
        // that takes the same lock.
        synchronized (EglBase.lock) {
            TextureHolder.FUTexture texData = handle.render(request).texture;
            out = texData != null ? Integer.valueOf(texData.texId) : -1;
            Unit unit = Unit.INSTANCE;
        }

        // Logs the frame's rotated width and height before the output size is set from them.
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/HcegWpkv{Dgcwv{CRKKorn"),
                MediaHelper.decodeText("xkfgq uk|g4 y?") + frame.getRotatedWidth() + MediaHelper.decodeText(".j?")
                + frame.getRotatedHeight());

        // The output renderer is sized to the rotated frame and reset to an identity transform
        // with no flips or rotation, because orientation was already handled through the SDK
        // parameters.
        owner.outputRenderer.setSize(frame.getRotatedWidth(), frame.getRotatedHeight());
        TextureRenderer output = owner.outputRenderer;
        output.transformMatrix = GlUtil.identityMatrix;
        output.flipVertical = false;
        output.flipHorizontal = false;
        output.rotation = 0;

        // out may be -1 here if the SDK returned no texture.
        return owner.outputRenderer.drawFrame(out, GLES20.GL_TEXTURE_2D);
    }
}
