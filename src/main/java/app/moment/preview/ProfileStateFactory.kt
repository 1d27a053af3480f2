/*
 * Creates a new UserProfileFragment on every call, typed as Any.
 */
package app.moment.preview

import app.userprofile.UserProfileFragment

object ProfileStateFactory : () -> Any {
    override fun invoke(): Any {
        return UserProfileFragment()
    }
}
