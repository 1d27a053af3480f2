/*
 * Gives several differently shaped header layouts one shared set of fields, so code that shows a
 * name, an avatar, an image and an effect can accept any of them. Each of the four constructors
 * takes the views of one layout shape, stores them, and reaches into its included bindings for the
 * rest. The same field can hold a view in one instance and a nested binding in another. Callers
 * therefore have to know which constructor built an instance before casting a field. They also
 * must pass non-null included bindings, because their members are read immediately.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import app.binding.ActionLayoutBinding;
import app.binding.CommentBinding;
import app.binding.HeaderLayoutBinding;
import app.databinding2.AvatarBadgeBinding;
import app.databinding2.AvatarFrameBinding;
import app.databinding2.HeaderEffectBinding;
import app.databinding2.HeaderImageBinding;
import app.databinding2.TextBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    /**
     * No constructor here assigns model or listener, so both start as null.
     */
    public Object model;
    public Object listener;
    public final Object headerItem;
    public final TextView nameText;
    public final Object avatarView;
    public final ViewDataBinding contentBinding;
    public final Object detailItem;
    public final ImageView imageView;
    public final View effectView;
    /**
     * Left null by the second constructor; the other three fill it from an included binding.
     */
    public Object actionBinding;
    /**
     * Left null by the fourth constructor; the other three take it from a nested badge or text
     * view.
     */
    public Object badgeBinding;

    /**
     * For a layout with a content include and a detail include. The badge and action come from the
     * content binding, the effect view sits two levels down through its effect include, and
     * headerItem comes from the detail binding.
     */
    public AbstractHeaderBinding(Object obj, View view, ImageView imageView, CustomImgAndTextView customImgAndTextView, HeaderContentBinding headerContentBinding, HeaderDetailBinding headerDetailBinding, TextView textView) {
        super(obj, view, 2);
        this.imageView = imageView;
        this.avatarView = customImgAndTextView;
        this.contentBinding = headerContentBinding;
        this.detailItem = headerDetailBinding;
        this.nameText = textView;
        this.badgeBinding = headerContentBinding.badgeView;
        this.effectView = headerContentBinding.effectInclude.effectView;
        this.actionBinding = headerContentBinding.actionView;
        this.headerItem = headerDetailBinding.headerView;
    }

    public AbstractHeaderBinding(Object obj, View view, ConstraintLayout constraintLayout, AvatarImageView avatarImageView, AvatarFrameBinding avatarFrameBinding, AvatarBadgeBinding avatarBadgeBinding, AnimEffectView animEffectView, TextView textView) {
        // Here headerItem is a plain ConstraintLayout, and imageView and badgeBinding are pulled
        // from the avatar frame and badge includes.
        super(obj, view, 3);
        this.headerItem = constraintLayout;
        this.avatarView = avatarImageView;
        this.contentBinding = avatarFrameBinding;
        this.detailItem = avatarBadgeBinding;
        this.effectView = animEffectView;
        this.nameText = textView;
        this.imageView = avatarFrameBinding.imageView;
        this.badgeBinding = avatarBadgeBinding.badgeView;
    }

    /**
     * The comment binding supplies both detailItem and badgeBinding, and effectView holds a second
     * TextView rather than an effect widget.
     */
    public AbstractHeaderBinding(Object obj, View view, HeaderLayoutBinding headerLayoutBinding, AvatarImageView avatarImageView, ActionLayoutBinding actionLayoutBinding, TextView textView, ImageView imageView, CommentBinding commentBinding, TextView textView2) {
        super(obj, view, 4);
        this.headerItem = headerLayoutBinding;
        this.avatarView = avatarImageView;
        this.contentBinding = actionLayoutBinding;
        this.nameText = textView;
        this.imageView = imageView;
        this.detailItem = commentBinding;
        this.effectView = textView2;
        this.actionBinding = actionLayoutBinding.actionView;
        this.badgeBinding = commentBinding.textView;
    }

    /**
     * Only this constructor puts a plain View into detailItem and takes actionBinding from a text
     * binding.
     */
    public AbstractHeaderBinding(Object obj, View view, HeaderImageBinding headerImageBinding, TextView textView, HeaderEffectBinding headerEffectBinding, TextBinding textBinding, View view2) {
        super(obj, view, 3);
        this.headerItem = headerImageBinding;
        this.nameText = textView;
        this.avatarView = headerEffectBinding;
        this.contentBinding = textBinding;
        this.detailItem = view2;
        this.imageView = headerImageBinding.imageView;
        this.effectView = headerEffectBinding.effectView;
        this.actionBinding = textBinding.textView;
    }
}
