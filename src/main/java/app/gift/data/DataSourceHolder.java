/*
 * A public interface that only inherits getDataSource from the package-private DataSourceProvider.
 */
package app.gift.data;

public interface DataSourceHolder extends DataSourceProvider {
}
