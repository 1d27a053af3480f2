package app.gift.data;

/** Entry point of the application component: the gift bag data source. */
interface DataSourceProvider {
    DataSource2 getDataSource();
}
