package app.moment

/**
 * The scene a moment is published from, handed to MomentPublisher.showPublishDialog. No scene
 * value is named by any caller in the tree.
 */
enum class MomentScene
