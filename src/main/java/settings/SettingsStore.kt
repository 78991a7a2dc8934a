/*
 * Holds typed settings in a concurrent in-memory map that is filled once at construction from a
 * serialized file. Getters return a value only when its stored type matches, and otherwise the
 * default or null. Puts and remove change only the map and return the store for chaining. Nothing
 * is written until apply, which copies the map and hands the copy to the executor for writing.
 */
package settings

import com.vungle.ads.internal.util.CollectionsConcurrencyUtil
import com.vungle.ads.internal.util.FileUtility
import com.vungle.ads.internal.util.PathProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

class SettingsStore(
    private val ioExecutor: Executor,
    pathProvider: PathProvider,
    filename: String = FILENAME,
) {
    companion object {
        /**
         * SharedPreference设置的文件名
         */
        val FILENAME = "settings_vungle"
    }

    private val file = File(pathProvider.sharedPrefsDir, filename)
    private val values = ConcurrentHashMap<String, Any>()

    init {
        val obj = FileUtility.readSerializable(file)
        // Any other result from the read leaves the store empty.
        if (obj is HashMap<*, *>) {
            values.putAll(obj as Map<String, Any>)
        }
    }

    fun apply() {
        // The copy is taken on the calling thread, so puts made after apply returns do not reach
        // this write.
        val toSerialize = HashMap(values)
        ioExecutor.execute {
            FileUtility.writeSerializable(file, toSerialize)
        }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        val value = values[key]
        return if (value is Boolean) value else defValue
    }

    fun getBoolean(key: String): Boolean? {
        val value = values[key]
        return if (value is Boolean) value else null
    }

    fun getInt(key: String, defValue: Int): Int {
        val value = values[key]
        // Types are not converted: a key stored as a Long makes getInt return defValue.
        return if (value is Int) value else defValue
    }

    fun getLong(key: String, defValue: Long): Long {
        val value = values[key]
        return if (value is Long) value else defValue
    }


    fun getString(key: String, defValue: String): String {
        val value = values[key]
        return if (value is String) value else defValue
    }

    fun getString(key: String): String? {
        val value = values[key]
        return if (value is String) value else null
    }

    fun getStringSet(key: String, defValue: HashSet<String>): HashSet<String> {
        val value = values[key]
        return if (value is HashSet<*>) CollectionsConcurrencyUtil.getNewHashSet(value as HashSet<String>) else defValue
    }

    fun put(key: String, value: Boolean): SettingsStore {
        values[key] = value
        return this
    }

    fun put(key: String, value: Int): SettingsStore {
        values[key] = value
        return this
    }

    fun put(key: String, value: Long): SettingsStore {
        values[key] = value
        return this
    }

    fun put(key: String, value: String): SettingsStore {
        values[key] = value
        return this
    }

    fun put(key: String, value: HashSet<String>?): SettingsStore {
        values[key] = CollectionsConcurrencyUtil.getNewHashSet(value)
        return this
    }

    fun remove(key: String): SettingsStore {
        if (values.containsKey(key)) {
            values.remove(key)
        }
        return this
    }

}
