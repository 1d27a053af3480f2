package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The line between the rows of a vertical list (the platform divider of the theme). */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
