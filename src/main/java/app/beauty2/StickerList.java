package app.beauty2;

import app.callback7.CallbackDispatcher;
import app.model4.CodePosition;

import java.util.ArrayList;

/**
 * The beauty session's sticker list (SessionConfig.dispatcher): the items the beauty panel shows
 * (BeautyFragment) and the one last picked. Picking a sticker only records it here; nothing in the
 * tree shows how a sticker reaches the renderer.
 */
public final class StickerList {
    public final CallbackDispatcher callback;
    /** The panel's rows; FaceBeautyController reads the same list as filters. */
    public final ArrayList<CodePosition> items = new ArrayList<>();
    public final ArrayList<CodePosition> filters = items;
    /** The picked row; 0 until one is picked. */
    public int index;
    /** FaceBeautyController checks it for 17 (hand gesture) on destroy; nothing sets it yet. */
    public int mode;

    public StickerList(CallbackDispatcher callback) {
        this.callback = callback;
    }

    public void onPositionSelected(CodePosition item, int position) {
        index = position;
    }

    public void applyFilter(CodePosition item, int position) {
        index = position;
    }
}
