/*
 * Holds a nullable list of price strings, kept as plain text.
 */
package com.meldedor.videocall.lib_commons.model

data class ContentPrices(val list: List<String>?)
