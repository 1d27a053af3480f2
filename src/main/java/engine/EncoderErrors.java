package engine;

import app.graph.ModuleRegistry;
import app.media3.ResultCode;
import status.StatusCode;

/**
 * Error results of the EncoderErrors module, packed as NullRenderer.DeviceError packs its own: status, this
 * module's id, sub-code. app.graph.ErrorCode maps their codes to its constants. The tree shows
 * no sub-code for them: they are numbered from 1 in the order ErrorCode lists them, under the
 * status their names give.
 */
public final class EncoderErrors {

    private EncoderErrors() {
    }

    public static final class Encoder extends ResultCode {

        public static final Encoder Prepare = new Encoder(StatusCode.CODEC_ERROR, (short) 1);

        public Encoder(StatusCode status, short code) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(EncoderErrors.class.getName()), code, (short) 0);
        }
    }
}
