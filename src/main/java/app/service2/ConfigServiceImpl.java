package app.service2;

import app.events2.EventsApi;

/** The application component's config service, over the events RPC client. */
public final class ConfigServiceImpl implements ConfigService {
    public final EventsApi api;

    public ConfigServiceImpl(EventsApi api) {
        this.api = api;
    }

    /** The events client holds no config call, so the fetch fails at once (RoomConfigLoader keeps what it stored). */
    @Override
    public Object fetchConfig(kotlin.coroutines.Continuation<? super app.net.result.Result2> continuation) {
        return new app.net.result.Failure<>(new UnsupportedOperationException());
    }
}
