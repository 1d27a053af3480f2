/*
 * Keeps app-wide factory instances, each built lazily on first access, and a fixed one-element
 * interceptor list.
 */
package app.factory

import app.interceptor.Interceptor
import app.provider.DefaultInterceptor
import app.provider.PrimaryFactory
import app.provider.SecondaryFactory

object ProviderRegistry {

    val primaryFactory by lazy { PrimaryFactory() }

    val secondaryFactory by lazy { SecondaryFactory() }

    val interceptors: List<Interceptor> = listOf(DefaultInterceptor())
}
