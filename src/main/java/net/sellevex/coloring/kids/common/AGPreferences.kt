/*
 * Keeps app settings, game scores, ad-display counters and JSON-encoded objects in one private
 * SharedPreferences file. init must run with the Application before any property is touched, since
 * every accessor goes through the lateinit handle. Primitive properties pass through the reified
 * get/put helpers, which choose the typed SharedPreferences call from the runtime type of the
 * default or value. Objects and lists are written as JSON strings through ParseUtil's Moshi and
 * parsed back on read. Writes use apply, so each one is committed to disk asynchronously.
 */
package net.sellevex.coloring.kids.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import net.sellevex.appbase.utils.ParseUtil
import net.sellevex.coloring.kids.entity.AppAdvertisement
import net.sellevex.coloring.kids.entity.AppInfo
import net.sellevex.coloring.kids.entity.AppLockGames

object AGPreferences {

    /**
     * Reading or writing any property before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private const val PREF_NAME = "AG_PREF"

    fun init(app: Application) {
        sharedPreferences = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun clear() {
        // After clearing, each property falls back to its default: sound and music true,
        // first-time false, jigsaw level 4, counters and scores 0, objects and lists null.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * The value strings are the stored key names, so renaming one leaves data saved under the old
     * name unread.
     */
    private enum class KEY constructor(val value: String) {
        APP_INFO("APP_INFO"),
        APP_ADVERTISEMENT("APP_ADVERTISEMENT"),
        APP_LOCK_GAMES("APP_LOCK_GAMES"),
        SOUND("SOUND"),
        MUSIC("MUSIC"),
        IS_FIRST_TIME("isFirstTime"),
        LANGUAGE("language"),
        JIG_LEVEL("jigsaw_level"),
        DIAMOND("diamond"),
        TOYS("toys"),
        STICKER("sticker"),
        SCORE_FRUIT_NINJA("score_fruit_ninja"),
        SCORE_ANT_SMASHER("score_ant_smasher"),
        SCORE_MONSTER_SHOOT("score_monster_shoot"),
        SCORE_WAKA_MOLE("score_waka_mole"),
        COUNT_INTERSTITIAL_SHOW("COUNT_INTERSTITIAL_SHOW"),
        COUNT_UN_LOCK_GAME_SHOW("COUNT_UN_LOCK_GAME_SHOW"),
        COUNT_REWARD_SHOW("COUNT_REWARD_SHOW"),
        COUNT_NEW_APP_SHOW("COUNT_NEW_APP_SHOW"),
        COUNT_BANNER_APP_SHOW("COUNT_BANNER_APP_SHOW")
    }

    var appInfo: AppInfo?
        get() {
            // A missing key gives null; otherwise the stored JSON string is handed to
            // ParseUtil.fromJson.
            sharedPreferences.getString(KEY.APP_INFO.value, null)?.let {
                return ParseUtil.fromJson(it, AppInfo::class.java)
            }
            return null
        }
        set(value) = put(KEY.APP_INFO, value)

    var appAdvertisement: AppAdvertisement?
        get() {
            sharedPreferences.getString(KEY.APP_ADVERTISEMENT.value, null)?.let {
                return ParseUtil.fromJson(
                    it, AppAdvertisement::class.java
                )
            }
            return null
        }
        set(value) = put(KEY.APP_ADVERTISEMENT, value)

    var appLockGames: AppLockGames?
        get() {
            sharedPreferences.getString(KEY.APP_LOCK_GAMES.value, null)?.let {
                return ParseUtil.fromJson(it, AppLockGames::class.java)
            }
            return null
        }
        set(value) = put(KEY.APP_LOCK_GAMES, value)

    /**
     * The elvis fallback only satisfies the nullable return type of get; the Boolean branch itself
     * already returns the default when the key is absent.
     */
    var isSound: Boolean
        get() = get(KEY.SOUND, true) ?: true
        set(enabled) = put(KEY.SOUND, enabled)

    var isMusic: Boolean
        get() = get(KEY.MUSIC, true) ?: true
        set(enabled) = put(KEY.MUSIC, enabled)

    var isFirstTime: Boolean
        get() = get(KEY.IS_FIRST_TIME, false) ?: false
        set(enabled) = put(KEY.IS_FIRST_TIME, enabled)

    var language: String
        get() = get(KEY.LANGUAGE, "") ?: ""
        set(value) = put(KEY.LANGUAGE, value)

    /**
     * An unset level reads as 4 through getInt's default.
     */
    var jigsawLevel: Int
        get() = get(KEY.JIG_LEVEL, 4) ?: 4
        set(value) = put(KEY.JIG_LEVEL, value)

    var diamond: Int
        get() = get(KEY.DIAMOND, 0) ?: 0
        set(value) = put(KEY.DIAMOND, value)

    /**
     * Read through getObject, so it is null both when nothing was stored and when parsing yields
     * null.
     */
    var toys: MutableList<String>?
        get() = getObject(KEY.TOYS)
        set(value) = put(KEY.TOYS, value)

    var sticker: MutableList<String>?
        get() = getObject(KEY.STICKER)
        set(value) = put(KEY.STICKER, value)

    var scoreFruitNinja: Int
        get() = get(KEY.SCORE_FRUIT_NINJA, 0) ?: 0
        set(value) = put(KEY.SCORE_FRUIT_NINJA, value)

    var scoreAntSmasher: Int
        get() = get(KEY.SCORE_ANT_SMASHER, 0) ?: 0
        set(value) = put(KEY.SCORE_ANT_SMASHER, value)

