package activity

/** Android resource types, named as Resources.getIdentifier expects them. */
enum class ResourceType(private val typeName: String) {
    DIMEN("dimen");

    fun getTypeName(): String = typeName
}
