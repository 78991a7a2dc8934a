/*
 * Makes vertical list scrolling pan a zoomed page first, using state in scaleController, which
 * must be assigned before any scroll. Above the minimum scale, dy moves translateY while it stays
 * within its limits, and the list does not scroll. Otherwise translateY is pinned to the limit and
 * dy, divided by the scale, scrolls the list.
 */
package com.melvitix.reader.lib.comic.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import scale.ScaleController

class ComicRecyclerViewLayoutManager protected constructor() : LinearLayoutManager(null) {

  lateinit var scaleController: ScaleController

  override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
    var de = dy
    if (scaleController.scaleFactor > scaleController.minScale) {
      // 同步放大系数
      de = (dy / scaleController.scaleFactor).toInt()
      if (dy < 0) {
        if (scaleController.translateY - dy < 0f) {
          // 可以垂直平移
          scaleController.translateY -= dy
          de = 0
        } else {
          scaleController.translateY = 0f
        }
      } else {
        val maxY = scaleController.getMaxTranslateY(height, scaleController.scaleFactor)
        if (scaleController.translateY - dy > maxY) {
          // 可以垂直平移
          scaleController.translateY -= dy
          de = 0
        } else {
          scaleController.translateY = maxY
        }
      }
    }
    val consumed = super.scrollVerticallyBy(de, recycler, state)
    // When the scaled amount is fully used, the whole dy is reported; e.g. dy 30 at scale 2
    // scrolls the list 15 and returns 30.
    if (consumed != de) {
      return consumed
    }
    return dy
  }

}
