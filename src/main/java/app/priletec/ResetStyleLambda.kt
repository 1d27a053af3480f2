/*
 * Applies a fixed style to a GridDividerDecoration: 4 dp dividers truncated to whole pixels, the
 * edge and skip-last flags turned off, and a paint color of 0, which is fully transparent.
 */
package app.priletec

import app.pager.GridDividerDecoration
import app.telemetry3.UiUtils

object ResetStyleLambda : Function1<GridDividerDecoration, Unit> {
    override operator fun invoke(decoration: GridDividerDecoration) {
        decoration.dividerSize = UiUtils.dpToPxFloat(4).toInt()
        decoration.includeEdges = false
        decoration.skipLast = false
        decoration.dividerPaint.color = 0
    }
}
