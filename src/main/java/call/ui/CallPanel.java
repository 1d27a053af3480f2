/*
 * Contract a call panel fulfils over its life: a title, showing, progress as a current-of-total
 * pair, and teardown on destroy.
 */
package call.ui;

public interface CallPanel {
    void setTitle(String title);
    void show();
    void onProgress(int current, int total);
    void onDestroy();
}
