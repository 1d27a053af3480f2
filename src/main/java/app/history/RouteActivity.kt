package app.history

import android.app.Activity
import android.content.Intent
import com.meldedor.videocall.DatingApplication

/** Opens the income history pages from the withdraw screens. */
object RouteActivity {
    /** The history page the withdraw task screen's gift button opens. */
    @JvmField
    val historyPage: Class<out Activity> = HistoryActivity::class.java

    /** The record list the withdraw result screen's count label opens. */
    @JvmField
    val recordListPage: Class<out Activity> = RecordListActivity::class.java

    @JvmStatic
    fun startActivity(target: Class<out Activity>) {
        val context = DatingApplication.instance!!
        val intent = Intent(context, target)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
