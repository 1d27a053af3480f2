package pay.net;

/**
 * Told, on the main thread, how an ApiRequest ended: the parsed body on success, the error
 * otherwise.
 */
public interface ResponseCallback<T> {
    void onSuccess(Object data);

    void onFailure(Exception e);
}
