/*
 * Plays a sound resource at raised pitch on a new MediaPlayer for each call.
 */
package net.sellevex.fruitninja

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams

class SoundMediaPlayer(var context: Context) { var mediaPlayer: MediaPlayer? = null
  fun playSound(mediaFile: Int) {
    try {
      // Replaced on each call, so stopMediaPlayer reaches only the latest player.
      mediaPlayer = MediaPlayer.create(context, mediaFile)
      if (mediaPlayer == null) {
        return
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return
    }
    try {
      val playbackParams = PlaybackParams()
      // A pitch factor of 1.18 plays the sound 18% higher.
      playbackParams.pitch = 1.18f
      mediaPlayer?.playbackParams = playbackParams
      mediaPlayer?.start()
      // A player that finishes playing stops, resets and releases itself.
      mediaPlayer?.setOnCompletionListener { mp ->
        mp.stop()
        mp.reset()
        mp.release()
      }
    } catch (e: Exception) {
    }
  }

  fun stopMediaPlayer() {
    if (mediaPlayer != null) {
      try {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
      } catch (e: Exception) {
      }
    }
  }

}
