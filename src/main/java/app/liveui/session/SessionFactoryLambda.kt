package app.liveui.session

import androidx.paging.PagingSource

/** Factory lambda: creates a PageSource for the given name. */
internal class SessionFactoryLambda(
    private val name: String,
    private val owner: ListViewModel,
) : () -> PagingSource<Any, Any> {
    /**
     * Each call builds a new PageSource and reads owner.listState at that moment.
     */
    override fun invoke(): PagingSource<Any, Any> = PageSource(name, owner.listState)
}
