package network

import okhttp3.EventListener
import okhttp3.Request

/** The per-call OkHttp event listener that CommonUtils (an EventListener.Factory) creates for [request]. */
class RequestEventListener(val request: Request) : EventListener()
