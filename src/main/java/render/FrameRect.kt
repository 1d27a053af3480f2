package render

/** A region of the view in pixels: top-left corner and size. */
class FrameRect(val x: Float, val y: Float, val width: Float, val height: Float)
