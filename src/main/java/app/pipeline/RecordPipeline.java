package app.pipeline;

/**
 * The record pipeline module: ModuleRegistry registers this class under module id 22 so link reports
 * (LinkInfo) can name it. Nothing in the program builds its nodes or calls a member of it.
 */
public final class RecordPipeline {
}
