package app.service2;

/** The events config service of the application component. */
public interface ConfigService {

    /**
     * Suspend call: the events config, as a Result2 (Success holding an app.events2.ConfigResponse2,
     * or Failure); RoomConfigLoader caches what it gets.
     */
    Object fetchConfig(kotlin.coroutines.Continuation<? super app.net.result.Result2> continuation);
}
