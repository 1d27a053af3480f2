package profile

/**
 * The tab a user profile page opens on (UserInfoActivity's "extra_tab" extra holds its name);
 * each tab is found by its title: Information by R.string.q3y, Moment by R.string.hhd.
 */
enum class UserInfoTab {
    Information,
    Moment
}
