/*
 * Stores flag lists per app id, where each put swaps in a whole new name-keyed set and each get
 * copies it out.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // An unknown app gives null, while an app put with an empty list gives an empty list.
        val appGateKeepers = gateKeepersByApp[appId] ?: return null
        val result = ArrayList<GateKeeper>(appGateKeepers.size)
        for ((_, value) in appGateKeepers) {
            result.add(value)
        }
        return result
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val appGateKeepers = ConcurrentHashMap<String, GateKeeper>()
        for (gk in gateKeeperList) {
            // A repeated name keeps only its last entry.
            appGateKeepers[gk.name] = gk
        }
        gateKeepersByApp[appId] = appGateKeepers
    }
}
