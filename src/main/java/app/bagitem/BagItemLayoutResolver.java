/*
 * Chooses a row layout for a bag property item from its string key, and binds the item together
 * with this adapter into the generated data binding. getLayoutRes first switches on the key's hash
 * code and then compares the key with the decoded characters, so a key that only shares a hash
 * falls through. Null keys and keys that match nothing both get R.layout.n_c.
 */
package app.bagitem;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;

import unnamed.ImageCaptureHelper;

import app.compare.CharArrayMatch;

public final class BagItemLayoutResolver extends BindingAdapter2 {

    public BagItemLayoutResolver(String key) {
        this.key = key;
    }

    public final String key;

    @Override
    public final int getLayoutRes() {
        String str = this.key;
        if (str == null) {
            return R.layout.n_c;
        }
        switch (str.hashCode()) {
            case -1329087034:
                if (CharArrayMatch.matches(decodeChars(
                        "ejcvahtcog"), str)) {
                    return R.layout.n_3;
                }
                break;
            case -726666409:
                if (CharArrayMatch.matches(decodeChars(
                        "rtqhkngahtcog"), str)) {
                    return R.layout.n_d;
                }
                break;
            case 582971289:
                if (CharArrayMatch.matches(decodeChars(
                        "gpvt{adcppgt"), str)) {
                    return R.layout.n_b;
                }
                break;
        }
        return R.layout.n_c;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding viewDataBinding) {
        // The cast throws ClassCastException if the bound object is not a BagPropertyItem.
        BagPropertyItem propertyItem = (BagPropertyItem) obj;
        // The adapter goes in binding variable 1 and the item goes in variable 10, so the layouts
        // can reach both.
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(10, propertyItem);
    }

    /** Decodes an obfuscated literal by rotating each printable ASCII character. */
    private static char[] decodeChars(String encoded) {
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int ch = encoded.charAt(index);
            // Only characters from 33 to 127 are rotated, and a space or any other character is
            // copied through unchanged.
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.shift(ch, -33, -2, 94);
                // If the helper returns a negative value, adding 94 once moves it into the range
                // from 0 to 93 before the offset of 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        return chars;
    }
}
