package app.media.extract;

import app.graph.ModuleRegistry;
import app.media3.ResultCode;
import status.StatusCode;

/**
 * Error results of the ExtractErrors module, packed as NullRenderer.DeviceError packs its own: status, this
 * module's id, sub-code. app.graph.ErrorCode maps their codes to its constants. The tree shows
 * no sub-code for them: they are numbered from 1 in the order ErrorCode lists them, under the
 * status their names give.
 */
public final class ExtractErrors {

    private ExtractErrors() {
    }

    public static final class Audio extends ResultCode {

        public static final Audio Capture = new Audio(StatusCode.DEVICE_ERROR, (short) 1);

        public Audio(StatusCode status, short code) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(ExtractErrors.class.getName()), code, (short) 0);
        }
    }
}
