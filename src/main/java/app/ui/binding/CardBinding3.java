/*
 * Abstract binding for a card layout. It stores the root image, a title and a subtitle text view,
 * and four included child bindings, and exposes the divider view taken from the media child. The
 * super call reserves four observable local field slots. The media, info, status and action
 * children are all dereferenced in the constructor, so none of them may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding3 extends ViewDataBinding {

    public CardBinding3(Object _bindingComponent, View _root
            , ImageView imageView, DividerBaseBinding2 media, TextView title
            , TextBodyBaseBinding info, TextHeaderBaseBinding status, TextCaptionBaseBinding action
            , TextView userProfile) {
        super(_bindingComponent, _root, 4);
        this.imageView = imageView;
        this.mediaBinding = media;
        this.titleText = title;
        this.infoBinding = info;
        this.statusBinding = status;
        this.actionBinding = action;
        this.subtitleText = userProfile;

        this.dividerView = mediaBinding.dividerView;
        TextView infoText = infoBinding.textView;
        TextView statusText = statusBinding.textView;
        TextView actionText = actionBinding.textView;
    }

    public static final int ROOT_INDEX = 0;
    public final DividerBaseBinding2 mediaBinding;
    public final TextView titleText;
    public final TextBodyBaseBinding infoBinding;
    public final TextHeaderBaseBinding statusBinding;
    public final TextCaptionBaseBinding actionBinding;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final View dividerView;
}
