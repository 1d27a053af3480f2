package app.media.extract;

import app.graph.ModuleRegistry;
import app.media3.ResultCode;
import status.StatusCode;

/**
 * Error results of the TailorErrors module, packed as NullRenderer.DeviceError packs its own: status, this
 * module's id, sub-code. app.graph.ErrorCode maps their codes to its constants. The tree shows
 * no sub-code for them: they are numbered from 1 in the order ErrorCode lists them, under the
 * status their names give.
 */
public final class TailorErrors {

    private TailorErrors() {
    }

    public static final class Image extends ResultCode {

        public static final Image LOAD_FAILED = new Image(StatusCode.INPUT_DATA_ERROR, (short) 1);
        public static final Image VERSION = new Image(StatusCode.PARAMETER_ERROR, (short) 2);

        public Image(StatusCode status, short code) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(TailorErrors.class.getName()), code, (short) 0);
        }
    }
}
