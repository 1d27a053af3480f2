/*
 * Holds the account data that LevelCardProvider renders on the deactivated-account card.
 */
package app.deactivation

data class DeactivatedDialogModel(
    val name: String,
    val avatarUrl: String,
    val level: Int,
    val isAnchor: Boolean,
    val diamondCount: Int,
    val beanCount: Int,
    val outFits: List<String>
)