    var scoreMonsterShoot: Int
        get() = get(KEY.SCORE_MONSTER_SHOOT, 0) ?: 0
        set(value) = put(KEY.SCORE_MONSTER_SHOOT, value)

    var scoreWakaMole: Int
        get() = get(KEY.SCORE_WAKA_MOLE, 0) ?: 0
        set(value) = put(KEY.SCORE_WAKA_MOLE, value)

    var countInterstitialShow: Int
        get() = get(KEY.COUNT_INTERSTITIAL_SHOW, 0) ?: 0
        set(value) = put(KEY.COUNT_INTERSTITIAL_SHOW, value)

    var countUnLockGameShow: Int
        get() = get(KEY.COUNT_UN_LOCK_GAME_SHOW, 0) ?: 0
        set(value) = put(KEY.COUNT_UN_LOCK_GAME_SHOW, value)

    var countRewardShow: Int
        get() = get(KEY.COUNT_REWARD_SHOW, 0) ?: 0
        set(value) = put(KEY.COUNT_REWARD_SHOW, value)

    var countNewAppShow: Int
        get() = get(KEY.COUNT_NEW_APP_SHOW, 0) ?: 0
        set(value) = put(KEY.COUNT_NEW_APP_SHOW, value)

    var countBannerAppShow: Int
        get() = get(KEY.COUNT_BANNER_APP_SHOW, 0) ?: 0
        set(value) = put(KEY.COUNT_BANNER_APP_SHOW, value)

    // The getX()/setX() forms some callers use; each reads or writes the property of that name.
    @JvmName("appInfoOf") fun getAppInfo() = appInfo
    /**
     * The JvmName renames keep these functions from clashing with the JVM getters and setters the
     * properties already generate, such as getLanguage() and setLanguage(String).
     */
    @JvmName("appAdvertisementOf") fun getAppAdvertisement() = appAdvertisement
    @JvmName("appLockGamesOf") fun getAppLockGames() = appLockGames
    @JvmName("languageOf") fun getLanguage() = language
    @JvmName("languageTo") fun setLanguage(value: String) { language = value }
    @JvmName("countInterstitialShowOf") fun getCountInterstitialShow() = countInterstitialShow
    @JvmName("countInterstitialShowTo") fun setCountInterstitialShow(value: Int) { countInterstitialShow = value }
    @JvmName("countRewardShowOf") fun getCountRewardShow() = countRewardShow
    @JvmName("countRewardShowTo") fun setCountRewardShow(value: Int) { countRewardShow = value }
    @JvmName("countUnLockGameShowOf") fun getCountUnLockGameShow() = countUnLockGameShow
    @JvmName("countUnLockGameShowTo") fun setCountUnLockGameShow(value: Int) { countUnLockGameShow = value }
    @JvmName("countBannerAppShowOf") fun getCountBannerAppShow() = countBannerAppShow
    @JvmName("countBannerAppShowTo") fun setCountBannerAppShow(value: Int) { countBannerAppShow = value }

    /**
     * The branch is chosen by the runtime type of default. For example, get(KEY.JIG_LEVEL, 4)
     * takes the Int branch and calls getInt("jigsaw_level", 4). If the stored value has a
     * different type, the typed getter throws ClassCastException.
     */
    private inline fun <reified T> get(key: KEY, default: T): T? = (if (default is Boolean) {
        sharedPreferences.getBoolean(key.value, default)
    } else if (default is String) {
        sharedPreferences.getString(key.value, default)
    } else if (default is Float) {
        sharedPreferences.getFloat(key.value, default)
    } else if (default is Int) {
        sharedPreferences.getInt(key.value, default)
    } else if (default is Long) {
        sharedPreferences.getLong(key.value, default)
    } else {
        // For non-primitive T the default is ignored. A missing key returns null from get at once,
        // before any parsing.
        val s = sharedPreferences.getString(key.value, null) ?: return null
        ParseUtil.fromJson(s, T::class.java) as T
    }) as T

    /**
     * A missing key or a null parse result both give null, and the parsed object is cast to T.
     */
    private inline fun <reified T> getObject(key: KEY): T? {
        return sharedPreferences.getString(key.value, null)?.let {
            ParseUtil.fromJson(it, T::class.java)?.let { obj -> obj as T }
        }
    }

    /**
     * Each call opens its own editor and applies it, so several property assignments are saved as
     * separate writes rather than one batch.
     */
    private inline fun <reified T> put(key: KEY, value: T) {
        val editor = sharedPreferences.edit()
        if (value is Boolean) {
            editor.putBoolean(key.value, value)
        } else if (value is String) {
            editor.putString(key.value, value)
        } else if (value is Float) {
            editor.putFloat(key.value, value)
        } else if (value is Int) {
            editor.putInt(key.value, value)
        } else if (value is Long) {
            editor.putLong(key.value, value)
        } else {
            // jsonData stays null when value is null or serialization throws. The exception is
            // only printed, and the null string then removes the key.
            var jsonData: String? = null
            if (value != null) {
                try {
                    // The adapter is built from T's class each time; lenient and nullSafe make it
                    // accept loose JSON and null values.
                    jsonData = ParseUtil.moshi.adapter(T::class.java).lenient().nullSafe().toJson(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            editor.putString(key.value, jsonData)
        }
        // apply updates the in-memory map at once, so later reads in the same process see the new
        // value before the disk write finishes.
        editor.apply()
    }

}
