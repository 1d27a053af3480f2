package compress;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/** One picked media to compress (Compressor.providers): the media and the file to read. */
public final class CompressSource {
    private final LocalMedia media;

    public CompressSource(LocalMedia media) {
        this.media = media;
    }

    public LocalMedia getMedia() {
        return media;
    }

    /** The cropped picture when there is one, else the file system path; null when neither is known. */
    public String getPath() {
        if (media == null) {
            return null;
        }
        if (media.a1() && !TextUtils.isEmpty(media.E())) {
            return media.E();
        }
        return media.aI();
    }
}
