package app.chat10;

/**
 * The owner of a MinTimeFlow, handed on to its MinTimeCollector. Neither reads a member of it.
 */
public final class MinTimeOperators {
}
