/*
 * A transparent, focusable popup whose content is a PopupIconBinding. Clicks on its click area go
 * to a ToggleClickListener that holds this window. setSelected records the selected flag and swaps
 * the label's right-hand icon to match.
 */
package app.ui.click;

import app.bag.BagActivity;

import app.ui4.ResourceUtilsKt;

import app.ui4.ViewClickUtilsKt;

import app.ui.binding.PopupIconBinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

public final class IconPopupWindow extends PopupWindow {
    public final PopupIconBinding binding;
    public boolean selected;
    public Function0<Unit> listener;

    public IconPopupWindow(BagActivity activity) {
        super(activity);

        binding = PopupIconBinding.inflate(InflaterProvider.getInflater(activity), null, false);
        ToggleClickListener clickListener = new ToggleClickListener(this);
        ViewClickUtilsKt.setSafeClickListener(binding.clickArea, clickListener);

        // A background drawable lets the PopupWindow handle outside touches, so together with
        // focusable and outside-touchable a tap outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);

        // Measuring with 0 and 0, which are unspecified specs, computes the content's natural size
        // before the popup is shown.
        getContentView().measure(0, 0);
        getContentView().getMeasuredHeight();
    }


    public final void setSelected(boolean isSelected) {
        selected = isSelected;
        Drawable rightIcon = ResourceUtilsKt.getDrawable(isSelected ? R.mipmap.ojh : R.mipmap.ojg);
        if (rightIcon != null) {
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first; a null drawable clears the right icon.
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
        }
        binding.labelText.setCompoundDrawables(null, null, rightIcon, null);
    }
}
