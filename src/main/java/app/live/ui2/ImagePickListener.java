/*
 * Takes the picture selector's result for the chat input dialog and uploads the first picked item,
 * with a toast instead if that item's a8() value is over 2,097,152 (2 MiB).
 */
package app.live.ui2;

import android.app.Dialog;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.browse.MediaUploader;
import app.picker.PictureResultListener;
import unnamed.CharShift;
import app.ui4.ToastUtil;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class ImagePickListener implements PictureResultListener {
    public final ChatInputDialog host;

    public ImagePickListener(ChatInputDialog host) {
        this.host = host;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List result) {
        // An empty result means nothing was picked, so no dialog is shown.
        if (result.isEmpty()) {
            return;
        }
        LocalMedia firstMedia = (LocalMedia) result.get(0);
        // Only the first item is checked, and a null item counts as 0, which passes the limit.
        long size = firstMedia != null ? firstMedia.a8() : 0L;
        // Example: 3,000,000 is over 2,097,152, so a toast is shown and nothing is uploaded, while
        // exactly 2,097,152 passes.
        if (size > 2097152) {
            char[] cs = new char[26];
            // Rotate printable ASCII characters back to decode the text.
            for (int i = 0; i < 26; i++) {
                int charAt = "Vjg kocig hkng ecppqv @ 4O".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            ToastUtil.showShortToast(new String(cs));
            return;
        }
        // The loading dialog is shown first, and the upload then gets the owner's lifecycle scope;
        // a null first item skips the upload.
        host.getLoadingDialog().show();
        LocalMedia media = (LocalMedia) result.get(0);
        if (media != null) {
            androidx.lifecycle.LifecycleCoroutineScope ownerLifecycle = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host.getOwner());
            MediaUploader.uploadMedia(media, ownerLifecycle);
        }
    }
}
