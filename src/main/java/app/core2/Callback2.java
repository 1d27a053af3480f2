/*
 * Declares a success notification and a failure notification, both without arguments.
 */
package app.core2;

public interface Callback2 {

    void onResult();

    void onError();
}
