/*
 * Describes one profile option as an id, a name, a value that can be replaced and a canChange
 * flag, with a text form built from decoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.StringTable

data class SettingOption(
    //option id
    val id: Int,
    //option name
    val optionName: String,
    //option value
    var value: String?,
    //can modify or not
    val canChange: Boolean
){
    override fun toString(): String {
        return StringBuilder().append(StringTable.decode("UgvvkpiQrvkqp*kf?")).append(id)
            .append(StringTable.decode(". qrvkqpPcog?")).append(optionName)
            .append(StringTable.decode(". xcnwg?")).append(value)
            .append(StringTable.decode(". ecpEjcpig?")).append(canChange)
            .append(')')
            .toString()
    }

    /**
     * Ids used for the id field, numbered 1 to 8 with no gaps. A new option needs an unused number
     * so that ids stay distinct.
     */
    companion object {
        const val OPTION_USER_NAME = 1
        const val OPTION_USER_SEXY = 2
        const val OPTION_USER_BORN = 3
        const val OPTION_USER_LANGUAGE = 4
        const val OPTION_USER_EDUCATION = 5
        const val OPTION_USER_OCCUPATION = 6
        const val OPTION_USER_INTEREST = 7
        const val OPTION_USER_INTRODUCTION = 8


    }
}
