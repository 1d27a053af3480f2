/*
 * Displays one promotional gift by inflating a layout into this view, setting a background image,
 * and looking up an icon and two text views by id. setContent loads the gift's image URL into the
 * icon and shows its name. It shows the count text only when the count is positive.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.dialog.gift.PromoteActivityGiftItemData;
import com.meldedor.videocall.lib_commons.widget.text.DtTextView;

import app.image.loader.ImageLoader;
import app.login.HelperFunctions;

public final class PromoteActivityGiftItemView extends ConstraintLayoutWrapper {
    public final ImageView  giftIcon;
    public final DtTextView nameText;
    public final DtTextView quantityText;


    public PromoteActivityGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated views become children of this view, so the findViewById calls below can
        // reach them.
        inflate(context, R.layout.nl2, this);
        setBackgroundResource(R.mipmap.no6);
        giftIcon = (ImageView) findViewById(R.id.j7u);
        nameText = (DtTextView) findViewById(R.id.keu);
        quantityText = (DtTextView) findViewById(R.id.key);

    }

    public final void setContent(PromoteActivityGiftItemData giftItem) {
        // 加载图标
        if (giftIcon != null) {
            String tag = ImageLoader.tag;
            ImageLoader.loadWithListenerDefaults(
                    getContext(),
                    giftIcon,
                    giftItem.getImageUrl(),
                    0,
                    null,
                    null,
                    null,
                    120
            );
        }

        // 设置名称
        if (nameText != null) {
            String name = giftItem.getName();
            // A null name shows as empty text.
            if (name == null) name = "";
            nameText.setText(name);
        }

        // 设置数量
        if (quantityText != null) {
            // A count of 0 or less hides the view, but its text is still set below.
            quantityText.setVisibility(giftItem.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
        if (quantityText != null) {
            StringBuilder builder = new StringBuilder();
            // decode the obfuscated literal
            char[] chars = new char[2];
            for (int idx = 0; idx < 2; idx++) {
                // Uses the same shift scheme but passes 2 rather than -2 to sumMod. A space is
                // outside 33..127, so it is copied unchanged.
                int code = " z".charAt(idx);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.sumMod(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[idx] = (char) code;
            }
            // The text is the prefix followed by the count.
            quantityText.setText(builder.append(new String(chars)).append(giftItem.getCount()).toString());
        }

    }
}
