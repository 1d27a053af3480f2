/*
 * Holds the views of an audience-list layout and three included sub-bindings, for subclasses that
 * fill them in from a mapped view array. The constructor stores the views and sub-bindings it is
 * given, then takes avatarImage, countIcon and timeView from inside the sub-bindings. Subclasses
 * implement setAudienceList to store the view model and trigger a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AudienceListBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView backgroundImage;
  public final android.view.View timeView;
  public final android.widget.ImageView avatarImage;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.ImageView countIcon;
  public final android.widget.TextView nameText;

  /**
   * Not final: it is set through setAudienceList after construction and read during binding.
   */
  public com.meldedor.videocall.live.view.AudienceListView audienceList;
  public final app.databinding2.TimeBinding timeBinding;
  public final app.databinding2.AudienceImageBinding countBinding;
  public final app.databinding2.AudienceImageBindingBase avatarBinding;

  public AudienceListBaseBinding(Object bindingComponent, View root,
      android.widget.ImageView backgroundImage,
      app.databinding2.AudienceImageBindingBase avatarBinding,
      android.widget.ImageView statusIcon,
      app.databinding2.AudienceImageBinding countBinding, app.databinding2.TimeBinding timeBinding,
      android.widget.TextView nameText,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    // The 4 tells the base class how many observed local fields to track; the subclass uses ids 0
    // to 3 in onFieldChange.
    super(bindingComponent, root, 4);
    this.backgroundImage = backgroundImage;
    this.avatarBinding = avatarBinding;
    this.statusIcon = statusIcon;
    this.countBinding = countBinding;
    this.timeBinding = timeBinding;
    this.nameText = nameText;
    this.container = container;
    // These reads dereference avatarBinding, countBinding and timeBinding, so a null sub-binding
    // throws a NullPointerException here.
    this.avatarImage = avatarBinding.imageView;
    this.countIcon = countBinding.imageView;
    this.timeView = timeBinding.timeView;
  }
  public abstract void setAudienceList(com.meldedor.videocall.live.view.AudienceListView audienceList);

  public final android.widget.ImageView statusIcon;

}
