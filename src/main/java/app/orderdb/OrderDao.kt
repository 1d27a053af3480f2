package app.orderdb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Orders of BillingDatabase: a failed callback stores the order (ReportFailureJob), a synced one
 * takes it out again (ReportSuccessJob).
 */
@Dao
interface OrderDao {

    /**
     * REPLACE means a purchase token already stored overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun recordFailure(order: OrderInfo)

    @Delete
    fun recordSuccess(order: OrderInfo)

    /** Every stored order, for the sync that retries them (SyncJob). */
    @Query("SELECT * FROM order_info")
    fun getAll(): List<OrderInfo>
}
