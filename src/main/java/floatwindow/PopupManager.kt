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

    /** The names the pay and media screens call the same manager, window and builder by. */
    val instance get() = this

    fun get(): FloatWindow = sharedFloatWindow

    fun current(): FloatWindow = sharedFloatWindow

    fun builder(): Builder = sharedBuilder


}
