package app.liveui.session

/** Factory lambda: creates a JoinRoomSource for the given name. */
internal class SessionFactoryLambda(
    private val name: String,
    private val owner: LayoutBindingBase,
) : () -> Any {
    /**
     * Each call builds a new JoinRoomSource and reads owner.repository at that moment.
     */
    override fun invoke(): Any = JoinRoomSource(name, owner.repository)
}
