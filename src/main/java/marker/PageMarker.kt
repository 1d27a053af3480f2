package marker

/** Marks an activity class as an app page (a tag on the class; nothing reads it at run time). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageMarker
