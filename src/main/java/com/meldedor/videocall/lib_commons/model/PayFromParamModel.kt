/*
 * Gathers string parameters through chained put calls, then sends them as one analytics event in
 * upload, with the host from HostConfig added first.
 */
package com.meldedor.videocall.lib_commons.model

import app.analytics.EventReporter2
import app.monitor.HostConfig
import strings.StringDecoder

data class PayFromParamModel(private val map:HashMap<String,String> = hashMapOf<String,String>()) {

    fun upload(){
        EventReporter2(
            StringDecoder.decode("uguukqpaoctm")
        ).apply {
            putParam(StringDecoder.decode("uwdacevkqp") ,HostConfig.host)
            for (item in map){
                // Entries with an empty key are not sent.
                if (item.key.isNotEmpty()){
                    putParam(item.key,item.value)
                }
            }
        }.sendDefault()
    }

    /**
     * Returns this so calls can be chained, and a repeated key overwrites the earlier value.
     */
    fun put(key: String, value: String): PayFromParamModel {
        map[key] = value
        return this
    }

}
