/*
 * Reports a status or error string with items and a remote-origin flag.
 */
package app.account4;

import java.util.ArrayList;

public interface StatusCallback {
    void onSuccess(String status, ArrayList items, boolean fromRemote);

    void onError(String error, ArrayList items, boolean fromRemote);
}
