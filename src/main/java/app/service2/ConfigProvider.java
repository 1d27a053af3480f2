package app.service2;

/** Entry point of the application component: the config service. */
interface ConfigProvider {
    ConfigService getConfigService();
}
