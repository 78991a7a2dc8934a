package floatwindow

/**
 * float window manager
 */
object PopupManager {
    /**
     * Both are lazy singletons, so one builder and one window are shared by the whole app.
     */
    private val sharedBuilder by lazy { Builder() }

    private val sharedFloatWindow by lazy {
        FloatWindowImpl(sharedBuilder)
    }

    fun getFloatWindow(): FloatWindow {
        return sharedFloatWindow
    }

    fun getBuilder(): Builder {
        return sharedBuilder
    }


}
