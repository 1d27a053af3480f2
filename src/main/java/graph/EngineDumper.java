package graph;

/** Describes the engine itself for EngineStuckDetector's dump file (its own string form). */
public final class EngineDumper {
    public final GraphDumper.Config config;

    public EngineDumper(GraphDumper.Config config) {
        this.config = config;
    }

    public String dump(Object engine) {
        return String.valueOf(engine);
    }
}
