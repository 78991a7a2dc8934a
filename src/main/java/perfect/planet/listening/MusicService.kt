package perfect.planet.listening

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import app.nav.BrandConfig
import perfect.planet.bean.章节信息

/**
 * The listening (audio) service: the reader tells it of another book through its control
 * broadcast, marks chapters it unlocks in its play list, and hands it the chapter's audio url.
 */
class MusicService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The control broadcast the service listens to. */
        val broadcastAction: String get() = BrandConfig.getControlAction()

        /** The control broadcast, under the media screen's name. */
        val m: String get() = broadcastAction

        /** The state updates the service sends ("status"). */
        val n: String get() = BrandConfig.getUpdateAction()

        /** The progress updates the service sends ("content"). */
        val o: String get() = BrandConfig.getProgressAction()

        /** The chapters of the book being listened to. */
        @JvmField
        val w: MutableList<章节信息> = mutableListOf()

        /** The same play list, under the reader's name. */
        val chapterList: MutableList<章节信息> get() = w

        /** The audio url of the chapter to play. */
        var v: String = ""

        /** Play state: 0 playing, 1 paused, 2 stopped (nothing loaded yet). */
        var t: Int = 2

        /** The play state, under the chapter list's name. */
        val playState: Int get() = t

        /** Index in [w] of the chapter playing, and of the chapter chosen. */
        var p: Int = 0
        var s: Int = 0

        /** Duration and position of the chapter playing, in ms. */
        var q: Int = 0
        var r: Int = 0

        /** The sleep timer while one runs. */
        var u: CountDownTimer? = null
    }
}
