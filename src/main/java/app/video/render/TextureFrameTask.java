/*
 * Runs one GL texture camera frame through the face SDK as a Callable and returns the texture id
 * drawn by the owner's output renderer, or -1. The input renderer first copies the camera texture,
 * whether OES or 2D, into a 2D texture, applying the buffer's transform matrix, its rotation and a
 * horizontal flip. The face SDK then renders that texture with fixed orientation settings. If the
 * owner is released, the SDK and output passes are skipped but the input pass still runs. The SDK
 * call is made under EglBase.lock.
 */
package app.video.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import kotlin.Unit;
import app.selmevan.AdmFlag;
import app.selmevan.CameraFacing;
import app.selmevan.FaceRotation;
import app.faceunity.controller.SdkHandle;
import app.gl.GlUtil;
import app.gl.TextureRenderer;

import io.agora.base.VideoFrame;
import io.agora.base.internal.video.EglBase;

import java.util.concurrent.Callable;

import texture.TextureHolder;
import texture.TextureRequest;

public final class TextureFrameTask implements Callable {
    public final int width;
    public final int height;
    public final VideoFrame.TextureBuffer buffer;
    public final int rotation;
    public final boolean frontCamera;
    public final VideoFrame frame;
    public final VideoRenderer owner;

    public TextureFrameTask(VideoRenderer vr, int width, int height, VideoFrame.TextureBuffer textureBuffer, int rotation, boolean frontCamera, VideoFrame videoFrame) {
        this.owner = vr;
        this.width = width;
        this.height = height;
        this.buffer = textureBuffer;
        this.rotation = rotation;
        this.frontCamera = frontCamera;
        this.frame = videoFrame;
    }

    @Override
    public final Object call() {
        int width = this.width;
        int height = this.height;
        VideoFrame.TextureBuffer textureBuffer = this.buffer;
        int rotation = this.rotation;
        // The frontCamera flag is used as the mirrored state from here on.
        boolean mirrored = this.frontCamera;
        VideoFrame frame = this.frame;
        VideoRenderer vr = owner;
        CallClient cc = vr.callClient;
        int resultTex = -1;
        Integer out = -1;
        if (cc != null) {
            SdkHandle handle = cc.sdkHandle;
            if (handle != null) {
                // The input renderer is reset to identity with no flips or rotation before this
                // frame's own settings are applied.
                vr.inputRenderer.setSize(width, height);
                TextureRenderer input = vr.inputRenderer;
                float[] identity = GlUtil.identityMatrix;
                input.transformMatrix = identity;
                input.flipVertical = false;
                input.flipHorizontal = false;
                input.rotation = 0;

                TextureRenderer transformTarget = vr.inputRenderer;
                // A null transform matrix from the buffer falls back to the identity matrix.
                float[] transform = textureBuffer.getTransformMatrixArray();
                if (transform != null) {
                    transformTarget.transformMatrix = transform;
                } else {
                    transformTarget.transformMatrix = identity;
                }

                TextureRenderer rotationTarget = vr.inputRenderer;
                if (rotationTarget.rotation != rotation) {
                    rotationTarget.rotation = rotation;
                }

                // The flip is the XOR of the owner's mirror setting and the camera facing. For
                // example, a front camera with mirroring enabled gives no flip, and a back camera
                // with mirroring enabled gives a flip.
                boolean flip;
                if (vr.isMirrorEnabled()) {
                    flip = !mirrored;
                } else {
                    flip = mirrored;
                }
                TextureRenderer renderer = vr.inputRenderer;
                if (renderer.flipHorizontal != flip) {
                    renderer.flipHorizontal = flip;
                }

                int texId = textureBuffer.getTextureId();
                // OES buffers must be sampled through the external-texture target, and every other
                // type is bound as GL_TEXTURE_2D.
                int targets = textureBuffer.getType() == VideoFrame.TextureBuffer.Type.OES ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;

                // The draw returns the id of the 2D texture it wrote, which becomes the SDK input
                // below.
                int outTex = renderer.drawFrame(texId, targets);

                TextureRequest request = new TextureRequest(width, height);
                request.texture = new TextureRequest.TextureWrapper(AdmFlag.FU_ADM_FLAG_COMMON_TEXTURE, outTex);

                TextureRequest.RenderParams params = request.params;
                // The two branches differ only in facing; both send a vertically flipped CCROT0
                // and 90 degrees.
                if (mirrored) {
                    params.facing = CameraFacing.CAMERA_FRONT;
                    params.rotation = FaceRotation.CCROT0_FLIPVERTICAL;
                    params.mirroredRotation = FaceRotation.CCROT0_FLIPVERTICAL;
                    params.setRotation(FaceRotation.CCROT0);
                    params.rotationDegrees = 90;
                } else {
                    params.facing = CameraFacing.CAMERA_BACK;
                    params.rotation = FaceRotation.CCROT0_FLIPVERTICAL;
                    params.mirroredRotation = FaceRotation.CCROT0_FLIPVERTICAL;
                    params.setRotation(FaceRotation.CCROT0);
                    params.rotationDegrees = 90;
                }

                // When the owner is released, out stays -1 and the already drawn input texture is
                // not passed on.
                if (!vr.released) {
                    synchronized (EglBase.lock) {
                        TextureHolder.FUTexture texData = handle.render(request).texture;
                        if (texData != null) {
                            // If the SDK returns no texture, resultTex stays -1 and the output
                            // pass is drawn with that value.
                            resultTex = texData.texId;
                        }
                        Unit unit = Unit.INSTANCE;
                    }

                    // The output renderer matches the rotated frame size and uses an identity
                    // transform, so the SDK result is drawn unchanged.
                    vr.outputRenderer.setSize(frame.getRotatedWidth(), frame.getRotatedHeight());
                    TextureRenderer output = vr.outputRenderer;
                    output.transformMatrix = identity;
                    output.flipVertical = false;
                    output.flipHorizontal = false;
                    output.rotation = 0;

                    out = vr.outputRenderer.drawFrame(resultTex, GLES20.GL_TEXTURE_2D);
                }
            }
        }
        return out;
    }
}
