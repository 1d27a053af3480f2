package app.media.extract;

import java.util.ArrayList;

import media.extractor.BitrateExtractor;

/**
 * The file source of the recorded voice (record play and delay-measuring links), read like
 * {@link MediaExtractSource} through the platform extractor.
 */
public class RecordExtractSource extends AbstractMediaExtractSource {

    public RecordExtractSource(String name, boolean startFromZero, TrackSelection trackSelection) {
        super(name, startFromZero, trackSelection);
    }

    @Override
    public ArrayList createExtractors() {
        ArrayList extractors = new ArrayList<>();
        extractors.add(new BitrateExtractor());
        return extractors;
    }
}
