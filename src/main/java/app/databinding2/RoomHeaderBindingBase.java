/*
 * Abstract base for the room header binding; it holds the included child bindings, the avatar, the
 * overlay view and the list, plus the two bound variables that the concrete subclass reads in
 * executeBindings. The title and logo views are taken from inside the included topBar and
 * bottomBar bindings, so those children must be non-null when this constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog5.CallHistoryFragment;
import app.liveui.session.ChatViewModel;

public abstract class RoomHeaderBindingBase extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final ImageView avatar;
    public final DialogHolder bottomBar;
    public final BaseListBinding header;
    public final ImageView logo;
    /**
     * Written by setRoomInfo and read in executeBindings; null is allowed and leaves the icon id
     * at 0.
     */
    public CallHistoryFragment mRoomInfo;
    public ChatViewModel mViewModel;
    public final RecyclerView list;
    public final View overlay;
    public final TextView title;
    public final TopBarBinding topBar;

    public RoomHeaderBindingBase(Object bindingComponent, View root, TopBarBinding topbar, DialogHolder bottombar, BaseListBinding header, View overlay, ImageView avatar, RecyclerView list) {
        // Declares four observable local fields, matching ids 0 to 3 handled in the subclass's
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.topBar = topbar;
        this.bottomBar = bottombar;
        this.header = header;
        this.overlay = overlay;
        this.avatar = avatar;
        this.list = list;
        // Dereferences the child bindings, so passing a null topbar or bottombar throws here.
        this.title = topbar.textView;
        this.logo = bottombar.imageView;
        TextView header2 = header.titleView;
    }

    public abstract void setViewModel(ChatViewModel r1);

    public abstract void setRoomInfo(CallHistoryFragment r1);
}
