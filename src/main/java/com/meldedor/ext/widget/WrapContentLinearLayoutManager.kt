package com.meldedor.ext.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical LinearLayoutManager for lists that size to their content (PayCodeActivity's method list). */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context)
