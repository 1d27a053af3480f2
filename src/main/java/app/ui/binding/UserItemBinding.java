/*
 * Binds one user row from two variables: a NewUserInfo (id 10, held in mDetail) and a
 * SearchUserBinder (id 1, held in mTitle through setViewModel). The user info drives
 * commentCount's visibility, the status shown by the CustomImgAndTextView in containerLayout, the
 * nickname in timeText, and the user info given to both includes, nameText (UserStatusBinding) and
 * likeCount (UserInfoBinding). The binder is handed to both includes. Flag bits: 1 and 2 come from
 * local fields 0 and 1, 4 is the user info, 8 the binder and 16 a full invalidation.
 * executeBindings runs only the blocks whose masks match, then both includes' passes.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView;
import com.meldedor.videocall.lib_commons.model.search.NewUserInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.crypto.StringTable;
import search.SearchClickListener;
import app.search.SearchUserBinder;
import app.upload.ViewStyles;

public final class UserItemBinding extends UserItemBaseBinding implements SearchClickListener.SearchHost {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final SearchClickListener mDynamicCallback2;
    public long mDirtyFlags = -1;

    static {
        // Six slots: 0 is the root ConstraintLayout, 1 containerLayout, 2 timeText, 3 commentCount
        // (ImageView), 4 the UserStatusBinding stored as nameText and 5 the UserInfoBinding stored
        // as likeCount.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] layouts = {StringTable.tryDecodeString("gzvtcevakpenwfgakvgoaugctejatguwnvankuva35326:4688"),
                StringTable.tryDecodeString("gzvtcevakpenwfgakvgoaugctejatguwnvankuva:5643:744")};
        // The two include tags fill slots 4 and 5, with layouts R.layout.mi2 and R.layout.mi0 in
        // the same order.
        INCLUDES.setIncludes(0, layouts, new int[]{4, 5}, new int[]{R.layout.mi2, R.layout.mi0});
    }

    public UserItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (CustomImgAndTextView) bindings[1], (UserInfoBinding) bindings[5], (UserStatusBinding) bindings[4], (TextView) bindings[2]);
        this.commentCount.setTag(null);
        ((CustomImgAndTextView) this.containerLayout).setTag(null);
        ViewDataBinding likeCountBinding = (UserInfoBinding) this.likeCount;
        if (likeCountBinding != null) {
            setContainedBinding(likeCountBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding nameTextBinding = (UserStatusBinding) this.nameText;
        if (nameTextBinding != null) {
            setContainedBinding(nameTextBinding);
        }
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll, so it exists when the first pass, carrying
        // bit 16, attaches it to commentCount.
        this.mDynamicCallback2 = new SearchClickListener(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewUserInfo detail = (NewUserInfo) this.mDetail;
        SearchUserBinder title = (SearchUserBinder) this.mTitle;
        int gone = 0;
        int isSelected = 0;
        int status = 0;
        String nickname = null;
        boolean foregroundVisibility = false;
        // Mask 0x14 means user info or full invalidation. A null detail leaves status 0, online 0,
        // isMe false and nickname null. That keeps commentCount visible, takes the default branch
        // with R.mipmap.nms and clears timeText.
        if ((0x14L & dirtyFlags) != 0) {
            if (detail != null) {
                isSelected = detail.isOnline();
                foregroundVisibility = detail.isMe();
                nickname = detail.getNickname();
                status = detail.getStatus();
            }
            if ((0x14L & dirtyFlags) != 0) {
                dirtyFlags |= foregroundVisibility ? 64L : 32L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so commentCount is hidden exactly when isMe()
            // is true.
            gone = foregroundVisibility ? 8 : 0;
        }
        // Mask 0x18, binder or full invalidation, is kept for the include block below.
        long dirtyFlags2 = 0x18L & dirtyFlags;
        // Only bit 16 attaches the click listener, so it is set on full invalidation and not on
        // each variable change.
        if ((0x10L & dirtyFlags) != 0) {
            this.commentCount.setOnClickListener(this.mDynamicCallback2);
        }
        if ((0x14L & dirtyFlags) != 0) {
            this.commentCount.setVisibility(gone);
            CustomImgAndTextView statusView = (CustomImgAndTextView) this.containerLayout;
            // Statuses 1 and 3 clear the content and start the main animation, and 2 starts the
            // secondary one. Any other status shows a static drawable chosen by isOnline(): 1
            // gives R.mipmap.nmt, and anything else gives R.mipmap.nms. A null drawable breaks out
            // and leaves the previous content in place.
            switch (status) {
                case 1:
                case 3:
                    statusView.setContent(null, "");
                    statusView.showAnimation();
                    break;
                case 2:
                    statusView.setContent(null, "");
                    statusView.showSecondaryAnimation();
                    break;
                default:
                    if (isSelected == 1) {
                        Drawable onAttach = ViewStyles.INSTANCE.getDrawable(R.mipmap.nmt);
                        if (onAttach == null) {
                            break;
                        }
                        statusView.setContent(onAttach, "");
                        break;
                    }
                    Drawable isAttached = ViewStyles.INSTANCE.getDrawable(R.mipmap.nms);
                    if (isAttached == null) {
                        break;
                    }
                    statusView.setContent(isAttached, "");
                    break;
            }
            ((UserInfoBinding) this.likeCount).setUserInfo(detail);
            ((UserStatusBinding) this.nameText).setUserInfo(detail);
            TextViewBindingAdapter.setText(this.timeText, nickname);
        }
        // Both includes receive the same binder.
        if (dirtyFlags2 != 0) {
            ((UserInfoBinding) this.likeCount).setViewModel(title);
            ((UserStatusBinding) this.nameText).setViewModel(title);
        }
        // The includes run after their inputs were set above, so they bind current values in this
        // pass.
        executeBindingsOn(((UserStatusBinding) this.nameText));
        executeBindingsOn(((UserInfoBinding) this.likeCount));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((UserStatusBinding) this.nameText).hasPendingBindings()) {
            return true;
        }
        if (((UserInfoBinding) this.likeCount).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 passes 0x14, 0x18 and 0x10, so the next pass binds every view, the listener
            // and both includes.
            this.mDirtyFlags = 16L;
        }
        ((UserStatusBinding) this.nameText).invalidateAll();
        ((UserInfoBinding) this.likeCount).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserStatus((UserStatusBinding) object, fieldId);
            case 1:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((UserStatusBinding) this.nameText).setLifecycleOwner(lifecycleOwner);
        ((UserInfoBinding) this.likeCount).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // Id 10 is handled inline with bit 4, id 1 through setViewModel, and other ids return
        // false.
        if (10 == variableId) {
            this.mDetail = (NewUserInfo) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            result = true;
        } else if (1 == variableId) {
            setViewModel((SearchUserBinder) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Sets bit 8. Because 8 & 0x14 = 0 and 8 & 0x18 = 8, the next pass only hands title to both
     * includes and leaves the row's own views alone.
     */
    public final void setViewModel(SearchUserBinder title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /** Clicks on commentCount; the row's click has no action of its own. */
    @Override
    public final void onSearchClick(View view) {
    }

    /**
     * Only fieldId 0 sets bit 1. Like bit 2 below, bit 1 is in no mask, so it only keeps
     * hasPendingBindings true and lets the includes' passes run.
     */
    private boolean onChangeUserStatus(UserStatusBinding title, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Receives just the field id; the changed object is not needed to set bit 2.
     */
    public final boolean onChangeViewModel(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }
}
