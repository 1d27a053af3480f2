/*
 * View contract for a page, tied to PagePresenter through Destroyable. It can dismiss itself,
 * receive activity results, show error text and show a dialog with three button labels and a
 * cancelable flag.
 */
package app.login2;

import android.content.Intent;

import app.activity.Destroyable;

public interface PageView extends Destroyable<PagePresenter> {
    void dismiss();

    void onResult(int requestCode, int resultCode, Intent data);

    void showError(String s);

    void showDialog(String title, String message, String positiveLabel, String negativeLabel, String neutralLabel, boolean cancelable);
}
