/*
 * Binds a preview screen's views by id, with no variables and no change tracking. bind wraps an
 * inflated root in Impl, which looks up the header, list, filter and footer panels and wraps each
 * one in a small nested binding that holds a single widget. The constructor then lifts those
 * widgets (avatar, SVGA view, badge and pager) into direct fields. SvgaScreenBinding fills the
 * same fields through data binding's view mapper instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaPagerBinding extends ViewDataBinding {
  @NonNull
  public final SvgaHeaderBinding headerBinding;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ListPanelBinding listBinding;

  @NonNull
  public final BottomBarBinding footerBinding;

  @NonNull
  public final FilterBinding filterBinding;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  public SvgaPagerBinding(Object _bindingComponent, View _root,
      SvgaHeaderBinding headerBinding, ImageView logoImage, ListPanelBinding listBinding,
      FilterBinding filterBinding, TextView titleText, TextView subtitleText, View divider,
      BottomBarBinding footerBinding) {
    // Four local field slots; SvgaScreenBinding's onFieldChange uses them, while Impl reports no
    // changes.
    super(_bindingComponent, _root, 4);
    this.headerBinding = headerBinding;
    this.logoImage = logoImage;
    this.listBinding = listBinding;
    this.filterBinding = filterBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.footerBinding = footerBinding;
    // The aliases read through filterBinding, footerBinding, headerBinding and listBinding, so
    // those must already be assigned and non-null.
    this.badgeText = this.filterBinding.badgeText;
    this.pager = this.footerBinding.pager;
    this.avatarImage = this.headerBinding.avatarImage;
    this.svgaView = this.listBinding.svgaView;
  }

  public static final int layoutId = 0;

  /** Inflates R.layout.media_preview (MediaPreviewActivity's screen) and binds its views by id. */
  @NonNull
  public static SvgaPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and the caller must add it.
    return bind(inflater.inflate(R.layout.media_preview, null, false));
  }

  @NonNull
  public static SvgaPagerBinding bind(@NonNull View root) {
    // Every panel id that Impl looks up must exist under root, or a nested constructor calls
    // findViewById on null and throws.
    return new Impl(root);
  }

  /** The concrete binding: no variables or observed fields, every view found by id. */
  static final class Impl extends SvgaPagerBinding {
    Impl(View root) {
      // The nested bindings are created while the super arguments are evaluated, header first and
      // footer last, and each one searches only its own panel.
      super(null, root, new Header(root.findViewById(R.id.headerPanel)),
          (ImageView) root.findViewById(R.id.logoImage),
          new ListPanel(root.findViewById(R.id.listPanel)),
          new Filter(root.findViewById(R.id.filterPanel)),
          (TextView) root.findViewById(R.id.titleText),
          (TextView) root.findViewById(R.id.subtitleText),
          root.findViewById(R.id.divider),
          new Footer(root.findViewById(R.id.footerPanel)));
      // Tags the root with this binding for later lookup from the view.
      setRootTag(root);
    }

    /**
     * No variables exist here, so any id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    /**
     * Nothing can become pending, since there are no variables or observed fields.
     */
    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The header part: its avatar image. */
  static final class Header extends SvgaHeaderBinding {
    Header(View root) {
      // The avatar ImageView must sit inside headerPanel.
      super(null, root, 0, (ImageView) root.findViewById(R.id.avatarImage));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The list part: its svga view. */
  static final class ListPanel extends ListPanelBinding {
    ListPanel(View root) {
      // The SVGAImageView must sit inside listPanel, and another view type there throws
      // ClassCastException.
      super(null, root, 0, (SVGAImageView) root.findViewById(R.id.svgaView));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The filter part: its badge text. */
  static final class Filter extends FilterBinding {
    Filter(View root) {
      // The badge TextView is searched for only within filterPanel.
      super(null, root, 0, (TextView) root.findViewById(R.id.badgeText));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The footer part: its pager. */
  static final class Footer extends BottomBarBinding {
    Footer(View root) {
      // The ViewPager2 is searched for only within footerPanel.
      super(null, root, 0, (ViewPager2) root.findViewById(R.id.pager));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }
}
