package app.edit;

public final class CommandSwitchMapAlt {
    /**
     * The first table numbers only ADD as 1 and REPLACE as 2; REMOVE and UNIT read 0.
     */
    public static final int[] $SwitchMap$EW$G$n = new int[EditCommand.Kind.values().length];
    public static final int[] $SwitchMap$EW$G$n$;

    static {
        EditCommand.Kind add = EditCommand.Kind.ADD;
        $SwitchMap$EW$G$n[add.ordinal()] = 1;
        EditCommand.Kind replace = EditCommand.Kind.REPLACE;
        $SwitchMap$EW$G$n[replace.ordinal()] = 2;
        // The second table numbers ADD, REMOVE, REPLACE, UNIT as 1 to 4.
        $SwitchMap$EW$G$n$ = new int[EditCommand.Kind.values().length];
        $SwitchMap$EW$G$n$[add.ordinal()] = 1;
        $SwitchMap$EW$G$n$[EditCommand.Kind.REMOVE.ordinal()] = 2;
        $SwitchMap$EW$G$n$[replace.ordinal()] = 3;
        $SwitchMap$EW$G$n$[EditCommand.Kind.UNIT.ordinal()] = 4;
    }
}
