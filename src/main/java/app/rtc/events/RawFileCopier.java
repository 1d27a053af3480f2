package app.rtc.events;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.core2.App;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crypto.MediaHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui4.AppLog;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Coroutine body with no suspension points that copies one bundled raw audio resource into the
 * external cache directory.
 */
public final class RawFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {

    public RawFileCopier(Continuation<? super RawFileCopier> continuation) {
        super(2, (Continuation) continuation);
    }

    /**
     * The incoming value is ignored; each run gets a fresh instance, so runs share no state.
     */
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RawFileCopier((Continuation) continuation);
    }

    public Object invoke(Object scope, Object continuation) {
        return ((RawFileCopier) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs start to finish in one call and never returns the suspended marker.
     */
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        Context context = App.Provider.getInstance();
        String cacheDir = String.valueOf(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir());
        AudioFileProvider.AudioFileInfo audioFile;
        // An empty key takes the same branch as a matching key; any other key selects the second
        // resource.
        if (StringsKt.equals(MediaHelper.decodeText("KP"), AudioFileProvider.getKey(), false) || AudioFileProvider.getKey().length() == 0) {
            audioFile = new AudioFileProvider.AudioFileInfo(
                    cacheDir, MediaHelper.decodeText("kpvgtxkgy0qrwu"), com.meldedor.videocall.R.raw.or7);
        } else {
            audioFile = new AudioFileProvider.AudioFileInfo(
                    cacheDir, MediaHelper.decodeText("kpvgtxkgyagp0or5"), com.meldedor.videocall.R.raw.orf);
        }

        // This list is shared and every run appends to it, so repeated runs hold duplicate
        // entries; those are skipped below because the file already exists.
        ArrayList<AudioFileProvider.AudioFileInfo> files = AudioFileProvider.files;
        files.add(audioFile);

        AppLog.logDebug(MediaHelper.decodeText("KpvgtxkgyCwfkqHkngWvknu"), MediaHelper.decodeText("eqr{ cwfkq hkng ") + files);

        // Copies each raw resource into its target file unless that file already exists
        for (AudioFileProvider.AudioFileInfo info : files) {
            InputStream input = null;
            FileOutputStream output = null;

            try {
                File directory = new File(info.directory);
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File target = new File(directory, info.fileName);
                // An existing file is left untouched whatever its contents.
                if (target.exists()) {
                    AppLog.logDebug(MediaHelper.decodeText("KpvgtxkgyCwfkqHkngWvknu"), MediaHelper.decodeText("hkng gzkuvu tgvwtp"));
                    continue;
                }

                target.createNewFile();
                output = new FileOutputStream(target);

                input = AppUtils.openRawResource(context.getResources(), info.resId);

                // Copies in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int read = input.read(buffer);

                while (read != -1) {
                    output.write(buffer, 0, read);
                    read = input.read(buffer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
