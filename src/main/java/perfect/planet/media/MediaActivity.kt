/*
 * Drives a full-screen audio player for the book held in Sera. It shows the cover, the chapter
 * title, a seek slider and the playback buttons. It talks to MusicService only by broadcasting
 * Intents with an integer "command" extra, and two receivers registered in initViews take status
 * and progress broadcasts back to redraw the controls. Chapter data comes from two chained HTTP
 * calls: the chapter list request fills the local list and then asks for the selected chapter's
 * audio, and that reply starts playback. Progress is kept in whole seconds and saved in SP as
 * "chapterId,seconds". initViews must run before any event or broadcast arrives, and onDestroy
 * undoes its registrations.
 */
package perfect.planet.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.litao.slider.NiftySlider
import com.cyririx.lib.Hare
import com.cyririx.lib.R
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventCollection
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Toast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import floatwindow.PopupManager
import drag.PopupStyle
import floatwindow.PageStatusHelper

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import perfect.planet.bean.SpeechChapterUrl
import perfect.planet.bean.章节信息
import perfect.planet.bean.音频章节列表
import perfect.planet.databinding.ActivityMediaBinding
import perfect.planet.listening.MusicService

import app.nav.BrandConfig
import app.nav.ReaderNavigator

/**
 * mBinding and mContext, used throughout, are not declared in this class and come through
 * BaseActivity; initViews does all the wiring once per instance.
 */
class MediaActivity : BaseActivity<ActivityMediaBinding>() {

    /**
     * Both receivers are held in fields so onDestroy can unregister exactly the instances
     * registered; they stay null until registerReceivers runs, and the null checks in onDestroy
     * rely on that.
     */
    private var statusReceiver: StatusReceiver? = null//接收状态
    private var playbackReceiver: PlaybackReceiver? = null//接收播放
    /**
     * Chapter length in whole seconds; it is the slider's upper bound and the clamp for the
     * forward-15 button, and it is rewritten by PlaybackReceiver and loadChapterUrl.
     */
    private var totalDuration: Int = 0
    /**
     * Playback position in whole seconds, shared by the slider listeners, the ±15 buttons and
     * PlaybackReceiver; it is multiplied by 1000 only when it is sent in sendSeekCommand.
     */
    private var currentProgress: Int = 0
    /**
     * True from touch start to touch stop on the slider; while it is set, PlaybackReceiver skips
     * its final thumb-text refresh so the label the user is dragging is not overwritten.
     */
    private var dragging = false
    private lateinit var pageView: PageStatusHelper
    /**
     * Raw SP value in the form "chapterId,seconds", or null when nothing has been stored for this
     * user and book; it is read in initViews and read again in loadChapterUrl.
     */
    private var savedPlayRecord: String? = null
    /**
     * Stamped by the previous and next buttons; onSpeedClick ignores taps for 1000 ms after such a
     * stamp.
     */
    private var lastClickTime: Long = 0 //上一次点击按钮的时间
    /**
     * Backing list for getChapters; it is filled either from MusicService.w or from the
     * chapter-list response, and the chapter picker and markChapterUnlocked both work on it.
     */
    private val chapters: MutableList<章节信息> = mutableListOf()

