package app.media.extract;

import java.util.ArrayList;

import media.extractor.BitrateExtractor;

/**
 * The file source of the accompaniment, original-track and transcode links. Its one demuxer is the
 * platform extractor that fills in a missing track bitrate from the file size.
 */
public class MediaExtractSource extends AbstractMediaExtractSource {

    public MediaExtractSource(String name, boolean startFromZero, TrackSelection trackSelection) {
        super(name, startFromZero, trackSelection);
    }

    /** The transcode source: named after the class, its timeline starting at 0. */
    public MediaExtractSource(TrackSelection trackSelection) {
        this("MediaExtractSource", true, trackSelection);
    }

    @Override
    public ArrayList createExtractors() {
        ArrayList extractors = new ArrayList<>();
        extractors.add(new BitrateExtractor());
        return extractors;
    }
}
