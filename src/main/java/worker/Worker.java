package worker;

/** A unit of work a worker thread runs by calling doWork (EngineStuckDetector's stall report). */
public interface Worker {

    void doWork();
}
