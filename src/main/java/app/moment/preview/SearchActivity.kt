/*
 * Searches users by a typed query and shows them in a paged list fed by UserListViewModel2.
 * submitSearch starts a fresh search: it records the query in lastQuery, empties the adapter and
 * fetches the first page. The load-more listener then fetches further pages for lastQuery. Results
 * arrive through liveData and are appended, and hasMore decides whether the adapter keeps offering
 * more. Bus events with code 12290 or 12291 remove the matching user and repeat the search.
 */
package app.moment.preview

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.chat.list.UserCardDelegate
import app.chat10.UserListViewModel2
import app.monitor.HostConfig
import app.ui.base.BaseActivity
import app.ui.binding.SearchBarBinding3
import app.ui4.AppLog
import app.util.AppUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity() {
    private val adapter by lazy {
        UserCardDelegate()
    }
    private val binding: SearchBarBinding3 by lazy(LazyThreadSafetyMode.NONE) {
        SearchBarBinding3.inflate(layoutInflater)
    }
    private var lastQuery = ""
    private lateinit var viewModel: UserListViewModel2
    override fun getDefaultTabIndex(): Int { return 15 }
    /**
     * Returns 0 because the view comes from the binding in createRootView rather than from a
     * layout id.
     */
    override fun getLayoutRes() = 0

    override fun createRootView(): View {
        return binding.getRoot()
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(UserListViewModel2::class.java)
    }

    override fun onInitViews() {
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // iconView is visible only when the trimmed text is non-empty, so whitespace
                    // alone hides it.
                    val childText = editable.trim().toString().length == 0
                    if (childText) {
                        binding.iconView.visibility = View.INVISIBLE
                    } else {
                        binding.iconView.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {

            }

        })
        // Every editor action, whatever its id, starts a search and is reported as handled.
        binding.inputView.setOnEditorActionListener { _, _, _ ->
            submitSearch()
            true
        }
        binding.iconView.setOnClickListener { submitSearch() }
        binding.emptyText.setOnClickListener { finish() }
        adapter.setOnLoadMoreListener({
            // Later pages reuse lastQuery with false, against true for a new search, so editing
            // the field after submitting does not change paging.
            viewModel.fetchUsers(lastQuery, false)
        }, binding.listView)
        adapter.setOnItemClickListener { _, _, _ -> AppUtils.hideKeyboardFromFocus(this) }
    }

    override fun onSetupListeners() {
        viewModel.hasMore.observe(this) { hasMore ->
            if (!hasMore) {
                adapter.loadMoreEnd(false)
            } else {
                adapter.loadMoreComplete()
            }
        }

        viewModel.liveData.observe(this) { users ->
            if (users == null) {
                if (adapter.itemCount <= 0) {
                    binding.searchGroup.visibility = View.VISIBLE
                }
            } else {
                binding.searchGroup.visibility = View.GONE
                // Non-null results are appended rather than replacing the list; submitSearch
                // clears the data beforehand for a new query.
                adapter.addData(users)
            }
        }
    }

    override fun onPostSetup() {
        binding.inputView.setInputType(InputType.TYPE_CLASS_TEXT)
        binding.listView.setLayoutManager(LinearLayoutManager(this))
        binding.listView.setAdapter(adapter)
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.n7_, null))
    }

    fun submitSearch() {
        val query = binding.inputView.getText().trim().toString()
        // Blank or whitespace-only input does nothing and keeps the previous results and
        // lastQuery.
        if (query.length > 0) {
            lastQuery = query
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            AppUtils.hideKeyboardFromFocus(this)
            viewModel.fetchUsers(query, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        val code = event.code
        if (code == 12290 || code == 12291) {
            // Drop the affected user from the results, then run the search again.
            val users = adapter.data
            // Matches are gathered first and removed afterwards, because removing from the list
            // while a for loop iterates it could throw ConcurrentModificationException.
            val removed = ArrayList<UserInfo>()
            for (user in users) {
                if (user.getUid() == event.data) {
                    removed.add(user)
                }
            }
            if (!removed.isEmpty()) {
                users.removeAll(removed)
                adapter.notifyDataSetChanged()
                AppLog.logDebug("dq-block", "search remove ${event.data}")
            }

            // The repeat search reads the input field, not lastQuery, so a blank field means no
            // new fetch happens.
            submitSearch()
        }
    }

    public override fun onResume() {
        super.onResume()
        // This runs on every resume, so the host setting and the page event are applied again each
        // time the screen comes back to the foreground.
        HostConfig.setHosts("search")
        EventReporter2("page_user_query").sendDefault()
    }
}
