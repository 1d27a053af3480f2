package app.chat2;

import android.graphics.Bitmap;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the bitmap to the file as JPEG at quality 100 and returns whether compress succeeded.
 */
public final class JpegWriter extends X implements bH_2 {
    public final Bitmap $bitmap;
    public final File $file;

    public JpegWriter(Bitmap bitmap, File file, al_2 continuation) {
        super(2, continuation);
        this.$file = file;
        this.$bitmap = bitmap;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> completion) {
        return (al_2<bgm.bH_2>) (al_2) new JpegWriter(this.$bitmap, this.$file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((JpegWriter) (Object) create(scope, (al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object coroutine_suspended = bgz.i.COROUTINE_SUSPENDED;
            BG.K.pf($result);
            BufferedOutputStream bufferOutputStream = new BufferedOutputStream(new FileOutputStream(this.$file));
            boolean compress = this.$bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferOutputStream);
            try {
                // A flush failure is only printed, so the compress result is still returned.
                bufferOutputStream.flush();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // The boolean is boxed as the coroutine result.
            return compress;
        } catch (Throwable thrown) {
            // Any throwable, including IOException from opening the file, is rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
