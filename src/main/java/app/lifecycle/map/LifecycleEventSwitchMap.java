/*
 * Maps each androidx Lifecycle.Event to a fixed case number indexed by the event's ordinal, from 1
 * for ON_CREATE through 7 for ON_ANY.
 */
package app.lifecycle.map;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventSwitchMap {
    /**
     * The array is sized from values().length, so every ordinal has a slot; an event with no
     * assignment below would read 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];

    static {
        // Example: ON_RESUME.ordinal() indexes the array and reads 3, whatever that ordinal's
        // value is.
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_ANY.ordinal()] = 7;
    }
}
