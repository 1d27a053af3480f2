package processor;

import sound.AudioFormat;

/** Stand-in processing node (see StreamProcessor): converts the audio samples to targetEncoding. */
public final class SampleConvertProcessor extends StreamProcessor {
    public final AudioFormat.PcmEncoding targetEncoding;

    public SampleConvertProcessor(String name, AudioFormat.PcmEncoding targetEncoding) {
        super(name);
        this.targetEncoding = targetEncoding;
    }
}
