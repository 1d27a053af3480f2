/*
 * Abstract base for the binding of the rank list dialog layout. It holds the views and five
 * included bindings located by a subclass, and it declares setters for the feed handler and feed
 * view model.
 */
package app.databinding2;

import android.view.LayoutInflater;
import com.meldedor.videocall.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;

public abstract class FrameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Layout variables; they change through the abstract setters below.
   */
  public CallRoomViewModel mFeedViewModel;
  public RankListDialogFragment mFeedHandler;
  public final ImageView avatarView;
  public final HeaderBinding5 buttonBinding;
  public final FrameLayout contentFrame;
  public final TitleBinding headerBinding;
  public final PanelBinding listBinding;
  public final RecyclerView recyclerView;
  public final FooterBinding3 tabBinding;
  public final StatusBinding titleBinding;
  public final TextView titleText;

  static {
     DEFAULT_VALUE = 0;
  }

  public abstract void setFeedHandler(RankListDialogFragment rankListDialogFragment);

  public abstract void setFeedViewModel(CallRoomViewModel callRoomViewModel);

  public FrameBinding(Object _bindingComponent, View _root, StatusBinding statusBinding, PanelBinding panelBinding, FrameLayout frameLayout, ImageView imageView, HeaderBinding5 buttonBinding, FooterBinding3 footerBinding, TitleBinding headerBinding) {
     // 5 is the number of local observable field slots reserved in ViewDataBinding for this
     // layout.
     super(_bindingComponent, _root, 5);
     this.titleBinding = statusBinding;
     this.listBinding = panelBinding;
     this.contentFrame = frameLayout;
     this.avatarView = imageView;
     this.buttonBinding = buttonBinding;
     this.tabBinding = footerBinding;
     this.headerBinding = headerBinding;
     // The RecyclerView and title TextView are read from inside included bindings, so those
     // bindings must be non-null when this constructor runs.
     this.recyclerView = buttonBinding.recyclerView;
     this.titleText = footerBinding.titleText;
     TextView textView = headerBinding.titleText;
  }

  /** Inflates R.layout.dialog_rank_list and binds it through the concrete RoomLayoutBinding. */
  public static FrameBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root view to a parent.
    return new RoomLayoutBinding(inflater.inflate(R.layout.dialog_rank_list, null, false), null);
  }
}
