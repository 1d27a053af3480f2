/*
 * Holds a nullable list of ContentData items as one value object.
 */
package com.meldedor.videocall.lib_commons.model

data class ContentDataList(val list: List<ContentData>?)
