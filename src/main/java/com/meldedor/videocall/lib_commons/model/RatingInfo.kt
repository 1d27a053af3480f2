/*
 * Pairs a fixed score with a selection flag observed by data binding.
 */
package com.meldedor.videocall.lib_commons.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class RatingInfo(
    val score: Double = 0.0
) : BaseObservable() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @get:Bindable
    var isSelect: Boolean=false
    set(value) {
        field = value
        notifyPropertyChanged(27)
    }
}
