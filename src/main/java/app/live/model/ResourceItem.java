package app.live.model;

import androidx.databinding.BaseObservable;

/**
 * An entry of the live room's menus and theme lists: a name, a list item type, an icon and the
 * "new" badge and red dot flags. Changing a flag notifies the bindings (field ids 17 and 28).
 */
public class ResourceItem extends BaseObservable {
    private final String name;
    private final int itemType;
    private int resId;
    private boolean isNew;
    private boolean showRedDot;

    public ResourceItem(String name, int itemType) {
        this.name = name;
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public int getItemType() {
        return itemType;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
        notifyPropertyChanged(17);
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        notifyPropertyChanged(28);
    }
}
