package processor;

import codec.DecoderConfigs;

/** Stand-in processing node (see StreamProcessor): decodes the video track with the given decoder settings. */
public final class VideoDecoderProcessor extends StreamProcessor {
    public final DecoderConfigs config;

    public VideoDecoderProcessor(String name, DecoderConfigs config) {
        super(name);
        this.config = config;
    }
}
