/*
 * Declares an empty final class with no fields or methods.
 */
package app.pipeline;

public final class PipelineStubC {}
