/*
 * Holds no state; both constructors, including the int one, ignore their arguments and do nothing.
 */
package app.account.model;

public final class GiftInfoConstants {
    public GiftInfoConstants() {
    }

    public GiftInfoConstants(int value) {
    }
}
