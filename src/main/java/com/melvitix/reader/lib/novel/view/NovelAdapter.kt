/*
 * Subclass of BaseNovelAdapter whose constructor asserts the context is non-null, so passing null
 * throws.
 */
package com.melvitix.reader.lib.novel.view

import android.content.Context
import base.BaseNovelAdapter
import novel.reader.NovelContext

class NovelAdapter internal constructor(
    context: Context?,
    novelContext: NovelContext
): BaseNovelAdapter(context!!, novelContext)
