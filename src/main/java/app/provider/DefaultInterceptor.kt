package app.provider

import app.interceptor.Interceptor

/** ProviderRegistry's one update-offer handler; no handling of its own is shown. */
class DefaultInterceptor : Interceptor
