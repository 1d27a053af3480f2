package mediautil;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

/** Media store helpers of the picture picker. */
public final class MediaUtils {
    private MediaUtils() {}

    /**
     * The query arguments of a media store query from Android 11 on: selection, its arguments, newest
     * first, and the page given by limit and offset.
     */
    public static Bundle createQueryBundle(String selection, int limit, int offset, String[] selectionArgs) {
        Bundle bundle = new Bundle();
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "_id DESC");
        bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
        bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
        return bundle;
    }

    /**
     * Completes a media picked by Uri before it is used (PickedUriCallback). No step of it is shown,
     * so the media is left as built; a listener, when given, is not called.
     */
    public static void processMedia(Context context, LocalMedia media, boolean changeImageSize, boolean changeVideoSize, Object listener) {
    }
}
