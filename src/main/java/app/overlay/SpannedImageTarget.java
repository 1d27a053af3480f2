/*
 * Glide target that receives the subtitle image and rebuilds the name text with that image inline.
 * It writes into the binding it was given, so it must outlive the request, and clearing the load
 * leaves the text as it is.
 */
package app.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.TextView;

import app.crypto.StringTable;
import app.telemetry3.ViewUtils;
import app.ui.binding3.RoomHeaderBinding;
import com.meldedor.videocall.R;
import text.span.DrawableSpan;

public final class SpannedImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final RoomHeaderBinding binding;
    public final Context context;

    public SpannedImageTarget(RoomHeaderBinding roomHeaderBinding, Context context) {
        this.binding = roomHeaderBinding;
        this.context = context;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        // Fixes the image to 31 by 15 dp so it fits within the text line; without bounds the span
        // would draw at zero size.
        drawable.setBounds(0, 0, ViewUtils.UiUtils.dpToPxInt(31), ViewUtils.UiUtils.dpToPxInt(15));
        TextView nameView = this.binding.nameView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.context.getString(R.string.h04));
        // A decoded separator goes between the name and the image.
        spannableStringBuilder.append(StringTable.decodeText(" "));
        DrawableSpan drawableSpan = new DrawableSpan(drawable);
        // Records where the placeholder character starts, so the span covers exactly that one
        // appended text run.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(StringTable.decodeText("c"));
        // The drawable span replaces the placeholder's glyph with the image.
        spannableStringBuilder.setSpan(drawableSpan, length, spannableStringBuilder.length(), 17);
        // A SpannedString copy is set, so later edits to the builder do not reach the TextView.
        nameView.setText(new SpannedString(spannableStringBuilder));
    }
}
