package home

import androidx.fragment.app.Fragment
import app.chat.list.CmsBannerAdapter

/**
 * A page with a CMS banner (ListenerDispatcher2.OnBannerClick tracks the click and opens the
 * banner's deeplink, with the page's source added to web links). Nothing in the tree constructs
 * it; the two source flags are set by whoever shows it.
 */
class CmsBannerFragment : Fragment() {

    var bannerAdapter: CmsBannerAdapter? = null

    var firstSource: Boolean = false

    var secondSource: Boolean = false

    fun isFirstSource(): Boolean = firstSource

    fun isSecondSource(): Boolean = secondSource
}
