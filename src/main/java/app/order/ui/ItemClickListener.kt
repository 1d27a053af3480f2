package app.order.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * item点击事件的监听器
 */
class ItemClickListener(
    holder: RecyclerView.Adapter<*>,
    data: Any?,
    viewType: Int,
    position: Int
) : View.OnClickListener {
    private val holder: RecyclerView.Adapter<*>

    /**
     * item携带的信息
     */
    private val payload: Any?

    /**
     * item的位置，用于取出对应的媒体
     */
    private val position: Int

    /**
     * 不同类型的item会有不同的监听事件
     */
    private val action: Int
    /**
     * Both kinds were library click lambdas that no program code constructs (0: the picture
     * picker's preview thumbnail, any other: the pay SDK's option row), so they are removed.
     */
    override fun onClick(v: View) {
    }

    init {
        this.holder = holder
        payload = data
        this.position = viewType
        this.action = position
    }
}
