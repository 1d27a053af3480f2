/*
 * A paging cursor typed as an ApiResponse carrying ContentData lists. The generated equals and
 * this hashCode both use only cursor.
 */
package com.meldedor.videocall.lib_commons.model

import app.http.ApiResponse

data class CursorBaseRequestEntity(val cursor: String) : ApiResponse<ArrayList<ContentData>>() {
    override fun hashCode(): Int {
        return cursor.hashCode()
    }
}
