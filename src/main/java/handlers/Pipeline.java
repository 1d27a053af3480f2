package handlers;

/** A pipeline of steps; each {@link Step} runs on its own when posted (DispatchTask kind 10). */
public final class Pipeline {

    /** One step of a pipeline. */
    public interface Step {
        void execute();
    }
}
