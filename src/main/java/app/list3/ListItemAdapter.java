/*
 * Fills ListItem rows in one of three layouts registered in the constructor, chosen by the
 * holder's view type. Type 0 shows a title, type 1 an input field with a label and an optional
 * preset value, and type 2 a label with a check image.
 */
package app.list3;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.quickadapter.MultiTypeAdapter;
import yJ.ItemHolder;

import app.session2.AppServiceLocator;

import com.meldedor.videocall.R;

public final class ListItemAdapter extends MultiTypeAdapter<Object> {
    @Override
    public final void convert(ItemHolder itemHolder, Object obj) {
        ListItem item = (ListItem) obj;
        // A null holder or item turns the bind into a no-op.
        if (itemHolder != null && item != null) {
            int type = itemHolder.getItemViewType();
            String title = item.title;
            if (type != 0) {
                int itemType = item.subType;
                if (type != 1) {
                    if (type == 2) {
                        TextView itemInputLabel = (TextView) itemHolder.getView(R.id.km5);
                        if (itemInputLabel != null) {
                            itemInputLabel.setText(title);
                        }
                        ImageView itemCheckBox = (ImageView) itemHolder.getView(R.id.jfw);
                        // Only subType 2 changes the check image, setting it to not selected.
                        if (itemType == 2) {
                            itemCheckBox.setSelected(false);
                        }
                    }
                } else {
                    // For input rows the title becomes the field's hint and item.hint becomes the
                    // label. SubType 3 fills in the current uid from AppServiceLocator, subType 8
                    // sets empty text, and other subTypes leave the field untouched.
                    EditText input = (EditText) itemHolder.getView(R.id.ixn);
                    TextView itemLabel = (TextView) itemHolder.getView(R.id.kjz);
                    if (itemLabel != null) {
                        itemLabel.setText(item.hint);
                    }
                    if (input != null) {
                        input.setHint(title);
                    }
                    if (itemType != 3) {
                        if (itemType == 8) {
                            String text = "";

                            if (input != null) {
                                input.setText(text);
                            }
                        }
                    } else {
                        String uid = AppServiceLocator.getImpl().getUid();

                        if (input != null) {
                            input.setText(uid);
                        }
                    }
                }
            } else {
                TextView itemTitle = (TextView) itemHolder.getView(R.id.kmg);
                if (itemTitle != null) {
                    itemTitle.setText(title);
                }
            }
        }
    }

    /**
     * The keys 0, 1 and 2 registered here are the same values that convert switches on.
     */
    public ListItemAdapter() {
        addItemType(0, R.layout.n9e);
        addItemType(1, R.layout.n9k);
        addItemType(2, R.layout.n9l);
    }
}
