/*
 * Holds two picker helpers. buildMediaFromUri grants the app access to a content Uri, reads one
 * row of path, mime type, size and dimensions from it, and fills a new LocalMedia; it returns null
 * whenever that fails. showChoiceDialog shows a bottom dialog whose two text views get click
 * listeners carrying the PathCallback and the dialog.
 */
package app.picture.select;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import app.telemetry3.ActivityStateHelper;
import app.chat.ui3.ActionClickListener;
import app.ui4.AppLog;
import app.ui4.DialogFactory;
import app.review.DispatchingClickListener;
import app.util.AppUtils;
import kotlin.Result;
import kotlin.Unit;

public final class PickerUtils {
    public static LocalMedia buildMediaFromUri(PictureSelectorActivity activity, Uri uri) {
        // A null uri returns null before any permission grant or query.
        if (uri == null) {
            return null;
        }
        Object grantResult;
        try {
            activity.grantUriPermission(activity.getPackageName(), uri, 1);
            grantResult = Unit.INSTANCE;
        } catch (Throwable e) {
            grantResult = new Result.Failure(e);
        }
        // A grant failure is only logged; the query is attempted regardless.
        if (grantResult instanceof Result.Failure) {
            AppLog.logError("KotlinHelper", "getVideoInfo permission error");
        }
        LocalMedia result = null;
        String[] projection = {"_data", "mime_type", "_size", "width", "height"};
        LocalMedia media = new LocalMedia();
        try {
            // Returns null when the resolver gives no cursor, when no row can be read, when
            // closing fails or when the query throws; PickedUriCallback then stops without adding
            // anything.
            Cursor query = activity.getContentResolver().query(uri, projection, null, null, null);
            if (query != null) {
                try {
                    // Only the first readable row is used.
                    while (query.moveToNext()) {
                        // A row that throws on lookup is logged and skipped; the first row that
                        // reads fully is kept via break.
                        try {
                            String path = query.getString(query.getColumnIndexOrThrow("_data"));
                            String mimeType2 = query.getString(query.getColumnIndexOrThrow("mime_type"));
                            long fileSize = query.getLong(query.getColumnIndexOrThrow("_size"));
                            int width = query.getInt(query.getColumnIndexOrThrow("width"));
                            int height = query.getInt(query.getColumnIndexOrThrow("height"));
                            media.dh(uri.toString());
                            media.do__2(path);
                            media.cW(mimeType2);
                            media.dQ(fileSize);
                            media.setWidth(width);
                            media.setHeight(height);
                            result = media;
                            break;
                        } catch (Exception e) {
                            String str = AppLog.debugTag;
                            AppLog.logError("xhs-log", e.toString());
                        }
                    }
                } catch (Throwable t) {
                    // The pending throwable is passed to closeFinally so the cursor is closed
                    // before it is rethrown.
                    AppUtils.closeFinally(query, t);
                    throw t;
                }
                try {
                    AppUtils.closeFinally(query, null);
                } catch (Exception e2) {
                    String str2 = AppLog.debugTag;
                    AppLog.logError("xhs-log", e2.toString());
                    return null;
                }
            }
            return result;
        } catch (Exception e4) {
            String str4 = AppLog.debugTag;
            AppLog.logError("xhs-log", e4.toString());
            return null;
        }
    }

    public static void showChoiceDialog(Activity activity, boolean z, final PathCallback pathCallback) {
        View inflate = InflaterProvider.from(activity).inflate(R.layout.d73, null);
        Dialog dialog = DialogFactory.createDefaultBottomDialog(activity, inflate, z, 24);
        ((TextView) inflate.findViewById(R.id.khm)).setOnClickListener(new ActionClickListener(6, pathCallback, dialog));
        ((TextView) inflate.findViewById(R.id.kaq)).setOnClickListener(new DispatchingClickListener(7, pathCallback, dialog));
        // The two text views above get listeners built with codes 6 and 7, each holding
        // pathCallback and this dialog; touches outside the dialog cancel it.
        dialog.setCanceledOnTouchOutside(true);
        // Showing is skipped for a finished or destroyed activity, and the dialog is then simply
        // dropped.
        if (!ActivityStateHelper.isFinishedOrDestroyed(activity)) {
            dialog.show();
        }
    }
}
