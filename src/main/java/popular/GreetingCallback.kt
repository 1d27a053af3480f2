package popular

import com.meldedor.videocall.lib_commons.model.UserInfo

/** Outcome of greeting [info] from [fragment]: on success the user's row is redrawn. */
class GreetingCallback(private val fragment: PopularFragment, private val info: UserInfo) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        if (result.isSuccess) {
            val adapter = fragment.userAdapter()
            val index = adapter.data.indexOf(info)
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
        }
    }
}
