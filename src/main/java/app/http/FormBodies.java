package app.http;

import okhttp3.FormBody;

/**
 * The form bodies of the app's POST requests. A request that sends no fields of its own gets an
 * empty form; the request interceptors add the shared fields.
 */
public final class FormBodies {
    private FormBodies() {}

    public static FormBody formBody() {
        return new FormBody.Builder().build();
    }

    public static FormBody create() {
        return formBody();
    }

    public static FormBody defaultBody() {
        return formBody();
    }
}
