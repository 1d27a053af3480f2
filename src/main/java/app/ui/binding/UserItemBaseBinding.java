package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView;

/**
 * Base of the searched-user item layout: an image, the status text view, two includes (user info,
 * user status) and a text; the detail and title variables are kept as set. Two local fields, one
 * per include.
 */
public abstract class UserItemBaseBinding extends ViewDataBinding {

    public final ImageView commentCount;
    public final Object containerLayout;
    public final Object likeCount;
    public final Object nameText;
    public final TextView timeText;

    public Object mDetail;
    public Object mTitle;

    protected UserItemBaseBinding(Object bindingComponent, View root, ImageView commentCount,
                                  CustomImgAndTextView containerLayout, UserInfoBinding likeCount,
                                  UserStatusBinding nameText, TextView timeText) {
        super(bindingComponent, root, 2);
        this.commentCount = commentCount;
        this.containerLayout = containerLayout;
        this.likeCount = likeCount;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
