/*
 * Plays chapter audio as a started service with no binding. Broadcasts on action m reach control
 * through controlReceiver and play, pause, resume, seek, change speed, change chapter or run a
 * sleep timer. All shared state lives in the companion object: screens read w, p, t and r while
 * the service writes them. A chapter move clears the state, and fetchUrl asks for the audio url.
 * play then prepares the player asynchronously, and the prepared listener seeks to r and starts.
 * State goes out on action n as "status", and progress on action o as a "content" code with q and
 * r.
 */
package perfect.planet.listening

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.nav.BrandConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import com.google.gson.Gson
import org.json.JSONObject
import perfect.planet.bean.SpeechChapterUrl
import perfect.planet.bean.章节信息

/**
 * The listening (audio) service: plays the chapter's audio url on a MediaPlayer as the media
 * screen, the mini-player and the reader tell it through the control broadcast ("command"), and
 * sends the play state ("status") and the progress ("content") back.
 */
class MusicService : Service() {

    /**
     * One player for the service's whole life: play resets and reuses it, and onDestroy releases
     * it.
     */
    private val player = MediaPlayer()
    /**
     * Runs progressTick on the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True only between the prepared callback and the next play, moveChapter or error. Commands 3
     * and 11 use it to choose between acting on the player directly and preparing again or just
     * keeping r.
     */
    private var prepared = false

