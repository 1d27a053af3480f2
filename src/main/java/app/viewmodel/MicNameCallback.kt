/*
 * Stores a response's rules in owner.text. A null response sets it to null.
 */
package app.viewmodel

import app.paging.PageResponse

class MicNameCallback(
    val owner: TextViewModel
) : (PageResponse<*>?) -> Unit {
    override fun invoke(baseResponse: PageResponse<*>?) {
        owner.text = baseResponse?.rules
    }
}
