/*
 * Removes deprecated parameters and whole deprecated events from analytics data, following the
 * server settings JSON. enable() sets the enabled flag, then loadConfig() parses that JSON into
 * two shared collections: per-event lists of parameter names and a set of fully deprecated event
 * names. filterParameters() and filterEvents() edit their arguments in place against those
 * collections and do nothing before enable(). Each public method checks CrashGuard first and hands
 * throwables to it.
 */
package analytics

import safety.CrashGuard
import sdk.SdkInfo
import appevents.AppEvent
import org.json.JSONObject
import settings.ConfigManager
import settings.JsonParser

/**
 * 已废弃事件过滤器
 * 
 * 功能:
 * - 服务器配置废弃标记
 * - 自动过滤废弃参数(静默)
 * - 自动过滤废弃事件(静默)
 * 
 * 服务器配置方式: {"event_name":{"deprecated_param":["param1","param2"]}}
 */
object DeprecatedEventFilter {
    
    /**
     * Stays false until enable(); while false, both filter methods return without touching their
     * input.
     */
    private var enabled = false
    
    // 废弃事件列表
    private val deprecatedEvents = mutableListOf<DeprecatedEvent>()
    
    // 废弃事件名称集合
    private val deprecatedEventNames = mutableSetOf<String>()
    
    /**
     * 已废弃的事件配置
     */
    class DeprecatedEvent(
        val eventName: String,
        var deprecateParams: List<String>
    )
    
    /**
     * 启用废弃事件过滤功能
     */
    @JvmStatic
    fun enable() {
        if (CrashGuard.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        
        try {
            // Set before loading, so if the settings are missing or fail to parse, filtering is on
            // but has nothing to remove.
            enabled = true
            loadConfig()
        } catch (t: Throwable) {
            CrashGuard.handleCrash(t, DeprecatedEventFilter::class.java)
        }
    }
    
    /**
     * 加载废弃配置
     */
    @Synchronized
    private fun loadConfig() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        
        try {
            val appSettings = ConfigManager.fetchConfig(SdkInfo.fetchKey(), false) ?: return
            val jsonString = appSettings.json ?: return
            if (jsonString.isEmpty()) return
            
            val jsonObject = JSONObject(jsonString)
            // Cleared before each parse so a repeated enable() does not stack duplicate entries in
            // this list.
            deprecatedEvents.clear()
            
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val eventJson = jsonObject.getJSONObject(key)
                if (eventJson == null) continue
                
                // 如果标记整个事件为废弃
                val isDeprecatedEvent = eventJson.optBoolean("is_deprecated_event")
                // An event marked wholly deprecated goes only into the name set and gets no
                // parameter entry; e.g. {"b":{"is_deprecated_event":true}} adds "b" there.
                if (isDeprecatedEvent) {
                    deprecatedEventNames.add(key)
                    continue
                }
                
                // 解析废弃参数
                val deprecatedParamsJson = eventJson.optJSONArray("deprecated_param")
                // An event without a deprecated_param array still gets an entry, with an empty
                // list that removes nothing.
                val deprecatedEvent = DeprecatedEvent(key, mutableListOf())
                if (deprecatedParamsJson != null) {
                    deprecatedEvent.deprecateParams = JsonParser.toStringList(deprecatedParamsJson)
                }
                deprecatedEvents.add(deprecatedEvent)
            }
        } catch (e: Exception) {
            // 出错时忽略
        } catch (t: Throwable) {
            // Exceptions are caught and dropped by the clause above, so only Errors and other
            // non-Exception throwables reach CrashGuard.
            CrashGuard.handleCrash(t, this)
        }
    }
    
    /**
     * 过滤废弃参数
     */
    @JvmStatic
    fun filterParameters(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashGuard.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        
        try {
            if (!enabled) return
            
            // Keys are copied first so removing from the map does not alter the collection being
            // looped over.
            val paramKeys = parameters.keys.toList()
            // Loops over a copy, so a rebuild of the list by loadConfig cannot change what this
            // loop sees; e.g. entry "a" with ["x"] turns {x=1, y=2} into {y=2}.
            for (deprecatedEvent in ArrayList(deprecatedEvents)) {
                if (deprecatedEvent.eventName != eventName) continue
                
                for (key in paramKeys) {
                    if (deprecatedEvent.deprecateParams.contains(key)) {
                        parameters.remove(key)
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleCrash(t, DeprecatedEventFilter::class.java)
        }
    }
    
    /**
     * 过滤废弃事件
     */
    @JvmStatic
    fun filterEvents(events: MutableList<AppEvent>) {
        if (CrashGuard.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        
        try {
            if (!enabled) return
            
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                // Removal goes through the iterator so the list can shrink safely during the walk.
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleCrash(t, DeprecatedEventFilter::class.java)
        }
    }
}
