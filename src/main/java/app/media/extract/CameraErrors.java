package app.media.extract;

import app.graph.ModuleRegistry;
import app.media3.ResultCode;
import status.StatusCode;

/**
 * Error results of the CameraErrors module, packed as NullRenderer.DeviceError packs its own: status, this
 * module's id, sub-code. app.graph.ErrorCode maps their codes to its constants. The tree shows
 * no sub-code for them: they are numbered from 1 in the order ErrorCode lists them, under the
 * status their names give.
 */
public final class CameraErrors {

    private CameraErrors() {
    }

    public static final class Open extends ResultCode {

        public static final Open OPEN_FAILED = new Open(StatusCode.DEVICE_ERROR, (short) 1);

        public Open(StatusCode status, short code) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(CameraErrors.class.getName()), code, (short) 0);
        }
    }
}
