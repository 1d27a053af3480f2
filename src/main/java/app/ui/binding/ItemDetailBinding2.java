/*
 * Abstract base for a detail layout that stores six include bindings (top bar, header panel,
 * receipt, address, phone and remark) next to the image and text views found directly in the
 * layout. After storing the arguments, the constructor copies one child view out of each include
 * into its own field, so callers reach those views without going through the include.
 * ViewDataBinding is told to track six observable local fields, the same count as the include
 * bindings passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a detail layout with several included bindings.
 */
public abstract class ItemDetailBinding2 extends ViewDataBinding {

    public static final int NONE;

    public final TopBarBinding3 bindingA;

    public final HeaderPanelBinding bindingB;

    public final ConstraintLayout container;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ReceiptBinding bindingC;

    public final TextView textFour;

    public final AddressBinding bindingD;

    public final PhoneBinding bindingE;

    public final RemarkBinding bindingF;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    static {
        NONE = 0;
    }

    public ItemDetailBinding2(Object obj, View view, TopBarBinding3 topBarBinding,
                              HeaderPanelBinding headerPanelBinding, ImageView imageView,
                              ImageView imageView1, ConstraintLayout constraintLayout,
                              TextView textView, TextView textView1,
                              TextView textView2, ReceiptBinding imageItemBinding,
                              TextView textView3, AddressBinding addressBinding,
                              PhoneBinding phoneBinding, RemarkBinding remarkBinding) {
        // Every include argument is dereferenced below, so all six must be non-null.
        super(obj, view, 6);

        this.bindingA = topBarBinding;
        this.bindingB = headerPanelBinding;
        this.imageOne = imageView;
        this.imageTwo = imageView1;
        this.container = constraintLayout;

        // The ordinal field names follow parameter order: textView becomes textOne and textView2
        // becomes textThree.
        this.textOne = textView;
        this.textTwo = textView1;
        this.textThree = textView2;
        this.bindingC = imageItemBinding;
        this.textFour = textView3;
        this.bindingD = addressBinding;
        this.bindingE = phoneBinding;
        this.bindingF = remarkBinding;
        // The rest take one child view from each include: the logo from the top bar, the icon from
        // the header panel, the caption from the receipt, the detail from the address, the number
        // from the phone and the note from the remark.
        this.imageThree = topBarBinding.logoView;
        this.imageFour = headerPanelBinding.iconView;
        this.textFive = imageItemBinding.captionView;
        this.textSix = addressBinding.detailView;
        this.textSeven = phoneBinding.numberView;
        this.textEight = remarkBinding.noteView;
    }
}
