/*
 * Holds the campaign dialog's typed views and its three included header, body and footer bindings,
 * so subclasses and callers reach them as fields instead of by id. The constructor stores the
 * views it is given and takes the icon image and item list from inside the included body and
 * footer bindings. Subclasses supply the view model through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CampaignDialogViewModel;

public abstract class CampaignDialogBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public CampaignDialogViewModel viewModel;
   public final TextView titleText;
   public final ConstraintLayout rootLayout;
   public final ToolbarBinding4 headerBinding;
   public final BodyBinding bodyBinding;
   public final TextView hintText;
   public final TextView closeText;
   public final FooterBinding2 footerBinding;
   public final TextView headlineText;
   public final ImageView iconImage;
   public final RecyclerView itemList;

   static {
      DEFAULT_VALUE = 0;
   }

   public CampaignDialogBaseBinding(Object component, View root, TextView titleText, ConstraintLayout rootLayout, ToolbarBinding4 headerBinding, BodyBinding bodyBinding, TextView hintText, TextView closeText, FooterBinding2 footerBinding, TextView headlineText) {
      // The 4 is the number of observed local fields, matching the four cases the subclass handles
      // in onFieldChange.
      super(component, root, 4);
      this.titleText = titleText;
      this.rootLayout = rootLayout;
      this.headerBinding = headerBinding;
      this.bodyBinding = bodyBinding;
      this.hintText = hintText;
      this.closeText = closeText;
      this.footerBinding = footerBinding;
      this.headlineText = headlineText;
      // The included bindings must be non-null here, because their inner views are read at once.
      ImageView toolbarIcon = headerBinding.toolbarIcon;
      this.iconImage = bodyBinding.imageView;
      this.itemList = footerBinding.itemList;
   }

   public abstract void setViewModel(CampaignDialogViewModel viewModel);
}
