package app.pipeline;

/**
 * The live pipeline module: ModuleRegistry registers this class under module id 37 so link reports
 * (LinkInfo) can name it. Nothing in the program builds its nodes or calls a member of it.
 */
public final class LivePipeline {
}
