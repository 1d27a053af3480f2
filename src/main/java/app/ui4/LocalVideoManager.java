/*
 * Finds video files in a folder on shared storage, turns each playable one into a moment-record
 * entry, and holds a static list that addLocalVideo appends to. getSaveDirectory picks a base
 * folder through a chain of fallbacks, and getVideoDirectory appends a decoded subfolder name to
 * it. scanLocalVideos lists that folder, reads each candidate's duration with
 * MediaMetadataRetriever, and returns a new list of entries for files that last at least half a
 * second. requestScreenCapture gets the screen-capture system service and starts its permission
 * intent for a result.
 */
package app.ui4;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import app.core2.App;
import app.crypto.MediaHelper;
import app.util.AppUtils;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContentInfo;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import app.moment.MomentRecordContentType;
import unnamed.ImageCaptureHelper;

public final class LocalVideoManager {
    public static boolean scanning;
    /**
     * Only addLocalVideo adds to this list, and nothing in this class removes entries.
     */
    public static final ArrayList<PublishMomentRecordContent> moments = new ArrayList<>();

    /**
     * Returns the save directory's absolute path, then a separator, then a fixed decoded folder
     * name. Returns null when there is no save directory or when any step throws.
     */
    public static String getVideoDirectory() {
        try {
            File saveDir = getSaveDirectory();
            if (saveDir == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder().append(saveDir.getAbsolutePath()).append(File.separator);
            // Each of the 15 characters is shifted with the same scheme used for the other keys in
            // this package, and characters outside 33 to 127 are copied unchanged.
            char[] chars = new char[15];
            for (int index = 0; index < 15; index++) {
                int charAt = "oqogpvaxkfgqa3;".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            return builder.append(new String(chars)).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries the public pictures folder, then the app's external movies folder, then its internal
     * files folder, and takes the first one that is not null. Logs a warning and returns null if
     * all three are null, and any exception also yields null.
     */
    public static File getSaveDirectory() {
        try {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if(directory == null) {
                Application application = App.instance;
                directory = App.Provider.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            }

            if(directory == null) {
                Application application = App.instance;
                directory = App.Provider.getInstance().getFilesDir();
            }

            if(directory == null) {
                String tag = AppLog.debugTag;
                AppLog.logWarn(MediaHelper.decodeText("OgfkcRtqlgevkqpJgnrgt"), MediaHelper.decodeText("igvHkngRcvj tqqvHkng ku pwnn"));
                return null;
            }

            return directory;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when there is no video directory. Returns an empty list when the folder is
     * missing, not a directory or unlistable. Only non-empty regular files whose names pass the
     * name-suffix check are probed.
     */
    public static ArrayList<PublishMomentRecordContent> scanLocalVideos() {
        try {
            String videoDir = getVideoDirectory();
            ArrayList fileList = null;
            if (videoDir == null) {
                return null;
            }
            File directory = new File(videoDir);
            ArrayList<PublishMomentRecordContent> videos = new ArrayList<>();
            if (directory.exists() && directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null) {
                    // The array is copied into a mutable list so it can be walked in reverse
                    // below.
                    fileList = new ArrayList<>(kotlin.collections.ArraysKt.toMutableList(files));
                }
                if (fileList != null) {
                    // listFiles guarantees no order, so the result follows the file system's
                    // listing order, reversed.
                    Iterator iterator = kotlin.collections.CollectionsKt.asReversed((java.util.List) fileList).iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        // The suffix match is case-sensitive because the ignore-case flag is
                        // false. Zero-length files are skipped before any metadata is read.
                        if (file.isFile() && kotlin.text.StringsKt.endsWith(file.getName(), MediaHelper.decodeText("0or6"), false) && file.length() > 0L) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            int duration;
                            try {
                                if (file.length() == 0L) {
                                    String tag = AppLog.debugTag;
                                    AppLog.logError(MediaHelper.decodeText("OgfkcRtqlgevkqpJgnrgt"), MediaHelper.decodeText("igvNqecnXkfgqFwtcvkqp xkfgqHkng ku fcocig ") + file.getAbsolutePath());
                                    duration = 0;
                                } else {
                                    // The stream closes as soon as setDataSource returns, and the
                                    // retriever goes on reading from the descriptor it was given.
                                    try (FileInputStream stream = new FileInputStream(file)) {
                                        retriever.setDataSource(stream.getFD());
                                    }
                                    // The duration comes as a millisecond count in a string.
                                    String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    if (durationText == null) {
                                        String tag = AppLog.debugTag;
                                        AppLog.logError(MediaHelper.decodeText("OgfkcRtqlgevkqpJgnrgt"), MediaHelper.decodeText("Wpcdng vq igv xkfgq fwtcvkqp"));
                                        duration = 0;
                                    } else {
                                        // Milliseconds are rounded to whole seconds. For example,
                                        // 1499 gives 1.499 and rounds to 1, while 400 gives 0.4
                                        // and rounds to 0, so that file is dropped below. A
                                        // non-numeric value throws NumberFormatException, and the
                                        // catch below turns it into a duration of 0.
                                        duration = Math.round(Long.parseLong(durationText) / 1000.0F);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                duration = 0;
                            } finally {
                                // The retriever is released on every path, including the failure
                                // path that sets duration to 0.
                                retriever.release();
                            }

                            // Files whose metadata cannot be read, or that last under half a
                            // second, are left out of the result.
                            if (duration > 0) {
                                // The time is stored in seconds since the epoch and used both in
                                // the info entry and as the content timestamp.
                                long modifiedSeconds = file.lastModified() / 1000;
                                PublishMomentRecordContentInfo info = new PublishMomentRecordContentInfo(1, file.getAbsolutePath(), modifiedSeconds);
                                MomentRecordContentType type = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO;
                                String absolutePath = file.getAbsolutePath();
                                ArrayList infos = AppUtils.listOfItems(new PublishMomentRecordContentInfo[]{info});
                                videos.add(new PublishMomentRecordContent(type, null, duration, modifiedSeconds, true, null, null, infos, absolutePath));
                            }
                        }
                    }
                }
            }

            return videos;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, reaches the caller unwrapped, whereas the directory
            // helpers catch exceptions and return null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends an entry for path with duration 0 and the current time, while scanLocalVideos reads
     * the real duration. The path is not checked for existence or for duplicates, so adding the
     * same path twice adds two entries.
     */
    public static void addLocalVideo(String path) {
        // Returns early on a null or blank path.
        if (path == null || kotlin.text.StringsKt.isBlank(path)) {
            return;
        }

        // Seconds since the epoch, like the lastModified() / 1000 stored by scanLocalVideos.
        long timestamp = System.currentTimeMillis() / 1000;
        PublishMomentRecordContentInfo info = new PublishMomentRecordContentInfo(1, path, timestamp);
        MomentRecordContentType type = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO;
        ArrayList infos = AppUtils.listOfItems(new PublishMomentRecordContentInfo[]{info});
        PublishMomentRecordContent content = new PublishMomentRecordContent(type, null, 0, timestamp, true, null, null, infos, path);
        ArrayList<PublishMomentRecordContent> moments = LocalVideoManager.moments;
        moments.add(content);
        // Logs the new list size and the path at debug level.
        String debugTag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("OgfkcRtqlgevkqpJgnrgt"), MediaHelper.decodeText("uk|g?") + moments.size() + MediaHelper.decodeText(". cduqnwvgRcvj?") + path);
    }

    /**
     * Builds the service name with the same character shift, casts the service to
     * MediaProjectionManager and starts its capture-permission intent. The result arrives in the
     * activity's onActivityResult under request code 102.
     */
    public static void requestScreenCapture(androidx.fragment.app.FragmentActivity fragment) {
        Application application = App.instance;
        Context context = App.Provider.getInstance();
        char[] chars = new char[16];
        for (int index = 0; index < 16; index++) {
            int charAt = "ogfkcartqlgevkqp".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        fragment.startActivityForResult(((MediaProjectionManager) context.getSystemService(new String(chars))).createScreenCaptureIntent(), 102);
    }

    // Rethrows a throwable without declaring it, so checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
