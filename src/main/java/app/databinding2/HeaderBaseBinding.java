/*
 * Abstract binding holder for a header with two included bindings; besides keeping them and the
 * root layout, the constructor exposes the header include's icon image and the title include's
 * text view as iconImage and labelText.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int NONE;

    @Nullable
    public final HeaderIncludeBinding ilHeader;
    @Nullable
    public final TitleIncludeBinding ilTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    static {
        NONE = 0;
    }

    public HeaderBaseBinding(Object _bindingComponent, View _root,
                             HeaderIncludeBinding ilHeader,
                             TitleIncludeBinding ilTitle,
                             ConstraintLayout rootLayout) {
        // Two local fields, one per include.
        super(_bindingComponent, _root, 2);
        this.ilHeader = ilHeader;
        this.ilTitle = ilTitle;
        this.rootLayout = rootLayout;
        // Both includes are dereferenced, so neither may be null here.
        this.iconImage = this.ilHeader.iconImage;
        this.labelText = this.ilTitle.titleText;
    }
}
