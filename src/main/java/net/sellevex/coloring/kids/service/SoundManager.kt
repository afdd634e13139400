/*
 * Plays short one-shot effects, each on a new MediaPlayer made by playMediaFile, so several sounds
 * can overlap. The helpers pick a raw resource, some at random, and pass it to playMediaFile. That
 * method returns null when AGPreferences.isSound is off or creation fails. A returned player
 * releases itself when its sound ends, so callers should not use it after that.
 */
package net.sellevex.coloring.kids.service

import android.media.MediaPlayer
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences

class SoundManager {

    companion object {

        fun playSoundWrong(): MediaPlayer? {
            var mediaPlayer: MediaPlayer? = null
            try {
                mediaPlayer = playMediaFile(R.raw.wrong)
            } catch (e: Exception) {

            }
            return mediaPlayer
        }

        fun playApplause(): MediaPlayer? {
            var mediaPlayer: MediaPlayer? = null
            try {
                // When AGPreferences.language is "vi" the pick runs from 0 to 5, adding cases 4
                // and 5; otherwise it runs only from 0 to 3.
                val value = if (AGPreferences.language == "vi") {
                    (0 until 6).random()
                } else {
                    (0 until 4).random()
                }
                val sound = when (value) {
                    0 -> R.raw.applause_youdid
                    1 -> R.raw.applause_greatjob
                    2 -> R.raw.applause_intelligent
                    3 -> R.raw.applause_terrific
                    4 -> R.raw.applause_excellent
                    5 -> R.raw.applause_wonderful
                    6 -> R.raw.applause_correct
                    else ->  R.raw.applause_excellent
                }
                mediaPlayer = playMediaFile(sound)
            } catch (e: Exception) {

            }
            return mediaPlayer
        }

        fun playSoundFun(): MediaPlayer? {
            try {
                val sound = when ((0 until 4).random()) {
                    0 -> R.raw.yuhhu
                    1 -> R.raw.toy
                    2 -> R.raw.chick
                    3 -> R.raw.duckling
                    4 -> R.raw.applause_excellent
                    else -> R.raw.yuhhu
                }
                return playMediaFile(sound)
            } catch (e: Exception) {
                return null
            }
        }

        fun playSoundClap(): MediaPlayer? {
            var mediaPlayer: MediaPlayer? = null
            try {
                mediaPlayer = playMediaFile(R.raw.clap)
            } catch (e: Exception) {

            }
            return mediaPlayer
        }

        fun playSoundTouch() {
            // The range is inclusive, so both 0 and 21 fall to colortouch_default. That gives the
            // default 2 chances in 22, against 1 in 22 for each numbered sound.
            val sound = when ((0..21).random()) {
                1 -> R.raw.colortouch_1
                2 -> R.raw.colortouch_2
                3 -> R.raw.colortouch_3
                4 -> R.raw.colortouch_4
                5 -> R.raw.colortouch_5
                6 -> R.raw.colortouch_6
                7-> R.raw.colortouch_7
                8 -> R.raw.colortouch_8
                9 -> R.raw.colortouch_9
                10 -> R.raw.colortouch_10
                11 -> R.raw.colortouch_11
                12 -> R.raw.colortouch_12
                13 -> R.raw.colortouch_13
                14 -> R.raw.colortouch_14
                15 -> R.raw.colortouch_15
                16 -> R.raw.colortouch_16
                17 -> R.raw.colortouch_17
                18 -> R.raw.colortouch_18
                19 -> R.raw.colortouch_19
                20 -> R.raw.colortouch_20
                else -> R.raw.colortouch_default
            }
            try {
                playMediaFile(sound)
            } catch (e: Exception) {

            }
        }

        fun playSoundClick() {
            try {
                playMediaFile(R.raw.colortouch_4)
            } catch (e: Exception) {

            }
        }

        /**
         * onCompletionListener runs when the sound finishes, or at once when sound is off, so a
         * caller waiting on it carries on either way.
         */
        fun playMediaFile(
            mediaFile: Int,
            onCompletionListener: ((Unit) -> Unit)? = null
        ): MediaPlayer? {
            if (!AGPreferences.isSound) {
                onCompletionListener?.invoke(Unit)
                return null
            }
            try {
                // If create returns null, the listener call below throws, and the catch falls
                // through to return null.
                val mediaPlayer = MediaPlayer.create(AppResource.application, mediaFile)
                // Stopping and releasing here frees each player once its sound ends, so no caller
                // has to hold it. After this the returned reference points to a released player.
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    onCompletionListener?.invoke(Unit)
                }
                mediaPlayer.start()
                return mediaPlayer
            } catch (e: Exception) {

            }
            return null
        }
    }
}
