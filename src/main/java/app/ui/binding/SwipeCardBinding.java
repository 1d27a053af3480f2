/*
 * Holds a swipe-card screen's views, its nested included bindings and a CardModel view model, and
 * reserves seven local observable slots through the ViewDataBinding constructor. The constructor
 * only stores the references and copies frequently used views up from the includes. Subclasses
 * implement setViewModel and the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.internal.widget.swipecard.SwipeCardLayout;
import com.opensource.svgaplayer.SVGAImageView;

import app.ui.vm.CardModel;

public abstract class SwipeCardBinding extends ViewDataBinding {

  public SwipeCardBinding(Object component, View root, ItemCardBinding cardBinding, ConstraintLayout cardContainer, ItemHeaderBinding headerBinding, ConstraintLayout bottomContainer, ItemFooterBinding2 footerBinding, RecyclerView cardList, SVGAImageView giftAnimation, SVGAImageView avatarAnimation, ItemAvatarBinding avatarBinding, TextView titleText, ItemNameBinding nameBinding, ItemStatusBinding statusBinding) {
    super(component, root, 7);
    this.cardBinding = cardBinding;
    this.cardContainer = cardContainer;
    this.headerBinding = headerBinding;
    this.bottomContainer = bottomContainer;
    this.footerBinding = footerBinding;
    this.cardList = cardList;
    this.giftAnimation = giftAnimation;
    this.avatarAnimation = avatarAnimation;
    this.avatarBinding = avatarBinding;
    this.titleText = titleText;
    this.nameBinding = nameBinding;
    this.statusBinding = statusBinding;
    // Pulling views out of the included bindings means cardBinding, headerBinding, avatarBinding,
    // nameBinding and statusBinding must all be non-null. Otherwise construction fails with
    // NullPointerException.
    this.swipeCardLayout = cardBinding.swipeCardLayout;
    ConstraintLayout headerContainer = headerBinding.container;
    // The two progress bars come from two separate bindings nested inside the header binding, two
    // levels down.
    this.progressBar = headerBinding.progressBinding.progressBar;
    this.progressBarSecondary = headerBinding.secondaryProgressBinding.progressBar;
    this.subtitleText = avatarBinding.subtitleText;
    this.timeText = nameBinding.timeText;
    this.statusText = statusBinding.statusText;
  }
  public static final int NONE;
  /**
   * Not assigned in this class, so it stays null until a subclass sets it.
   */
  public CardModel mViewModel;
  public final ItemCardBinding cardBinding;
  public final ConstraintLayout cardContainer;
  public final ItemHeaderBinding headerBinding;
  public final ConstraintLayout bottomContainer;
  public final ItemFooterBinding2 footerBinding;
  public final RecyclerView cardList;
  public final SVGAImageView giftAnimation;
  public final SVGAImageView avatarAnimation;
  public final ItemAvatarBinding avatarBinding;
  public final TextView titleText;
  public final ItemNameBinding nameBinding;
  public final ItemStatusBinding statusBinding;
  public final SwipeCardLayout swipeCardLayout;
  public final ProgressBar progressBar;
  public final ProgressBar progressBarSecondary;
  public final TextView subtitleText;
  public final TextView timeText;
  public final TextView statusText;

  static {
    NONE = 0;
  }

  /**
   * Implemented by subclasses; this class never calls it.
   */
  public abstract void setViewModel(CardModel viewModel);
}
