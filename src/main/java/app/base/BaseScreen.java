package app.base;

import com.chad.library.adapter.base.LoadMoreView;

/**
 * Base of the program's load-more rows (the adapters' loadMoreView): the row's layout comes from
 * getLayoutId, and the subclass sets up its views, data and listeners in the three hooks.
 */
public abstract class BaseScreen extends LoadMoreView {
    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
