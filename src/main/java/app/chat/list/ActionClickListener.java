/*
 * Handles a tap on an action view by passing a decoded action name and the row's integer tag to
 * the adapter's onAction callback. The view becomes unclickable at once, and ActionClickResetTask
 * makes it clickable again 600 ms later, so further taps inside that window do nothing.
 */
package app.chat.list;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.GiftBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.CharCodec;

public final class ActionClickListener implements View.OnClickListener {
    public final GiftBaseBinding binding;
    public final View view;
    public final UserCardAdapter adapter;

    public ActionClickListener(TextView textView, GiftBaseBinding giftBaseBinding, UserCardAdapter userCardAdapter) {
        this.view = textView;
        this.binding = giftBaseBinding;
        this.adapter = userCardAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        Function2<? super String, ? super Integer, Unit> onAction = this.adapter.onAction;
        // Undo the character shift on the stored action name
        char[] cs = new char[4];
        for (int i1 = 0; i1 < 4; i1++) {
            int charAt = "umkr".charAt(i1);
            // Only characters from 33 to 127 are mapped. A negative result from rotate is wrapped
            // by adding 94 before it is shifted back by 33, and any other character is copied
            // unchanged.
            if (charAt <= 127 && charAt >= 33) {
                int i2 = CharCodec.rotate(charAt, -33, -2, 94);
                if (i2 < 0) {
                    i2 += 94;
                }
                charAt = i2 + 33;
            }
            cs[i1] = (char) charAt;
        }
        // The root layout's tag must be an Integer or null, or the cast throws before the callback
        // runs.
        onAction.invoke(new String(cs), (Integer) this.binding.rootLayout.getTag());
        this.view.postDelayed(new ActionClickResetTask(this.view), 600L);
    }
}
