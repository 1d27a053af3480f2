package texture;

import app.selmevan.AdmFlag;
import app.selmevan.CameraFacing;
import app.selmevan.FaceRotation;
import app.selmevan.FormatType;

/**
 * One frame handed to the face SDK (SdkHandle.render): its size, its input as NV21 bytes or as a
 * texture, and how it is rotated and flipped.
 */
public final class TextureRequest {
    public final int width;
    public final int height;
    public NV21Wrapper nv21Data;
    public TextureWrapper texture;
    public final RenderParams params = new RenderParams();

    public TextureRequest(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Buffer input: its format and bytes. */
    public static final class NV21Wrapper {
        public final FormatType format;
        public final byte[] data;

        public NV21Wrapper(FormatType format, byte[] data) {
            this.format = format;
            this.data = data;
        }
    }

    /** Texture input: its kind and texture id. */
    public static final class TextureWrapper {
        public final AdmFlag flag;
        public final int texId;

        public TextureWrapper(AdmFlag flag, int texId) {
            this.flag = flag;
            this.texId = texId;
        }
    }

    /** Facing, input rotations and output rotation of the frame. */
    public static final class RenderParams {
        public CameraFacing facing = CameraFacing.CAMERA_FRONT;
        public FaceRotation rotation = FaceRotation.CCROT0;
        public FaceRotation mirroredRotation = FaceRotation.CCROT0;
        public FaceRotation outputRotation = FaceRotation.CCROT0;
        public int rotationDegrees;

        /** Sets the rotation of the output. */
        public void setRotation(FaceRotation rotation) {
            this.outputRotation = rotation;
        }
    }
}
