/*
 * Keeps an in-memory map from event type to listener lists; post calls each listener of that type
 * in subscription order, an unknown type does nothing, and subscribing the same lambda twice makes
 * it run twice.
 */
package com.dratedor.pay.utils

/**
 * 事件管理器
 */
@Suppress("MemberVisibilityCanBePrivate")
internal object EventBus2 {

    /**
     * 按事件类型保存的监听器列表
     */
    private val listeners = mutableMapOf<String, MutableList<(String) -> Unit>>()

    /**
     * 清空
     */
    fun clear() {
        listeners.clear()
    }

    /**
     * 发送事件
     */
    fun post(eventType: String, event: String) {
        listeners[eventType]?.forEach {
            it(event)
        }
    }

    /**
     * 订阅事件
     */
    fun subscribe(eventType: String, listener: (String) -> Unit) {
        listeners.getOrPut(eventType) { mutableListOf() }.add(listener)
    }

    fun unsubscribe(eventType: String, listener: (String) -> Unit) {
        // remove drops only the first equal listener, so the same lambda instance that was
        // subscribed must be passed.
        listeners[eventType]?.remove(listener)
    }
}
