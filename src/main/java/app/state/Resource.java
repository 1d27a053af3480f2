/*
 * Serializable result holding data, a message and a status code.
 */
package app.state;

import java.io.Serializable;

public final class Resource<T> implements Serializable {
    private T data;
    private String msg;
    private Integer status;

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(final Integer status) {
        this.status = status;
    }

    /**
     * Only a status of exactly 1 counts as success; null or any other code gives false.
     */
    public final boolean isSuccess() {
        final Integer status = this.status;
        return status != null && status == 1;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.msg;
    }

    public final void setMessage(final String msg) {
        this.msg = msg;
    }
}
