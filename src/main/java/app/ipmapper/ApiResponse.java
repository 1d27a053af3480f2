/*
 * Gson-bound response envelope holding generic data, a msg string and an int status, each filled
 * from the JSON key named in its SerializedName annotation.
 */
package app.ipmapper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiResponse<T> implements Serializable {
    @SerializedName("data")
    private T data;

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return status;
    }

    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    /**
     * Only status 1 counts as success; when the JSON has no status key the int stays 0, which
     * reads as failure.
     */
    public final boolean isSuccess() {
        return status == 1;
    }
}
