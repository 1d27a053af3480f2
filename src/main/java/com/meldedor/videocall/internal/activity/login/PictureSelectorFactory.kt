package com.meldedor.videocall.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import picker.ImagePicker

class PictureSelectorFactory(private val activity: AppCompatActivity?) : () -> ImagePicker {
    override fun invoke(): ImagePicker {
        return ImagePicker.from(activity)
    }

}
