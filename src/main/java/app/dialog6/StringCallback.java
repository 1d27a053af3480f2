/*
 * Receives one chosen string; WheelConfirmListener calls it with the wheel's current item.
 */
package app.dialog6;

public interface StringCallback {
    void onStringSelected(String value);
}
