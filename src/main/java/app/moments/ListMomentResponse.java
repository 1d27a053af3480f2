package app.moments;

/**
 * Holder of the moment list's item type. app.dialogs.ActionClickListener (action 0) takes one
 * moment item and hands it on to its confirm callback; no member of the item is read there.
 */
public final class ListMomentResponse {

    /** One moment of the list. */
    public static final class Item {
    }
}
