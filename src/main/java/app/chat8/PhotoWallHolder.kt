package app.chat8

import android.view.View
import androidx.fragment.app.Fragment

/** Holds HomeFragment's root view and the fragment for the photo-wall header; nothing more is shown of it. */
class PhotoWallHolder(val rootView: View, val fragment: Fragment)
