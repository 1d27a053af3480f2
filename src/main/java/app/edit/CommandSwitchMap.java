/*
 * Maps each PendingQueue.QueueItemType ordinal to a case number, ADD through UNIT as 1 to 4,
 * keeping switches correct if constants are reordered.
 */
package app.edit;

public final class CommandSwitchMap {
    public static final int[] $SwitchMap$EW$G$n = new int[PendingQueue.QueueItemType.values().length];

    static {
        $SwitchMap$EW$G$n[PendingQueue.QueueItemType.ADD.ordinal()] = 1;
        $SwitchMap$EW$G$n[PendingQueue.QueueItemType.REMOVE.ordinal()] = 2;
        $SwitchMap$EW$G$n[PendingQueue.QueueItemType.REPLACE.ordinal()] = 3;
        $SwitchMap$EW$G$n[PendingQueue.QueueItemType.UNIT.ordinal()] = 4;
    }
}
