package perfect.planet.listening

import android.app.Service
import android.content.Intent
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

        /** The chapters of the book being listened to. */
        val chapterList: MutableList<章节信息> = mutableListOf()

        /** The audio url of the chapter to play. */
        var v: String = ""
    }
}
