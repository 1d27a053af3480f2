package app.service2;

/** The events config service of the application component (no caller reads members yet). */
public interface ConfigService {
}
