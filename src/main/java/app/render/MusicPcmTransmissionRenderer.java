package app.render;

import java.util.Vector;

import app.media3.StreamFormat;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.PinConnectResult;
import status.StatusCode;

/**
 * Plain stand-in for the renderer that hands the music PCM of the live-play chains on to the live
 * stream: that transmission is not in this program, so it takes any PCM audio stream on its one
 * input and releases each frame as rendered.
 */
public final class MusicPcmTransmissionRenderer extends SingleStreamRenderer {

	public MusicPcmTransmissionRenderer(final String name) {
		super(name);
	}

	@Override
	public PinConnectResult connect(final StreamFormat type) {
		if (type.majorType != StreamFormat.MediaType.AUDIO) {
			return PinConnectResult.MAJOR_TYPE_NOT_MATCHED;
		}
		if (type.subType != StreamFormat.MediaSubType.PCM_DATA) {
			return PinConnectResult.SUB_TYPE_NOT_MATCHED;
		}
		return PinConnectResult.CONNECTED_SUCCESS;
	}

	@Override
	public Vector<StreamFormat> getFormats() {
		// No preferred format, as SurfaceViewRenderer: the upstream node's format is checked in connect.
		return null;
	}

	@Override
	public MediaInfo process(final FrameBuffer frame) {
		frame.release();
		return StatusCode.SUCCESS;
	}
}
