/*
 * Maps lock-game settings from JSON; diamondUnlock defaults to 10, and the nullable flag and
 * frequency may hold null.
 */
package net.sellevex.coloring.kids.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class AppLockGames(
    @Json(name = "isLockGame")
    var isLockGame: Boolean? = false,
    @Json(name = "frequencyLockGame")
    var frequencyLockGame: Int? = 0,
    @Json(name = "diamondUnlock")
    var diamondUnlock: Int = 10,
    @Json(name = "games")
    var games: List<String>? = null,
) : Serializable
