/*
 * Declares one onDestroy callback, typed by T. PageView binds T to PagePresenter.
 */
package app.activity;

public interface Destroyable<T> {
    void onDestroy();
}
