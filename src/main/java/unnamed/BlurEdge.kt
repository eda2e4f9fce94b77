package unnamed

/** The edge of a box that SurfaceHelper.drawBlurBox fades at: the opaque end of the gradient sits on it. */
sealed interface BlurEdge

data object TopBlurEdge : BlurEdge

data object BottomBlurEdge : BlurEdge
