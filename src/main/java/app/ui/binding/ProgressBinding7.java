/*
 * Declares the abstract base for a progress-style binding with a root ConstraintLayout, a Group,
 * four included bindings and two TextViews. The constructor stores the arguments and then copies
 * one view out of each include, including a CustomCircleProgressBar, so a subclass can reach every
 * view in one step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.CustomCircleProgressBar;

public abstract class ProgressBinding7 extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  
  public final ImageView contactIcon;
  
  public final TextView contactText;
  
  public final Group detailBinding;
  
  public final HeaderBarInclude headerBinding;
  
  public final ImageView headerIcon;
  
  public final CustomCircleProgressBar infoBinding;
  
  public final InfoPanelInclude itemBinding;
  
  public final ProgressPanelInclude profileBinding;
  
  public final ConstraintLayout rootLayout;
  
  public final ActionPanelInclude statusText;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public final TextView typeText;
  
  public ProgressBinding7(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, Group paramGroup, HeaderBarInclude paramHeaderBarInclude, ImageView paramImageView, InfoPanelInclude paramInfoPanelInclude, TextView paramTextView1, ActionPanelInclude paramActionPanelInclude, ProgressPanelInclude paramProgressPanelInclude, TextView paramTextView2) {
    // Four observable fields are declared to the base ViewDataBinding.
    super(paramObject, paramView, 4);
    this.rootLayout = paramConstraintLayout;
    this.detailBinding = paramGroup;
    this.headerBinding = paramHeaderBarInclude;
    this.contactIcon = paramImageView;
    this.itemBinding = paramInfoPanelInclude;
    this.contactText = paramTextView1;
    this.statusText = paramActionPanelInclude;
    this.profileBinding = paramProgressPanelInclude;
    this.subtitleText = paramTextView2;
    // These four views are read from the includes, so every include argument must be non-null or
    // construction throws NullPointerException.
    this.headerIcon = paramHeaderBarInclude.imageView;
    this.infoBinding = paramInfoPanelInclude.progressBar;
    // Despite the names, titleText comes from statusText and typeText comes from profileBinding.
    this.titleText = paramActionPanelInclude.textView;
    this.typeText = paramProgressPanelInclude.textView;
  }
}
