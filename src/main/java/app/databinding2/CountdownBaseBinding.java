/*
 * Holds the views of a countdown layout, four included sub-bindings and a
 * RoomSuperWinCountdownView for subclasses to bind. The constructor stores what it is given and
 * takes middleText, bottomText and footerText from three of the sub-bindings. topBinding supplies
 * no view field. Subclasses implement setCountdownView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBaseBinding extends ViewDataBinding {
  public final android.widget.TextView firstText;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.TextView secondText;
  public final android.widget.TextView thirdText;
  /**
   * Not passed in directly: it comes from middleBinding.textView in the constructor, as bottomText
   * and footerText come from their sub-bindings.
   */
  public final android.widget.TextView middleText;
  public final android.widget.TextView bottomText;
  public final android.widget.TextView footerText;

  /**
   * Not final, so setCountdownView can replace it after construction.
   */
  public com.meldedor.videocall.live.view.RoomSuperWinCountdownView countdownView;
  public final app.databinding2.CountdownBindingBase topBinding;
  public final app.databinding2.CountdownTextBindingBase middleBinding;
  public final app.databinding2.CountdownBottomBinding bottomBinding;
  public final app.databinding2.CountdownTextViewBase footerBinding;

  public CountdownBaseBinding(Object bindingComponent, View root,
      app.databinding2.CountdownBindingBase topBinding,
      app.databinding2.CountdownTextBindingBase middleBinding,
      app.databinding2.CountdownBottomBinding bottomBinding,
      app.databinding2.CountdownTextViewBase footerBinding, android.widget.TextView firstText,
      android.widget.LinearLayout contentLayout, android.widget.TextView secondText,
      android.widget.TextView thirdText) {
    // Declares four observed local fields for subclasses to use.
    super(bindingComponent, root, 4);
    this.topBinding = topBinding;
    this.middleBinding = middleBinding;
    this.bottomBinding = bottomBinding;
    this.footerBinding = footerBinding;
    this.firstText = firstText;
    this.contentLayout = contentLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // Reading textView dereferences middleBinding, bottomBinding and footerBinding, so a null one
    // throws here.
    this.middleText = middleBinding.textView;
    this.bottomText = bottomBinding.textView;
    this.footerText = footerBinding.textView;

  }
  public abstract void setCountdownView(com.meldedor.videocall.live.view.RoomSuperWinCountdownView countdownView);
}
