/*
 * Binds one moment comment row. A MomentComment model and a MomentCommentDiffCallback presenter
 * drive an avatar with a frame, a time label, a like-count text, a menu icon and three included
 * bindings. setVariable and setPresenter record changes as bits in dirtyFlags. executeBindings
 * takes a snapshot of those bits, clears them, derives values from the comment, and updates only
 * the views whose bit group changed. The CommentBinding, ActionLayoutBinding and
 * HeaderLayoutBinding includes receive the comment and presenter from here, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to all three.
 */
package app.binding;

import app.ui.binding.AbstractHeaderBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;
import app.format.CountFormatter;
import app.moment.adapter.CommentSendAction;
import app.moment.adapter.MomentCommentDiffCallback;
import app.moment.adapter.MomentCommentMenuBuilder;
import app.ui.binding3.DisplayBindings;
import app.ui.binding3.ViewActionHolder;
import app.ui.binding3.ViewBindings;
import app.ui.text.TextBindings;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.CommentExtend;
import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.data.model.user.DressUpData;
import com.meldedor.videocall.data.model.user.PackageItem;
import com.meldedor.videocall.data.model.user.UserInfo;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class LayoutBinding41 extends AbstractHeaderBinding {
  /**
   * Eight slots are mapped. Slots 5 to 7 hold included-layout bindings rather than plain views.
   */
  public final static ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  static {
    // Include slots 5, 6 and 7 match the constructor's casts to CommentBinding,
    // ActionLayoutBinding and HeaderLayoutBinding, in that order.
    sIncludes.setIncludes(0, new String[] {MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaoqogpva;:4244779"), MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaoqogpva3235:54522"), MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaoqogpva694788764")}, new int[] {5, 6, 7}, new int[] {R.layout.mi3, R.layout.mi9, R.layout.mi_});
  }

  /**
   * Bits: 0x1 model, 0x2 CommentBinding include, 0x4 ActionLayoutBinding include, 0x8
   * HeaderLayoutBinding include, 0x10 presenter, 0x20 model field 23, 0x40 full invalidation.
   */
  public long dirtyFlags = -1;

  public LayoutBinding41(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, LayoutBinding41.sIncludes, null));
  }

  // Takes the views mapped by bf() so they can be passed to the base class
  private LayoutBinding41(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // Array slots 1 to 7 become the base class's views and include bindings. Slot 0 is the root
    // ConstraintLayout, which is tagged below.
    super(bindingComponent, root, (HeaderLayoutBinding) bindings[7], (AvatarImageView) bindings[1],
        (ActionLayoutBinding) bindings[6], (TextView) bindings[2], (ImageView) bindings[4],
        (CommentBinding) bindings[5], (TextView) bindings[3]);
    // setContainedBinding links each include to this parent, so the include's rebinds are driven
    // from this binding.
    final ViewDataBinding header = (HeaderLayoutBinding) this.headerItem;
    if (header != null) {
      setContainedBinding(header);
    }
    final ConstraintLayout container1 = (ConstraintLayout) bindings[0];
    container1.setTag(null);
    ((AvatarImageView) this.avatarView).setTag(null);
    final ViewDataBinding info = (ActionLayoutBinding) this.contentBinding;
    if (info != null) {
      setContainedBinding(info);
    }
    this.nameText.setTag(null);
    this.imageView.setTag(null);
    final ViewDataBinding price = (CommentBinding) this.detailItem;
    if (price != null) {
      setContainedBinding(price);
    }
    ((TextView) this.effectView).setTag(null);
    // Tags the root with this binding, then invalidateAll marks everything dirty so the first
    // executeBindings fills every view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 64 is bit 0x40, which the 0x41, 0x50, 0x51 and 0x71 masks in executeBindings all
        // contain, so a full invalidation recomputes every group. The includes are invalidated as
        // well.
        dirtyFlags = 64;
    }
    ((CommentBinding) detailItem).invalidateAll();
    ((ActionLayoutBinding) contentBinding).invalidateAll();
    ((HeaderLayoutBinding) headerItem).invalidateAll();
        requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The row still has pending work if its own flags are nonzero or if any include does.
    if (((CommentBinding) detailItem).hasPendingBindings()) {
        return true;
    }
    if (((ActionLayoutBinding) contentBinding).hasPendingBindings()) {
        return true;
    }
    if (((HeaderLayoutBinding) headerItem).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    // Gives each include the same lifecycle owner as this row.
    super.setLifecycleOwner(lifecycleOwner);
    ((CommentBinding) detailItem).setLifecycleOwner(lifecycleOwner);
    ((ActionLayoutBinding) contentBinding).setLifecycleOwner(lifecycleOwner);
    ((HeaderLayoutBinding) headerItem).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change reported during the update sets a
    // new bit for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final MomentComment detail = (MomentComment) this.model;
    final MomentCommentDiffCallback presenter = (MomentCommentDiffCallback) this.listener;
    // 0x71 covers the model (0x1), model field 23 (0x20), the presenter (0x10) and invalidation
    // (0x40). A change reported only by an include (0x2, 0x4 or 0x8) skips every view update here
    // and is handled by the executeBindingsOn calls at the end.
    final long changed = 0x71L & dirtyFlags;
    String avatar0 = null;
    ViewActionHolder menuAction = null;
    long createTime0;
    String image0;
    String effect0;
    ViewActionHolder avatarAction;
    String text0;
    boolean showCount0;
    if (changed != 0) {
        // Avatar, frame and time come only from the model group. A presenter-only change, with
        // flags 0x10, gives 0x10 & 0x41 = 0, so these stay at their defaults and are not applied
        // below.
        if ((dirtyFlags & 0x41L) != 0) {
            CommentExtend commentExtend0;
            if (detail != null) {
                commentExtend0 = detail.getCommentExtend();
                // Without a model the time is 0, and the null extend leaves both the user and the
                // frame null.
                createTime0 = detail.getCommentAt();
            } else {
                createTime0 = 0;
                commentExtend0 = null;
            }
            PackageItem packageItem0;
            UserInfo user0;
            if (commentExtend0 != null) {
                user0 = commentExtend0.getUserInfo();
                packageItem0 = commentExtend0.getPackageItem();
            } else {
                packageItem0 = null;
                user0 = null;
            }
            avatar0 = user0 != null ? user0.getAvatar() : null;
            final DressUpData data0 = packageItem0 != null ? packageItem0.getAvatarFrame() : null;
            if (data0 != null) {
                // The frame's resource URL and type go to ViewBindings.bindAvatar together with
                // the user's avatar URL.
                image0 = data0.getRscUrl();
                effect0 = data0.getRscType();
            } else {
                effect0 = null;
                image0 = null;
            }
        } else {
            createTime0 = 0;
            effect0 = null;
            avatar0 = null;
            image0 = null;
        }
        // A missing model or missing stats object counts as 0 likes.
        final long likeCount0 = detail != null && detail.getCommentStats() != null ? detail.getCommentStats().getLikes() : 0;
        // The like text is formatted only when a presenter is set. With no presenter, text0 is
        // null even if the comment has likes.
        text0 = presenter != null ? CountFormatter.format(Long.valueOf(likeCount0)) : null;
        // Click holders are built only when the model, presenter or invalidation bit is set and a
        // presenter exists. Each holder wraps an action built from the current comment and
        // presenter.
        if ((dirtyFlags & 0x51L) != 0 && presenter != null) {
            final CommentSendAction sendAction = new CommentSendAction(detail, presenter);
            avatarAction = new ViewActionHolder(sendAction);
            final MomentCommentMenuBuilder menuBuilder = new MomentCommentMenuBuilder(detail, presenter);
            menuAction = new ViewActionHolder(menuBuilder);
        } else {
            avatarAction = null;
        }
        // The flag passed to setVisibleFlag is the negation of getShowAvatar: a presenter
        // returning true gives false. With no presenter, or outside the 0x50 group, it is false.
        showCount0 = (dirtyFlags & 0x50L) != 0 ? !(presenter != null ? presenter.getShowAvatar() : false) : false;
    } else {
        createTime0 = 0;
        image0 = null;
        effect0 = null;
        avatarAction = null;
        menuAction = null;
        text0 = null;
        showCount0 = false;
    }
        // A presenter change or invalidation pushes the presenter into all three includes and
        // reapplies the effect text's visibility flag.
        if ((0x50L & dirtyFlags) != 0) {
            ((HeaderLayoutBinding) headerItem).setPresenter(presenter);
            ((ActionLayoutBinding) contentBinding).setPresenter(presenter);
            ((CommentBinding) detailItem).setHandler(presenter);
            DisplayBindings.setVisibleFlag((TextView) effectView, showCount0);
        }
        // A model change pushes the comment into the includes and rebinds avatar, frame and time.
        // createTime0 was computed under the same 0x41 mask, so here it holds the comment's own
        // time.
        if ((0x41L & dirtyFlags) != 0) {
            ((HeaderLayoutBinding) headerItem).setComment(detail);
            ViewBindings.bindAvatar((AvatarImageView) avatarView, avatar0, image0, effect0);
            ((ActionLayoutBinding) contentBinding).setComment(detail);
            DisplayBindings.formatTime(nameText, createTime0);
            ((CommentBinding) detailItem).setComment(detail);
        }
        // With no presenter, both holders are null and are still passed to bindActionHolder.
        if ((dirtyFlags & 0x51L) != 0) {
            DisplayBindings.bindActionHolder((AvatarImageView) avatarView, avatarAction);
            DisplayBindings.bindActionHolder(imageView, menuAction);
        }
        // The like text is reapplied whenever changed is nonzero. This includes a change to model
        // field 23 alone (0x20), which updates no other view.
        if (changed != 0) {
            TextBindings.setText((TextView) effectView, text0);
        }
        // Each include binds its own pending changes after this parent has pushed new values into
        // it.
        executeBindingsOn(((CommentBinding) detailItem));
        executeBindingsOn(((ActionLayoutBinding) contentBinding));
        executeBindingsOn(((HeaderLayoutBinding) headerItem));
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
        {
            return onChangeDetail((MomentComment) object, fieldId);
        }
        case 1 :
        {
            final CommentBinding binding = (CommentBinding) object;
            return onChangeTitleBinding(fieldId);
        }
        case 2 :
        {
            final ActionLayoutBinding binding = (ActionLayoutBinding) object;
            return onChangeDividerView(fieldId);
        }
        case 3 :
        {
            final HeaderLayoutBinding binding = (HeaderLayoutBinding) object;
            return onChangeHeaderView(fieldId);
        }
        default:
            return false;
    }
  }
  private boolean onChangeDetail(MomentComment Detail, int fieldId) {
      // Field id 0 means the whole comment changed. Field 23 sets only bit 0x20, which reaches
      // only the like text.
      if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x1L;
          }
          return true;
      }
          else if (fieldId == 23) {
              synchronized (this) {
                  dirtyFlags |= 0x20L;
              }
              return true;
          }
          return false;
  }
  public final boolean onChangeTitleBinding(int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 2 is the ActionLayoutBinding include. Its bit 0x4 is only seen by aN().
   */
  public final boolean onChangeDividerView(int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 3 is the HeaderLayoutBinding include. Its bit 0x8 is only seen by aN().
   */
  public final boolean onChangeHeaderView(int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 10 is the model variable id. updateRegistration moves observation at local id 0 to the
        // new comment, so its later field changes arrive through onChangeDetail.
        if (10 == variableId) {
      final MomentComment detail = (MomentComment) variable;
      updateRegistration(0, detail);
      this.model = detail;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
        else if (1 == variableId) {
      setPresenter((MomentCommentDiffCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  /**
   * Stores the presenter and sets bit 0x10. On the next executeBindings this reaches the include
   * presenters, the effect visibility, the click holders and the like text.
   */
  public final void setPresenter(@Nullable final MomentCommentDiffCallback presenter) {
    this.listener = presenter;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
