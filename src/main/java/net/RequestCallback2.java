package net;

/** Told how a pay-SDK request ended: the parsed response, or the failure. */
public interface RequestCallback2<T> {
    void onSuccess(T response);

    void onFailure(Exception e);
}
