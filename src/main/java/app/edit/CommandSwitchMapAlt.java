/*
 * Holds two ordinal-to-case tables for PendingQueue.QueueItemType: the first numbers only ADD and
 * REPLACE, as 1 and 2, the second numbers all four, ADD, REMOVE, REPLACE and UNIT, as 1 to 4.
 */
package app.edit;

public final class CommandSwitchMapAlt {
    public static final int[] $SwitchMap$EW$G$n = new int[PendingQueue.QueueItemType.values().length];
    public static final int[] $SwitchMap$EW$G$n$;

    static {
        PendingQueue.QueueItemType add = PendingQueue.QueueItemType.ADD;
        // Constants absent from a table keep the default 0.
        $SwitchMap$EW$G$n[add.ordinal()] = 1;
        PendingQueue.QueueItemType replace = PendingQueue.QueueItemType.REPLACE;
        $SwitchMap$EW$G$n[replace.ordinal()] = 2;
        $SwitchMap$EW$G$n$ = new int[PendingQueue.QueueItemType.values().length];
        $SwitchMap$EW$G$n$[add.ordinal()] = 1;
        $SwitchMap$EW$G$n$[PendingQueue.QueueItemType.REMOVE.ordinal()] = 2;
        $SwitchMap$EW$G$n$[replace.ordinal()] = 3;
        $SwitchMap$EW$G$n$[PendingQueue.QueueItemType.UNIT.ordinal()] = 4;
    }
}
