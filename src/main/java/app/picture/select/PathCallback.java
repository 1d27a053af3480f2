/*
 * One-method callback taking a String; showChoiceDialog hands it to both button listeners.
 */
package app.picture.select;

public interface PathCallback {
    void onPathChosen(String str);
}
