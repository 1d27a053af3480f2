/*
 * Compresses the selected media on a background thread and writes the outcome back onto the same
 * LocalMedia objects. doInBackground copies compression settings from the host's i_5 config into a
 * Compressor and produces one File per source. That file is either an existing file, the item's
 * own file at az(), or a freshly compressed one. onSuccess pairs those files with the medias list
 * by index, so both lists must keep the same order and length. In every case onSuccess ends by
 * handing the medias list to the host's eK.
 */
package app.picture.select;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import compress.CompressSource;
import compress.Compressor;
import app.crypto.MediaHelper;
import mediautil.DeviceUtils;
import tasks.ThreadUtils;

public final class CompressTask extends ThreadUtils.BackgroundTask {
    public final PictureBaseActivity host;
    public final List medias;

    public CompressTask(PictureBaseActivity host, List medias) {
        this.host = host;
        this.medias = medias;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        PictureBaseActivity owner = this.host;
        owner.getClass();
        Compressor.CompressorBuilder builder = new Compressor.CompressorBuilder(owner);
        builder.setMedias(this.medias);
        PictureSelectionConfig config = owner.i_5;
        builder.camera = config.camera;
        builder.compressSavePath = config.compressSavePath;
        builder.quality = config.compressQuality;
        builder.focusAlpha = config.focusAlpha;
        builder.renameFileName = config.renameCompressFileName;
        builder.minimumSize = config.minimumCompressSize;
        Compressor compressor = new Compressor(builder);
        ArrayList list = new ArrayList<>();
        Iterator iterator = compressor.providers.iterator();
        while (iterator.hasNext()) {
            CompressSource source = (CompressSource) iterator.next();
            // Sources with no media are skipped without being removed and add no file, so the list
            // comes out shorter than medias and onSuccess then leaves every item unchanged.
            if (source.getMedia() == null) {
                continue;
            }
            if (source.getPath() != null) {
                boolean a1 = source.getMedia().a1();
                Context context = builder.context;
                // When a1() holds and E() is non-empty, the file at E() is reused as is if ba() is
                // false and that file exists; otherwise the source is compressed.
                if (a1 && !TextUtils.isEmpty(source.getMedia().E())) {
                    list.add(!source.getMedia().ba() && new File(source.getMedia().E()).exists()
                            ? new File(source.getMedia().E())
                            : compressor.compress(context, source));
                } else {
                    // Video mimes bypass compression and keep the file at az().
                    list.add(MediaHelper.isVideoMime(source.getMedia().aN()) ? new File(source.getMedia().az())
                            : compressor.compress(context, source));
                }
            } else {
                // With no path nothing is compressed; the file at az() is returned directly.
                list.add(new File(source.getMedia().az()));
            }
            iterator.remove();
        }
        return list;
    }

    @Override
    public final void onSuccess(Object obj) {
        List files = (List) obj;
        PictureBaseActivity owner = this.host;
        List result = this.medias;
        // Files are matched to medias by position, so an empty result or any size mismatch skips
        // all updates and passes the list to eK unchanged.
        if (files != null && files.size() > 0 && files.size() == result.size()) {
            owner.getClass();
            boolean isAndroidQ = DeviceUtils.isAndroidQ();
            int size = result.size();
            if (files.size() == size) {
                for (int index = 0; index < size; index++) {
                    File file = (File) files.get(index);
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        LocalMedia media = (LocalMedia) result.get(index);
                        boolean isHttp = MediaHelper.isHttpUrl(absolutePath);
                        boolean empty = TextUtils.isEmpty(absolutePath);
                        boolean compressed = true;
                        boolean keepOriginal = !empty && isHttp;
                        boolean isVideo = MediaHelper.isVideoMime(media.aN());
                        // Example: a non-null image file at /cache/a.jpg gives bV(true) and
                        // cB("/cache/a.jpg"), while a video, or a path that is an http url, gives
                        // bV(false) and cB(null).
                        if (isVideo || keepOriginal) {
                            compressed = false;
                        }
                        media.bV(compressed);
                        if (isVideo || keepOriginal) {
                            absolutePath = null;
                        }
                        media.cB(absolutePath);
                        if (isAndroidQ) {
                            media.b9(media.E());
                        }
                    }
                }
            }
            owner.eK(result);
        } else {
            owner.eK(result);
        }
    }
}
