package ui;

import java.util.ArrayList;
import java.util.List;

/** Splits a recent-contact digest into its text segments (one per line, line breaks dropped). */
public final class DigestSegmenter {
    private DigestSegmenter() {
    }

    /** A piece of a digest. */
    public static final class Segment {
        public final String text;

        public Segment(String text) {
            this.text = text;
        }
    }

    public static List<Segment> split(String digest) {
        List<Segment> segments = new ArrayList<>();
        for (String line : digest.split("\\r?\\n")) {
            if (!line.isEmpty()) {
                segments.add(new Segment(line));
            }
        }
        return segments;
    }
}
