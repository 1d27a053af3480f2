/*
 * Public face of the package-private ConfigProvider; adds no methods of its own.
 */
package app.service2;

public interface ConfigSource extends ConfigProvider {
}
