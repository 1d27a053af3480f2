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
        parser.setParameter(MediaParser.PARAMETER_IGNORE_TIMESTAMP_OFFSET, ignoreTimestampOffset);
    }

    public static void setImportantForContentCapture(int mode, View view) {
        view.setImportantForContentCapture(mode);
    }

    /**
     * Any IOException raised while reading the input reaches the caller unchanged.
     */
    public static void advance(MediaParser parser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        parser.advance(inputReaderAdapterV30);
    }

    public static void setExposeCaptionFormats(MediaParser parser, ArrayList formats) {
        parser.setParameter(MediaParser.PARAMETER_EXPOSE_CAPTION_FORMATS, formats);
    }
}
