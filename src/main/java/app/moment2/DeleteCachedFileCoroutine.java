package app.moment2;

import androidx.lifecycle.b4;

import app.crypto.StringTable;
import app.ui4.AppLog;
import app.ui4.LocalVideoManager;
import app.util.AppUtils;

import app.helpers.dv_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the file at filePath if it is a regular file, then passes the outcome to the owner's
 * uploading value.
 */
public final class DeleteCachedFileCoroutine extends bgI.X implements bhC.bH_2 {

    public final PublishMomentViewModel owner;
    public final String filePath;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteCachedFileCoroutine) (Object) create((dv_2) scope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        b4 uploading = this.owner.uploading;
        ArrayList moments = LocalVideoManager.moments;
        String path = this.filePath;
        boolean deleted = false;
        // A null path skips deletion, so deleted stays false.
        if (path != null && !bi4.bg.k4(path)) {

            File file = new File(path);
            // Only an existing regular file is deleted; directories and missing paths are left
            // alone.
            if (file.isFile() && file.exists()) {
                String tag = AppLog.debugTag;
                AppLog.logDebug(StringTable.decodeText("OgfkcRtqlgevkqpJgnrgt"), StringTable.decodeText("fgngvgHkng hkngRcvj?") + path);
                deleted = file.delete();
            }
        }
        // Runs on every path, so false covers a null path, no regular file, or a failed
        // File.delete.
        uploading.aG(deleted);
        return bgm.bH_2.i;
    }

    public DeleteCachedFileCoroutine(PublishMomentViewModel owner, String filePath, bhn.al_2<? super DeleteCachedFileCoroutine> continuation) {
        super(2, (bhn.al_2) continuation);
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> continuation) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new DeleteCachedFileCoroutine(owner, filePath, (bhn.al_2) continuation);
    }
}
