/*
 * Records the file size during prepare and uses it to fill in a missing bitrate for audio and
 * video tracks. A track's own bitrate is kept. Otherwise max-bitrate is copied. Failing both, a
 * track with a positive duration gets a bitrate estimated from the file size after subtracting the
 * bytes of other tracks that report a rate.
 */
package media.extractor;

import app.mux.PrepareResult;
import media.response.ResultCodes;

import android.media.MediaFormat;

import java.io.File;
import java.util.Locale;

public final class BitrateExtractor extends BaseExtractor {
    public long fileSize;

    @Override
    public final MediaFormat getTrackMediaFormat(int trackIdx) {
        MediaFormat fmt = super.getTrackMediaFormat(trackIdx);
        if (fmt == null) {
            return null;
        }
        // Upper-cased so the match ignores case. Tracks whose mime contains neither word are
        // returned unchanged.
        String mime = fmt.getString("mime").toUpperCase(Locale.ROOT);
        if (mime.contains("AUDIO") || mime.contains("VIDEO")) {
            if (fmt.containsKey("bitrate")) {
                return fmt;
            }
            if (fmt.containsKey("max-bitrate")) {
                fmt.setInteger("bitrate", fmt.getInteger("max-bitrate"));
            } else if (fmt.containsKey("durationUs")) {
                long durationUs;
                if (fmt.containsKey("durationUs")) {
                    durationUs = fmt.getLong("durationUs");
                } else {
                    durationUs = 0;
                }
                // A duration of zero or less would break the division below, so such a track is
                // returned without a bitrate.
                if (durationUs <= 0) {
                    return fmt;
                }
                // Estimate the bitrate from the file size:
                //  1. Subtract the bytes taken by every other track
                //     (bitrate * durationUs / 8 / 1000 / 1000 for each track that has a bitrate);
                //  2. Estimated bitrate = remaining bytes * 8 * 1000 * 1000 / durationUs of this track.
                long fSize = fileSize;
                // Example: a 10,000,000-byte file whose other track runs at 128,000 bps for
                // 10,000,000 us loses 160,000 bytes, leaving 9,840,000. This track, also at
                // 10,000,000 us, gets 9,840,000*8*1,000,000/10,000,000 = 7,872,000 bps.
                int trackCount = getTrackCount();
                if (trackCount > 1) {
                    for (int i = 0; i < trackCount; i++) {
                        if (i != trackIdx) {
                            MediaFormat tmp = super.getTrackMediaFormat(i);
                            long bitRate;
                            if (tmp.containsKey("bitrate")) {
                                bitRate = tmp.getInteger("bitrate");
                            } else if (tmp.containsKey("max-bitrate")) {
                                bitRate = tmp.getInteger("max-bitrate");
                            } else {
                                continue;
                            }
                            fSize = fSize - (
                                    (bitRate
                                        * (!tmp.containsKey("durationUs") ? 0 : tmp.getLong("durationUs")))
                                    / 8
                                    / 1000
                                    / 1000
                            );
                        }
                    }
                }
                // The estimate is computed in long and then truncated to int.
                fmt.setInteger("bitrate", (int) (fSize * 8 * 1000 * 1000 / durationUs));
            }
        }
        return fmt;
    }

    @Override
    public PrepareResult prepare(String fileName) {
        long filesize;
        File file = new File(fileName);
        if (file.exists()) {
            filesize = file.length();
        } else {
            filesize = 0;
        }
        fileSize = filesize;
        // A missing or empty file returns ERROR_INVALID_FILE and skips the base prepare. fileSize
        // is stored first, so getTrackMediaFormat uses the new size.
        if (filesize <= 0) {
            return ResultCodes.ERROR_INVALID_FILE;
        }
        return super.prepare(fileName);
    }
}
