package app.edit;

public final class CommandSwitchMap {
    /**
     * Maps ADD, REMOVE, REPLACE, UNIT ordinals to 1 through 4; unlisted kinds stay 0.
     */
    public static final int[] $SwitchMap$EW$G$n = new int[EditCommand.Kind.values().length];

    static {
        $SwitchMap$EW$G$n[EditCommand.Kind.ADD.ordinal()] = 1;
        $SwitchMap$EW$G$n[EditCommand.Kind.REMOVE.ordinal()] = 2;
        $SwitchMap$EW$G$n[EditCommand.Kind.REPLACE.ordinal()] = 3;
        $SwitchMap$EW$G$n[EditCommand.Kind.UNIT.ordinal()] = 4;
    }
}
