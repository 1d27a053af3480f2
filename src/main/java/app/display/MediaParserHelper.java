package app.display;

import android.media.MediaParser;
import android.view.View;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Static wrappers that forward their arguments unchanged to MediaParser and View methods.
 */
public final class MediaParserHelper {
    public static void setIgnoreTimestampOffset(MediaParser parser, Boolean ignoreTimestampOffset) {
        parser.setParameter("android.media.mediaparser.ignoreTimestampOffset", ignoreTimestampOffset);
    }

    public static void setImportantForContentCapture(int i, View view) {
        view.setImportantForContentCapture(i);
    }

    /**
     * Any IOException raised while reading the input reaches the caller unchanged.
     */
    public static void advance(MediaParser parser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        parser.advance(inputReaderAdapterV30);
    }

    public static void setExposeCaptionFormats(MediaParser parser, ArrayList arrayList) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }
}
