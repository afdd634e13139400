/*
 * Plays one looping background track through a single MediaPlayer held in the companion object, so
 * every caller shares it. initPlayer and initPlayerFile first free any current player through
 * stopMusic, then build and start a new one, but only when AGPreferences.isMusic is set. playMusic
 * pauses or resumes that player, and stopMusic stops and releases it. Exceptions are caught and
 * logged or ignored, so a failed start leaves music silent.
 */
package net.sellevex.coloring.kids.service

import android.media.MediaPlayer
import android.util.Log
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences

class MusicBackground {

    companion object {
        /**
         * Null until an init call succeeds and null again after stopMusic; playMusic and stopMusic
         * both check it before use.
         */
        private var mediaPlayer: MediaPlayer? = null

        fun initPlayer() {
            if (AGPreferences.isMusic) {
                try {
                    // Frees the previous player before the reference is replaced, otherwise the
                    // old track would keep looping with nothing left to stop it.
                    stopMusic()
                    // (0..3) is inclusive, so each of the four tracks has a one in four chance.
                    mediaPlayer = when ((0..3).random()) {
                        0 -> {
                            MediaPlayer.create(AppResource.application, R.raw.bg_music)
                        }
                        1 -> {
                            MediaPlayer.create(AppResource.application, R.raw.bg_music_1)
                        }
                        2 -> {
                            MediaPlayer.create(AppResource.application, R.raw.bg_music_2)
                        }
                        3 -> {
                            MediaPlayer.create(AppResource.application, R.raw.bg_music_3)
                        }
                        else -> {
                            MediaPlayer.create(AppResource.application, R.raw.bg_music)
                        }
                    }
                    // MediaPlayer.create returns null when it fails, hence the safe calls.
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.setVolume(100f, 100f)
                    mediaPlayer?.start()
                } catch (e: Exception) {
                    Log.i("Music", e.toString())
                }
            }
        }

        fun initPlayerFile(fileRaw: Int) {
            if (AGPreferences.isMusic) {
                try {
                    stopMusic()
                    mediaPlayer = MediaPlayer.create(AppResource.application, fileRaw)
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.setVolume(100f, 100f)
                    mediaPlayer?.start()
                } catch (e: Exception) {
                    Log.i("Music", e.toString())
                }
            }
        }

        /**
         * True resumes the shared player and false pauses it only while it is playing; with no
         * player, as when music is off, nothing happens.
         */
        fun playMusic(isPlay: Boolean = true) {
            try {
                if (mediaPlayer != null) {
                    if (isPlay) {
                        if (mediaPlayer != null) mediaPlayer?.start()
                    } else {
                        if (mediaPlayer != null && mediaPlayer?.isPlaying!!) mediaPlayer?.pause()
                    }
                }
            } catch (e: Exception) {
            }
        }

        fun stopMusic() {
            try {
                if (mediaPlayer != null) {
                    if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
                        mediaPlayer?.stop()
                    }
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            } catch (e: Exception) {

            }
        }
    }
}
