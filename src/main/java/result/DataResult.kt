package result

import com.google.gson.annotations.SerializedName

/** The server's reply envelope of the offline-resource lists: status 1 means success. */
class DataResult<T> {
    @SerializedName("status")
    var statusCode: Int = 0

    @SerializedName("msg")
    var errorMessage: String? = null

    @SerializedName("data")
    var data: T? = null

    val isOk: Boolean
        get() = statusCode == 1
}
