package shop;

import androidx.fragment.app.DialogFragment;

import shopmodel.ShopItem;

/** The shop dialog; a click on an item goes to {@link #itemListener}, set by whoever shows it. */
public class ShopDialogFragment extends DialogFragment {

    /** Receives the shop item that was clicked. */
    public interface ItemListener {
        void onItemClick(ShopItem item);
    }

    public ItemListener itemListener;
}
