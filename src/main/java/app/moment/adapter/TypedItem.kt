package app.moment.adapter

/** An upload in progress; [type] is the percentage the item's progress view shows. */
class TypedItem(val type: Int) : MultiItemMarker()
