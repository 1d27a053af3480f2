package app.chat10

import app.paging.PageResponse
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem

/**
 * Hands the gift wall page's list to the view model; a page without a list posts null.
 */
class ListResultHandler(
    private val viewModel: GiftListViewModel
) : (PageResponse<UserGiftItem>) -> Unit {
    override fun invoke(page: PageResponse<UserGiftItem>) {
        viewModel.giftList.value = page.list
    }
}
