/*
 * Static helpers for image files: reorienting a bitmap, shrinking and re-encoding an image as
 * Base64 JPEG text, and hashing a file's bytes into a lowercase hex string. compressToBase64
 * decodes the file at reduced size and passes the result through rotateBitmap before compressing.
 * getFileHash works on its own and shares nothing with the other two.
 */
package app.live.room5;

import app.crypto.StringTable;
import app.logging.LogHelper;
import app.login.MathUtils;
import app.ui4.AppLog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ImageUtils {
    /**
     * Applies the mirror or rotation chosen by index: values 2 to 8 each build a matrix, and any
     * other value returns the same bitmap untouched. When a new bitmap is made the input is
     * recycled, so callers must use only the returned one. Running out of memory returns null and
     * leaves the input unrecycled.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int index) {
        Matrix matrix = new Matrix();
        String str = AppLog.debugTag;
        String tag = StringTable.decodeText("fs/wrnqcf");
        LogHelper.logValue("qtkgpvcvkqp?", new StringBuilder(), index, tag);
        switch (index) {
            case 2:
                matrix.setScale(-1.0F, 1.0F);
                break;
            case 3:
                matrix.setRotate(180.0F);
                break;
            case 4:
                matrix.setRotate(180.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 5:
                matrix.setRotate(90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 6:
                // The matrix is still identity here, so postRotate has the same effect as
                // setRotate.
                matrix.postRotate(90.0F);
                break;
            case 7:
                matrix.setRotate(-90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 8:
                matrix.setRotate(-90.0F);
                break;
            default:
                return bitmap;
        }
        try {
            // The filter flag smooths pixels when the transform is applied.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return createBitmap;
        } catch (OutOfMemoryError th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null if the file cannot be decoded; otherwise returns the Base64 of a JPEG at
     * quality 90.
     */
    public static String compressToBase64(int orientation, String path) {
        String result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > 1024 || width > 1024) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the sample size while both halved sides, divided by it, stay at least 1024.
            // Example: 4000 by 3000 gives halves 2000 and 1500. At size 1 both pass, so it becomes
            // 2; then 1500/2=750 fails, and the image is decoded at about 2000 by 1500.
            while ((halfHeight / inSampleSize) >= 1024 && (halfWidth / inSampleSize) >= 1024) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap resultBmp = BitmapFactory.decodeFile(path, options);
        if (resultBmp != null) {
            ByteArrayOutputStream stream = null;
            try {
                resultBmp = rotateBitmap(resultBmp, orientation);
                stream = new ByteArrayOutputStream();
                // If rotation ran out of memory nothing is written, and the empty stream's bytes
                // are encoded.
                if (resultBmp != null) {
                    resultBmp.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                }
                stream.flush();
                stream.close();
                // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
                result = Base64.encodeToString(stream.toByteArray(), 2);
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.flush();
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the path is not a regular file or reading fails. A missing algorithm, or a
     * file that cannot be opened, is rethrown unchecked.
     */
    public static String getFileHash(String path) {
        String result = null;
        File file;
        try {
            file = new File(path);
        } catch (Exception e) {
            file = null;
        }
        if (file == null) {
            return null;
        }
        if (!file.isFile()) {
            return null;
        }
        // Decode the digest algorithm name
        char[] algorithm = new char[3];
        for (int i = 0; i < 3; i++) {
            int c = "OF7".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = MathUtils.wrapModulo(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            algorithm[i] = (char) c;
        }
        MessageDigest digest;
        FileInputStream in;
        try {
            digest = MessageDigest.getInstance(new String(algorithm));
            in = new FileInputStream(file);
        } catch (NoSuchAlgorithmException | FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                // Feeds the digest in 1024-byte chunks until read returns -1; the stream is closed
                // only on that path.
                int len = in.read(buffer, 0, 1024);
                if (len == -1) {
                    in.close();
                    break;
                }
                digest.update(buffer, 0, len);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
        byte[] bytes = digest.digest();
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length != 0) {
            for (byte b : bytes) {
                // Masking with 255 turns the signed byte into 0..255, and a single hex digit is
                // padded. For example, byte 10 gives "a" and is written as 0a, while byte -1 gives
                // ff.
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexString);
            }
            result = sb.toString();
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object propagates
        // unchanged; the declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
