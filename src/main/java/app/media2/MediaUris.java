/*
 * Picks the media-store audio collection URI that the music loader queries, once at class load.
 * Newer builds get a URI for a named volume, older ones the external-content constant.
 */
package app.media2;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import unnamed.ImageCaptureHelper;

public final class MediaUris {
    public static final Uri audioUri;

    static {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The volume name is decoded at runtime. Characters from '!' to 127 pass through
            // ImageCaptureHelper.sumModulo with modulus 94, get 94 added if negative, then get 33
            // added back.
            String ctt = "gzvgtpcn";
            char[] decoded = new char[ctt.length()];
            for (int i = 0; i < decoded.length; i++) {
                char c = ctt.charAt(i);
                if (c > 127 || c < '!') {
                } else {
                    int delta = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (delta < 0) delta += 94;
                    c = (char) (delta + 33);
                }
                decoded[i] = (char) c;
            }
            uri = MediaStore.Audio.Media.getContentUri(new String(decoded));
        } else {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        audioUri = uri;
    }
}
