/*
 * Shows the upper-left image of a user's chat-frame decoration in the inherited avatarView, which
 * is the layout root. setModel, or setVariable with id 10, stores the item in the inherited mModel
 * and sets dirty bit 0x1. executeBindings follows data → userInfo → personal decorations →
 * BagResItem → ChatFrameRsc to get the upper-left URL and passes it to DisplayBindings.loadImage.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.ImageFeedItem;
import app.ui5.RoomCallAdapter;

import com.meldedor.videocall.R;

public class ChatFrameUpperLeftBinding extends AvatarImageBinding {
  /**
   * Bit 0x1 marks a new model and 0x4 marks a full rebind. The constructor's invalidateAll
   * overwrites the initial -1 with 4, so the first pass binds.
   */
  public long dirtyFlags = -1L;

  public ChatFrameUpperLeftBinding(View root, DataBindingComponent bindings) {
    super(bindings, root, (ImageView) root);
    this.avatarView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 10 stores anything. Id 1 is cast and then dropped while still returning true, and
    // unknown ids return false.
    if (10 == variableId) {
      setModel((ImageFeedItem) variable);
    }
    else if (1 == variableId) {
      RoomCallAdapter presenter = (RoomCallAdapter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(ImageFeedItem Model) {
    // The field is written before the flag is set, so a rebind triggered by these flags reads the
    // new model.
    this.mModel = Model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking the flags and zeroing them together under the lock lets a concurrent setModel
      // re-mark 0x1 for a later pass rather than losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.chatitem.ChatItemModel model = this.mModel;
    java.lang.String personalDecorationsChatFrameUpperLeftUrl = null;
    com.meldedor.videocall.lib_commons.model.bag.ChatFrameRsc personalDecorationsChatFrame = null;
    com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData chatFrameUserInfoPersonalDecorations = null;
    com.meldedor.videocall.lib_commons.model.NimChatUserInfo chatFrameUserInfo = null;
    com.meldedor.videocall.lib_commons.model.bag.BagResItem personalDecorationsChatFrame1 = null;
    app.chatuser.ChatUserData chatFrame = null;

    // The mask 0x5 covers both the new-model bit and the invalidate bit. For example, flags 1
    // after setModel give 1 & 5 = 1, and the walk runs; each step checks for null, so a missing
    // link yields a null URL.
    if ((dirtyFlags & 0x5L) != 0) {
        chatFrame = (model != null) ? (app.chatuser.ChatUserData) model.data : null;

        if(chatFrame != null) {{ java.lang.Object chatFrameUserInfo1 = (chatFrame.userInfo); chatFrameUserInfo = (com.meldedor.videocall.lib_commons.model.NimChatUserInfo) chatFrameUserInfo1;
}}
        chatFrameUserInfoPersonalDecorations = (chatFrameUserInfo != null) ? chatFrameUserInfo.getPersonalDecorations() : null;

        if(chatFrameUserInfoPersonalDecorations != null) {{ com.meldedor.videocall.lib_commons.model.bag.BagResItem personalDecorationsChatFrame1_1 = (chatFrameUserInfoPersonalDecorations.getChatFrame()); personalDecorationsChatFrame1 = personalDecorationsChatFrame1_1;
}}
        personalDecorationsChatFrame = (personalDecorationsChatFrame1 != null) ? personalDecorationsChatFrame1.getChatFrame() : null;

        if(personalDecorationsChatFrame != null) {{ java.lang.String personalDecorationsChatFrameUpperLeftUrl1 = (personalDecorationsChatFrame.getUpperLeftUrl()); personalDecorationsChatFrameUpperLeftUrl = personalDecorationsChatFrameUpperLeftUrl1;
}}
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Under the same mask as the walk, loadImage receives the URL even when it stayed null.
      app.ui.binding3.DisplayBindings.loadImage(this.avatarView, personalDecorationsChatFrameUpperLeftUrl, null);
    }
  }

  @Override
  public final void setBadge(RoomCallAdapter presenter) {}
}
