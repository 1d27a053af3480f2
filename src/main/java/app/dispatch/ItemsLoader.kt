/*
 * Fetches a page of cases for GoodAvatarCaseActivity from MainApi and appends them to the
 * activity's case list. It pauses prefetching when a page comes back empty, and it shows the next
 * case once the pending-load count is 1. Any exception from creating the service, making the
 * request or handling the response is only logged under the activity's log tag.
 */
package app.dispatch

import app.api.MainApi
import app.net3.ServiceFactory
import app.profile.edit.GoodAvatarCaseActivity
import app.ui4.AppLog

object ItemsLoader {
    /**
     * Receives the text of a tapped string item (ListenerDispatcher kind 16); nothing in the tree
     * sets it, so by default a tap does nothing.
     */
    var onItemSelected: (String) -> Unit = {}

    suspend fun loadItems(viewModel: GoodAvatarCaseActivity) {
        try {
            val api = ServiceFactory.createService(MainApi::class.java, true, true)
            // The activity's action type and pending-load count are passed as the request
            // parameters.
            val response = api.getGoodCases(viewModel.actionType, viewModel.pendingLoads)
            try {
                if (response.isSuccess()) {
                    // An empty page sets prefetchPaused. The empty list is still passed to addAll,
                    // which leaves the list unchanged.
                    if (response.getData().isEmpty()) {
                        viewModel.prefetchPaused = true
                    }
                    viewModel.caseList.addAll(response.getData())
                    // The next case is shown here only when pendingLoads is exactly 1. With a
                    // count of 2 the items are only appended.
                    if (viewModel.pendingLoads == 1) {
                        GoodAvatarCaseActivity.showNextCase(viewModel)
                    }
                }
            } catch (e: Exception) {
                AppLog.logDebug(viewModel.logTag, e.message)
            }
        } catch (e: Exception) {
            AppLog.logDebug(viewModel.logTag, e.message)
        }
    }
}
