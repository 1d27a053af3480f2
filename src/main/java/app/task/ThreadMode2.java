/*
 * Where a Task2 runs its work, with an ordered flag that is false only for IO.
 */
package app.task;

public enum ThreadMode2 {
    UI(true),

    Worker(true),

    IO(false),

    Primary(true);

    public final boolean ordered;

    ThreadMode2(final boolean ordered) {
        this.ordered = ordered;
    }
}
