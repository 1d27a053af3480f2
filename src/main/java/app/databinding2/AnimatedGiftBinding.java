/*
 * Abstract data-binding base for a gift layout: the constructor stores the views a subclass
 * supplies, lifts the image view, SVGA view and RecyclerView out of the icon, SVGA and list
 * includes so callers reach them directly, and leaves both setters to subclasses.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ItemListViewModel;
import app.dialog4.GameSheetDialog;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class AnimatedGiftBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ItemListViewModel mGift;

  public GameSheetDialog user;

  public final View contentView;

  public final ImageView giftImage;

  public final ImageView coverImage;

  public final IconLayoutBinding iconBinding;

  public final SvgaLayoutBinding svgaBinding;

  public final ListLayoutBinding listBinding;

  public final ImageView backgroundImage;

  public final ImageView iconImage;

  public final SVGAImageView svgaImage;

  public final RecyclerView itemList;

  static {
    DEFAULT_VALUE = 0;
  }

  public AnimatedGiftBinding(Object bindingComponent, View root, View contentView, ImageView giftImage, ImageView coverImage, IconLayoutBinding iconBinding, SvgaLayoutBinding svgaBinding, ListLayoutBinding listBinding, ImageView backgroundImage) {
    // 3 is the local field count passed to ViewDataBinding, the number of observable slots the
    // base class tracks for change listeners.
    super(bindingComponent, root, 3);
    this.contentView = contentView;
    this.giftImage = giftImage;
    this.coverImage = coverImage;
    this.iconBinding = iconBinding;
    this.svgaBinding = svgaBinding;
    this.listBinding = listBinding;
    this.backgroundImage = backgroundImage;
    // These three reads go through the include bindings, so all three includes must be non-null
    // here or construction throws a NullPointerException.
    iconImage = iconBinding.imageView;
    svgaImage = svgaBinding.svgaView;
    itemList = listBinding.recyclerView;
  }

  public abstract void setGift(ItemListViewModel gift);

  public abstract void setUser(GameSheetDialog user);

  /** Inflates R.layout.dhg and binds it through the concrete ParticipantBinding. */
  public static AnimatedGiftBinding inflate(LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return new ParticipantBinding(inflater.inflate(R.layout.dhg, null, false), null);
  }
}
