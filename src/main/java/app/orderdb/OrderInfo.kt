package app.orderdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A Google Play purchase whose server callback failed (BillingService), kept in BillingDatabase
 * until it is synced. Keyed by the purchase token, so each purchase has at most one row.
 */
@Entity(tableName = "order_info")
class OrderInfo(

    @PrimaryKey
    @ColumnInfo(name = "purchase_token")
    val purchaseToken: String,

    @ColumnInfo(name = "product_id")
    val productId: String?,

    @ColumnInfo(name = "uid")
    val uid: String?,

    @ColumnInfo(name = "order_id")
    val orderId: String?,
)
