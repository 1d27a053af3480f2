/*
 * Holds a loading layout: a root ConstraintLayout, an icon, a message and an included header
 * panel. The header panel's progress bar becomes progressBar. One observed local field is declared
 * for the header panel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
  /**
   * Kept apart from the view passed to the constructor; the subclass passes the same root view for
   * both.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final android.widget.ImageView loadingIcon;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.TextView messageText;

  public final app.databinding2.HeaderPanelBinding headerPanel;

  public LoadingBaseBinding(Object bindingComponent, View view,
      androidx.constraintlayout.widget.ConstraintLayout root,
      android.widget.ImageView loadingIcon,
      app.databinding2.HeaderPanelBinding headerPanel, android.widget.TextView messageText) {
    super(bindingComponent, view, 1);
    this.root = root;
    this.loadingIcon = loadingIcon;
    this.headerPanel = headerPanel;
    this.messageText = messageText;
    // Dereferences headerPanel, so it must be non-null.
    this.progressBar = this.headerPanel.progressBar;

  }

  /**
   * Always 0, set in the static initializer.
   */
  public static final int layoutIndex;

  static {
    layoutIndex = 0;
  }

}
