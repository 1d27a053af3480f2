/*
 * Initializer for ComInfoJsImp's lazy pictureSelector: on first use it wraps the given activity,
 * which may be null, with ActivityFragmentHolder.create.
 */
package com.meldedor.videocall.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import app.picture.select.ActivityFragmentHolder

class PictureSelectorFactory(private val activity: AppCompatActivity?) : () -> ActivityFragmentHolder {
    override fun invoke(): ActivityFragmentHolder {
        return ActivityFragmentHolder.create(activity)
    }

}
