package app.client.feature.social.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meldedor.videocall.lib_commons.model.withdraw.UserFansTask
import model.FansListType

/** A fans list page: [listType] picks the list, [page] is the page load-more asks for (DispatchHandler). */
class FansListFragment : Fragment() {

    val viewModel: FansListViewModel by lazy { ViewModelProvider(this)[FansListViewModel::class.java] }

    var listType: FansListType = FansListType.FansNum

    var page = 1
}

/** State of a fans list page: the last loaded page (fans.LoadFansByNumTask / LoadOnlineFansTask; null when failed). */
class FansListViewModel : ViewModel() {
    val fansTask = MutableLiveData<UserFansTask?>()
}
