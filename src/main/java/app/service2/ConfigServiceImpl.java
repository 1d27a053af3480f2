package app.service2;

import app.events2.EventsApi;

/** The application component's config service, over the events RPC client. */
public final class ConfigServiceImpl implements ConfigService {
    public final EventsApi api;

    public ConfigServiceImpl(EventsApi api) {
        this.api = api;
    }
}