    /**
     * Forwards every control broadcast to control.
     */
    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            control(intent)
        }
    }

    /** Reports the position once a second while playing, and keeps it as the listening record. */
    private val progressTick = object : Runnable {
        override fun run() {
            // Ends the loop once the state is not 0. A pause never removes the callback, so the
            // next tick after t becomes 1 or 2 stops it.
            if (t != 0) return
            r = player.currentPosition
            // The record is "chapterId,seconds": chapter 42 at 75 500 ms is written as "42,75"
            // under "listening" + user id + Sera.书ID.
            SP.get().putString("listening" + Sera.getUser().id + Sera.书ID, "${Sera.章ID}," + r / 1000)
            sendContent(4)
            // Reposts itself, so exactly one loop runs as long as start removes any old one first.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Returning null leaves broadcasts as the only way to reach the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // RECEIVER_NOT_EXPORTED limits the control action to broadcasts sent from inside this app.
        registerReceiver(controlReceiver, IntentFilter(m), Context.RECEIVER_NOT_EXPORTED)
        // q is replaced by the player's own duration in ms. r is 0 after a chapter move, the
        // command 0 seek, or the kept position on a resume.
        player.setOnPreparedListener {
            prepared = true
            q = player.duration
            player.seekTo(r)
            start()
            sendContent(5)
            sendContent(17)
        }
        player.setOnCompletionListener {
            // The "end of this chapter" timer stops here; otherwise the next chapter follows.
            if (SP.get().getInt("time_shutdown_end", 0) == 1) {
                // Clearing the flag makes the stop one-shot, so the following chapter's end moves
                // on again.
                SP.get().putInt("time_shutdown_end", 0)
                setState(2)
            } else {
                // At the last chapter moveChapter finds no next index. Because t is still 0 and
                // the player has stopped, it sends state 2.
                moveChapter(1)
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and no chapter move follows.
        player.setOnErrorListener { _, _, _ ->
            prepared = false
            setState(2)
            sendContent(17)
            true
        }
    }

    override fun onDestroy() {
        // Stops every callback source before releasing the player, so no tick or timer calls into
        // a released MediaPlayer.
        unregisterReceiver(controlReceiver)
        handler.removeCallbacks(progressTick)
        u?.cancel()
        u = null
        player.release()
        // Sets state 2 without a broadcast, so screens that read t see stopped once the service is
        // gone.
        t = 2
        super.onDestroy()
    }

    private fun control(intent: Intent) {
        // A missing or unknown command, read as -1, does nothing.
        when (intent.getIntExtra("command", -1)) {
            // "seek" is in seconds, so 75 becomes 75 000 ms, and the current url v is prepared
            // again from there.
            0 -> play(intent.getIntExtra("seek", 0) * 1000)
            // Pauses only while playing; the next progress tick then sees t == 1 and stops.
            1 -> if (t == 0) {
                player.pause()
                setState(1)
            }
            // A prepared player just starts again. Otherwise v is prepared anew from the kept r,
            // as after an error.
            3 -> if (prepared) start() else play(r)
            4 -> moveChapter(-1)
            5 -> moveChapter(1)
            7 -> speed(intent.getFloatExtra("speed", 1f))
            11 -> {
                // "seekBar_progress" is in ms, unlike command 0's seconds. Without a prepared
                // player the value waits in r for the next prepare.
                r = intent.getIntExtra("seekBar_progress", 0)
                if (prepared) player.seekTo(r)
            }
            // "time" is in seconds; a missing extra gives 0, which finishes the timer and pauses
            // almost at once.
            12 -> sleepAfter(intent.getIntExtra("time", 0))
            13 -> {
                // Cancels without sending a final countDownTime.
                u?.cancel()
                u = null
            }
        }
    }

    /** Plays the url in [v] from [from] ms; with no url there is nothing to play. */
    private fun play(from: Int) {
        // Stops ticks and clears prepared before the reset, so nothing reads the position or seeks
        // while the player prepares. r holds where the prepared listener will seek.
        handler.removeCallbacks(progressTick)
        prepared = false
        r = from
        // An empty v, as moveChapter leaves it until fetchUrl succeeds, ends in state 2 without
        // touching the player.
        if (v.isEmpty()) {
            setState(2)
            return
        }
        try {
            // reset returns the player to idle, which setDataSource needs whatever state it was
            // in. prepareAsync then finishes in the prepared listener.
            player.reset()
            player.setDataSource(v)
            player.prepareAsync()
        } catch (e: Exception) {
            // A bad url or a player in a wrong state lands here and reports state 2 and content
            // 17.
            e.printStackTrace()
            setState(2)
            sendContent(17)
        }
    }

    private fun start() {
        player.start()
        // Comes after player.start() because speed() ignores a player that isn't playing.
        speed(SP.get().getFloat("speed", 1f))
        setState(0)
        // Removing before posting keeps a single tick loop even when start runs on a player that
        // already plays.
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    /**
     * If the player rejects the new params, the exception is printed and the old speed stays.
     */
    private fun speed(speed: Float) {
        try {
            // A new speed would also start a paused player; start() applies the saved one.
            if (player.isPlaying) player.playbackParams = player.playbackParams.setSpeed(speed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Counts [seconds] down, telling the screen each second, and pauses at the end. */
    private fun sleepAfter(seconds: Int) {
        // A running timer is replaced, not added to. seconds * 1000L is a Long, so counts above 2
        // 147 483 s cannot overflow.
        u?.cancel()
        u = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // countDownTime is whole seconds left, rounded down: 59 999 ms left reports 59.
                sendBroadcast(Intent(n).putExtra("status", 14).putExtra("countDownTime", millisUntilFinished / 1000))
            }

            override fun onFinish() {
                // Cleared first, so a later command 13 or onDestroy finds nothing to cancel.
                u = null
                sendBroadcast(Intent(n).putExtra("status", 14).putExtra("countDownTime", 0L))
                // A paused or stopped player only gets the final countDownTime 0.
                if (t == 0) {
                    player.pause()
                    setState(1)
                }
            }
        }.start()
    }

    /** Goes to the chapter [step] places away in the play list and plays it from its start. */
    private fun moveChapter(step: Int) {
        // With p = 3, step 1 gives 4; from p = 0, step -1 gives -1, which is out of range.
        val index = p + step
        // At either end nothing moves. State 2 is sent only when t says playing but the player has
        // stopped, as after the last chapter completes; otherwise t is sent again unchanged.
        if (index < 0 || index >= w.size) {
            setState(if (t == 0 && !player.isPlaying) 2 else t)
            sendContent(17)
            return
        }
        // The old chapter pauses at once, because the new audio only starts after the fetch and
        // the prepare.
        if (t == 0) player.pause()
        handler.removeCallbacks(progressTick)
        prepared = false
        p = index
        // After a move, p and s are equal. With r and v cleared, a resume before fetchUrl answers
        // calls play(0) on an empty v and gets state 2, not the old audio.
        s = index
        r = 0
        v = ""
        val chapter = w[index].chapter_info
        // Sera's current chapter follows the play list, and fetchUrl checks its answer against
        // Sera.章ID.
        Sera.章ID = chapter.id
        Sera.章index = index
        Sera.章名 = chapter.chapter_title
        // The listening record restarts at 0 seconds for the new chapter.
        SP.get().putString("listening" + Sera.getUser().id + Sera.书ID, "${chapter.id},0")
        // Stays 2 until the new audio is prepared and start sets 0.
        setState(2)
        fetchUrl(chapter.id)
    }

    /** Asks for the chapter's audio; an unlocked chapter plays, a locked one waits for the reader. */
    private fun fetchUrl(chapterId: Int) {
        val params = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        params["book_id"] = Sera.书ID
        params["chapter_id"] = chapterId
        Http().json(Api.getSpeechChapterUrl(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val json = JSONObject(result)
                    // Drops error answers and answers for a chapter that is no longer current.
                    // After two quick moves only the last chapter's answer plays.
                    if (json.optInt("error") != 0 || Sera.章ID != chapterId) {
                        sendContent(17)
                        return
                    }
                    val chapterUrl = Gson().fromJson(json.optString("data"), SpeechChapterUrl::class.java)
                    // subscribe_info may be null, and then the ?. call skips this step. A code of
                    // "000" passes subscribe_coupon to Sera.subtract and sends code 16 before any
                    // playback.
                    if (chapterUrl.subscribe_info?.subscribe_code == "000") {
                        Sera.subtract(chapterUrl.subscribe_info.subscribe_coupon)
                        sendContent(16)
                    }
                    // Only status 0 plays. speech_time fills q until the prepared listener
                    // replaces it with the player's duration.
                    if (chapterUrl.status == 0) {
                        v = chapterUrl.speech_info.speech_url
                        q = chapterUrl.speech_info.speech_time
                        play(0)
                    } else {
                        sendContent(17)
                    }
                } catch (e: Exception) {
                    // Bad JSON, or a missing speech_info, reports 17 and leaves state 2 as
                    // moveChapter set it.
                    e.printStackTrace()
                    sendContent(17)
                }
            }

            // A failed request only reports 17; the state stays at the 2 that moveChapter sent.
            override fun onError(ex: Throwable) {
                sendContent(17)
            }
        })
    }

    private fun setState(state: Int) {
        // Every call broadcasts, even when the state is unchanged.
        t = state
        sendBroadcast(Intent(n).putExtra("status", state))
    }

    private fun sendContent(content: Int) {
        // Every progress message carries the current q and r, whatever its code.
        sendBroadcast(Intent(o).putExtra("content", content).putExtra("duration", q).putExtra("current_progress", r))
    }

    /**
     * This state outlives any one service instance in the process, so a new service resumes with
     * the old w, p, r and v.
     */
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

        /** Play state: 0 playing, 1 paused, 2 stopped (nothing playing yet, or at an end). */
        var t: Int = 2

        /** The play state, under the chapter list's name. */
        val playState: Int get() = t

        /** Index in [w] of the chapter playing, and of the chapter chosen. */
        var p: Int = 0
        /**
         * moveChapter always sets it equal to p.
         */
        var s: Int = 0

        /** Duration and position of the chapter playing, in ms. */
        var q: Int = 0
        /**
         * Also the resume point: pauses and seeks keep it, and play(r) starts there when the
         * player isn't prepared.
         */
        var r: Int = 0

        /** The sleep timer while one runs. */
        var u: CountDownTimer? = null
    }
}
