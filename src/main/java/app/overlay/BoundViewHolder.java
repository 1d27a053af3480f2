package app.overlay;

import app.ui.binding3.ViewBinders;

public final class BoundViewHolder extends ViewHolder {
    public final ViewBinders.RoomHeaderBinding binding;

    public BoundViewHolder(ViewBinders.RoomHeaderBinding roomHeaderBinding) {
        // The parent's view is the binding root, so both fields refer to one view tree.
        super(roomHeaderBinding.root);
        this.binding = roomHeaderBinding;
    }
}
