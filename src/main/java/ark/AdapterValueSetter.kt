/*
 * Pushes each observed day index into the dialog's sign-in adapter, creating the adapter first if
 * needed.
 */
package ark

/**
 * 把当前签到天同步给签到列表适配器
 */
class AdapterValueSetter(private val owner: SignInDialog) : (Int) -> Unit {
    override fun invoke(dayIdx: Int) {
        owner.adapterLazy.value.selectedDay = dayIdx
    }
}
