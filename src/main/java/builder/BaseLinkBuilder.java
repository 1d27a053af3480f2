package builder;

/** Base of the delay-measurement link builders (syravio): each one builds its nodes in its constructor. */
public abstract class BaseLinkBuilder {
}
