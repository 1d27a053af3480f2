package app.service;

import app.payload.PayloadErrorHandler;
import app.payload.PayloadSuccessHandler;

/**
 * The chat-room payload loader, as a service looked up through AppJoint (ChatRoomPresenter asks it
 * to load the payload a type-10000 message names). Nothing in the app implements it yet.
 */
public interface PayloadService {
    void load(String payloadId, PayloadSuccessHandler onSuccess, PayloadErrorHandler onError);
}
