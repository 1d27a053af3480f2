package app.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApi
import app.dialogs.DailyTaskAdapter
import app.http.FormBodies
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The daily task list, shown in ContainerDialog's sheet and in DailyTaskActivity. It loads the
 * user's daily task (the same request TaskStatusFetcher makes) and lists its items with the
 * adapter DailyTaskDialog uses. The arguments (title, scene, subtitle) are only carried.
 */
class DailyTaskFragment : Fragment() {

    var listView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list is built in code, as the other task rows are (DailyTasksRewardItem).
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        listView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val response = try {
                ServiceFactory.createService(UserApi::class.java, true, true).getDailyTask(FormBodies.formBody())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.logError("DailyTaskFragment", "get_task failed " + e.message)
                null
            }
            val task = if (response != null && response.isSuccess()) response.data else null
            if (task != null) {
                listView?.adapter = DailyTaskAdapter(task, requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }
}
