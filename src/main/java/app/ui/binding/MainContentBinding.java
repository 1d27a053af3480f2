/*
 * Declares the fields of the main screen binding: two bars, two side panels, a frame, two
 * RecyclerViews, several TextViews and seven included bindings, plus six widgets lifted out of
 * those included bindings into direct fields. MainScreenBinding3 supplies the mapping and the
 * change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final StatusBinding2 footerBinding;

  @NonNull
  public final SectionBinding sectionBinding;

  @NonNull
  public final ItemListBinding6 listBinding;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BaseEmptyBinding headerBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * divider is not passed in; it is taken from overlayBinding below.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ToolbarPanelBinding2 toolbarBinding;

  @NonNull
  public final OverlayBinding2 overlayBinding;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final MenuBinding3 menuBinding;

  public final TextView countText;

  public MainContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout topBar, ConstraintLayout bottomBar, BaseEmptyBinding headerBinding,
      FrameLayout frame, SectionBinding sectionBinding, LinearLayout leftPanel,
      LinearLayout rightPanel, ItemListBinding6 listBinding, RecyclerView recycler,
      TextView titleText, TextView subtitleText, TextView statusText,
      StatusBinding2 footerBinding, ToolbarPanelBinding2 toolbarBinding,
      MenuBinding3 menuBinding, OverlayBinding2 overlayBinding) {
    // Seven local field slots, one for each included binding that MainScreenBinding3 watches.
    super(_bindingComponent, _root, 7);
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.headerBinding = headerBinding;
    this.frame = frame;
    this.sectionBinding = sectionBinding;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listBinding = listBinding;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.footerBinding = footerBinding;
    this.toolbarBinding = toolbarBinding;
    this.menuBinding = menuBinding;
    this.overlayBinding = overlayBinding;
    // Each alias dereferences an included binding, so footerBinding, toolbarBinding,
    // sectionBinding, overlayBinding, menuBinding and listBinding must be non-null and assigned
    // above these lines. For example, gridList is listBinding's RecyclerView, which is a different
    // list from recycler, since recycler is passed in directly.
    this.nameText = this.footerBinding.nameText;
    this.ageText = this.toolbarBinding.ageText;
    this.logoImage = this.sectionBinding.logoImage;
    this.divider = this.overlayBinding.divider;
    this.countText = this.menuBinding.countText;
    this.gridList = this.listBinding.recyclerView;
  }

  public static final int layoutId = 0;
}
