/*
 * Turns picked media into files to upload. CompressorBuilder gathers the settings and one
 * CompressSource per media, and Compressor shares that source list as providers. compress is then
 * called once per source. Each call either hands back the source file or writes a re-encoded copy
 * and returns that.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked pictures (CompressTask): each source is re-encoded at the configured quality
 * into the save folder; a file no larger than minimumSize KB is kept as it is.
 */
public final class Compressor {
    /**
     * This is the same list object as builder.providers, so sources added to the builder later
     * show here too.
     */
    public final List<CompressSource> providers;
    private final CompressorBuilder builder;

    public Compressor(CompressorBuilder builder) {
        this.builder = builder;
        this.providers = builder.providers;
    }

    public File compress(Context context, CompressSource source) throws IOException {
        File input = new File(source.getPath());
        // Files at or under minimumSize KB skip re-encoding; with minimumSize 100 the limit is
        // 102400 bytes. A missing file has length 0, so it also comes back as it is.
        if (input.length() <= builder.minimumSize * 1024L) {
            return input;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(input.getAbsolutePath());
        // Data that cannot be decoded yields null, and the source file is then returned unchanged.
        if (bitmap == null) {
            return input;
        }
        File dir = !TextUtils.isEmpty(builder.compressSavePath) ? new File(builder.compressSavePath) : context.getCacheDir();
        dir.mkdirs();
        String name = !TextUtils.isEmpty(builder.renameFileName) ? builder.renameFileName
                : System.currentTimeMillis() + (builder.focusAlpha ? ".png" : ".jpg");
        File output = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(output)) {
            // PNG keeps alpha and ignores quality; JPEG uses quality, from 0 to 100.
            bitmap.compress(builder.focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, builder.quality, out);
        } finally {
            // The bitmap is freed even when writing fails.
            bitmap.recycle();
        }
        return output;
    }

    /** The settings of a Compressor, copied by CompressTask from the picker's config. */
    public static final class CompressorBuilder {
        public final Context context;
        public final List<CompressSource> providers = new ArrayList<>();
        public boolean camera;
        public String compressSavePath;
        public int quality;
        public boolean focusAlpha;
        public String renameFileName;
        public int minimumSize;

        public CompressorBuilder(Context context) {
            this.context = context;
        }

        public CompressorBuilder setMedias(List<LocalMedia> medias) {
            for (LocalMedia media : medias) {
                providers.add(new CompressSource(media));
            }
            return this;
        }
    }
}
