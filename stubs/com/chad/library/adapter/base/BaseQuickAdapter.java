// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one item layout bound by convert(), with header, empty view, load-more and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int EMPTY_VIEW = 0x00000555;
    public static final int LOADING_VIEW = 0x00000222;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected List<T> data;
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected final int layoutResId;
    public RequestLoadMoreListener loadMoreListener;
    public OnItemClickListener itemClickListener;
    public OnItemChildClickListener itemChildClickListener;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private boolean loadMoreEnabled = true;
    /** A page has been asked for and has not arrived yet. */
    public boolean loading;
    private boolean loadMoreEnded;
    private boolean loadMoreEndGone;
    private LoadMoreView loadMoreView;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds {@code item} to {@code helper}. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loading = false;
        loadMoreEnded = false;
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        addData(data.size(), newData);
    }

    public void addData(T item) {
        addData(data.size(), item);
    }

    /** Inserts {@code item} at {@code position} of the data list. */
    public void addData(int position, T item) {
        boolean wasEmpty = data.isEmpty();
        data.add(position, item);
        notifyInserted(position, 1, wasEmpty);
    }

    /** Inserts {@code newData} at {@code position} of the data list. */
    public void addData(int position, Collection<? extends T> newData) {
        boolean wasEmpty = data.isEmpty();
        data.addAll(position, newData);
        notifyInserted(position, newData.size(), wasEmpty);
    }

    private void notifyInserted(int position, int count, boolean wasEmpty) {
        if (wasEmpty) {
            // The empty view or the load-more row comes or goes with the first items.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
        }
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position + getHeaderLayoutCount());
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** As above; the request is posted on {@code recyclerView}, the list that shows this adapter. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** The row shown after the last item while more pages may come; none by default. */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
        notifyDataSetChanged();
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    /** 1 while the load-more row is in the list, else 0. */
    public int getLoadMoreViewCount() {
        // With no load-more view set this returns 0, so no paging row is ever shown. The library
        // instead starts with a SimpleLoadMoreView and shows its row once a load-more listener is
        // set.
        if (loadMoreView == null || loadMoreListener == null || !loadMoreEnabled || data.isEmpty()) {
            return 0;
        }
        return loadMoreEnded && loadMoreEndGone ? 0 : 1;
    }

    public int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + data.size();
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        int oldCount = getLoadMoreViewCount();
        loading = false;
        loadMoreEnded = false;
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyLoadMoreRow(oldCount);
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There are no more pages; with {@code gone} the load-more row leaves the list, else it shows the end. */
    public void loadMoreEnd(boolean gone) {
        int oldCount = getLoadMoreViewCount();
        loading = false;
        loadMoreEnded = true;
        loadMoreEndGone = gone;
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        }
        notifyLoadMoreRow(oldCount);
    }

    /** Redraws, adds or removes the load-more row after its state changed. */
    private void notifyLoadMoreRow(int oldCount) {
        if (showsEmpty()) {
            return;
        }
        int newCount = getLoadMoreViewCount();
        if (oldCount != 0 && newCount != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        } else if (oldCount != 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (newCount != 0) {
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void addHeaderView(View header) {
        addHeaderView(header, -1);
    }

    /** Puts {@code header} at {@code index} of the header layout; -1 appends it. */
    public void addHeaderView(View header, int index) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (index < 0 || index > headerLayout.getChildCount()) {
            index = headerLayout.getChildCount();
        }
        headerLayout.addView(header, index);
        notifyDataSetChanged();
    }

    /** The layout holding the header views, or null before the first one is added. */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public void removeAllHeaderView() {
        if (headerLayout != null && headerLayout.getChildCount() > 0) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** Shown in place of the items while there are none. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, any header row stays above it here. The library by default
        // shows only the empty view unless headers are enabled alongside it with
        // setHeaderAndEmpty.
        return getHeaderLayoutCount() + (showsEmpty() ? 1 : data.size() + getLoadMoreViewCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        if (position == getLoadMoreViewPosition() && getLoadMoreViewCount() != 0) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        layoutInflater = LayoutInflater.from(context);
        View view;
        if (viewType == HEADER_VIEW) {
            view = detach(headerLayout);
        } else if (viewType == EMPTY_VIEW) {
            view = detach(emptyLayout);
        } else if (viewType == LOADING_VIEW) {
            view = layoutInflater.inflate(loadMoreView.getLayoutId(), parent, false);
        } else {
            view = layoutInflater.inflate(layoutResId, parent, false);
        }
        K holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != LOADING_VIEW) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                }
            });
        }
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Makes the holder; subclasses with their own holder type override this. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The library builds the subclass's own holder type by reflection. Here a plain
        // BaseViewHolder is always made, so an adapter typed with a holder subclass must override
        // this method.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        convert(holder, getItem(index));
        // The request fires when the last data item binds. The library fires it when the position
        // a preload count from the end binds, which by default is its load-more row.
        if (index == data.size() - 1 && loadMoreListener != null && loadMoreEnabled && !loadMoreEnded && !loading) {
            loading = true;
            if (loadMoreView != null) {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            }
            RequestLoadMoreListener listener = loadMoreListener;
            View host = recyclerView != null ? recyclerView : holder.itemView;
            // With no RecyclerView given, the request is posted on the item view. The library
            // calls the listener directly in that case.
            host.post(listener::onLoadMoreRequested);
        }
    }
}
