package app.adapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Host of the room manager rows' ActionClickListener: holds the item-click callback, which is
 * handed the clicked user's uid. Null until a screen sets it.
 */
public final class ManagerItemClickHolder {
    public Function1<String, Unit> onItemClick;
}
