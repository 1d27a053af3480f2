/*
 * Shows the lower-left image of a user's chat-frame decoration in an ImageView that is also the
 * layout root. setChatFrame, or setVariable with id 10, stores the item and marks bit 0x1 dirty.
 * executeBindings then takes a snapshot of the flags and walks from the item's data through the
 * user info and personal decorations to the frame resource. It passes the lower-left URL to
 * DisplayBindings.loadImage.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.ImageFeedItem;
import app.ui5.RoomCallAdapter;

import com.meldedor.videocall.R;

public class ChatFrameLowerLeftBinding extends ChatFrameBaseBinding {
  /**
   * Pending-work bits: 0x1 means the chat-frame item changed and 0x4 means rebind everything. The
   * -1 start value is replaced by 4 as soon as the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public ChatFrameLowerLeftBinding(View root, DataBindingComponent bindings) {
    super(bindings, root, (ImageView) root);
    this.imageView.setTag(null);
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
    // Id 10 carries the chat-frame item. Id 1 is cast and reported as handled but is never stored,
    // and any other id returns false.
    if (10 == variableId) {
      setChatFrame((ImageFeedItem) variable);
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
  public final void setChatFrame(ImageFeedItem ChatFrame) {
    this.chatFrame = ChatFrame;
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
      // Copying and then clearing the flags under the same lock means a setter that runs during
      // binding sets fresh bits for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.chatitem.ChatItemModel chatFrame = this.chatFrame;
    java.lang.String personalDecorationsChatFrameLowerLeftUrl = null;
    com.meldedor.videocall.lib_commons.model.bag.ChatFrameRsc personalDecorationsChatFrame = null;
    com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData chatFrameUserInfoPersonalDecorations = null;
    com.meldedor.videocall.lib_commons.model.NimChatUserInfo chatFrameUserInfo = null;
    com.meldedor.videocall.lib_commons.model.bag.BagResItem personalDecorationsChatFrame1 = null;
    app.chatuser.ChatUserData chatFrameModel = null;

    // The mask 0x5 matches the constructor's 4 or a setChatFrame's 1, so after construction 4 & 5
    // = 4 and the chain is walked. Any null link leaves the URL null instead of throwing.
    if ((dirtyFlags & 0x5L) != 0) {
        chatFrameModel = (chatFrame != null) ? (app.chatuser.ChatUserData) chatFrame.data : null;

        if(chatFrameModel != null) {{ java.lang.Object chatFrameModelUserInfo = (chatFrameModel.userInfo); chatFrameUserInfo = (com.meldedor.videocall.lib_commons.model.NimChatUserInfo) chatFrameModelUserInfo;
}}
        chatFrameUserInfoPersonalDecorations = (chatFrameUserInfo != null) ? chatFrameUserInfo.getPersonalDecorations() : null;

        if(chatFrameUserInfoPersonalDecorations != null) {{ com.meldedor.videocall.lib_commons.model.bag.BagResItem personalDecorationsChatFrame1_2 = (chatFrameUserInfoPersonalDecorations.getChatFrame()); personalDecorationsChatFrame1 = personalDecorationsChatFrame1_2;
}}
        personalDecorationsChatFrame = (personalDecorationsChatFrame1 != null) ? personalDecorationsChatFrame1.getChatFrame() : null;

        if(personalDecorationsChatFrame != null) {{ java.lang.String personalDecorationsChatFrameLowerLeftUrl1 = (personalDecorationsChatFrame.getLowerLeftUrl()); personalDecorationsChatFrameLowerLeftUrl = personalDecorationsChatFrameLowerLeftUrl1;
}}
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Guarded by the same mask as above, so a null URL from a broken chain still reaches
      // loadImage.
      app.ui.binding3.DisplayBindings.loadImage(this.imageView, personalDecorationsChatFrameLowerLeftUrl, null);
    }
  }

  @Override
  public final void setPresenter(RoomCallAdapter presenter) {}
}
