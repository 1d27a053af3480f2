/*
 * Presenter contract attached to a PageView, with calls for loading more, refreshing, searching,
 * setting the position and title, and starting.
 */
package app.login2;

import app.activity.ViewAttachable;

public interface PagePresenter extends ViewAttachable<PageView> {
    void loadMore();

    void refresh();

    void search(String query);

    void setPosition(int position);

    void setTitle(String title);

    void start();
}
