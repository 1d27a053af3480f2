package app.profile.edit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat10.AnchorDailyIncomeViewModel

/**
 * The daily income page of a user: a strip of dates ([recyclerView]), the dates and the selected
 * one in [getEditState], the user's id in [nameLive] and the income model in [userLive].
 * TaskRunnable kind 2 scrolls the strip to the selected date and fetches that day's report.
 */
class ProfileEditFragment : Fragment() {
    var recyclerView: RecyclerView? = null

    val nameLive = MutableLiveData<String>()

    val userLive = lazy { ViewModelProvider(this).get(AnchorDailyIncomeViewModel::class.java) }

    private val editState = EditState()

    fun getEditState(): EditState = editState

    /** The page's root view, null before it is created (DateTabAdapter posts the scroll on it). */
    val contentView: View?
        get() = view

    /** The dates of the strip and the index of the selected one. */
    class EditState {
        var selectedIndex = 0
        val options = ArrayList<Option>()
    }

    /** One date of the strip; key() is its formatted date. */
    class Option(private val key: Any) {
        fun key(): Any = key
    }
}
