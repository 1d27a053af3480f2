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

    /** The back-end service that an API interface is bound to by its {@link ServiceBinding}. */
    public static ServiceType serviceOf(Class<?> api) {
        ServiceBinding binding = api.getAnnotation(ServiceBinding.class);
        if (binding == null) {
            throw new IllegalArgumentException(api.getName() + " has no @ServiceBinding");
        }
        return binding.service();
    }
}
