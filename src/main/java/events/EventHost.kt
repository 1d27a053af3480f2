package events

/** Marks an activity class as a host of app events (a tag on the class; nothing reads it at run time). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventHost
