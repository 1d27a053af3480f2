/*
 * Downloads a file over HTTP into a directory and resumes from the byte offset saved under the
 * file's key when a partial file already exists. downloadFile runs as a Kotlin coroutine state
 * machine: it marks the key as in progress, reads the saved offset, and requests the remaining
 * bytes through a Retrofit service from createApiService. It then hands the response to
 * writeResponseToFile, which memory-maps the missing region of the file and streams the body into
 * it. That method saves the offset in DownloadPrefs as progress advances and resumes its caller
 * with a CacheSpec or a failure.
 */
package app.gift.download;

import android.net.Uri;
import android.util.Log;

import app.api.DownloadService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.crypto.MediaHelper;
import app.math.IntMath;
import retrofit2.Retrofit;
import retrofit2.Response;
import app.network3.ErrorResponseInterceptor;
import app.util.AppUtils;
import kotlin.Result;

import com.meldedor.lib.nettier.utils.CustomHostnameVerifier;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import unnamed.CharMath;

public final class Downloader {
   public static final Downloader INSTANCE = new Downloader();

   /**
    * startLength is both the number of bytes already on disk and the running write position. The
    * outcome reaches the caller through resumeWith, and the method returns either that value or
    * the suspension marker.
    */
   public static Object writeResponseToFile(String fileKey, String dirPath, String fileName, long startLength, Response response, Continuation<? super CacheSpec> continuation) {
      // Wraps the intercepted caller continuation in a cancellable one, so the blocking write can
      // report its outcome through resumeWith.
      CancellableContinuationImpl call = new CancellableContinuationImpl<>(AppUtils.intercepted(continuation), 1);
      // This must run before the continuation is resumed or returned, so that it attaches to the
      // caller's cancellation.
      call.initCancellability();
      end: {
         Throwable error;
         failed: {
            String path;
            long totalLength;
            InputStream stream;
            try {
               ResponseBody body = (ResponseBody) response.body();
               // A missing body is reported as an unsuccessful CacheSpec with code 404 rather than
               // as an exception.
               if (body == null) {
                  Log.e(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("fqypnqcf tgurqpugDqf{ ku pwnn"));
                  call.resumeWith(new CacheSpec(false, null, 404, MediaHelper.decodeText("vjg pgvyqtm eqppgevkqp ycu nquv"), 0));
                  break end;
               }

               File dir = new File(dirPath);
               // path stays null only when the directory is absent and mkdirs fails. An existing
               // directory is reused.
               if (!dir.exists() && !dir.mkdirs()) {
                  path = null;
               } else {
                  path = dirPath + "/" + fileName;
               }

               if (path == null) {
                  Log.e(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("omfktu hkng gttqt###"));
                  // Code -1 marks a local file-system failure, distinct from the 404 used for a
                  // missing body.
                  call.resumeWith(new CacheSpec(false, null, -1, MediaHelper.decodeText("omfktu hkng gttqt"), 0));
                  break end;
               }

               Log.d(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("ucxg hkng< ") + startLength);
               // The body holds only the bytes after startLength, so the full size adds them back.
               // For example, 400 bytes on disk and a 600-byte body give totalLength 1000. With
               // startLength 0 both branches agree.
               totalLength = startLength == 0L ? body.contentLength() : body.contentLength() + startLength;
               stream = body.byteStream();
            } catch (Exception e) {
               error = e;
               break failed;
            }

            Throwable writeError;
            writeFailed: {
               RandomAccessFile randomAccessFile = null;
               FileChannel channel = null;
               try {
                  File file = new File(path);
                  randomAccessFile = new RandomAccessFile(file, MediaHelper.decodeText("tyf"));
                  channel = randomAccessFile.getChannel();
                  // the body is appended after the bytes already on disk
                  ByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, startLength, totalLength - startLength);
                  // The body is read in 4 KiB chunks, and each chunk is copied into the mapping at
                  // its current position.
                  byte[] bytes = new byte[4096];
                  int lastProgress = 0;
                  while (true) {
                     int read = stream.read(bytes);
                     if (read == -1) {
                        break;
                     }

                     buffer.put(bytes, 0, read);
                     startLength += (long) read;
                     // This is whole-percent progress of the full file: 500 of 1000 bytes gives
                     // 50. The branch below runs only when this integer changes, so the offset is
                     // saved at most once per percent step.
                     int progress = (int) ((float) startLength / totalLength * 100);
                     if (lastProgress != progress) {
                        SettingsStore prefs = DownloadPrefs.INSTANCE;
                        // Builds a seven-character key prefix by shifting each printable character
                        // (33..126) of the fixed string within that 94-character range. Negative
                        // results are wrapped back into the range.
                        char[] chars = new char[7];
                        for (int index = 0; index < 7; index++) {
                           int c = "ngpivja".charAt(index);
                           if (c <= 127 && c >= 33) {
                              int shifted = CharMath.addMod(c, -33, -2, 94);
                              if (shifted < 0) {
                                 shifted += 94;
                              }
                              c = shifted + 33;
                           }
                           chars[index] = (char) c;
                        }

                        // The offset is saved under this prefix plus fileKey. downloadFile builds
                        // the same key to read it on resume, so both builders must stay identical.
                        String lengthKey = new String(chars).concat(fileKey);
                        prefs.putValue(startLength, lengthKey);
                        // Completion is only checked inside the progress branch. Stored int 2
                        // marks the key as finished, while downloadFile sets 1 when it starts.
                        if (startLength == totalLength) {
                           Log.d(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("Fqypnqcf eqorngvgf"));
                           DownloadPrefs.INSTANCE.setStoredInt(2, fileKey);
                           call.resumeWith(new CacheSpec(true, file, 0, null, 0));
                        }

                        lastProgress = progress;
                     }
                  }

                  stream.close();
                  randomAccessFile.close();
                  channel.close();
                  // A stream that ends short of totalLength resumes the caller with an
                  // unsuccessful CacheSpec instead of the file.
                  if (startLength != totalLength) {
                     call.resumeWith(new CacheSpec(false, null, -1, "download incomplete", 0));
                  }
               } catch (Throwable e) {
                  // On a read or write error, the stream and the file are closed and the throwable
                  // is rethrown. It is caught at once, so writeError holds it, or the error raised
                  // while closing.
                  try {
                     AppUtils.closeFinally(stream, e);
                     if (randomAccessFile != null) {
                        randomAccessFile.close();
                     }
                     throw e;
                  } catch (Throwable closeError) {
                     writeError = closeError;
                     break writeFailed;
                  }
               }

               try {
                  // On the normal path the stream is closed once more and control jumps to the
                  // cancellation hook. A failure here becomes writeError instead.
                  AppUtils.closeFinally(stream, null);
                  break end;
               } catch (Throwable e) {
                  writeError = e;
               }
            }

            try {
               // Uses the same character-shifting scheme as above, with a different helper and
               // offset, to build the log tag.
               char[] chars = new char[7];
               for (int index = 0; index < 7; index++) {
                  int c = "uchgWug".charAt(index);
                  if (c <= 127 && c >= 33) {
                     c = IntMath.addMod(c, -33, 2, 94);
                     if (c < 0) {
                        c += 94;
                     }
                     c += 33;
                  }
                  chars[index] = (char) c;
               }

               Log.e(new String(chars), String.valueOf(writeError.getMessage()));
               // Resumes with the failure only while the continuation is still active, for example
               // when completion was not already reported inside the loop.
               if (call.isActive()) {
                  call.resumeWith(new kotlin.Result.Failure(writeError));
               }
               break end;
            } catch (Exception e) {
               error = e;
            }
         }

         // Setup errors, such as reading the body or its length, resume the caller with the raw
         // exception rather than a CacheSpec.
         Log.e(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("ucxg hkng gttqt< ") + error.getMessage());
         call.resumeWith(new kotlin.Result.Failure(error));
      }

      // Cancelling the caller closes the response through BodyCloser. getResult returns the value
      // already resumed above, or the suspension marker.
      call.invokeOnCancellation(new BodyCloser(response));
      return call.getResult();
   }

   /**
    * Builds a new client on each call with 60-second read, connect and write timeouts, the custom
    * hostname verifier and the error-response interceptor. It returns a DownloadService proxy
    * rooted at baseUrl.
    */
   public static Object createApiService(String baseUrl) {
      OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
      TimeUnit unit = TimeUnit.SECONDS;
      OkHttpClient.Builder clientBuilder = builder.readTimeout(60L, unit).connectTimeout(60L, unit).writeTimeout(60L, unit)
            .hostnameVerifier(new CustomHostnameVerifier()).addInterceptor(new ErrorResponseInterceptor());

      Retrofit.Builder apiBuilder = new Retrofit.Builder();
      OkHttpClient client = clientBuilder.build();
      Objects.requireNonNull(client, "client == null");
      apiBuilder.client(client);
      apiBuilder.baseUrl(baseUrl);
      return apiBuilder.build().create(DownloadService.class);
   }

   /**
    * Returns a CacheSpec, or COROUTINE_SUSPENDED while the request or the write is pending.
    * Exceptions during setup, the request or the write come back as a CacheSpec with code -1 and
    * the exception message instead of being thrown.
    */
   public final Object downloadFile(String fileKey, String dirPath, String url, Continuation<? super CacheSpec> continuation) {
      String key = fileKey;
      String dir = dirPath;
      String downloadUrl = url;

      // keeps the state of this suspending call between resumptions
      final class DownloadContinuation extends ContinuationImpl {
         /**
          * These fields hold locals across suspension. savedRef holds this Downloader before the
          * request and the URL before the write.
          */
         public String savedDir;
         public String savedFileName;
         public long savedStartLength;
         public int label;
         public Object result;
         public Object savedRef;
         public String savedKey;
         public String savedUrl;

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit tells the next downloadFile call that this continuation is
            // resuming rather than starting a new download.
            label |= 0x80000000;
            // The null arguments are not used on resume, because labels 1 and 2 restore what they
            // need from this object.
            return Downloader.this.downloadFile(null, null, null, this);
         }

         public DownloadContinuation(Continuation completion) {
            super(completion);
         }
      }

      DownloadContinuation state;
      resolve: {
         // The state is reused only when its flag is set, and the flag is then cleared. Any other
         // continuation, including an unflagged DownloadContinuation, is wrapped in fresh state
         // that starts at label 0.
         if ((Object) continuation instanceof DownloadContinuation) {
            state = (DownloadContinuation) (Object) continuation;
            int currentLabel = state.label;
            if ((currentLabel & 0x80000000) != 0) {
               // Subtracting MIN_VALUE clears the sign bit: 0x80000001 becomes 1.
               state.label = currentLabel - Integer.MIN_VALUE;
               break resolve;
            }
         }

         state = new DownloadContinuation(continuation);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      Throwable error;
      failed: {
         long startLength;
         String fileName;
         resumed: {
            setupFailed: {
               // Label 0 is the first entry, label 1 resumes after the range request, and label 2
               // resumes after the file write. Any other label throws.
               if (label == 0) {
                  AppUtils.throwOnFailure(result);
                  String scheme;
                  String host;
                  String path;
                  try {
                     Log.d(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("uvctv fqypnqcf. wtn ? ") + url);
                     DownloadPrefs prefs = DownloadPrefs.INSTANCE;
                     // Stored int 1 marks the key as in progress, and writeResponseToFile sets 2
                     // on completion.
                     prefs.setStoredInt(1, fileKey);
                     // The local name is fileKey, a dot, and what stripPrefix returns for the URL.
                     // Only an existing file with that name leads to a resume.
                     fileName = fileKey + "." + AppUtils.stripPrefix(url);
                     String filePath = dirPath + "/" + fileName;
                     if (new File(filePath).exists()) {
                        Log.d(MediaHelper.decodeText("FqypnqcfOcpcigt"),
                              MediaHelper.decodeText("wtn*") + url + MediaHelper.decodeText("+ dtgcmrqkpv fqypnqcf"));
                        char[] chars = new char[7];
                        for (int index = 0; index < 7; index++) {
                           int c = "ngpivja".charAt(index);
                           if (c <= 127 && c >= 33) {
                              int shifted = CharMath.addMod(c, -33, -2, 94);
                              if (shifted < 0) {
                                 shifted += 94;
                              }
                              c = shifted + 33;
                           }
                           chars[index] = (char) c;
                        }

                        String lengthKey = new String(chars).concat(fileKey);
                        // Reads the offset that writeResponseToFile saved under the same
                        // prefix-plus-key, or 0 when none was saved.
                        startLength = prefs.getPrefs().getLong(lengthKey, 0L);
                     } else {
                        // Without a partial file the download starts at byte 0, even if an offset
                        // is still saved.
                        startLength = 0L;
                     }

                     Log.d(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("uvctvNgpivj< ") + startLength);
                     Uri uri = Uri.parse(url);
                     scheme = uri.getScheme();
                     host = uri.getHost();
                     path = uri.getPath();
                  } catch (Exception e) {
                     error = e;
                     break setupFailed;
                  }

                  try {
                     Log.i(MediaHelper.decodeText("FqypnqcfOcpcigt"),
                           new StringBuilder().append(MediaHelper.decodeText("FQYPNQCF uejgog < ")).append(scheme)
                           .append(MediaHelper.decodeText(" .  wtn < ")).append(url).append(MediaHelper.decodeText(" . jquv < ")).append(host)
                           .append(MediaHelper.decodeText(" . rcvj < ")).append(path).toString());
                     // The base URL holds only the scheme, a fixed separator and the host. The
                     // full url is passed to downloadRange separately.
                     DownloadService service = (DownloadService) createApiService(scheme + MediaHelper.decodeText("<11") + host);
                     // The range value is a fixed prefix, then startLength, then a trailing '-'.
                     String range = MediaHelper.decodeText("d{vgu?") + startLength + "-";
                     // Every local needed after the request is saved first, because suspending
                     // returns from this method and loses them.
                     state.savedRef = this;
                     state.savedKey = fileKey;
                     state.savedDir = dirPath;
                     state.savedUrl = url;
                     state.savedFileName = fileName;
                     state.savedStartLength = startLength;
                     state.label = 1;
                     // If the service completes at once, its response is used directly. Otherwise
                     // this method runs again with label 1 when the response arrives.
                     result = service.downloadRange(range, url, state);
                     if (result == suspended) {
                        return suspended;
                     }

                     break resumed;
                  } catch (Exception e) {
                     error = e;
                  }
               } else if (label != 1) {
                  if (label != 2) {
                     // An unknown label throws IllegalStateException, with a message built by the
                     // same character shift.
                     char[] chars = new char[47];
                     for (int index = 0; index < 47; index++) {
                        int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                        if (c <= 127 && c >= 33) {
                           int shifted = IntMath.addMod(c, -33, 2, 94);
                           if (shifted < 0) {
                              shifted += 94;
                           }
                           c = shifted + 33;
                        }
                        chars[index] = (char) c;
                     }

                     String message = new String(chars);
                     throw new IllegalStateException(message);
                  }

                  // For label 2 the write ended while suspended. Only the URL is restored, for the
                  // error log, and the write's result is returned unchanged.
                  downloadUrl = (String) state.savedRef;
                  try {
                     // A Result.Failure from writeResponseToFile is rethrown here and turned into
                     // a CacheSpec at the end.
                     AppUtils.throwOnFailure(result);
                     return result;
                  } catch (Exception e) {
                     error = e;
                  }
               } else {
                  // For label 1 the locals saved before the request are restored.
                  startLength = state.savedStartLength;
                  fileName = state.savedFileName;
                  downloadUrl = state.savedUrl;
                  dir = state.savedDir;
                  key = state.savedKey;
                  try {
                     AppUtils.throwOnFailure(result);
                     break resumed;
                  } catch (Exception e) {
                     error = e;
                  }
               }
            }

            break failed;
         }

         writing: {
            try {
               Response response = (Response) result;
               Log.d(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("tguwnv< ") + response.code());
               // Only the URL is kept across the write, for logging. The other saved fields are
               // cleared because label 2 never reads them.
               state.savedRef = downloadUrl;
               state.savedKey = null;
               state.savedDir = null;
               state.savedUrl = null;
               state.savedFileName = null;
               state.label = 2;
               // writeResponseToFile resumes this continuation, so its CacheSpec or failure
               // arrives at label 2.
               result = writeResponseToFile(key, dir, fileName, startLength, response, state);
            } catch (Exception e) {
               error = e;
               break writing;
            }

            if (result == suspended) {
               return suspended;
            }

            return result;
         }
      }

      // Every exception caught above ends here as an unsuccessful CacheSpec with code -1 and the
      // exception's message.
      Log.e(MediaHelper.decodeText("FqypnqcfOcpcigt"), MediaHelper.decodeText("wtn*") + downloadUrl + MediaHelper.decodeText("+ fqypnqcf gttqt< ") + error.getMessage());
      String message = error.getMessage();
      return new CacheSpec(false, null, -1, message, 0);
   }
}
