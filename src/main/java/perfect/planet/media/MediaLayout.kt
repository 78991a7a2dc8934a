/*
 * A bottom sheet overlay that shows one of three panels: a chapter list, a timer gear selector or
 * a playback speed selector. Each public show method sets which child views are visible, binds the
 * close button and then calls show(), which animates the sheet in. hide() animates it out and sets
 * it GONE only when that animation ends. For the chapter list, chapters keeps the original order
 * and sortedChapters a reversed copy, and the selected state of orderBtn decides which of the two
 * the adapter holds.
 */
package perfect.planet.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyririx.lib.R
import com.cyririx.lib.Sera
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen
import perfect.planet.bean.章节信息
import perfect.planet.databinding.LayoutMediaBinding

class MediaLayout : FrameLayout {
    private lateinit var binding: LayoutMediaBinding
    /**
     * Kept from the constructor and used for loading animations and building the adapter and
     * layout manager.
     */
    private val context: Context
    private var adapter: MediaChapterAdapter? = null
    /**
     * Filled only on the first showChapters call with non-empty data; this list gives the original
     * order.
     */
    private val chapters = mutableListOf<章节信息>()
    /**
     * Reversed copy of chapters, given to the adapter while orderBtn is deselected.
     */
    private var sortedChapters = mutableListOf<章节信息>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as parent makes the layout's views children of this FrameLayout; the
        // sheet stays GONE until a show method runs.
        binding = LayoutMediaBinding.inflate(LayoutInflater.from(context), this)
        visibility = GONE

        // Selected means the original order is shown; the orderBtn click handler reads and flips
        // this flag.
        binding.orderBtn.isSelected = true

