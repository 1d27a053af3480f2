/*
 * Handles the Uri delivered back from an activity-result launch inside PictureSelectorActivity. A
 * null Uri counts as a cancel: the static result listener, if set, gets onCancel and the
 * activity's dQ runs. With chooseMode 2 the item is read straight from the content resolver and
 * delivered through eK as a one-item list. For any other mode it is built by
 * PickerUtils.buildMediaFromUri, processed and sent to startSingleCrop. In both non-null cases the
 * item is also appended to the activity's e5 list.
 */
package app.picture.select;

import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.picker.PictureResultListener;
import app.ui4.AppLog;
import app.util.AppUtils;
import mediautil.MediaUtils;
import kotlin.Result;
import kotlin.Unit;

public final class PickedUriCallback implements ActivityResultCallback {
    public final PictureSelectorActivity activity;

    public PickedUriCallback(PictureSelectorActivity pictureSelectorActivity) {
        this.activity = pictureSelectorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int i = PictureSelectorActivity.fE;
        PictureSelectorActivity selectorActivity = this.activity;
        if (uri != null) {
            selectorActivity.getClass();
            String str = AppLog.debugTag;
            AppLog.logDebug("xhs-log", uri.toString());
            PictureSelectionConfig config = selectorActivity.i_5;
            int i2 = config.chooseMode;
            ArrayList arrayList = selectorActivity.e5;
            if (i2 == 2) {
                Object grantResult;
                try {
                    // A failed grant is captured as Result.Failure and only logged; the query
                    // below still runs.
                    selectorActivity.grantUriPermission(selectorActivity.getPackageName(), uri, 1);
                    grantResult = Unit.INSTANCE;
                } catch (Throwable e) {
                    grantResult = new Result.Failure(e);
                }
                if (grantResult instanceof Result.Failure) {
                    AppLog.logError("KotlinHelper", "getVideoInfo permission error");
                }
                LocalMedia localMedia = null;
                String[] projection = {"_data", "mime_type", "duration", "_size", "width", "height"};
                LocalMedia media = new LocalMedia();
                try {
                    // Unlike buildMediaFromUri, this projection also reads duration, which is
                    // passed to c3.
                    Cursor query = selectorActivity.getContentResolver().query(uri, projection, null, null, null);
                    if (query != null) {
                        try {
                            // Only the first readable row is used.
                            while (query.moveToNext()) {
                                // A row whose column lookup or read throws is logged and the next
                                // row is tried; the same LocalMedia is refilled each time.
                                try {
                                    String path = query.getString(query.getColumnIndexOrThrow("_data"));
                                    String mimeType = query.getString(query.getColumnIndexOrThrow("mime_type"));
                                    long duration = query.getLong(query.getColumnIndexOrThrow("duration"));
                                    long fileSize = query.getLong(query.getColumnIndexOrThrow("_size"));
                                    int width = query.getInt(query.getColumnIndexOrThrow("width"));
                                    int height = query.getInt(query.getColumnIndexOrThrow("height"));
                                    media.dh(uri.toString());
                                    media.dq(path);
                                    media.cW(mimeType);
                                    media.c3(duration);
                                    media.dQ(fileSize);
                                    media.setWidth(width);
                                    media.setHeight(height);
                                    localMedia = media;
                                    break;
                                } catch (Exception e) {
                                    String str2 = AppLog.debugTag;
                                    AppLog.logError("xhs-log", e.toString());
                                }
                            }
                        } catch (Throwable t) {
                            // closeFinally closes the cursor with the pending throwable before
                            // that throwable is rethrown.
                            AppUtils.closeFinally(query, t);
                            throw t;
                        }
                        try {
                            // The cursor is closed after the loop, and if closing fails the item
                            // just read is discarded.
                            AppUtils.closeFinally(query, null);
                        } catch (Exception e2) {
                            String str3 = AppLog.debugTag;
                            AppLog.logError("xhs-log", e2.toString());
                            localMedia = null;
                        }
                    }
                } catch (Exception e4) {
                    String str5 = AppLog.debugTag;
                    AppLog.logError("xhs-log", e4.toString());
                    localMedia = null;
                }
                // A null localMedia, from no readable row, a failed query or a failed close, ends
                // the call without touching e5, eK or the result listener.
                if (localMedia != null) {
                    arrayList.add(localMedia);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(localMedia);
                    selectorActivity.eK(arrayList2);
                    return;
                }
                return;
            }
            // Other choose modes reuse PickerUtils.buildMediaFromUri, which reads the same columns
            // except duration; a null result ends the call silently.
            LocalMedia buildMediaFromUri = PickerUtils.buildMediaFromUri(selectorActivity, uri);
            if (buildMediaFromUri != null) {
                PictureSelectionConfig mediaConfig = selectorActivity.i_5;
                MediaUtils.processMedia(selectorActivity, buildMediaFromUri, mediaConfig.isAndroidQChangeWH, mediaConfig.isAndroidQChangeVideoWH, null);
                arrayList.add(buildMediaFromUri);
                // The item is appended to e5 before cropping starts, with the uri string and the
                // item's aN() value as crop input.
                selectorActivity.startSingleCrop(uri.toString(), buildMediaFromUri.aN());
                return;
            }
            return;
        }
        // PictureSelectionConfig.listener is the static field that
        // PictureSelectorBuilder.startPicker sets, so it is checked for null before onCancel.
        com.luck.picture.lib.listener.OnResultCallbackListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            selectorActivity.getClass();
            listener.onCancel();
        }
        selectorActivity.dQ();
    }
}
