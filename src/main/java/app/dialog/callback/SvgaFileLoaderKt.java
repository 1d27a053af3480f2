/*
 * A suspending function that loads an SVGA animation from a local file. It opens the file and
 * derives a cache key from the file name. It then queues the parse on the player library's
 * executor and suspends until one of two callbacks resumes it. On success the result is the parsed
 * entity wrapped in z. On a parse error the file is deleted and the coroutine resumes with a
 * failure, which the method turns into null. Any exception during setup, resumption or the final
 * cast also yields null instead of propagating.
 */
package app.dialog.callback;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import a6S.z;
import app.util.AppUtils;
import unnamed.CharMath;
import unnamed.ImageCaptureHelper;

public final class SvgaFileLoaderKt {

    // Suspending load: label 0 starts decoding, label 1 resumes with the decoded result
    public static final Object loadFromFile(File file, com.opensource.svgaplayer.z callback, SVGAImageView view,
            Continuation<? super z> continuation) {
        // Carries the coroutine's state across the suspension: result holds the resumed value and
        // label the step to run next.
        final class LoadContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public LoadContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this as a resumption, so the re-entrant call reuses
                // this object instead of wrapping it. The null arguments are harmless because step
                // 1 never reads file or callback.
                label |= 0x80000000;
                return SvgaFileLoaderKt.loadFromFile(null, null, null, this);
            }
        }
        LoadContinuation state;
        resolve: {
            // Only our own state object with the sign bit set is a resumption. Subtracting
            // Integer.MIN_VALUE clears that bit and keeps the stored label. Any other continuation
            // belongs to the caller and gets a fresh state wrapping it.
            if ((Object) continuation instanceof LoadContinuation) {
                state = (LoadContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new LoadContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means the state machine was resumed out of step.
                throw new IllegalStateException(new String(decodeChars("ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg")));
            }
            try {
                // A failed result from the error callback is rethrown here and caught, so a decode
                // failure returns null.
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Throwable th) {
                return null;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            try {
                // The label must be 1 before suspending, so the resumed call takes the other
                // branch.
                state.label = 1;
                // The parse callbacks below resume this cancellable continuation.
                // initCancellability runs before it is handed to them.
                kotlinx.coroutines.CancellableContinuationImpl cont = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(state), 1);
                cont.initCancellability();

                StringBuilder sb = new StringBuilder();
                // The key is a hex digest of a fixed prefix plus the file name only. Two files
                // with the same name in different directories therefore share a key.
                String cacheKey = AppUtils.digestHex(sb.append(new String(decodeChars("hkng<111uxic1"))).append(file.getName()).toString());

                com.opensource.svgaplayer.z.n callback2 = new com.opensource.svgaplayer.z.n() {
                    @Override
                    public final void i(SVGAVideoEntity entity) {
                        ((kotlinx.coroutines.CancellableContinuation) cont).resumeWith(new z(entity));
                    }

                    @Override
                    public final void onError() {
                        // The bad file is deleted first. The failure message then carries its
                        // path.
                        file.delete();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(new String(decodeChars("uxic fgeqfg hckngf. hkng rcvj< ")));
                        sb2.append(file.getPath());
                        sb2.append('.');
                        Exception err = new Exception(sb2.toString());
                        ((kotlinx.coroutines.CancellableContinuation) cont).resumeWith(new Result.Failure(err));
                    }
                };

                // Once execute accepts the task, closing the stream is left to that task. This
                // method closes it only when queuing throws or is skipped.
                FileInputStream stream = new FileInputStream(file);
                // No decode task is queued when callback.i_5 is null, and the call returns null.
                if (callback.i_5 != null) {
                    try {
                        com.opensource.svgaplayer.z.z.execute(() -> callback.z(stream, cacheKey, callback2, false, null));
                    } catch (Throwable th) {
                        stream.close();
                        throw th;
                    }
                } else {
                    stream.close();
                    return null;
                }
                // getResult returns COROUTINE_SUSPENDED while the parse is pending, and the caller
                // then suspends. If a callback has already resumed, the value comes back directly.
                result = cont.getResult();
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                // Any exception during setup returns null, including FileNotFoundException from
                // opening a missing file.
                return null;
            }
        }
        try {
            // A result that is not a drawable fails the cast and yields null.
            return (z) result;
        } catch (Throwable th) {
            return null;
        }
    }

    // Maps each printable ASCII character through CharMath.addMod
    private static char[] decodeChars(String text) {
        // Calls ImageCaptureHelper.offsetMod with the same arguments as DialogKt.decodeChars, so
        // both classes map text identically.
        char[] cs = new char[text.length()];
        for (int index = 0; index < text.length(); index++) {
            int ch = text.charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            cs[index] = (char) ch;
        }
        return cs;
    }
}
