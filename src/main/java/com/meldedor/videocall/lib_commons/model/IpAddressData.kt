/*
 * Location fields for an IP address, each one a nullable string.
 */
package com.meldedor.videocall.lib_commons.model

data class IpAddressData(
    val city: String?,
    val country: String?,
    val ip: String?,
    val state: String?
)
