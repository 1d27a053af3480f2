/*
 * Shows either this list or a separate empty view, depending on whether the adapter has any items.
 * setAdapter moves one shared observer from the old adapter to the new one. updateEmptyState is
 * rerun from setAdapter, setEmptyView and the observer's changed, inserted and removed callbacks,
 * so the two views can be set in either order.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 调用setEmptyView()设置emptyView,将Emptyview设置为当前数据为0或空时候要出现的Vuew;
 * 
 */
public class EmptyRecyclerView extends RecyclerView {
	public static final int INITIAL_VALUE = 0;

	public EmptyRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public View emptyView; // 将Emptyview设置为当前数据为0或空时候要出现的Vuew;

	public final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
		@Override
		public final void onChanged() {
			updateEmptyState();
		}

		@Override
		public final void onItemRangeInserted(int positionStart, int itemCount) {
			updateEmptyState();
		}

		@Override
		public final void onItemRangeRemoved(int positionStart, int itemCount) {
			updateEmptyState();
		}
	};

	public final void updateEmptyState() {
		// Does nothing until both an empty view and an adapter exist; a zero item count hides the
		// list and shows the empty view.
		if (emptyView != null && getAdapter() != null) {
			/*最终的可见性设置。*/
			final int isEmpty = getAdapter().getItemCount() == INITIAL_VALUE ? 1 : 0;
			emptyView.setVisibility(isEmpty != 0 ? View.VISIBLE : View.GONE);
			setVisibility(isEmpty != 0 ? View.GONE : View.VISIBLE);
		}

	}

	@Override
	public void setAdapter(Adapter adapter) {
		//获取老的Adapter，
		Adapter oldAdapter = getAdapter();

		// Unregistering keeps a replaced adapter from toggling visibility later.
		if (oldAdapter != null) {
			//移除观察者
			oldAdapter.unregisterAdapterDataObserver(adapterObserver);
		}
		//设置新的
		super.setAdapter(adapter);

		if (adapter != null) {
			//给新的Adapter注册观察者
			adapter.registerAdapterDataObserver(adapterObserver);
		}
		updateEmptyState();
	}

	public void setEmptyView(View view) {
		this.emptyView = view;
		updateEmptyState();
	}
}
