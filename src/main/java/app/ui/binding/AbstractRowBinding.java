/*
 * Holds the child views and included bindings that data binding found for several row layouts, in
 * nine shared slots typed as Object or View. Each of the five constructors takes the pieces of one
 * layout. It passes ViewDataBinding the number of observable local fields, then puts each piece,
 * plus some views read out of the included bindings, into the slots in its own order. The concrete
 * type in a slot therefore depends on which constructor ran, and subclasses such as
 * MultiPageBinding cast the slots back to the types their constructor stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import app.databinding2.ImageItemBinding4;
import app.databinding2.PrivateThemeBinding;
import app.databinding2.PrivateThemeImageBinding;
import app.databinding2.ProfileBinding2;
import app.databinding2.TextBaseBinding;

/**
 * Abstract binding shared by several row layouts; each constructor fills the fields
 * with the views and included bindings of its own layout.
 */
public abstract class AbstractRowBinding extends ViewDataBinding {

    /**
     * Holds an included item-list title view, a ConstraintLayout, a text-base binding or a
     * TextView, depending on the constructor; the profile constructor leaves it null.
     */
    public Object content;

    /**
     * Left null by the profile constructor; the others store a Banner, a binding, an image view or
     * a row subtitle view.
     */
    public Object media;

    /**
     * Final because every constructor assigns it, but its runtime type still differs between
     * constructors.
     */
    public final Object detail;

    public Object panel;

    public Object header;

    public final Object label;

    public final View iconView;

    /**
     * Left null by the text-base constructor, and the same holds for footer.
     */
    public Object body;

    public Object footer;

    /**
     * Banner row constructor. It dereferences the panel binding (headerBlock.titleText,
     * footerView) and the item-list binding (itemTitle), so both must be non-null or construction
     * throws NullPointerException.
     */
    public AbstractRowBinding(Object obj, View view, Banner banner,
                              View view2, ItemPanelBinding2 snippetItemPanelBinding,
                              TextView textView, ItemListBinding4 imageItemListBinding,
                              ConstraintLayout constraintLayout) {
        super(obj, view, 2);
        this.media = banner;
        this.detail = view2;
        this.panel = snippetItemPanelBinding;
        this.label = textView;
        this.header = imageItemListBinding;
        this.body = constraintLayout;
        this.footer = snippetItemPanelBinding.headerBlock.titleText;
        this.iconView = snippetItemPanelBinding.footerView;
        this.content = imageItemListBinding.itemTitle;
    }

    /**
     * Private-theme row constructor: panel and header stay null. Body and footer take the
     * imageView of the text and image private-theme bindings.
     */
    public AbstractRowBinding(Object obj, View view, ConstraintLayout constraintLayout,
                              PrivateThemeBinding itemPrivateTextBinding,
                              ImageView imageView,
                              PrivateThemeImageBinding itemPrivateImageBinding,
                              TextView textView) {
        super(obj, view, 3);
        this.content = constraintLayout;
        this.media = itemPrivateTextBinding;
        this.iconView = imageView;
        this.detail = itemPrivateImageBinding;
        this.label = textView;
        this.body = itemPrivateTextBinding.imageView;
        this.footer = itemPrivateImageBinding.imageView;
    }

    /**
     * Text-base row constructor: body and footer stay null. Label and iconView come out of the
     * included text and image bindings.
     */
    public AbstractRowBinding(Object obj, View view, TextBaseBinding itemTextBaseBinding,
                              AppCompatImageView appCompatImageView,
                              AppCompatTextView appCompatTextView,
                              ImageItemBinding4 imageItemBinding,
                              LinearLayout linearLayout) {
        super(obj, view, 2);
        this.content = itemTextBaseBinding;
        this.media = appCompatImageView;
        this.detail = appCompatTextView;
        this.panel = imageItemBinding;
        this.header = linearLayout;
        this.label = itemTextBaseBinding.textView;
        this.iconView = imageItemBinding.imageView;
    }


    /**
     * Profile constructor: label holds the whole profile binding rather than a view, and media and
     * content stay null.
     */
    public AbstractRowBinding(Object obj, View view, ImageView imageView,
                              ProfileBinding2 snippetTwinProfileBinding) {
        super(obj, view, 1);
        this.iconView = imageView;
        this.label = snippetTwinProfileBinding;
        this.detail = snippetTwinProfileBinding.header.imageView;
        this.panel = snippetTwinProfileBinding.badge.avatarView;
        this.header = snippetTwinProfileBinding.avatarView;
        this.body = snippetTwinProfileBinding.frameView;
        this.footer = snippetTwinProfileBinding.nameView;
    }


    /**
     * Three-row constructor used by MultiPageBinding. Header, body and footer keep the row
     * bindings, and iconView, media and detail take their rowTitle, rowSubtitle and rowValue
     * views.
     */
    public AbstractRowBinding(Object obj, View view, TextView textView, Guideline guideline,
                              RowFirstBinding rowFirstBinding,
                              RowSecondBinding rowSecondBinding,
                              TextView textView2, RowThirdBinding rowThirdBinding) {
        super(obj, view, 3);
        this.label = textView;
        this.panel = guideline;
        this.header = rowFirstBinding;
        this.body = rowSecondBinding;
        this.content = textView2;
        this.footer = rowThirdBinding;
        this.iconView = rowFirstBinding.rowTitle;
        this.media = rowSecondBinding.rowSubtitle;
        this.detail = rowThirdBinding.rowValue;
    }
}