    override fun inflate(inflater: LayoutInflater): ActivityMediaBinding {
        return ActivityMediaBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // -1 is the MATCH_PARENT value, so the window is stretched to fill the screen in both
        // directions.
        window.setLayout(-1, -1)
        // Registration happens before any collection change can be posted, so onMessageEvent sees
        // every later EventCollection; onDestroy pairs it with unregister.
        EventBus.getDefault().register(this)
        // The service is started before any command broadcast below is sent.
        startService(Intent(this, MusicService::class.java))
        // Reuses the chapters already in MusicService.w only when this book is the one last played
        // and MusicService.t is 0. The title is then read at index MusicService.p of that list. In
        // every other case a loading state is shown and the list is fetched from the network.
        if (Sera.书ID == Sera.当前播放书ID && MusicService.t == 0) {
            getChapters().clear()
            getChapters().addAll(MusicService.w)
            setupChapterButton(MusicService.w)
            mBinding.bookNameTv.setText(MusicService.w[MusicService.p].chapter_info.chapter_title)
        } else {
            mBinding.pageStatus.loadPage(-1, true)
            fetchChapterList()
        }
        // Saves the book's id, cover, name and author under fixed "last" keys on every open,
        // whichever branch was taken above.
        SP.get().putInt("last书ID", Sera.书ID)
        SP.get().putString("last封面", Sera.封面)
        SP.get().putString("last书名", Sera.书名)
        SP.get().putString("last作者", Sera.作者)
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)
        // The cast requires viewHon to sit in a LinearLayout. The height is filled in
        // asynchronously by ViewHeightCallback with this same params object.
        val layoutParams = mBinding.viewHon.layoutParams as LinearLayout.LayoutParams
        Sera.getViewHon(this, ViewHeightCallback(layoutParams, this))
        mBinding.root.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in_fade_bottom))
        pageView = PageStatusHelper.init(this)
        // Builds the floating popup around the page status helper and places it 10 dp from the
        // left and 200 dp above the bottom edge of the screen; load and resume must follow the
        // attach.
        PopupManager.instance.builder()
                .attach(pageView)
                .style(PopupStyle())
                .position(Screen.get().dpToPxInt(10F), Screen.get().height - Screen.get().dpToPxInt(200F))
        pageView.load()
        PopupManager.instance.current().resume()
        mBinding.closeBtn.setOnClickListener { onCloseClick(it) }
        // The key is "listening" followed by user id and book id with no separator. For example,
        // user 12 and book 345 give "listening12345".
        savedPlayRecord = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID)
        if (savedPlayRecord != null) {
            // A record with at least two comma parts sets the current chapter from its first part.
            // For example, "88,120" sets Sera.章ID to 88. A part that is not a number makes toInt
            // throw here.
            if (savedPlayRecord!!.split(",").size > 1) {
                Sera.章ID = savedPlayRecord!!.split(",")[0].toInt()
            }
        }
        Glide.with(this).load(Sera.封面).into(mBinding.bookCoverIv)
        mBinding.bookAuthorTv.setText(Sera.书名)
        mBinding.toBookBtn.setTextColor(BrandConfig.getThemeColor())
        // When BrandConfig.isBagus is set, the to-book button gets a tinted background, a
        // different left icon and a colored countdown label.
        if (BrandConfig.isBagus) {
            mBinding.toBookBtn.setColor("#FFEBF6")
            mBinding.countdownTime.setTextColor(Color.parseColor("#F84FA9"))
            val drawableLeft: Drawable? = ContextCompat.getDrawable(this, R.mipmap.icon_novelbagus_book_btn)
            mBinding.toBookBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null) // 设置左侧图标
        }
        mBinding.toBookBtn.setOnClickListener { onToBookClick(it) }
        mBinding.countdown.setOnClickListener { onCountdownClick(it) }
        mBinding.speedBtn.setOnClickListener { onSpeedClick(it) }
        // Any exception from the collection lookup or the drawable calls is swallowed, which
        // leaves the add button with its layout default.
        try {
            if (isCollected(Sera.书ID)) {
                if (BrandConfig.packageName == "com.novel.bagus") {
                    mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_novelbagus_add_select))
                } else {
                    mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_add_select))
                }
            } else {
                mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_add))
            }
        } catch (e: Exception) {
        }

        mBinding.addBtn.setOnClickListener { onAddClick(it) }
        // The play button starts with one icon when MusicService.t is 0 and with the other icon
        // otherwise. BrandConfig.packageName selects which of two icon sets is used.
        if (MusicService.t == 0) {
            if (BrandConfig.packageName == "com.novel.bagus") {
                mBinding.playBtn.setImageDrawable(this.getDrawable(R.mipmap.icon_novelbagus_start_btn))
            } else {
                mBinding.playBtn.setImageDrawable(this.getDrawable(R.mipmap.icon_start_btn))
            }
        } else {
            if (BrandConfig.packageName == "com.novel.bagus") {
                mBinding.playBtn.setImageDrawable(this.getDrawable(R.mipmap.icon_novelbagus_stop_btn))
            } else {
                mBinding.playBtn.setImageDrawable(this.getDrawable(R.mipmap.icon_stop_btn))
            }
        }
        // Giving the loading overlay a click listener, even an empty one, makes it clickable, so
        // taps on it are consumed while it is visible.
        mBinding.playLoadingBtn.setOnClickListener { onPlayLoadingClick(it) }
        // With an empty MusicService.v, the play button opens the reader instead. Otherwise
        // MusicService.t chooses the command: 0 sends 1, any value other than 0 or 1 sends 0, and
        // 1 sends 0 or 3 depending on the saved seconds.
        mBinding.playBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (MusicService.v.isEmpty()) {
                    recordReading(true)
                    return
                }
                when (MusicService.t) {
                    0 -> sendCommand(1)
                    1 -> {
                        val recordSp = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID)
                        if (recordSp != null) {
                            // dropLastWhile removes trailing empty parts, so "88," counts as one
                            // part and leads to command 3. "88,0" has a second part of 0 and sends
                            // command 0, while "88,45" sends command 3.
                            if (recordSp.split(",").dropLastWhile { it.isEmpty() }.toTypedArray().size > 1) {
                                if (recordSp.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt() == 0) {
                                    Log.w("zmg", "开始播放")
                                    sendCommand(0)
                                    return
                                }
                            }
                        }
                        Log.w("zmg", "恢复播放")
                        sendCommand(3)
                    }

                    else -> sendCommand(0)
                }
            }
        })
        Glide.with(mContext).asGif().load(R.mipmap.icon_music_loading).into(mBinding.playLoadingBtn)
        // Previous and next are ignored while the loading overlay is visible. Otherwise they stamp
        // lastClickTime, reset the play icon and show the overlay, which PlaybackReceiver hides
        // again on content 17.
        mBinding.preBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.playLoadingBtn.isVisible) {
                    return
                }
                lastClickTime = System.currentTimeMillis()
                if (BrandConfig.packageName == "com.novel.bagus") {
                    mBinding.playBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_novelbagus_start_btn))
                } else {
                    mBinding.playBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_start_btn))
                }
                mBinding.playLoadingBtn.visibility = View.VISIBLE
                sendCommand(4)
            }
        })
        mBinding.nextBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.playLoadingBtn.isVisible) {
                    return
                }
                lastClickTime = System.currentTimeMillis()
                if (BrandConfig.packageName == "com.novel.bagus") {
                    mBinding.playBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_novelbagus_start_btn))
                } else {
                    mBinding.playBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_start_btn))
                }
                mBinding.playLoadingBtn.visibility = View.VISIBLE
                sendCommand(5)
            }
        })
        // Steps back 15 seconds and clamps at zero before the slider is updated and the seek is
        // sent. For example, 10 becomes -5, which is clamped to 0.
        mBinding.pre15Btn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.playLoadingBtn.isVisible) {
                    return
                }
                if (MusicService.v.isEmpty()) {
                    recordReading(true)
                    return
                }
                currentProgress -= 15
                if (currentProgress < 0) currentProgress = 0
                mBinding.niftySlider.setValue(currentProgress.toFloat())
                sendSeekCommand(currentProgress)
            }
        })
        // Steps forward 15 seconds and clamps at totalDuration. For example, 295 of 300 becomes
        // 310, which is clamped to 300.
        mBinding.next15Btn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.playLoadingBtn.isVisible) {
                    return
                }
                if (MusicService.v.isEmpty()) {
                    recordReading(true)
                    return
                }
                currentProgress += 15
                if (currentProgress > totalDuration) currentProgress = totalDuration
                mBinding.niftySlider.setValue(currentProgress.toFloat())
                sendSeekCommand(currentProgress)
            }
        })
        // The receivers are registered before the initial seek below is sent.
        registerReceivers()
        // MusicService.q is divided by 1000, so 185000 gives 185 seconds. When q is 0, a
        // placeholder length of 10 seconds keeps the slider range non-empty.
        totalDuration = if (MusicService.q != 0) {
            MusicService.q / 1000
        } else {
            10
        }
        // Resumes from the second part of the saved record, for example 120 from "88,120". A
        // record without a comma, or no record at all, starts at 0.
        currentProgress = if (savedPlayRecord != null) {
            if (savedPlayRecord!!.split(",").size > 1) {
                savedPlayRecord!!.split(",")[1].toInt()
            } else {
                0
            }
        } else {
            0
        }
        // The seek is sent only when MusicService.t is 0.
        if (MusicService.t == 0) {
            sendSeekCommand(currentProgress)
        }
        mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
        mBinding.niftySlider.setValue(currentProgress.toFloat())
        mBinding.niftySlider.setValueFrom(0f)
        mBinding.niftySlider.setValueTo(totalDuration.toFloat())
        // Value changes only update currentProgress and the label, and they are ignored while
        // MusicService.v is empty. The actual seek waits for onStopTrackingTouch, so dragging does
        // not send a broadcast for every step.
        mBinding.niftySlider.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                println("改变的值为：" + slider.value)
                if (MusicService.v.isEmpty()) {
                    return
                }
                currentProgress = slider.value.toInt()
                mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
            }
        })
        mBinding.niftySlider.setOnSliderTouchListener(object : NiftySlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: NiftySlider) {
                dragging = true
                println("开始拖动")
            }

            override fun onStopTrackingTouch(slider: NiftySlider) {
                dragging = false

                if (MusicService.v.isEmpty()) {
                    recordReading(true)
                    return
                }
                // Saves the position before seeking so that reopening the screen resumes here. For
                // example, chapter 88 released at 42.7 stores "88,42", because toInt truncates the
                // value.
                SP.get().putString("listening" + Sera.getUser().id + Sera.书ID, Sera.章ID.toString() + "," + slider.value.toInt())
                sendSeekCommand(slider.value.toInt())
                println("拖动完成的值为：" + slider.value)
            }
        })
    }

    /**
     * Removes the floating popup, sets the same two popup flags as closing does, and opens the
     * reader without a toast. The screen itself is not finished here.
     */
    private fun onToBookClick(view: View) {
        if (mBinding.playLoadingBtn.isVisible) {
            return
        }
        PopupManager.instance.current().remove(this)
        SP.get().putBoolean("isTapCloseMediaPop", false)
        SP.get().putBoolean("isEnterMediaPop", true)
        recordReading(false)
    }

    private fun onPlayLoadingClick(view: View) {
        // 加载中拦截点击
    }

    /**
     * time_shutdown_end is reset to 0 only when it is not 1 and MusicService.u is null. The timer
     * panel then reports the user's choice to ShutdownCallback.
     */
    private fun onCountdownClick(view: View) {
        if (mBinding.playLoadingBtn.isVisible) {
            return
        }
        StatusBar.setStatusBarMode(this, false)
        println("倒计时为：" + MusicService.u)
        if (SP.get().getInt("time_shutdown_end",0) != 1 && MusicService.u == null) {
            SP.get().putInt("time_shutdown_end", 0);
        }
        mBinding.operateLay.showTimerSelector(ShutdownCallback(this))
    }

    /**
     * Dispatches on the "content" extra. A missing extra reads as 0 and matches no branch, so such
     * broadcasts do nothing.
     */
    private inner class PlaybackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("content", 0)) {
                // Content 4 carries duration and position in milliseconds. A partial second rounds
                // the position up, so 12001 ms shows as 13 and 12000 ms shows as 12.
                4 -> {
                    totalDuration = intent.getIntExtra("duration", 0) / 1000
                    println("来的总时长为：" + totalDuration)
                    mBinding.niftySlider.setValueFrom(0f)
                    mBinding.niftySlider.setValueTo(totalDuration.toFloat())
                    mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
                    currentProgress = intent.getIntExtra("current_progress", 0) / 1000
                    if (intent.getIntExtra("current_progress", 0) % 1000 != 0) {
                        currentProgress += 1
                    }
                    mBinding.niftySlider.setValue(currentProgress.toFloat())
                    println("来的更新时长为：" + currentProgress + ", " + intent.getIntExtra("current_progress", 0))
                    // When the timer choice is 1, the label shows the time left in the chapter.
                    // For example, 300 − 13 = 287 is shown as "04:47". A choice of 0 hides the
                    // label, and a minute-based choice leaves it to StatusReceiver.
                    if (SP.get().getInt("time_shutdown_end", 0) == 1) {
                        mBinding.countdownTime.text = formatTime(totalDuration - currentProgress)
                    } else if (SP.get().getInt("time_shutdown_end", 0) == 0) {
                        mBinding.countdownTime.visibility = View.GONE
                    }
                    if (MusicService.t == 0) {
                        if (BrandConfig.packageName == "com.novel.bagus") {
                            mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_novelbagus_start_btn))
                        } else {
                            mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_start_btn))
                        }
                    } else {
                        if (BrandConfig.packageName == "com.novel.bagus") {
                            mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_novelbagus_stop_btn))
                        } else {
                            mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_stop_btn))
                        }
                    }
                    if (!dragging) {
                        mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
                    }
                }

                5 -> {
                    totalDuration = intent.getIntExtra("duration", 0) / 1000
                    println("来的总时长为：" + totalDuration)
                    mBinding.niftySlider.setValueFrom(0f)
                    mBinding.niftySlider.setValueTo(totalDuration.toFloat())
                    mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
                }

                // Content 15 closes the screen, 16 marks the current chapter unlocked in both
                // lists, and 17 hides the loading overlay.
                15 -> finish()
                16 -> markChapterUnlocked(Sera.章ID)
                17 -> {
                    if (mBinding.playLoadingBtn.isVisible) {
                        // 延迟 500 毫秒隐藏按钮
                        Handler().postDelayed({ hideLoadingButton() }, 500)
                    }
                }
            }
        }

        private fun hideLoadingButton() {
            // 隐藏按钮
            mBinding.playLoadingBtn.visibility = View.GONE
        }
    }

    /**
     * Every status broadcast first copies Sera.章名 into the title, whatever its status value.
     * Status 0 sets one play icon, while 1 and 2 set the other, and 1 also hides the countdown
     * when no timer is chosen.
     */
    private inner class StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status: Int = intent.getIntExtra("status", -1)
            mBinding.bookNameTv.text = Sera.章名
            when (status) {
                0 -> {
                    if (BrandConfig.packageName == "com.novel.bagus") {
                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_novelbagus_start_btn))
                    } else {
                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_start_btn))
                    }
                }

                1 -> {
                    if (BrandConfig.packageName == "com.novel.bagus") {
                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_novelbagus_stop_btn))
                    } else {
                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_stop_btn))
                    }
                    if (SP.get().getInt("time_shutdown_end", 0) == 0) {
                        if (mBinding.countdownTime.visibility == View.VISIBLE) {
                            mBinding.countdownTime.visibility = View.GONE
                        }
                    }
                }

                2 -> {
                    if (BrandConfig.packageName == "com.novel.bagus") {
                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_novelbagus_stop_btn))
                    } else {
                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_stop_btn))
                    }
                }

                14 -> {
                    // The countdown arrives as a long number of seconds and is narrowed to Int. 0
                    // hides the label, while 125 shows "02:05".
                    var countDownTime: Int = intent.getLongExtra("countDownTime", 0).toInt() //秒
                    if (countDownTime == 0) {
                        mBinding.countdownTime.visibility = View.GONE
                    } else {
                        if(mBinding.countdownTime.visibility == View.GONE)mBinding.countdownTime.visibility = View.VISIBLE
                        mBinding.countdownTime.text = formatTime(countDownTime)
                    }
                }
            }
        }
    }

    /**
     * Removes the popup and sets the two flags in the same way as onToBookClick and the back key,
     * then closes the screen.
     */
    private fun onCloseClick(view: View) {
        PopupManager.instance.current().remove(this)
        SP.get().putBoolean("isTapCloseMediaPop", false)
        SP.get().putBoolean("isEnterMediaPop", true)
        finish()
    }


    /**
     * Speed changes are refused while loading, while MusicService.v is empty, and within one
     * second after a previous or next tap.
     */
    private fun onSpeedClick(view: View) {
        if (mBinding.playLoadingBtn.isVisible) {
            return
        }
        if (MusicService.v.isEmpty()) {
            return
        }
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return //防止频繁点击
        }
        if (MusicService.v.isEmpty()) {
            recordReading(true)
        } else {
            StatusBar.setStatusBarMode(this, false)
            mBinding.operateLay.showSpeedSelector(SpeedCallback(this))
        }
    }

    /**
     * Static nested callback that reaches the activity through its constructor argument. A result
     * of 0 closes the panel and restores the status bar. Any other speed is saved in SP and
     * broadcast with command 7, and a null result fails the cast.
     */
    private class SpeedCallback(private val activity: MediaActivity) : OnSeraCallBack<Float> {
        override fun onResult(state: Int, result: Float?) {
            val speed: Float = (result as Number).toFloat()
            if (speed == 0f) {
                activity.mBinding.operateLay.hide()
                StatusBar.setStatusBarMode(activity, true)
                return
            }
            println("速度为：" + speed)
            val intent1 = Intent(MusicService.m)
            intent1.putExtra("command", 7)
            SP.get().putFloat("speed", speed)
            intent1.putExtra("speed", speed)
            activity.sendBroadcast(intent1)
        }
    }

    /**
     * Applies the height reported by Sera.getViewHon to viewHon. Assigning layoutParams again is
     * what makes the view lay itself out with the new height.
     */
    private class ViewHeightCallback(
        private val params: LinearLayout.LayoutParams,
        private val activity: MediaActivity
    ) :
        OnSeraCallBack<Int> {
        override fun onResult(state: Int, result: Int?) {
            val height: Int = (result as Number).toInt()
            params.height = height
            activity.mBinding.viewHon.layoutParams = params
        }
    }

    /**
     * Removes or adds the book through Hare, depending on isCollected. Only adding shows the
     * loading state; onMessageEvent hides it when the collection event arrives.
     */
    private fun onAddClick(view: View) {
        if (mBinding.playLoadingBtn.isVisible) {
            return
        }
        if (isCollected(Sera.书ID)) {
            Hare.get().删收藏("audio", Sera.书ID)
        } else {
            mBinding.pageStatus.loading()
            Hare.get().加收藏("audio", Sera.书ID, Sera.章ID)
        }
    }

    /**
     * Flag 1 shows the selected icon, but only when e.book.first is positive. Flag 2 restores the
     * plain icon. Any flag ends by hiding the loading state that onAddClick may have shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: EventCollection) {
        try {
            if (e.flag == 1) {
                if (e.book.first > 0) {
                    if (BrandConfig.isBagus) {
                        mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_novelbagus_add_select))
                    } else {
                        mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_add_select))
                    }
                }
            } else if (e.flag == 2) {
                mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_add))
            }
            mBinding.pageStatus.hide()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Opens the reader at the current book and chapter. canReadBook picks FLAG_ACTIVITY_CLEAR_TOP
     * when it returns true and FLAG_ACTIVITY_SINGLE_TOP otherwise.
     */
    private fun recordReading(toast: Boolean? = true) {
        ReaderNavigator.instance.openReaderWithAudio(this, "media", "read",
            if (canReadBook()) Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_SINGLE_TOP,
            Sera.书ID, Sera.章ID, toast)
    }

    /**
     * Returns true for user id 0, for a missing stored book or chapter, or for a zero id in
     * either. Otherwise it returns true only when the stored book is the current one. For example,
     * a stored book 5 while book 7 is open returns false.
     */
    private fun canReadBook(): Boolean {
        if (Sera.getUser().id == 0) {
            return true
        }
        val book: Pair<SeraBookInfo?, SeraChapterInfo?> = Sera.getBook()
        val recordBook: SeraBookInfo? = book.first
        val recordChapter: SeraChapterInfo? = book.second
        if (recordBook == null || recordChapter == null) {
            return true
        }
        if (recordBook.id == 0 || recordChapter.id == 0) {
            return true
        }
        return recordBook.id == Sera.书ID
    }

    /**
     * The shelf's own store, where adding and removing through Hare is recorded; the older Collection
     * table is written by nothing now.
     */
    fun isCollected(bookID: Int): Boolean {
        return SeraCollectionBook_.`is`(bookID)
    }

    /**
     * The "seek" extra is attached only to command 0 and is put exactly as given, with no unit
     * conversion; every other command carries only "command".
     */
    private fun sendCommand(command: Int, seek: Int? = 0) {
        val intent = Intent(MusicService.m)
        intent.putExtra("command", command)
        if (command == 0) {
            intent.putExtra("seek", seek)
        }
        sendBroadcast(intent)
    }

    /**
     * Converts seconds to milliseconds for command 11. For example, 42 is sent as seekBar_progress
     * 42000.
     */
    fun sendSeekCommand(seek: Int) {
        val intent = Intent(MusicService.m)
        intent.putExtra("command", 11)
        intent.putExtra("seekBar_progress", seek * 1000)
        sendBroadcast(intent)
    }

    /**
     * When no chapter is chosen and the list has more than one entry, the first chapter's
     * chapter_info id is adopted. Picking the chapter already playing only closes the panel.
     */
    private fun setupChapterButton(chapterList: List<章节信息>) {
        mBinding.chapterBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.playLoadingBtn.isVisible) {
                    return
                }
                StatusBar.setStatusBarMode(this@MediaActivity, false)
                if (Sera.章ID == 0) {
                    if (chapterList.size > 1) {
                        Sera.章ID = chapterList[0].chapter_info.id
                    }
                }
                mBinding.operateLay.showChapters(Sera.章ID, getChapters()) { position, chapter ->
                    mBinding.operateLay.hide()
                    StatusBar.setStatusBarMode(this@MediaActivity, true)
                    // A different chapter resets the saved record, moves both service indices and
                    // Sera.章index to the picked position, and sends command 1. It then requests
                    // the chapter's audio with speedPlay set, so a locked reply opens the reader.
                    if (Sera.章ID != chapter.chapter_info.id) {
                        Sera.章ID = chapter.chapter_info.id
                        // For example, chapter 90 stores "90,0". The play button then treats the
                        // second part as 0 and starts the chapter fresh.
                        SP.get().putString("listening" + Sera.getUser().id + Sera.书ID, "${Sera.章ID}" + ",0")
                        MusicService.p = position
                        MusicService.s = position
                        Sera.章index = position
                        // The title is read from chapterList at the position the picker reports
                        // for getChapters(). Both callers pass lists with the same entries in the
                        // same order, so the indices match.
                        Sera.章名 = chapterList[position].chapter_info.chapter_title
                        sendCommand(1)
                        MusicService.r = 0
                        loadChapterUrl(true)
                    }
                }
            }
        })
    }

    /**
     * Requests the audio chapter list with the user id, token and book id. Entries are kept only
     * when speech_info.chapter_id is nonzero, and the first kept entry becomes the current chapter
     * when none is set.
     */
    private fun fetchChapterList() {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", Sera.书ID)
            val url = Api.speechChapterList()
            Http().json(url, params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        val msg = json.optString("msg")
                        when (error) {
                            0 -> {
                                val data = json.optString("data")
                                val audioChapterList: 音频章节列表 =
                                    Gson().fromJson(data, 音频章节列表::class.java)
                                val chapterList: MutableList<章节信息> =
                                    audioChapterList.user_chapter_Speech as MutableList<章节信息>
                                for (i in chapterList.indices) {
                                    if (chapterList[i].speech_info.chapter_id != 0) {
                                        if (Sera.章ID == 0) {
                                            Sera.章ID =
                                                chapterList[i].speech_info.chapter_id
                                        }
                                        getChapters().add(chapterList[i])
                                    }
                                }
                                // The current chapter is matched on speech_info.chapter_id. A
                                // match sets the service indices, Sera.章index and the title, then
                                // loads that chapter's audio.
                                for (i in getChapters().indices) {
                                    if (getChapters()[i].speech_info
                                            .chapter_id == Sera.章ID
                                    ) {
                                        if (Sera.章ID != 0) {
                                            MusicService.p = i
                                            MusicService.s = i
                                            Sera.章index = i
                                            Sera.章名 =
                                                getChapters()[i].chapter_info
                                                    .chapter_title
                                            mBinding.bookNameTv.text = Sera.章名
                                            loadChapterUrl(speedPlay = false)
                                        }
                                    }
                                }
                                // The kept chapters are mirrored into MusicService.w, so a later
                                // open of the same book can take the reuse branch in initViews.
                                MusicService.w.clear()
                                MusicService.w.addAll(getChapters())
                                setupChapterButton(getChapters())
                                // If no chapter with audio was found, Sera.章ID stays 0, and the
                                // screen shows a toast and closes.
                                if (Sera.章ID == 0) {
                                    Toast.singleToast(perfect.planet.R.string.no_media)
                                    finish()
                                }
                            }

                            // Any nonzero error shows the server message, and a response that
                            // fails to parse is only logged.
                            2 -> Toast.singleToast(msg)
                            else -> Toast.singleToast(msg)
                        }
                    } catch (e: Exception) {
                        Log.d("zzs", e.message.toString())
                    }
                }

                override fun onError(ex: Throwable) {
                    Toast.singleToast(getString(perfect.planet.R.string.网络错误))
                }
            })
        } catch (ignore: Exception) {
        }
    }

    /**
     * Returns the live list, not a copy, so callers that add or clear entries change this
     * activity's state.
     */
    fun getChapters(): MutableList<章节信息> {
        return chapters
    }

    /**
     * Asks for the current chapter's audio. Status 0 sets the URL, resets the slider and starts
     * playback from the saved seconds. Status 2 clears the URL and may open the reader. Any other
     * status skips both branches but still runs the subscription handling.
     */
    private fun loadChapterUrl(speedPlay: Boolean) {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", Sera.书ID)
            params.put("chapter_id", Sera.章ID)
            val url = Api.getSpeechChapterUrl()
            Http().json(url, params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        val msg = json.optString("msg")
                        when (error) {
                            0 -> {
                                val data = json.optString("data")
                                val chapterUrl: SpeechChapterUrl = Gson().fromJson(data, SpeechChapterUrl::class.java)
                                // Playback uses command 0 with the seconds from the saved record,
                                // for example 120 from "88,120", or 0 when there is no second
                                // part. The chapter is then marked unlocked and recorded as the
                                // book now playing.
                                if (chapterUrl.status == 0) {
                                    mBinding.niftySlider.setValue(0f)
                                    mBinding.niftySlider.setValueFrom(0f)
                                    totalDuration = chapterUrl.speech_info.speech_time / 1000
                                    mBinding.niftySlider.setValueTo(totalDuration.toFloat())
                                    mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
                                    MusicService.v = chapterUrl.speech_info.speech_url
                                    if (BrandConfig.packageName == "com.novel.bagus") {
                                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_novelbagus_start_btn))
                                    } else {
                                        mBinding.playBtn.setImageDrawable(this@MediaActivity.getDrawable(R.mipmap.icon_start_btn))
                                    }
                                    savedPlayRecord = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID)
                                    if (savedPlayRecord != null) {
                                        if (savedPlayRecord!!.split(",").size > 1) {
                                            println("进度为：" + savedPlayRecord!!.split(",")[1].toInt())
                                            val record = savedPlayRecord!!
                                            sendCommand(0, record.split(",")[1].toInt())
                                        } else {
                                            sendCommand(0)
                                        }
                                    } else {
                                        sendCommand(0)
                                    }
                                    markChapterUnlocked(Sera.章ID)
                                    Sera.当前播放书ID = (Sera.书ID)
                                    mBinding.pageStatus.hide()
                                } else if (chapterUrl.status == 2) {
                                    mBinding.niftySlider.setValue(0f)
                                    mBinding.niftySlider.setValueFrom(0f)
                                    totalDuration =
                                        getChapters()[MusicService.p].speech_info
                                            .speech_time / 1000
                                    mBinding.niftySlider.setValueTo(totalDuration.toFloat())
                                    currentProgress = 0
                                    MusicService.v = ""
                                    mBinding.niftySlider.setThumbText("${formatTime(currentProgress)}/${formatTime(totalDuration)}")
                                    Sera.当前播放书ID = (Sera.书ID)
                                    mBinding.pageStatus.hide()
                                    Sera.章名 =
                                        MusicService.w[MusicService.s].chapter_info.chapter_title
                                    mBinding.bookNameTv.text = Sera.章名
                                    if (speedPlay) {
                                        ReaderNavigator.instance.openReaderWithAudio(this@MediaActivity,
                                            "media", "read",
                                            Intent.FLAG_ACTIVITY_NEW_TASK, Sera.书ID,
                                            Sera.章ID, true)

                                    }

                                }
                                // A set SVIP flag raises Sera.ＳＶＩＰ临时失效 and shows a toast when
                                // Sera.ＳＶＩＰ临时失效提示 allows it. Code "000" deducts the coupon and
                                // passes Sera.章index + 1, so index 4 becomes 5. Code "041" only
                                // shows a toast.
                                if (chapterUrl.subscribe_info.subscribe_code != null) {
                                    val code =
                                        chapterUrl.subscribe_info.subscribe_code
                                    if (chapterUrl.subscribe_info.svip_exhaust
                                    ) {
                                        Sera.ＳＶＩＰ临时失效 = true
                                        if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id, Sera.ＳＶＩＰ临时失效)) {
                                            Toast.singleToast(
                                                getString(perfect.planet.R.string.今日SVIP章节已达上限)
                                            )
                                        }
                                    }
                                    if (code == "000") {
                                        Sera.subtract(chapterUrl.subscribe_info.subscribe_coupon)
                                        ReaderNavigator.instance.unlockAutoAudio(
                                            chapterUrl.subscribe_info.subscribe_type,
                                            Sera.书ID,
                                            Sera.章index + 1,
                                            Sera.章ID,
                                            chapterUrl.user_consume_coupon)
                                    } else if (code == "041") {
                                        Toast.singleToast(getString(perfect.planet.R.string.今日解锁章节已达上限))
                                    }
                                }
                            }

                            2 -> Toast.singleToast(msg)
                            else -> Toast.singleToast(msg)
                        }
                    } catch (e: Exception) {
                        println("错误为：" + e.message)
                    }
                }

                override fun onError(ex: Throwable) {
                    Toast.singleToast(getString(perfect.planet.R.string.网络错误))
                }
            })
        } catch (ignore: Exception) {
        }
    }

    /**
     * Zero-pads minutes and seconds to two digits without capping the minutes. For example, 65
     * gives "01:05" and 3725 gives "62:05".
     */
    fun formatTime(time: Int): String {
        val minutes = time / 60
        val seconds = time % 60
        return "${if (minutes < 10) "0$minutes" else "$minutes"}:" +
                "${if (seconds < 10) "0$seconds" else "$seconds"}"
    }

    /**
     * Matches on chapter_info.id in both lists and does not stop at the first hit, so duplicate
     * entries are all flagged.
     */
    private fun markChapterUnlocked(chapterId: Int) {
        for (i in MusicService.w.indices) {
            if (chapterId == MusicService.w[i].chapter_info.id) {
                MusicService.w[i].user_chapter_info.is_unlock = true
            }
        }
        for (i in 0 until getChapters().size) {
            if (chapterId == getChapters()[i].chapter_info.id) {
                getChapters()[i].user_chapter_info.is_unlock = true
            }
        }
    }

    /**
     * Saves the timer choice in SP before acting on it. Choices 0 and 1 both send command 13, with
     * 0 hiding the countdown and 1 showing it for PlaybackReceiver to fill. Any other value is
     * taken as minutes and sent as seconds with command 12, so 30 becomes 1800.
     */
    private class ShutdownCallback(private val activity: MediaActivity) : OnSeraCallBack<Int> {
        override fun onResult(state: Int, result: Int?) {
            val timer: Int = (result as Number).toInt()
            activity.mBinding.operateLay.hide()
            StatusBar.setStatusBarMode(activity, true)
            SP.get().putInt("time_shutdown_end", timer)
            when (timer) {
                0 -> {
                    val intent1 = Intent(MusicService.m)
                    intent1.putExtra("command", 13)
                    activity.sendBroadcast(intent1)
                    activity.mBinding.countdownTime.visibility = View.GONE
                }
                1 -> {
                    val intent1 = Intent(MusicService.m)
                    intent1.putExtra("command", 13)
                    activity.sendBroadcast(intent1)
                    activity.mBinding.countdownTime.visibility = View.VISIBLE
                }
                else -> {
                    val intent1 = Intent(MusicService.m)
                    intent1.putExtra("command", 12)
                    intent1.putExtra("time", timer * 60)
                    activity.sendBroadcast(intent1)
                }
            }
        }
    }


    /*注册广播接收器*/
    private fun registerReceivers() {
        // MusicService.n is routed to StatusReceiver and MusicService.o to PlaybackReceiver.
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching either receiver.
        statusReceiver = StatusReceiver()
        val statusFilter: IntentFilter = IntentFilter(MusicService.n)
        registerReceiver(statusReceiver, statusFilter, Context.RECEIVER_NOT_EXPORTED)
        playbackReceiver = PlaybackReceiver()
        val playbackFilter: IntentFilter = IntentFilter(MusicService.o)
        registerReceiver(playbackReceiver, playbackFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only the receivers that registerReceivers created, then leaves the EventBus
        // registration made at the start of initViews.
        statusReceiver?.let { unregisterReceiver(it) }
        playbackReceiver?.let { unregisterReceiver(it) }
        EventBus.getDefault().unregister(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back does the same popup cleanup as the close button, then the default handling below
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PopupManager.instance.current().remove(this)
            SP.get().putBoolean("isTapCloseMediaPop", false)
            SP.get().putBoolean("isEnterMediaPop", true)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The collection icon is worked out again because the book can be added or removed elsewhere
     * while this screen is in the background; the popup is resumed on every return.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (isCollected(Sera.书ID)) {
                if (BrandConfig.packageName == "com.novel.bagus") {
                    mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_novelbagus_add_select))
                } else {
                    mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_add_select))
                }
            } else {
                mBinding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_page_add))
            }
        } catch (e: Exception) {
        }
        PopupManager.instance.current().resume()
    }

    /**
     * The popup is also resumed on restart, in addition to the resume in onResume.
     */
    override fun onRestart() {
        super.onRestart()
        PopupManager.instance.current().resume()
    }

}
