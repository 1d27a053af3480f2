package app.interceptor

/** A handler that an update offer (UpdateController.handlers) runs with; ProviderRegistry lists them. */
interface Interceptor
