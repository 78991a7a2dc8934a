package config

/**
 * How a comic page may be handled: pinch zoom, panning the zoomed page, and the layout mode (0 is
 * the page filling the view, others follow the image's aspect ratio and don't zoom).
 */
class ComicConfig(
    var scaleEnabled: Boolean = true,
    var panEnabled: Boolean = true,
    var layoutMode: Int = 0,
)
