/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. OkHttp invokes either onFailure or
 * onResponse, and each path builds a JSON reply through JsHelper.buildRequestJson from the
 * request's event id and name, then resumes the continuation with it. A failed call or an
 * unreadable body gives a null payload, so the waiting side still gets a reply tagged with its
 * event.
 */
package com.meldedor.videocall.lib_commons.web;

import app.ui4.AppLog;

import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.crypto.MediaHelper;

public final class JsResponseCallback implements Callback {

    public final JsHelper.JsRequest request;

    public final CancellableContinuation<String> continuation;

    /**
     * Used only in the failure log line.
     */
    public final String url;

    public JsResponseCallback(
        String url,
        CancellableContinuation<String> continuation,
        JsHelper.JsRequest jsRequest
    ) {
        this.url = url;
        this.continuation = continuation;
        this.request = jsRequest;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        AppLog.logDebug(MediaHelper.decodeText("LuJgnrgt"), MediaHelper.decodeText("uvcig4 ") + url + MediaHelper.decodeText("  ") + e.getMessage());
        String json = JsHelper.INSTANCE.buildRequestJson(request.getEventId(), request.getName(), null);
        continuation.resumeWith(json);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        AppLog.logDebug(MediaHelper.decodeText("LuJgnrgt"), MediaHelper.decodeText("uvcig5"));

        ResponseBody body = response.body();
        // body.string() reads the whole body into memory; a missing or unreadable body becomes a null payload.
        String payload = null;
        if (body != null) {
            try {
                payload = body.string();
            } catch (IOException e) {
                payload = null;
            }
        }
        // The status code is not checked, so the body text of an error response is passed on like
        // any other payload.
        String json = JsHelper.INSTANCE.buildRequestJson(
                request.getEventId(),
                request.getName(),
                payload
        );
        continuation.resumeWith(json);
    }

}
