/*
 * Deletes a local file after logging its path, and posts whether the deletion happened to the
 * owning view model's uploading LiveData. It does not suspend and finishes in a single
 * invokeSuspend call.
 */
package app.moment2;

import androidx.lifecycle.MutableLiveData;

import app.crypto.StringTable;
import app.ui4.AppLog;
import app.ui4.LocalVideoManager;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

public final class DeleteCachedFileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PublishMomentViewModel owner;
    public final String filePath;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteCachedFileCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        MutableLiveData uploading = this.owner.uploading;
        ArrayList moments = LocalVideoManager.moments;
        String path = this.filePath;
        // Stays false when the path is null or blank, when it is not an existing regular file, or
        // when File.delete fails.
        boolean deleted = false;
        // isBlank treats whitespace-only paths such as "  " like null, so no File is created for
        // them.
        if (path != null && !kotlin.text.StringsKt.isBlank(path)) {

            File file = new File(path);
            // Directories and missing paths are skipped, so only regular files are ever deleted.
            if (file.isFile() && file.exists()) {
                String tag = AppLog.debugTag;
                AppLog.logDebug(StringTable.decodeText("OgfkcRtqlgevkqpJgnrgt"), StringTable.decodeText("fgngvgHkng hkngRcvj?") + path);
                deleted = file.delete();
            }
        }
        // postValue can be called off the main thread, and observers receive the value later on
        // the main thread.
        uploading.postValue(deleted);
        return kotlin.Unit.INSTANCE;
    }

    public DeleteCachedFileCoroutine(PublishMomentViewModel owner, String filePath, kotlin.coroutines.Continuation<? super DeleteCachedFileCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteCachedFileCoroutine(owner, filePath, (kotlin.coroutines.Continuation) continuation);
    }
}
