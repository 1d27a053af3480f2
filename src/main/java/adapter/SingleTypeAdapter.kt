package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A quick adapter whose rows all use one layout; subclasses fill a row in [bindViewHolder]
 * (LiveWallUserAdapter).
 */
abstract class SingleTypeAdapter<T>(layoutResId: Int, data: List<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: T) {
        bindViewHolder(helper, item)
    }

    /** Binds [item] (a T) into the row [vh]. */
    abstract fun bindViewHolder(vh: BaseViewHolder?, item: Any?)
}
