/*
 * Bundles one stroke's mutable state: sampled points, Path segments, color, optional picture,
 * shape and type codes, and a size defaulting to 20.
 */
package net.sellevex.coloring.kids.ui.glow

import android.graphics.Path
import android.graphics.drawable.Drawable

data class DrawPath(
    var drawPoints: ArrayList<DrawPoint> = ArrayList(),
    var pathList: ArrayList<Path> = ArrayList(),
    var path: Path = Path(),
    var color: Int = 0,
    var picture: Drawable? = null,
    var shape: Int = 0,
    var type: Int = 0,
    var size: Float = 20f,
)
