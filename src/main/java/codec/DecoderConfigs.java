package codec;

/**
 * Settings of a video decoding node (processor.VideoDecoderProcessor and the on-screen window of
 * app.chain.VideoChain). No caller reads a setting, so it carries none; getDefault gives a new
 * instance for each node.
 */
public final class DecoderConfigs {

    public static DecoderConfigs getDefault() {
        return new DecoderConfigs();
    }
}
