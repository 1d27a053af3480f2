package com.meldedor.lib.offline_resource.model

/** The resource config: the projects to keep and the ids of the projects to delete. */
data class ResourceConfig(
    var projects: MutableList<Project>? = null,
    var deletes: MutableList<String>? = null,
)

/** The id and update time of a project, as sent to the server: "id_utime". */
fun Project.getUTime(): String = "${id}_$utime"

/** The update times of all projects of the config, comma separated ("" for none). */
fun ResourceConfig.getResourceUTimes(): String = projects?.joinToString(",") { it.getUTime() } ?: ""

/** A project that is not a sub package of another one. */
fun Project.isMainPackage(): Boolean = extend?.isSubPackage != 1
