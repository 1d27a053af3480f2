package com.meldedor.pay3.googleplay.billing.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.orderdb.OrderDao
import app.orderdb.OrderInfo

/** The billing service's database of Google Play orders (app.billing.ReportSuccessJob / ReportFailureJob record into it). */
@Database(entities = [OrderInfo::class], version = 1, exportSchema = false)
abstract class BillingDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
}
