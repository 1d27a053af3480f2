package app.config.lazy;

/** Entry point of the application component: the moment network api (ConfigHolder). */
interface MomentSource2 {
    MomentNetworkApi source2();
}
