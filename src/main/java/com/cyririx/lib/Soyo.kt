/*
 * A singleton that registers itself with the default EventBus on first use and takes EventResult
 * events on the main thread. It acts only on events tagged "goods", branching on their SoyoEnum
 * value.
 */
package com.cyririx.lib

import com.cyririx.lib.event.EventResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object Soyo {

    /**
     * This runs once, when the object first initializes. After unregister, nothing registers it
     * again.
     */
    init {
        EventBus.getDefault().register(this)
    }

    @JvmStatic
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventResult) {
        if (event.tag == "goods") {
            when (event.soyo) {
                SoyoEnum.Default -> {
                }
                else -> {
                }
            }
        }
    }

    fun goods() {


    }

    enum class SoyoEnum() {
        Default, SR0, SR1, SR2, SR3, E0, E1, E2
    }
}
