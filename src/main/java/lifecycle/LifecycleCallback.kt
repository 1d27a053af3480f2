package lifecycle

/** Type app.util6.CommonUtils is declared as; its callers call no member through it. */
interface LifecycleCallback
