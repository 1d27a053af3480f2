// Stand-in for the NetEase IM UI kit: receives picks from the emoticon panel.
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    /** The emoji text, or "/DEL" for the delete key. */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
