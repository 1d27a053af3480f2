/*
 * Holds one mutable integer that VipChatButtonListener appends to its trigger name.
 */
package app.gift.dialog2;

public final class ChatVipExtras {
    /**
     * Starts at 0 and is shared by every listener instance.
     */
    public static int code;
}
