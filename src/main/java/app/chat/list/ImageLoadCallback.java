/*
 * Handles the end of an image load for PartyWallItemProvider. On success it records a cache flag
 * under the two keys and, when both keys are non-empty, logs a KeyValueExtraRecord through
 * Reporter. On failure it does nothing.
 */
package app.chat.list;

import app.upload.ImageLoader;
import app.log.Reporter;
import app.call.model.KeyValueExtraRecord;

import com.bumptech.glide.load.engine.GlideException;

import unnamed.CharMath;

public final class ImageLoadCallback implements ImageLoader.Listener {
    public final PartyWallItemProvider loader;
    public final String primaryKey;
    public final String secondaryKey;

    public ImageLoadCallback(PartyWallItemProvider partyWallItemProvider, String str, String str2) {
        this.loader = partyWallItemProvider;
        this.primaryKey = str;
        this.secondaryKey = str2;
    }

    @Override
    public final void onFailure(GlideException glideException, Object obj) {
    }

    @Override
    public final void onSuccess() {
        // The flag is set even when a key is null or empty; only the report below needs both keys.
        this.loader.putCacheFlag(this.primaryKey, this.secondaryKey, true);
        if (!(this.primaryKey == null || this.primaryKey.length() == 0) && !(this.secondaryKey == null || this.secondaryKey.length() == 0)) {
            // 还原编码过的文本
            char[] chars = new char[5];
            // Each character from 33 to 127 goes through CharMath.remainderOfSum, a negative
            // result is raised by 94, and 33 is added back; any other character is copied
            // unchanged.
            for (int index = 0; index < 5; index++) {
                int c = "rctv{".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CharMath.remainderOfSum(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            String label = new String(chars);
            Reporter.log(new KeyValueExtraRecord(this.primaryKey, this.secondaryKey, label));
        }
    }
}