        // A tap on the background area dismisses the sheet.
        binding.flBg.setOnClickListener { hide() }
    }

    private fun show() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.in_fade_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.lay.startAnimation(animation)
        binding.root.startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_fade))

        // Set at once so the sheet is shown while the animations run; the end listener sets the
        // same value again.
        visibility = VISIBLE
    }


    /**
     * Every branch scrolls so the item at index sits at the top with zero offset; for example,
     * index 30 puts item 30 at the top of the list.
     */
    private fun scrollToChapter(index: Int) {
        val firstFullyVisibleItemPosition =
            binding.chapterRv.getChildLayoutPosition(binding.chapterRv.getChildAt(0))
        val lastFullyVisibleItemPosition =
            binding.chapterRv.getChildLayoutPosition(binding.chapterRv.getChildAt(binding.chapterRv.childCount - 1))

        if (index in firstFullyVisibleItemPosition..lastFullyVisibleItemPosition) {
            val itemView = binding.chapterRv.getChildAt(index - firstFullyVisibleItemPosition)
            val offset = itemView.top
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                0
            )
        } else {
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                0
            )
        }
    }

    fun hide() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.out_fade_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Until the exit animation finishes, the sheet stays VISIBLE and can still receive
            // taps.
            override fun onAnimationEnd(animation: Animation) {
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.lay.startAnimation(animation)
        binding.root.startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_fade))
    }

    /**
     * mcurrent goes to setCurrentChapterId. data and callback are read only on the first call,
     * while the adapter is still null; later calls keep the first list and click handler.
     */
    fun showChapters(
        mcurrent: Int,
        data: List<章节信息>,
        callback: OnItemClickListener<章节信息>
    ) {
        binding.dialogTitleTv.text = Sera.书名
        binding.orderBtn.visibility = VISIBLE
        binding.lines.visibility = VISIBLE
        binding.chapterRv.visibility = VISIBLE
        binding.gearSelector.visibility = GONE
        binding.speedSb.visibility = GONE

        if (adapter == null) {
            binding.chapterRv.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            adapter = MediaChapterAdapter(context)
            binding.chapterRv.adapter = adapter
            // With empty data, both lists and the adapter stay empty.
            if (data.isNotEmpty()) {
                chapters.clear()
                chapters.addAll(data)

                sortedChapters.clear()
                sortedChapters.addAll(chapters)
                sortedChapters.reverse()

                adapter?.setData(chapters)
            }
            // With more than 8 chapters, the list height is fixed at nine 55dp rows. The pixel
            // size of one row is rounded before it is multiplied by 9. Shorter lists keep the
            // height set in the layout.
            if (data.size > 8) {
                val layoutParams = binding.chapterRv.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = Screen.get().dpToPxInt(55F) * 9
                binding.chapterRv.layoutParams = layoutParams
            }
            /**
             *  item点击事件
             */
            adapter?.setOnItemClickListener { position: Int, p: 章节信息 ->
                // 只有已解锁或免费的章节才会更新当前章节
                if (p.user_chapter_info.is_unlock || p.chapter_info.is_free == 1) {
                    adapter?.setCurrentChapterId(p.chapter_info.id)
                    scrollToChapter(adapter!!.findCurrentChapter().first)
                }
                // Runs on every tap, locked chapters included, so the caller decides what to do
                // with those.
                callback.onItemClick(position, p)
            }

            binding.orderBtn.setOnClickListener {
                // Selected means the original order is shown now, so the tap switches to the
                // reversed list and clears the flag.
                if (binding.orderBtn.isSelected) {
                    // 显示反转后的列表
                    binding.orderBtn.isSelected = false
                    adapter?.setData(sortedChapters)
                } else {
                    // 恢复原始顺序
                    binding.orderBtn.isSelected = true
                    adapter?.setData(chapters)
                }
                // After the lists are swapped, the view jumps back to the first row.
                scrollToChapter(0)
                // In the selected (original order) state the button shows icon_desc; otherwise it
                // shows icon_asc.
                if (binding.orderBtn.isSelected) {
                    binding.orderBtn.setImageResource(perfect.planet.R.mipmap.icon_desc)
                } else {
                    binding.orderBtn.setImageResource(perfect.planet.R.mipmap.icon_asc)
                }
            }
        }

        // Runs on every call, and the view scrolls to the position held in the first value of the
        // pair returned by findCurrentChapter.
        adapter?.setCurrentChapterId(mcurrent)
        scrollToChapter(adapter!!.findCurrentChapter().first)

        // Bound again here because showSpeedSelector can replace the close handler.
        binding.dialogCloseBtn.setOnClickListener { hide() }
        show()
    }


    fun showTimerSelector(callBack: OnSeraCallBack<Int>) {
        // INVISIBLE rather than GONE, so the button still takes up its space in the header.
        binding.orderBtn.visibility = INVISIBLE
        binding.lines.visibility = GONE
        binding.chapterRv.visibility = GONE
        binding.speedSb.visibility = GONE
        binding.dialogCloseBtn.setOnClickListener { hide() }
        binding.dialogTitleTv.setText(perfect.planet.R.string.选择_播放定时)
        // A chosen gear is passed on to callBack, and then the sheet closes.
        binding.gearSelector.setCallBack(object : OnSeraCallBack<Int> {
            override fun onResult(code: Int, obj: Int) {
                callBack.onResult(code, obj)
                hide()
            }
        })
        binding.gearSelector.visibility = VISIBLE
        show()
    }


    fun showSpeedSelector(callBack: OnSeraCallBack<Float>) {
        binding.orderBtn.visibility = INVISIBLE
        binding.lines.visibility = GONE
        binding.chapterRv.visibility = GONE
        binding.gearSelector.visibility = GONE
        binding.dialogCloseBtn.setOnClickListener { hide() }
        binding.dialogTitleTv.setText(perfect.planet.R.string.选择_播放速度)
        // A chosen speed is passed on, but the sheet stays open. From then on, the close button
        // also sends (0, 0F) before hiding, until another show method binds it again.
        binding.speedSb.setCallBack(object : OnSeraCallBack<Float> {
            override fun onResult(code: Int, obj: Float) {
                callBack.onResult(code, obj)
                binding.dialogCloseBtn.setOnClickListener {
                    callBack.onResult(0, 0F)
                    hide()
                }
            }
        })
        binding.speedSb.visibility = VISIBLE
        show()
    }
}
