package mediaquery;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/** Builds the media store queries of one picture picker folder (FolderCoverLoadTask). */
public final class MediaQueryHelper {
    /** The media store table of all files. */
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    private static volatile MediaQueryHelper instance;

    public final Context context;

    private MediaQueryHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MediaQueryHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaQueryHelper.class) {
                if (instance == null) {
                    instance = new MediaQueryHelper(context);
                }
            }
        }
        return instance;
    }

    /** The items of the folder with the given bucket id. */
    public String buildSelection(long bucketId) {
        return "bucket_id = ?";
    }

    public String[] buildSelectionArgs(long bucketId) {
        return new String[]{String.valueOf(bucketId)};
    }

    /** The content Uri of the media store item with the given id. */
    public static String buildContentUri(long id) {
        return QUERY_URI.buildUpon().appendPath(String.valueOf(id)).build().toString();
    }
}
