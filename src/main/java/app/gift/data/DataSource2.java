package app.gift.data;

/** The gift bag data source of the application component (no caller reads members yet). */
public interface DataSource2 {
}
