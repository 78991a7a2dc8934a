/*
 * Keeps an Object-to-Int map in two parallel arrays sorted by HashUtil.hashOf of each key, so
 * lookups are binary searches and keys match only when they are the same reference. put asks
 * indexOfKey for the key's slot and overwrites the value there, or decodes an insertion point and
 * shifts the tail right, doubling both arrays when they are full.
 */
package app.util

import hashing.HashUtil

// 按键的哈希值有序存放、以引用相等比较键的 Object -> Int 映射
internal class ObjectIntArrayMap {
    var keys = arrayOfNulls<Any>(4)
        private set
    var values = IntArray(4)
        private set
    var size = 0

    /**
     * Returns the key's slot, or -(insertion point + 1) when absent; an equal hash with a
     * different reference goes to scanForKey, since several keys can share one hash.
     */
    private fun indexOfKey(key: Any?): Int {
        var lo = 0
        var hi = size - 1
        val hash = HashUtil.hashOf(key)
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val hashInMap = HashUtil.hashOf(keys[mid])
            val midVal_hash = hashInMap - hash
            when {
                0 > midVal_hash -> lo = mid + 1
                0 < midVal_hash -> hi = mid - 1
                keys[mid] === key -> return mid
                else -> return scanForKey(mid, key, hashInMap)
            }
        }
        return -(lo + 1)
    }


    // 在哈希相同的相邻区间内查找键，找不到时返回负的插入位置
    private fun scanForKey(index: Int, key: Any?, hash: Int): Int {
        // The leftward walk only looks for a match, and the miss position comes from the rightward
        // walk, so a new key with a tied hash lands after the whole run of equal hashes.
        for (i in index-1 downTo 0) {
            if (keys[i] === key) return i
            if (hash != HashUtil.hashOf(keys[i])) break
        }
        for (i in index+1 until size) {
            if (keys[i] === key) return i
            if (hash != HashUtil.hashOf(keys[i])) return -(i + 1)
        }
        return -(size + 1)
    }

    fun put(key: Any, value: Int) {
        var index: Int
        when {
            0 < size -> {
                index = indexOfKey(key)
                if (index >= 0) {
                    values[index] = value
                    return
                }
            }
            else -> index = -1
        }
        // index++ yields the old index, and its bitwise inverse is the insertion point: -3 gives
        // 2, and the -1 used for an empty map gives 0.
        index++.inv().also {
            // When full, both arrays double, for example from 4 to 8, and the tail and head are
            // copied around a one-slot gap at it; otherwise the tail shifts right by one in place.
            if (size == keys.size) {
                val newKeys = arrayOfNulls<Any>(keys.size * 2)
                val newValues = IntArray(keys.size * 2)
                keys.copyInto(
                    destination = newKeys,
                    destinationOffset = it + 1,
                    startIndex =  it,
                    endIndex = size
                )
                values.copyInto(
                    destination = newValues,
                    destinationOffset = it + 1,
                    startIndex =  it,
                    endIndex = size
                )
                keys.copyInto(
                    destination = newKeys,
                    destinationOffset = 0,
                    startIndex =  0,
                    endIndex = it
                )
                values.copyInto(
                    destination = newValues,
                    destinationOffset = 0,
                    startIndex =  0,
                    endIndex = it
                )
                keys = newKeys
                values = newValues
            } else {
                keys.copyInto(
                    destination = keys,
                    destinationOffset = it + 1,
                    startIndex =  it,
                    endIndex = size
                )
                values.copyInto(
                    destination = values,
                    destinationOffset = it + 1,
                    startIndex =  it,
                    endIndex = size
                )
            }
            keys[it] = key
            values[it] = value
            size++
        }
    }


}
