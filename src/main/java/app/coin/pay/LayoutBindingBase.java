package app.coin.pay;

/**
 * The owner BackPressListener hands the back key to. Only what that listener uses is here: the
 * shared state code it reads and the back-press hook, which has no effect the tree shows.
 */
public class LayoutBindingBase {

    /** Shared state code; BackPressListener reads it. */
    public static int stateCode;

    /** Called for the back key; nothing in the tree says what it does, so it does nothing. */
    public void handleBackPress() {
    }
}
