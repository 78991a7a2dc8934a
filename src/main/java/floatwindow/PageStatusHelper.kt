/*
 * A floating view for the audio player. Tapping it opens MediaActivity for the stored book, its
 * button drives MusicService by broadcast, and its close button stops playback and dismisses the
 * float. While it is attached it listens for MusicService.n broadcasts and redraws the cover and
 * the button on each one. The state it reads lives in static fields on MusicService and Sera and
 * in the SP store, not in this view.
 */
package floatwindow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.nav.ReaderNavigator
import com.bumptech.glide.Glide
import com.cyririx.lib.R
import com.cyririx.lib.Sera
import com.cyririx.lib.databinding.LayoutMediaPopBinding
import com.cyririx.lib.utils.SP
import perfect.planet.listening.MusicService
import perfect.planet.media.MediaActivity

/**
 * The listening mini-player shown in the float window: the cover of the book last listened to
 * (opens the media screen), a play/pause button and a close button that stops the float.
 */
class PageStatusHelper private constructor(context: Context) : FrameLayout(context) {

    /**
     * Inflated with this FrameLayout as parent, so the layout's views become its children.
     */
    private val binding = LayoutMediaPopBinding.inflate(LayoutInflater.from(context), this)

    /** Follows the service's state broadcasts while the float is on screen. */
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            load()
        }
    }

    init {
        setOnClickListener {
            // Set before the screen starts; it is 0 when nothing was stored.
            Sera.书ID = SP.get().getInt("last书ID", 0)
            // NEW_TASK is needed because this view's context may not be an Activity, and starting
            // an activity from such a context without the flag throws.
            context.startActivity(Intent(context, MediaActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        binding.playerBtn.setOnClickListener {
            // With no audio url (the chapter reached is locked) the reader opens at it to unlock it,
            // as the media screen's play does.
            if (MusicService.v.isEmpty()) {
                ReaderNavigator.instance.openReaderWithAudio(context, "media", "read",
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, Sera.书ID, Sera.章ID, true)
                return@setOnClickListener
            }
            // Playing pauses, paused resumes, anything else starts the chapter loaded.
            val command = when (MusicService.t) {
                0 -> 1
                1 -> 3
                else -> 0
            }
            context.sendBroadcast(Intent(MusicService.m).putExtra("command", command))
        }
        binding.closeLay.setOnClickListener {
            // Records that the user closed the float; the broadcast then sends command 1, the same
            // command the button sends in state 0.
            SP.get().putBoolean("isTapCloseMediaPop", true)
            context.sendBroadcast(Intent(MusicService.m).putExtra("command", 1))
            PopupManager.getFloatWindow().dismiss()
        }
    }

    /** Shows the stored cover and the button for the service's play state. */
    fun load() {
        Glide.with(context.applicationContext).load(SP.get().getString("last封面", "")).into(binding.bookCoverIv)
        binding.playerBtn.setImageResource(if (MusicService.t == 0) R.mipmap.icon_start_btn else R.mipmap.icon_stop_btn)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the application context and unregistered on the same context in
        // onDetachedFromWindow; RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
        context.applicationContext.registerReceiver(statusReceiver, IntentFilter(MusicService.n), Context.RECEIVER_NOT_EXPORTED)
        // Draws once right away, since no broadcast may arrive until the player state changes.
        load()
    }

    override fun onDetachedFromWindow() {
        // Unregistered before super, so no later broadcast redraws a detached view.
        context.applicationContext.unregisterReceiver(statusReceiver)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * JvmStatic lets Java callers use PageStatusHelper.init(context), the only way to build
         * one since the constructor is private.
         */
        @JvmStatic
        fun init(context: Context): PageStatusHelper = PageStatusHelper(context)
    }
}
