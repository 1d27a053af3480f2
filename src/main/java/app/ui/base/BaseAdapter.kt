package app.ui.base

import com.chad.library.adapter.base.BaseQuickAdapter

/** A one-layout list adapter on BaseQuickAdapter whose rows are [ItemHolder]s. */
abstract class BaseAdapter<T>(layoutResId: Int, data: List<T>?) : BaseQuickAdapter<T, ItemHolder>(layoutResId, data)
