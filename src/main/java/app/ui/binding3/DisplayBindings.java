package app.ui.binding3;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * The binding adapters that the layouts' generated bindings call for visibility, images, times and
 * click actions.
 */
public final class DisplayBindings {

    private DisplayBindings() {}

    /** VISIBLE when the flag is set, else GONE. */
    public static void setVisibleFlag(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void visible(View view, boolean visible) {
        setVisibleFlag(view, visible);
    }

    /**
     * Loads the image at url; the placeholder resource (0 or null for none) shows while it loads,
     * when it fails, and when there is no url.
     */
    public static void loadImageWithPlaceholder(ImageView view, String url, Integer placeholder) {
        int res = placeholder == null ? 0 : placeholder;
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            if (res != 0) view.setImageResource(res);
            else view.setImageDrawable(null);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (res != 0) request = request.placeholder(res).error(res);
        request.into(view);
    }

    public static void loadImage(ImageView view, String url, Integer placeholder) {
        loadImageWithPlaceholder(view, url, placeholder);
    }

    public static void setImageResourceId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The time (in seconds) as a date in the user's short date format; 0 leaves the text empty. */
    public static void formatTime(TextView view, long seconds) {
        if (seconds <= 0) {
            view.setText(null);
            return;
        }
        view.setText(DateFormat.getDateFormat(view.getContext()).format(new Date(seconds * 1000L)));
    }

    /** Runs the holder's action on a click; a null holder removes the listener. */
    public static void bindActionHolder(View view, ViewActionHolder holder) {
        if (holder == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> holder.action.invoke(v));
    }

    public static void bindOptionalItem(View view, ViewActionHolder holder) {
        bindActionHolder(view, holder);
    }

    public static void setClickAction(View view, ViewActionHolder holder) {
        bindActionHolder(view, holder);
    }
}
