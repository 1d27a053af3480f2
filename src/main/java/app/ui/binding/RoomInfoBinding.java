/*
 * Abstract holder for a room info layout: a container, a divider, a title text and four included
 * bindings. Four views are copied out of the included bindings as shortcut fields. It reserves
 * four local field slots and declares layout id 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.text.DtTextView;

public abstract class RoomInfoBinding extends ViewDataBinding {

    public RoomInfoBinding(Object bindingComponent, View root, AvatarBinding5 toolbar, ConstraintLayout container
        , NameBinding2 contentInfo, View divider, BadgeStateBinding footerInfo, CardInfoBinding badgeInfo
        , DtTextView titleText
        ) {
        super(bindingComponent, root, 4);
        this.toolbar = toolbar;
        this.container = container;
        this.contentInfo = contentInfo;
        this.divider = divider;
        this.footerInfo = footerInfo;
        this.badgeInfo = badgeInfo;
        this.titleText = titleText;
        // `toolbar`, `contentInfo`, `footerInfo` and `badgeInfo` are dereferenced here, so all
        // four must be non-null; `subtitleText` is `badgeInfo`'s `textView` under another name.
        this.topDivider = this.toolbar.topDivider;
        this.tagList = this.contentInfo.tagList;
        this.bottomDivider = this.footerInfo.bottomDivider;
        this.subtitleText = this.badgeInfo.textView;
    }

    public static final int LAYOUT_ID = 0;
    public final AvatarBinding5 toolbar;
    public final ConstraintLayout container;
    public final NameBinding2 contentInfo;
    public final View divider;
    public final BadgeStateBinding footerInfo;
    public final CardInfoBinding badgeInfo;
    public final DtTextView titleText;
    public final View topDivider;
    public final LinearLayout tagList;
    public final View bottomDivider;
    public final DtTextView subtitleText;
}
