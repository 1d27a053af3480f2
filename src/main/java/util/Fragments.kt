package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows [fragment] in the container [containerId] of [fm], in place of what it held. */
fun replaceFragment(fm: FragmentManager, containerId: Int, fragment: Fragment) {
    fm.beginTransaction().replace(containerId, fragment).commit()
}
