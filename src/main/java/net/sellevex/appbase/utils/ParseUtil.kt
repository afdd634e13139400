/*
 * Keeps one Moshi with Kotlin reflection adapters and decodes single objects or lists leniently,
 * turning any parse failure into null.
 */
package net.sellevex.appbase.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * JSON through one shared Moshi; text that does not parse gives null.
 */
object ParseUtil {

    /**
     * KotlinJsonAdapterFactory lets Moshi apply Kotlin default values and enforce non-null
     * constructor parameters.
     */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Callers use both the property and this getter form; the JVM name keeps the two apart.
     */
    @JvmName("moshi")
    fun getMoshi(): Moshi = moshi

    fun <T> fromJson(json: String, clazz: Class<T>): T? = try {
        moshi.adapter(clazz).lenient().fromJson(json)
    } catch (e: Exception) {
        null
    }

    /**
     * A null json gives null without parsing.
     */
    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? = try {
        json?.let {
            moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, clazz)).lenient().fromJson(it)
        }
    } catch (e: Exception) {
        null
    }
}
