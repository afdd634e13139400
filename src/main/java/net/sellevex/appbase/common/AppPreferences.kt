/*
 * Wraps a private SharedPreferences file with typed getters and setters for a fixed set of keys.
 * init must run before any other call, since the preferences field is lateinit. Boolean, String,
 * Float, Int and Long values use the matching SharedPreferences methods. Other types are stored as
 * JSON through ParseUtil's Moshi instance.
 */
package net.sellevex.appbase.common

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import net.sellevex.appbase.utils.ParseUtil

object AppPreferences {
    private lateinit var sharedPreferences: SharedPreferences
    private const val PREF_NAME = "pref"

    fun init(app: Application) {
        sharedPreferences = app.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * The elvis fallback repeats the default because get returns a nullable type.
     */
    fun isAppDebug() = get(KEY.IS_DEBUG_APP, false) ?: false

    fun setAppDebug(value: Boolean) = put(KEY.IS_DEBUG_APP, value)

    fun isMusic() = get(KEY.MUSIC, true) ?: true

    fun setMusic(value: Boolean) = put(KEY.MUSIC, value)

    private inline fun <reified T> get(key: KEY, default: T): T? {
        // The branch is chosen by the runtime type of default, so the default decides how the key
        // is read; for example, false reads a Boolean.
        return when (default) {
            is Boolean -> {
                sharedPreferences.getBoolean(key.value, default) as T
            }
            is String -> {
                sharedPreferences.getString(key.value, default) as T
            }
            is Float -> {
                sharedPreferences.getFloat(key.value, default) as T
            }
            is Int -> {
                sharedPreferences.getInt(key.value, default) as T
            }
            is Long -> {
                sharedPreferences.getLong(key.value, default) as T
            }
            else -> {
                // For non-primitive types the default is not used, and a missing key yields null.
                val jsonString = sharedPreferences.getString(key.value, null) ?: return null
                return ParseUtil.fromJson(jsonString, T::class.java) as? T
            }
        }
    }

    private inline fun <reified T> getObject(key: KEY): T? {
        val jsonString = sharedPreferences.getString(key.value, null)
        return if (jsonString != null) ParseUtil.fromJson(jsonString, T::class.java) else null
    }

    private inline fun <reified T> put(key: KEY, value: T) {
        sharedPreferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key.value, value)
                is String -> putString(key.value, value)
                is Float -> putFloat(key.value, value)
                is Int -> putInt(key.value, value)
                is Long -> putLong(key.value, value)
                else -> putString(key.value, value?.let {
                    // A serialization failure or a null value stores null for the key instead of
                    // throwing.
                    try {
                        ParseUtil.getMoshi().adapter(T::class.java).lenient().nullSafe().toJson(value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                })
            }
            // apply writes to disk asynchronously, while the in-memory values update at once.
            apply()
        }
    }

    /**
     * Each enum value is the stored key name, so renaming one would orphan existing saved data.
     */
    private enum class KEY(val value: String) {
        IS_DEBUG_APP("IS_DEBUG_APP"),
        MUSIC("MUSIC"),
    }
}
