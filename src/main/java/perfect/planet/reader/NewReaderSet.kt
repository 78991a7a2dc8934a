/*
 * Implements the reader's overlay menu as a FrameLayout that inflates NewReaderSetBinding, styles
 * itself for day or night, and turns taps into integer event codes sent to an
 * OnValueChangedListener. Setup runs in order: init() stores the Window and status bar height,
 * show() stores the listener and binds every button, and showMenu() and hide() toggle visibility
 * and the fullscreen flag. Font size, line spacing, typeface, page-turn mode, background style and
 * night mode are read from and written to ReaderSettings. Each change is followed by the matching
 * update method, so icons and highlight colors mirror the stored value. bindBook, setTitle,
 * setOpenSpeech and updateAutoBuyState fill the book panel and header from caller data.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.provider.Settings
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.model.TagBean
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.Screen
import app.nav.BrandConfig
import perfect.planet.R
import perfect.planet.databinding.NewReaderSetBinding

/**
 * Built from XML with context and attrs; every child view is created during construction, so
 * binding is ready before any public method is called.
 */
class NewReaderSet(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Assigned in initView right after inflation; used for drawables, strings and the content
     * resolver.
     */
    private lateinit var context: Context
    private lateinit var binding: NewReaderSetBinding
    /**
     * Set by init(). setBrightness reads it directly, so init() must run first; hide and showMenu
     * check isInitialized before touching it.
     */
    lateinit var window: Window
    /**
     * Null until show() stores a listener; hide and showMenu use safe calls, so they send nothing
     * before then, including the hide() run from initView.
     */
    private var callBack: OnValueChangedListener? = null
    /**
     * Status bar height passed to init(); it becomes topLay's top padding and the base of the
     * popup position in setOpenSpeech.
     */
    var viewHonHeight = 0
    /**
     * Set by updateAutoBuyState. The auto-buy click reads autoUnlock from it, so that call must
     * happen before the button is tapped, or the lateinit read throws.
     */
    lateinit var bookByUser: SeraBookInfoByUser

    /**
     * Runs during construction, so the menu starts out hidden.
     */
    init {
        initView(context)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context: Context) {
        // Inflating with this as the parent attaches the layout directly to this FrameLayout.
        binding = NewReaderSetBinding.inflate(LayoutInflater.from(context), this)
        this.context = context
        // The five background swatches get fixed fill colors; bindBackgroundButtons ties bg5Btn to
        // night mode and the other four to day mode.
        binding.bg1Btn.setColor("#F4F5F9")
        binding.bg2Btn.setColor("#EFDBBD")
        binding.bg3Btn.setColor("#FAE0E1")
        binding.bg4Btn.setColor("#D6E6C9")
        binding.bg5Btn.setColor("#000000")

        // Shows the stored size as a whole number; a stored 30.0 is shown as 30.
        binding.ziHaoTv.text = ReaderSettings.fontSize.toInt().toString()
        // callBack is still null at this point, so hide() sends no event here.
        hide()
    }


    /**
     * Moves the seek bar to match the system brightness setting and gives BrightnessListener the
     * window and its attributes for later drags.
     */
    private fun initBrightness(window: Window) {
        val layoutParams: WindowManager.LayoutParams = window.attributes
        // The system value divided by Sera.亮度max gives a fraction; a reading of half that maximum
        // gives 0.5 and progress 50. getInt returns the default 0 when the setting is missing.
        val screenBrightness: Float =
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0) /
                    Sera.亮度max
        binding.darkLightSb.setProgress((screenBrightness * 100).toInt())
        binding.darkLightSb.setOnSeekBarChangeListener(BrightnessListener(layoutParams, window))
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyNightTheme() {
        binding.backBtn.setImageResource(R.mipmap.reader_back_night)
        binding.chapterTitleTv.setTextColor(Color.parseColor("#5A5A5A"))
        binding.mediaBtn.setImageResource(R.mipmap.reader_media_night)
        binding.shareBtn.setImageResource(R.mipmap.reader_share_night)
        // bookBtn is tinted instead of getting a separate night image.
        binding.bookBtn.drawable.setTint(Color.parseColor("#999999"))
        binding.chapterBtn.setImageResource(R.mipmap.reader_menu_chapter_night)
        binding.modeBtn.setImageResource(R.mipmap.reader_menu_riye_night)
        binding.setBtn.setImageResource(R.mipmap.reader_menu_set_night)
        binding.commentBtn.setImageResource(R.mipmap.reader_menu_comment_night)
        binding.darkIv.setImageResource(R.mipmap.reader_light_0_night)
        binding.lightIv.setImageResource(R.mipmap.reader_light_1_night)
        binding.topLay.background = context.getDrawable(R.color.read_riye_0)
        binding.menu1.background = context.getDrawable(R.color.read_riye_0)
        binding.menu2.background = context.getDrawable(R.color.read_riye_0)
        binding.btnLay.setColor("#474747")
        binding.ziHaoLay.setColor("#363636")
        binding.jianJuLay.setColor("#363636")
        binding.pageLay.setColor("#474747")
        binding.hangJianjuTv.setTextColor(Color.parseColor("#6C6C6C"))
        binding.v1.setBackgroundColor(Color.parseColor("#6C6C6C"))
        binding.v2.setBackgroundColor(Color.parseColor("#6C6C6C"))
        ReaderSettings.setSeekBarStyle(context, binding.darkLightSb)
        // The helpers receive the current values from ReaderSettings, not from the views.
        updateZiHaoIcons(true, ReaderSettings.fontSize)
        updateHangJianjuIcons(true, ReaderSettings.lineSpacing)
        updateFontColors(true, ReaderSettings.typefaceName)
        updatePageModeColors(true, ReaderSettings.pageTurnEffect)
        applyBookLayTheme(true)
        binding.popLay.setColor("#B3666565")
    }


    /**
     * Each tap moves the size by 2 within the 26–48 range, saves it, sends code 19 and refreshes
     * the limit icons.
     */
    private fun bindZiHaoButtons(callBack: OnValueChangedListener) {
        binding.ziHaoJianBtn.setOnClickListener {
            val fontSize = ReaderSettings.fontSize
            // Smallest font size is 26
            var currentSize = 26.0f
            // Example: 30 becomes 28; at 26 the size stays 26.
            if (fontSize > 26.0f) currentSize = fontSize - 2
            binding.ziHaoTv.text = currentSize.toInt().toString()
            ReaderSettings.fontSize = currentSize
            // The new size is not passed in the event; the listener only gets it through
            // ReaderSettings.
            callBack.onValueChanged(19, 0)
            updateZiHaoIcons(ReaderSettings.isNightMode, currentSize)
        }

        binding.ziHaoJiaBtn.setOnClickListener {
            val fontSize = ReaderSettings.fontSize
            // Largest font size is 48
            var currentSize = 48.0f
            // Example: 44 becomes 46; at 48 the size stays 48.
            if (fontSize < 48.0f) currentSize = 2 + fontSize
            binding.ziHaoTv.text = currentSize.toInt().toString()
            ReaderSettings.fontSize = currentSize
            callBack.onValueChanged(19, 0)
            updateZiHaoIcons(ReaderSettings.isNightMode, currentSize)
        }
    }

    /**
     * Swaps a button to its _over image once the size reaches its limit: decrease at 26 or below,
     * increase at 48 or above. The buttons stay clickable; only the image changes.
     */
    private fun updateZiHaoIcons(isNightMode: Boolean, fontSize: Float) {
        if (fontSize > 26.0f) {
            if (isNightMode) {
                binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_night)
            } else {
                binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_day)
            }
        } else {
            if (isNightMode) {
                binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_night_over)
            } else {
                binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_day_over)
            }
        }

        if (fontSize < 48.0f) {
            if (isNightMode) {
                binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_night)
            } else {
                binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_day)
            }
        } else {
            if (isNightMode) {
                binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_night_over)
            } else {
                binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_day_over)
            }
        }
    }

    /**
     * Each button selects one typeface file name. A tap on the font already in use does nothing,
     * so code 18 is sent only when the font actually changes.
     */
    private fun bindFontButtons(callBack: OnValueChangedListener) {
        binding.font1Btn.setOnClickListener {
            if (ReaderSettings.typefaceName != "sera_default.ttf") {
                ReaderSettings.typefaceName = "sera_default.ttf"
                callBack.onValueChanged(18, 0)
                updateFontColors(ReaderSettings.isNightMode, "sera_default.ttf")
            }
        }
        binding.font2Btn.setOnClickListener {
            if (ReaderSettings.typefaceName != "SourceSansPro-Regular.otf") {
                ReaderSettings.typefaceName = "SourceSansPro-Regular.otf"
                callBack.onValueChanged(18, 0)
                updateFontColors(ReaderSettings.isNightMode, "SourceSansPro-Regular.otf")
            }
        }
        binding.font3Btn.setOnClickListener {
            if (ReaderSettings.typefaceName != "Merriweather-Regular.ttf") {
                ReaderSettings.typefaceName = "Merriweather-Regular.ttf"
                callBack.onValueChanged(18, 0)
                updateFontColors(ReaderSettings.isNightMode, "Merriweather-Regular.ttf")
            }
        }
    }

    /**
     * Gives the active font's button ReaderSettings.accentColor and the other two grey, a lighter
     * grey at night and a darker one by day. A name outside the three cases leaves every color
     * unchanged.
     */
    private fun updateFontColors(isNightMode: Boolean, fontName: String) {
        when (fontName) {
            "sera_default.ttf" -> {
                if (isNightMode) {
                    binding.font1Btn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.font2Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font3Btn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.font1Btn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.font2Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font3Btn.setTextColor(Color.parseColor("#242323"))
                }

            }
            "SourceSansPro-Regular.otf" -> {
                if (isNightMode) {
                    binding.font1Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font2Btn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.font3Btn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.font1Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font2Btn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.font3Btn.setTextColor(Color.parseColor("#242323"))
                }

            }
            "Merriweather-Regular.ttf" -> {
                if (isNightMode) {
                    binding.font1Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font2Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font3Btn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                } else {
                    binding.font1Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font2Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font3Btn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                }

            }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyDayTheme() {
        binding.backBtn.setImageResource(R.mipmap.reader_back_day)
        binding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))
        binding.mediaBtn.setImageResource(R.mipmap.reader_media_day)
        binding.shareBtn.setImageResource(R.mipmap.reader_share_day)
        binding.bookBtn.drawable.setTint(Color.parseColor("#242323"))
        binding.chapterBtn.setImageResource(R.mipmap.reader_menu_chapter_day)
        binding.modeBtn.setImageResource(R.mipmap.reader_menu_riye_day)
        binding.setBtn.setImageResource(R.mipmap.reader_menu_set_day)
        binding.commentBtn.setImageResource(R.mipmap.reader_menu_comment_day)
        binding.darkIv.setImageResource(R.mipmap.reader_light_0_day)
        binding.lightIv.setImageResource(R.mipmap.reader_light_1_day)
        binding.topLay.background = context.getDrawable(R.color.read_riye_1)
        binding.menu1.background = context.getDrawable(R.color.read_riye_1)
        binding.menu2.background = context.getDrawable(R.color.read_riye_1)
        binding.btnLay.setColor("#F4F5F6")
        binding.ziHaoLay.setColor("#FFFFFF")
        binding.jianJuLay.setColor("#FFFFFF")
        binding.pageLay.setColor("#F4F5F6")
        binding.hangJianjuTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.v1.setBackgroundColor(Color.parseColor("#DDDDDD"))
        binding.v2.setBackgroundColor(Color.parseColor("#DDDDDD"))
        ReaderSettings.setSeekBarStyle(context, binding.darkLightSb)
        updateZiHaoIcons(false, ReaderSettings.fontSize)
        updateHangJianjuIcons(false, ReaderSettings.lineSpacing)
        updateFontColors(false, ReaderSettings.typefaceName)
        updatePageModeColors(false, ReaderSettings.pageTurnEffect)
        applyBookLayTheme(false)
        binding.popLay.setColor("#B3222222")

    }


    /**
     * Page-turn values: 6 belongs to scrollBtn, 1 to flipBtn and 2 to slideBtn; each click saves
     * its value and sends code 17 with it.
     */
    private fun bindFlipModeButtons(callBack: OnValueChangedListener) {
        binding.scrollBtn.setOnClickListener {
            if (ReaderSettings.pageTurnIndex != 6) {
                ReaderSettings.pageTurnEffect = 6
                callBack.onValueChanged(17, 6)
                updatePageModeColors(ReaderSettings.isNightMode, 6)
            }
        }
        binding.flipBtn.setOnClickListener {
            if (ReaderSettings.pageTurnIndex != 1) {
                ReaderSettings.pageTurnEffect = 1
                callBack.onValueChanged(17, 1)
                updatePageModeColors(ReaderSettings.isNightMode, 1)
            }
        }
        binding.slideBtn.setOnClickListener {
            if (ReaderSettings.pageTurnEffect != 2) {
                ReaderSettings.pageTurnEffect = 2
                callBack.onValueChanged(17, 2)
                updatePageModeColors(ReaderSettings.isNightMode, 2)
            }
        }
    }

    /**
     * Same highlight scheme as updateFontColors, keyed by the page-turn value; values other than
     * 6, 1 and 2 leave the colors as they were.
     */
    private fun updatePageModeColors(isNightMode: Boolean, pageModeIndex: Int) {
        when (pageModeIndex) {
            6 -> {
                if (isNightMode) {
                    binding.scrollBtn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.flipBtn.setTextColor(Color.parseColor("#999999"))
                    binding.slideBtn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.scrollBtn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.flipBtn.setTextColor(Color.parseColor("#242323"))
                    binding.slideBtn.setTextColor(Color.parseColor("#242323"))
                }
            }
            1 -> {
                if (isNightMode) {
                    binding.scrollBtn.setTextColor(Color.parseColor("#999999"))
                    binding.flipBtn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.slideBtn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.scrollBtn.setTextColor(Color.parseColor("#242323"))
                    binding.flipBtn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                    binding.slideBtn.setTextColor(Color.parseColor("#242323"))
                }
            }
            2 -> {
                if (isNightMode) {
                    binding.scrollBtn.setTextColor(Color.parseColor("#999999"))
                    binding.flipBtn.setTextColor(Color.parseColor("#999999"))
                    binding.slideBtn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                } else {
                    binding.scrollBtn.setTextColor(Color.parseColor("#242323"))
                    binding.flipBtn.setTextColor(Color.parseColor("#242323"))
                    binding.slideBtn.setTextColor(Color.parseColor(ReaderSettings.accentColor))
                }
            }
        }
    }

    /**
     * Gives the selected swatch a 1dp border in the accent color and the other four 0.5dp grey
     * borders, based on ReaderSettings.backgroundStyle; a style outside 1–5 changes no border.
     */
    private fun updateBorderColors() {
        when (ReaderSettings.backgroundStyle) {
            1 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.accentColor)
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }

            2 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.accentColor)
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }

            3 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.accentColor)
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }

            4 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.accentColor)
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }

            5 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.accentColor)
            }
        }
    }

    /**
     * Swatches 1–4 are day backgrounds and swatch 5 is the night one, so one tap can change two
     * settings: code 16 with the style number if the style changed, then code 13 if night mode had
     * to flip.
     */
    private fun bindBackgroundButtons(callBack: OnValueChangedListener) {
        binding.bg1Btn.setOnClickListener {
            if (ReaderSettings.backgroundStyle != 1) {
                ReaderSettings.backgroundStyle = 1
                callBack.onValueChanged(16, 1)
                updateBorderColors()
            }
            // A day swatch tapped during night mode also leaves night mode, restyles for day and
            // sends code 13.
            if (ReaderSettings.isNightMode) {
                ReaderSettings.isNightMode = false
                applyDayTheme()
                callBack.onValueChanged(13, 0)
            }
        }
        binding.bg2Btn.setOnClickListener {
            if (ReaderSettings.backgroundStyle != 2) {
                ReaderSettings.backgroundStyle = 2
                callBack.onValueChanged(16, 2)
                updateBorderColors()
            }
            if (ReaderSettings.isNightMode) {
                ReaderSettings.isNightMode = false
                applyDayTheme()
                callBack.onValueChanged(13, 0)
            }
        }
        binding.bg3Btn.setOnClickListener {
            if (ReaderSettings.backgroundStyle != 3) {
                ReaderSettings.backgroundStyle = 3
                callBack.onValueChanged(16, 3)
                updateBorderColors()
            }
            if (ReaderSettings.isNightMode) {
                ReaderSettings.isNightMode = false
                applyDayTheme()
                callBack.onValueChanged(13, 0)
            }
        }
        binding.bg4Btn.setOnClickListener {
            if (ReaderSettings.backgroundStyle != 4) {
                ReaderSettings.backgroundStyle = 4
                callBack.onValueChanged(16, 4)
                updateBorderColors()
            }
            if (ReaderSettings.isNightMode) {
                ReaderSettings.isNightMode = false
                applyDayTheme()
                callBack.onValueChanged(13, 0)
            }
        }
        binding.bg5Btn.setOnClickListener {
            if (ReaderSettings.backgroundStyle != 5) {
                ReaderSettings.backgroundStyle = 5
                callBack.onValueChanged(16, 5)
                updateBorderColors()
            }
            // Swatch 5 is the only one that turns night mode on.
            if (!ReaderSettings.isNightMode) {
                ReaderSettings.isNightMode = true
                applyNightTheme()
                callBack.onValueChanged(13, 0)
            }
        }
        // Draws the initial borders when show() binds these listeners.
        updateBorderColors()
    }

    /**
     * Sends code 27 with the requested state, 1 when autoUnlock is not 1, otherwise 0. The
     * button's own selected state changes only when the caller passes the updated book to
     * updateAutoBuyState.
     */
    private fun bindAutoBuyButton(callBack: OnValueChangedListener) {
        binding.autoBuyBtn.setOnClickListener {
            if (bookByUser.autoUnlock != 1) {
                callBack.onValueChanged(27, 1)
            } else {
                callBack.onValueChanged(27, 0)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyBookLayTheme(isNightMode: Boolean) {
        if (isNightMode) {
            binding.bookLay.background = context.getDrawable(R.color.read_riye_0)
            binding.bookNameTv.setTextColor(Color.parseColor("#999999"))
            if (BrandConfig.isVelnomex) {
                binding.bookLabelTv.setTextColor(Color.parseColor("#E04224"))
                binding.bookLabelTv.setColor("#474747")
            } else {
                binding.bookLabelTv.setTextColor(Color.parseColor("#8959FF"))
                binding.bookLabelTv.setColor("#474747")
            }
            binding.line.setBackgroundColor(Color.parseColor("#474747"))
            binding.autoBuyTv.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.bookLay.background = context.getDrawable(R.color.read_riye_1)
            binding.bookNameTv.setTextColor(Color.parseColor("#333333"))
            if (BrandConfig.isVelnomex) {
                binding.bookLabelTv.setTextColor(Color.parseColor("#F95738"))
                binding.bookLabelTv.setColor("#FFF3F1")
            } else {
                binding.bookLabelTv.setTextColor(Color.parseColor("#8959FF"))
                binding.bookLabelTv.setColor("#F7F5FF")
            }

            binding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.autoBuyTv.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * Line spacing moves through the fixed steps 0.6, 0.8, 1.0, 1.2 and 1.4; each tap saves the
     * new value, sends code 22 and refreshes the limit icons.
     */
    private fun bindHangJianjuButtons(callBack: OnValueChangedListener) {
        binding.hangJianjuJianBtn.setOnClickListener {
            val currentSpacing = ReaderSettings.lineSpacing
            // Matching uses exact float equality: 1.4 becomes 1.2, 1.2 becomes 1.0, 1.0 becomes
            // 0.8, and 0.8, 0.6 or any unlisted value becomes 0.6.
            val newSpacing = when (currentSpacing) {
                1.4f -> 1.2f
                1.2f -> 1.0f
                1.0f -> 0.8f
                else -> 0.6f
            }
            ReaderSettings.lineSpacing = newSpacing
            callBack.onValueChanged(22, 0)
            updateHangJianjuIcons(ReaderSettings.isNightMode, newSpacing)
        }

        binding.hangJianjuJiaBtn.setOnClickListener {
            val currentSpacing = ReaderSettings.lineSpacing
            // Upward steps: 0.6 becomes 0.8, 0.8 becomes 1.0, 1.0 becomes 1.2, and 1.2, 1.4 or any
            // unlisted value becomes 1.4.
            val newSpacing = when (currentSpacing) {
                0.6f -> 0.8f
                0.8f -> 1.0f
                1.0f -> 1.2f
                else -> 1.4f
            }
            ReaderSettings.lineSpacing = newSpacing
            callBack.onValueChanged(22, 0)
            updateHangJianjuIcons(ReaderSettings.isNightMode, newSpacing)
        }
    }

    /**
     * Same limit-icon logic as updateZiHaoIcons, with limits 0.6 and 1.4.
     */
    private fun updateHangJianjuIcons(isNightMode: Boolean, spacing: Float) {
        if (spacing > 0.6f) {
            if (isNightMode) {
                binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_night)
            } else {
                binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_day)
            }
        } else {
            if (isNightMode) {
                binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_night_over)
            } else {
                binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_day_over)
            }
        }

        if (spacing < 1.4f) {
            if (isNightMode) {
                binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_night)
            } else {
                binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_day)
            }
        } else {
            if (isNightMode) {
                binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_night_over)
            } else {
                binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_day_over)
            }
        }
    }


    /**
     * Takes a brightness on the same scale as Sera.亮度max, moves the seek bar and sets this
     * window's screenBrightness, which overrides the system level for this window only.
     */
    fun setBrightness(brightness: Int) {
        // A value equal to Sera.亮度max gives 1.0 and progress 100; a negative or larger value falls
        // outside 0..1, so nothing changes.
        val app = brightness / Sera.亮度max
        Log.i("ReaderSet", "设置亮度   " + brightness + "    " + app)
        if (app in 0.0..1.0) {
            binding.darkLightSb.setProgress((app * 100).toInt())
            // The attributes have to be written back with setAttributes before the window applies
            // the new brightness.
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.screenBrightness = app
            window.setAttributes(layoutParams)
        }
    }

    /**
     * Hides the menu and sends code 25; calling it again repeats both the flag and the event.
     */
    fun hide() {
        // Back to fullscreen while the menu is hidden
        if (this::window.isInitialized) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding.root.visibility = GONE
        // Sent on every hide, including hides from buttons that send their own code first.
        callBack?.onValueChanged(25, 0)
    }

    /**
     * Stores the listener and binds every click handler. setOnClickListener replaces earlier
     * handlers, so a second show() rebinds them instead of stacking them. It does not make the
     * menu visible; showMenu does.
     */
    fun show(window: Window, callBack: OnValueChangedListener) {
        this.callBack = callBack
        binding.emptyView.setOnClickListener {
            hide()
        }
        binding.backBtn.setOnClickListener {
            callBack.onValueChanged(11, 0)
            hide()
        }
        binding.mediaBtn.setOnClickListener {
            callBack.onValueChanged(24, 0)
            binding.popLay.关闭()
        }
        binding.shareBtn.setOnClickListener { callBack.onValueChanged(21, 0) }
        // Three BrandConfig flags decide whether bookBtn is shown at all.
        if (BrandConfig.isTopNovel || BrandConfig.isLivros || BrandConfig.isVelnomex) {
            binding.bookBtn.visibility = VISIBLE
        } else {
            binding.bookBtn.visibility = GONE
        }
        // Switches from the settings panel to the book panel: menu2 is hidden, and bookLay is
        // raised to 12dp elevation and shown; showMenu undoes this.
        binding.bookBtn.setOnClickListener {
            binding.menu1.visibility = VISIBLE
            binding.menu2.visibility = INVISIBLE
            binding.bookLay.setElevation(Screen.get().dpToPx(12f))
            binding.bookLay.visibility = View.VISIBLE
        }

        binding.chapterBtn.setOnClickListener {
            hide()
            callBack.onValueChanged(12, 0)
        }
        // Toggles night mode, sends code 13 once and closes the menu.
        binding.modeBtn.setOnClickListener {
            val isNightMode = ReaderSettings.isNightMode
            if (isNightMode) {
                ReaderSettings.isNightMode = false
                // isNightMode is already false when bg1Btn's handler runs, so the handler only
                // sets style 1 (sending code 16 if it changed) and skips its own theme switch; the
                // day theme is applied once here.
                binding.bg1Btn.performClick()
                applyDayTheme()
            } else {
                ReaderSettings.isNightMode = true
                // Likewise, bg5Btn's handler sees night mode already on, so it only sets style 5
                // and leaves the theme switch to this branch.
                binding.bg5Btn.performClick()
                applyNightTheme()
            }
            callBack.onValueChanged(13, 0)
            hide()
        }
        // Sends code 14 and replaces menu1 with the settings panel menu2.
        binding.setBtn.setOnClickListener {
            callBack.onValueChanged(14, 0)
            binding.menu1.visibility = INVISIBLE
            binding.menu2.visibility = VISIBLE
        }
        binding.commentBtn.setOnClickListener {
            callBack.onValueChanged(15, 0)
            hide()
        }

        // The theme step below has to follow bindBackgroundButtons, because the night branch
        // clicks bg5Btn and relies on the handler bound there.
        initBrightness(window)
        bindZiHaoButtons(callBack)
        bindHangJianjuButtons(callBack)
        bindBackgroundButtons(callBack)
        bindFontButtons(callBack)
        bindFlipModeButtons(callBack)
        bindAutoBuyButton(callBack)
        if (ReaderSettings.isNightMode) {
            // If the style was not 5, this sends code 16 with 5 through the new listener; night
            // mode is already on, so no code 13 is sent.
            binding.bg5Btn.performClick()
            applyNightTheme()
        } else {
            applyDayTheme()
            // Redraws the swatch borders after the day theme; bindBackgroundButtons drew them once
            // already.
            updateBorderColors()
        }
    }

    /**
     * Only VISIBLE counts; the root is otherwise GONE, set by hide().
     */
    fun isReaderShowing(): Boolean {
        return binding.root.visibility == VISIBLE
    }

    /**
     * Must run before setBrightness. Pads topLay by the status bar height at the top and 3dp at
     * the bottom.
     */
    fun init(window: Window, statusbar: Int) {
        this.window = window
        this.viewHonHeight = statusbar
        binding.topLay.setPadding(0, viewHonHeight, 0, Screen.get().dpToPxInt(3f))
    }

    /**
     * Leaves fullscreen, refreshes the add buttons, resets to menu1 with the book panel closed,
     * shows the root and sends code 26.
     */
    fun showMenu(isAded: Boolean) {
        if (this::window.isInitialized) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        updateAddButtons(isAded)

        binding.menu1.visibility = VISIBLE
        binding.menu2.visibility = GONE
        // Clears the 12dp elevation that the book button sets.
        binding.bookLay.setElevation(0f)
        binding.bookLay.visibility = GONE
        binding.root.visibility = VISIBLE
        callBack?.onValueChanged(26, 0)
    }

    /**
     * Shows at most one add button, depending on BrandConfig flags, one Sera check and whether the
     * book is already added. In the fallback case addBtn appears only for a book not yet added.
     * Every add button sends code 23 and then hides the menu.
     */
    private fun updateAddButtons(isAded: Boolean) {
        if (isAded) {
            if (BrandConfig.isVelnomex && Sera.AB测试_阅读器收藏分流()) {
                binding.addBtn.visibility = GONE
                binding.addBtn2.visibility = GONE
                binding.addBtn3.setBtn(true)
                binding.addBtn3.visibility = VISIBLE
            } else if (BrandConfig.isBagus) {
                binding.addBtn.visibility = GONE
                // The icon follows night mode at the time showMenu runs; a later theme change does
                // not update it.
                binding.addBtn2.setImageResource(if (ReaderSettings.isNightMode) R.mipmap.icon_night_added else R.mipmap.icon_added)
                binding.addBtn2.visibility = VISIBLE
                binding.addBtn3.visibility = GONE
            } else {
                binding.addBtn.visibility = GONE
                binding.addBtn2.visibility = GONE
                binding.addBtn3.visibility = GONE
            }
        } else {
            if (BrandConfig.isVelnomex && Sera.AB测试_阅读器收藏分流()) {
                binding.addBtn.visibility = GONE
                binding.addBtn2.visibility = GONE
                binding.addBtn3.setBtn(false)
                binding.addBtn3.visibility = VISIBLE
            } else if (BrandConfig.isBagus) {
                binding.addBtn.visibility = GONE
                binding.addBtn2.setImageResource(if (ReaderSettings.isNightMode) R.mipmap.icon_night_add else R.mipmap.icon_add)
                binding.addBtn2.visibility = VISIBLE
                binding.addBtn3.visibility = GONE
            } else {
                binding.addBtn.setImageResource(ReaderSettings.addIconRes)
                binding.addBtn.visibility = VISIBLE
                binding.addBtn2.visibility = GONE
                binding.addBtn3.visibility = GONE
            }
        }

        // All three handlers are set on every call, whether or not the button is visible.
        binding.addBtn.setOnClickListener {
            callBack?.onValueChanged(23, 0)
            hide()
        }

        binding.addBtn2.setOnClickListener {
            callBack?.onValueChanged(23, 0)
            hide()
        }

        binding.addBtn3.onClick(object : OnSeraCallBack<Int> {
            override fun onResult(code: Int, data: Int) {
                callBack?.onValueChanged(23, 0)
                hide()
            }
        })
    }

    fun bindBook(book: SeraBookInfo, chapter: SeraChapterInfo) {
        binding.bookCoverIv.initTag1Tv()
        binding.bookCoverIv.initTag1Iv()
        // book_type 3 takes precedence over a discount; with neither, initTag2Tv() is called
        // without arguments.
        if (book.book_type == 3)
            binding.bookCoverIv.initTag2Tv("#474747", 15, context.getString(R.string.广告), 9, "#FFFFFF")
        else if (!TextUtils.isEmpty(book.discountInfo))
            // discountInfo is inserted into the R.string.几折 format string.
            binding.bookCoverIv.initTag2Tv("#474747", 15, String.format(context.getString(R.string.几折), book.discountInfo), 9, "#FFFFFF")
        else
            binding.bookCoverIv.initTag2Tv()

        // Only open_speech equal to 1 adds the listen icon; any other value calls initTag2Iv()
        // without arguments.
        if (book.open_speech == 1) {
            binding.bookCoverIv.initTag2Iv(5, intArrayOf(4, 4, 4, 4), intArrayOf(28, 28), R.mipmap.icon_listen_white)
        } else {
            binding.bookCoverIv.initTag2Iv()
        }
        binding.bookCoverIv.setBook(book.thumb)
        binding.bookNameTv.text = book.title
        binding.bookChapterTv.text = chapter.chapter_title
        binding.bookChapterTv.text = chapter.chapter_title
        val tag: List<TagBean>? = book.tag
        // Only the first tag is shown; a null or empty list hides the label.
        if (tag != null && tag.size > 0) {
            binding.bookLabelTv.text = book.tag[0].tag_name
            binding.bookLabelTv.setTextColor(Color.parseColor(ReaderSettings.accentColor))
            binding.bookLabelTv.visibility = VISIBLE
        } else {
            binding.bookLabelTv.visibility = GONE
        }
        // The auto-buy icon comes from ReaderSettings; its selected state is set separately in
        // updateAutoBuyState.
        ReaderSettings.setAutoBuyIcon(context, binding.autoBuyBtn)
    }

    /**
     * Shows the media button or the popup when openSpeech is 1 and hides both otherwise. When
     * popLay.展示() returns true only the popup is shown, and mediaBtn's visibility is left as it
     * was.
     */
    fun setOpenSpeech(openSpeech: Int) {
        if (openSpeech == 1) {
            if (binding.popLay.展示()) {
                // The popup sits at the status bar height plus 50dp, minus 4 pixels; with a 24px
                // status bar and 50dp equal to 100px, x is 120.
                val x = viewHonHeight + Screen.get().dpToPx(50f) - 4f
                // The arrow offset is half of 34dp plus 56dp, which is 73dp in pixels.
                val arrowOffset = (Screen.get().dpToPx(34f) / 2 + Screen.get().dpToPx(56f))

                binding.popLay.initArrow(16f, 8f, x.toInt(), arrowOffset.toInt())
                binding.popLay.visibility = VISIBLE
            } else {
                binding.mediaBtn.visibility = VISIBLE
                binding.popLay.visibility = GONE
            }
        } else {
            binding.mediaBtn.visibility = GONE
            binding.popLay.visibility = GONE
        }
    }

    fun setTitle(章节名: String) {
        binding.chapterTitleTv.text = 章节名

        // INVISIBLE keeps the title's space in the layout; two BrandConfig flags hide the title,
        // and nothing in this method shows it again.
        if (BrandConfig.isBagus || BrandConfig.isVelnomex) {
            binding.chapterTitleTv.visibility = INVISIBLE
        }
    }

    /**
     * Stores the book for the auto-buy click and marks the button selected only when autoUnlock is
     * 1.
     */
    fun updateAutoBuyState(bookByUser: SeraBookInfoByUser) {
        this.bookByUser = bookByUser
        binding.autoBuyBtn.isSelected = bookByUser.autoUnlock == 1
    }
}
