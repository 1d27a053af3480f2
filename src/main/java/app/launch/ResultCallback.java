/*
 * Callback contract with one method that receives a string result and one that receives an error
 * message.
 */
package app.launch;

public interface ResultCallback {
    void onSuccess(String data);
    void onError(String message);
}
