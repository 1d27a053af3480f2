/*
 * Three live modes; their ordinals follow the declared order: AnchorOnline, MoneyOnline,
 * AnchorOffline.
 */
package app.ui10;

public enum LiveMode {
    AnchorOnline,
    MoneyOnline,
    AnchorOffline
}
