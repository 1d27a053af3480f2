/*
 * A clickable span that passes its stored text to the callback when tapped and draws that text in
 * the cvu colour with no underline.
 */
package app.chat.ui3;

import app.ui4.ResourceUtils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meldedor.videocall.R;

public final class StringClickSpan extends ClickableSpan {
    public final String text;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public StringClickSpan(String text, kotlin.jvm.functions.Function1<String, kotlin.Unit> callback) {
        this.callback = callback;
        this.text = text;
    }

    public void onClick(View v) {
        String value = this.text;
        // A null text is passed on as an empty string, so the callback never receives null from
        // this span.
        if (value == null) {
            value = "";
        }
        this.callback.invoke(value);
    }

    /**
     * Keeps the default paint state, then sets the colour from the cvu resource and removes the
     * underline.
     */
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColor(R.color.cvu));
        textPaint.setUnderlineText(false);
    }
}
