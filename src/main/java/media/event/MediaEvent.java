package media.event;

/** An event that travels with the frames of the media graph (graph.core.FrameBuffer.dispatchEvent, FrameEventListener.onEvent). */
public class MediaEvent {
}
