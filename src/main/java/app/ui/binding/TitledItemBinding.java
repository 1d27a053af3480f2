/*
 * Declares the abstract base for an item binding with two TextViews and two included text
 * bindings. The constructor also copies the TextView from inside each include into its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledItemBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  
  public final TextTagBaseBinding contentBody;
  
  public final TextSubtitleBaseBinding contentText;
  
  public final TextView footerSubtitle;
  
  public final TextView headerIcon;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public TitledItemBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextSubtitleBaseBinding paramTextSubtitleBaseBinding, TextTagBaseBinding paramTextTagBaseBinding) {
    // Declares two observable fields for the base ViewDataBinding.
    super(paramObject, paramView, 2);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.contentText = paramTextSubtitleBaseBinding;
    this.contentBody = paramTextTagBaseBinding;
    // headerIcon and footerSubtitle are TextViews taken from inside the includes, so both include
    // arguments must be non-null.
    this.headerIcon = paramTextSubtitleBaseBinding.textView;
    this.footerSubtitle = paramTextTagBaseBinding.textView;
  }
}
