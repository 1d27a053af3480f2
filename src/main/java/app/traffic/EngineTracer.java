package app.traffic;

/** Base of the engine tracers; onAlive is called once the engine is up, and does nothing here. */
public abstract class EngineTracer {

    public void onAlive() {
    }
}
