package app.websocket;

import java.util.concurrent.ConcurrentHashMap;

/** Sends requests on its connection and keeps each one, by seq, until its response comes. */
public class RequestDispatcher {
    public final RequestSender connection;
    public final ConcurrentHashMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    public RequestDispatcher(RequestSender connection) {
        this.connection = connection;
    }
}
