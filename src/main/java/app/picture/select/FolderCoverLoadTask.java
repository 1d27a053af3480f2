/*
 * Runs on a background thread and, for each non-null LocalMediaFolder that the activity's dQ
 * returns by index, queries the media store for one row matching the folder's selection and passes
 * the result to the folder's ba. The result is a content URI built from the row's _id on Android Q
 * and later, otherwise the row's _data path. Each folder's cursor is closed before moving to the
 * next one.
 */
package app.picture.select;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMediaFolder;

import compat.QueryCompat;
import mediaquery.MediaQueryHelper;
import mediautil.DeviceUtils;
import mediautil.MediaUtils;
import tasks.ThreadUtils;

public final class FolderCoverLoadTask extends ThreadUtils.BackgroundTask {
    public final PictureSelectorActivity activity;

    public FolderCoverLoadTask(PictureSelectorActivity pictureSelectorActivity) {
        this.activity = pictureSelectorActivity;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        PictureSelectorActivity pictureSelectorActivity = this.activity;
        // The count is read once before the loop, and each index from 0 to size-1 is fetched
        // through n(i).
        int size = pictureSelectorActivity.dQ.E().size();
        for (int i = 0; i < size; i++) {
            LocalMediaFolder folder = pictureSelectorActivity.dQ.n(i);
            if (folder != null) {
                MediaQueryHelper queryHelper = MediaQueryHelper.getInstance(pictureSelectorActivity);
                long j = folder.i();
                String str = null;
                Cursor cursor = null;
                try {
                    Context context = queryHelper.context;
                    // Loads the newest item of the folder as its cover.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On Android 11 and later the limit and offset (1 row, offset 0) go in a
                        // query Bundle; older releases append them to the sort-order string in the
                        // else branch.
                        Bundle createQueryBundle = MediaUtils.createQueryBundle(queryHelper.buildSelection(j), 1, 0, queryHelper.buildSelectionArgs(j));
                        cursor = QueryCompat.query(context.getContentResolver(), MediaQueryHelper.QUERY_URI, new String[]{"_id", "_data"}, createQueryBundle);
                    } else {
                        cursor = context.getContentResolver().query(MediaQueryHelper.QUERY_URI, new String[]{"_id", "_data"}, queryHelper.buildSelection(j), queryHelper.buildSelectionArgs(j), "_id DESC limit 1 offset 0");
                    }
                    // A value is taken only from a non-empty cursor positioned on its first row;
                    // otherwise str stays null and ba receives null.
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        str = DeviceUtils.isAndroidQ() ? MediaQueryHelper.buildContentUri(id)
                                : cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } catch (Exception e) {
                    // An Exception is logged and swallowed, so the folder still receives str (null
                    // if the query failed) and the loop goes on to the next folder.
                    e.printStackTrace();
                } catch (Throwable th) {
                    // Any non-Exception Throwable closes the cursor and is rethrown, which ends
                    // the loop for the remaining folders.
                    if (!(cursor == null || cursor.isClosed())) {
                        cursor.close();
                    }
                    throw th;
                }
                if (!(cursor == null || cursor.isClosed())) {
                    cursor.close();
                }
                folder.ba(str);
            }
        }
        // TRUE is returned whenever the loop finishes, whether or not any cover was found.
        return Boolean.TRUE;
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean result = (Boolean) obj;
    }
}
