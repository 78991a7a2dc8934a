/*
 * Returns the layout ids for the reader's empty and loading pages through getters.
 */
package icons

import perfect.planet.R

/**
 * Layouts of the reader's page states: the empty/error page and the loading page.
 */
object ReaderIcons {
    val placeholder: Int get() = R.layout.page_empty_default
    val loading: Int get() = R.layout.page_loading_default
}
