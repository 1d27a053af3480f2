package app.keyboard;

/**
 * The bar settings of one BatchGetCommentResponse that KeyboardPaddingListener reads: whether the
 * content is padded above the soft keyboard, and which system bars the screen hides.
 */
public final class ChatFragment {
    public boolean keyboardPaddingEnabled = false;
    public SystemBarFlag barFlag = SystemBarFlag.FLAG_SHOW_BAR;
}
