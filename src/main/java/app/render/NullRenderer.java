/*
 * A renderer node with a fixed input count of one that hands out no pin and has no flush work,
 * plus two nested result-code types whose codes carry the module id registered under this class's
 * name.
 */
package app.render;

import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media3.ResultCode;
import app.graph.ModuleRegistry;
import status.StatusCode;
import graph.core.BufferSource;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.Pipeline;
import media.action.CompositeAction;

public final class NullRenderer extends BaseRenderer implements BufferSource {

    @Override
    public final int getInputCount() {
        return 1;
    }

    @Override
    public final Pin getPinAt(int index) {
        return null;
    }

    @Override
    public final MediaInfo releaseResources() {
        throw null;
    }

    @Override
    public final MediaInfo doPrepare() {
        throw null;
    }

    @Override
    public final MediaInfo doStart(ReadyLatch latch) {
        throw null;
    }

    @Override
    public final MediaInfo doStop(ReadyLatch latch) {
        throw null;
    }

    @Override
    public final void flush() {

    }

    /**
     * The constructor is protected in a final class, so only code in app.render can create one;
     * BaseRenderer receives null as the name.
     */
    protected NullRenderer() {
        super(null);
    }

    @Override
    public final CompositeAction.SubAction createBuffer(Timestamp timestamp) {
        if (canTransition(Pipeline.PipelineState.STATE_PREPARED)) {
            throw null;
        }
        throw null;
    }

    /**
     * Device-failure codes under StatusCode.DEVICE_ERROR; sub-code 1 is the one kept in the
     * DEVICE_ERROR field.
     */
    public static final class DeviceError extends ResultCode {

        public static final DeviceError DEVICE_ERROR;

        static {
            DEVICE_ERROR = new DeviceError(StatusCode.DEVICE_ERROR, (short) 1);
            new DeviceError(StatusCode.DEVICE_ERROR, (short) 2);
            new DeviceError(StatusCode.DEVICE_ERROR, (short) 3);
        }

        /**
         * The module id is looked up by NullRenderer's class name, so both nested types report the
         * same module; the trailing field is 0.
         */
        public DeviceError(StatusCode status, short code) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(NullRenderer.class.getName()), code, (short) 0);
        }
    }

    /** Runtime failure of the renderer (app.graph.ErrorCode's file-writing error); sub-code 1, as no other is shown. */
    public static final class RuntimeError extends ResultCode {

        /**
         * STATE_ERROR as the status keeps this apart from DeviceError's code that also uses
         * sub-code 1.
         */
        public static final RuntimeError RUNTIME = new RuntimeError(StatusCode.STATE_ERROR, (short) 1);

        public RuntimeError(StatusCode status, short code) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(NullRenderer.class.getName()), code, (short) 0);
        }
    }
}
