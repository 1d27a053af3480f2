/*
 * Writes a bitmap to a file as a JPEG at quality 100 and yields the compress result as a boxed
 * Boolean. The work runs inside invokeSuspend with no suspension point, so it blocks the thread it
 * runs on.
 */
package app.chat2;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class JpegWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final File file;

    public JpegWriter(Bitmap bitmap, File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new JpegWriter(this.bitmap, this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the caller's completion through create and runs it with
        // Unit.
        return ((JpegWriter) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            // Opening the stream creates the file or truncates an existing one. An open failure is
            // thrown before any stream exists to close.
            BufferedOutputStream bufferOutputStream = new BufferedOutputStream(new FileOutputStream(this.file));
            try {
                boolean compress = this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferOutputStream);
                try {
                    // A flush failure is printed and reported as an unsuccessful write.
                    bufferOutputStream.flush();
                } catch (Throwable th) {
                    th.printStackTrace();
                    compress = false;
                }
                // False comes from either compress or the failed flush, and the caller cannot tell
                // the two apart.
                return compress;
            } finally {
                // Closes the file even when compress throws. An exception from close replaces any
                // earlier one.
                bufferOutputStream.close();
            }
        } catch (Throwable thrown) {
            // Every failure, including an IOException from opening or closing the file, reaches
            // the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
