package app.config.lazy;

/** Entry point of the application component: the publish source (AccountHolder). */
interface MomentPublishProvider {
    MomentPublishSource getPublishSource();
}
