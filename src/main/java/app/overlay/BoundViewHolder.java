/*
 * ViewHolder that keeps the inflated RoomHeaderBinding; the superclass stores its root view.
 */
package app.overlay;

import app.ui.binding3.RoomHeaderBinding;

public final class BoundViewHolder extends ViewHolder {
    public final RoomHeaderBinding binding;

    public BoundViewHolder(RoomHeaderBinding roomHeaderBinding) {
        super(roomHeaderBinding.getRoot());
        this.binding = roomHeaderBinding;
    }
}
