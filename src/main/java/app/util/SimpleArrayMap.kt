/*
 * Stores a generic map in parallel Any arrays kept in order of HashUtil.hashOf(key), finding keys
 * by binary search and matching them only by reference. contains, get, remove and put all go
 * through indexOfKey, which returns a slot or -(insertion point + 1). put inserts by shifting the
 * tail right and doubles both arrays when size reaches their length, while remove closes the gap
 * by shifting the tail left, so the hash order always holds.
 */
package app.util

import hashing.HashUtil

// 按键的哈希值有序存放、以引用相等比较键的映射
internal class SimpleArrayMap<Key : Any, Value>(
    capacity: Int = 16
) {
    var size = 0
        private set

    var keys = arrayOfNulls<Any>(capacity)
        private set
    var values = arrayOfNulls<Any>(capacity)
        private set

    operator fun contains(key: Key): Boolean {
        return indexOfKey(key) >= 0
    }

    operator fun get(key: Key): Value? {
        val index = indexOfKey(key)
        // The cast is unchecked, and null comes back both for a missing key and for a key stored
        // with a null value; use contains to tell them apart.
        return if (index >= 0) values[index] as Value else null
    }


    val isNotEmpty get() = 0 < size


    /**
     * Returns whether the key was present; nothing changes when it is absent.
     */
    fun remove(key: Key): Boolean {
        val index = indexOfKey(key)
        if (index >= 0) {
            val oldSize = size
            keys.copyInto(
                destination = keys,
                destinationOffset = index,
                startIndex =  index + 1,
                endIndex = oldSize
            )
            values.copyInto(
                destination = values,
                destinationOffset = index,
                startIndex =  index + 1,
                endIndex = oldSize
            )
            // Clearing the vacated last slot drops the arrays' references to the entry that was
            // shifted out of it.
            keys[oldSize - 1] = null
            values[oldSize - 1] = null
            size = oldSize - 1

            return true
        }

        return false
    }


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
        // Only the rightward walk reports a miss, so a missing key with a tied hash is placed
        // after the run of equal hashes, or at size when that run reaches the end.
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


    fun put(key: Key, value: Value) {
        val index = indexOfKey(key)
        if (index >= 0) {
            values[index] = value
        } else {
            (-(index + 1)).also { i ->
                val oldSize = size
                var k = keys
                var v = values
                // When full, new arrays of twice the size are allocated, so both the tail and the
                // head must be copied in; otherwise k and v are the live arrays and only the tail
                // shifts right in place. Example: size 16 in 16 slots with insertion point 5
                // copies slots 5..15 to 6..16 and slots 0..4 unchanged into 32-slot arrays.
                val shouldGrow = oldSize == keys.size
                if (shouldGrow) {
                    k = arrayOfNulls(size * 2)
                    v = arrayOfNulls(size * 2)
                }
                k.let { a ->
                    keys.copyInto(
                        destination = a,
                        destinationOffset = i + 1,
                        startIndex =  i,
                        endIndex = oldSize
                    )
                    if (shouldGrow) {
                        keys.copyInto(
                            destination = a,
                            destinationOffset = 0,
                            startIndex =  0,
                            endIndex = i
                        )
                    }
                    // k and a are the same array here, so the new key goes into whichever array
                    // becomes keys on the next line.
                    k[i] = key
                    keys = a
                }

                v.let { a ->
                    values.copyInto(
                        destination = a,
                        destinationOffset = i + 1,
                        startIndex =  i,
                        endIndex = oldSize
                    )
                    if (shouldGrow) {
                        values.copyInto(
                            destination = a,
                            destinationOffset = 0,
                            startIndex =  0,
                            endIndex = i
                        )
                    }
                    v[i] = value
                    values = a

                }

                size++
            }
        }
    }

}
