package texture

/**
 * An item event of the effect editor: the item's id (PendingQueue keys its queue by it), its property and parameter
 * maps (PropertyApplier applies them to the item), and a key/value pair that EventForwarder dispatches as it is.
 */
class EventData(
    @JvmField var id: Long = 0L,
    @JvmField var props: Map<String, Any> = LinkedHashMap(),
    @JvmField var params: Map<String, Any> = LinkedHashMap(),
    @JvmField var key: String? = null,
    @JvmField var value: Any? = null,
)
