/*
 * A chapter-list panel for the reader. It shows the book's cover, title and tag, and lists
 * chapters in a RecyclerView through ChapterAdapter, which can be flipped between ascending and
 * descending order. showWithTheme makes the panel visible, marks the current chapter and scrolls
 * to it, and applies night or day colours. hide sets it back to GONE. When a Window has been
 * attached, the panel clears FLAG_FULLSCREEN while shown and restores it on hide.
 * setItemClickListener must run before any chapter row is tapped, because the row handler set up
 * in setChapters calls the lateinit callback.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.db.SeraChapter_

import perfect.planet.R
import perfect.planet.bean.章节信息
import perfect.planet.databinding.NewReaderChapterBinding

class NewReaderChapter(context: Context, set: AttributeSet?) : LinearLayout(context, set) {
    private lateinit var mBinding: NewReaderChapterBinding
    private lateinit var mContext: Context
    private lateinit var adapter: ChapterAdapter
    private lateinit var callback: OnItemClickListener<章节信息>
    /**
     * Only attachWindow assigns this. hide and showWithTheme check isInitialized, so fullscreen
     * toggling is skipped until a window is attached.
     */
    lateinit var window: Window
    /**
     * chapters keeps the list in the order it was received. reversedChapters is its mirror, and
     * setChapters rebuilds both together. For example, [A, B, C] gives [C, B, A].
     */
    private val chapters = mutableListOf<章节信息>()
    private var reversedChapters = mutableListOf<章节信息>()
    init {
        this.mContext = context
        initView(context)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context: Context) {
        // Passing this as the parent attaches the inflated layout directly inside this
        // LinearLayout.
        mBinding = NewReaderChapterBinding.inflate(LayoutInflater.from(context), this)
        // Pull-to-refresh stops the spinner at once and reloads nothing.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.isRefreshing = false
        }
        mBinding.emptyView.setOnClickListener {
            hide()
        }
        mBinding.chapterRv.layoutManager = LinearLayoutManager(this.mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = ChapterAdapter(this.mContext)
        mBinding.chapterRv.adapter = adapter
        // The panel starts hidden. Because the init block runs this, mBinding and adapter must
        // already be set here.
        hide()
    }
    fun hide(){
        if (::window.isInitialized) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        mBinding.root.visibility = View.GONE
    }

    fun setItemClickListener(callback:OnItemClickListener<章节信息>){
        this.callback = callback
    }

    fun isVisible():Boolean{
        return mBinding.root.visibility ==  View.VISIBLE
    }

    fun bindBook(书籍通用信息:SeraBookInfo, 书籍用户信息: SeraBookInfoByUser){
        try {

            // Any exception in this block is printed and swallowed, so a failure partway through
            // leaves the views set before it already updated.
            adapter.bindBookInfo(书籍通用信息,书籍用户信息)
            val request = Glide.with(mContext).load(书籍通用信息.thumb)
            request.into(mBinding.bookCoverIv)
            // book_type 3 takes precedence, so a free book shows the free tag even when
            // discountInfo is present.
            if (书籍通用信息.book_type == 3){
                mBinding.bookTagTv.setText(R.string.free)
                mBinding.bookTagTv.visibility = View.VISIBLE
            }else if (!TextUtils.isEmpty(书籍通用信息.discountInfo)){
                mBinding.bookTagTv.text = String.format("%s",书籍通用信息.discountInfo)
                mBinding.bookTagTv.visibility = View.VISIBLE
            }else{
                mBinding.bookTagTv.visibility = View.GONE
            }
            mBinding.bookNameTv.text = 书籍通用信息.title
            mBinding.root.setOnLongClickListener {
                SeraChapter_.delete (书籍通用信息.id)
                // Returning false leaves the long click unconsumed.
                return@setOnLongClickListener false
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun attachWindow(window: Window,statusBarHeight:Int){
        this.window = window
        // The top padding equal to the status bar height keeps the content below the status bar.
        mBinding.rootLay.setPadding(0, statusBarHeight, 0, 0)
    }

    fun showWithTheme(currentChapterId: Int) {
        if (::window.isInitialized) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // An unselected button means the reversed list is showing.
        if (!mBinding.sortBtn.isSelected && chapters.isNotEmpty()) {
            adapter.setData(chapters)
        }
        adapter.setChapterId(currentChapterId)
        // getCurrentIndex is read after setChapterId, so the scroll uses the newly marked chapter.
        scrollToPosition(adapter.getCurrentIndex())
        if (ReaderSettings.isNightMode){
            mBinding.bookNameTv.setTextColor(Color.parseColor("#999999"))
            mBinding.bookChaptersTv.setTextColor(Color.parseColor("#999999"))
            mBinding.refreshLayout.setBackgroundColor(Color.parseColor("#363636"))
            mBinding.line.setBackgroundColor(Color.parseColor("#545454"))
        }else{
            mBinding.bookNameTv.setTextColor(Color.parseColor("#333333"))
            mBinding.bookChaptersTv.setTextColor(Color.parseColor("#333333"))
            mBinding.refreshLayout.setBackgroundColor(Color.parseColor("#F4F5F9"))
            mBinding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
        // Every time the panel opens, the button is set to ascending. The list itself is put
        // back in ascending order above.
        mBinding.sortBtn.isSelected = true
        updateSortButton()
        mBinding.root.visibility = View.VISIBLE
    }

    /**
     * Both branches scroll so that currentIndex sits at the top of the list with zero offset.
     * first and last are the layout positions of the currently attached children.
     */
    private fun scrollToPosition(currentIndex: Int) {
        val first = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(0))
        val last = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(mBinding.chapterRv.childCount - 1))
        if (currentIndex >= first && currentIndex <= last) {
            mBinding.chapterRv.getChildAt(currentIndex - first).top
            (mBinding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentIndex,0)
        } else {
            (mBinding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentIndex,0)
        }
    }

    private fun updateSortButton() {
        ReaderSettings.setSortButtonStyle(mBinding.sortBtn, ReaderSettings.isNightMode,  mBinding.sortBtn.isSelected)
    }

    fun setChapters(章节列表: List<章节信息>) {
        try {
            // An empty input keeps the previous lists and adapter data, but the listeners below
            // are still rebound.
            if (章节列表.isNotEmpty()){
                chapters.clear()
                chapters.addAll(章节列表)
                reversedChapters.clear()
                reversedChapters.addAll(chapters)
                reversedChapters.reverse()
                adapter.setData(章节列表)
                scrollToPosition(0)
                // The header shows the title of the last chapter in the list as received.
                mBinding.bookChaptersTv.text = 章节列表.last().chapter_info.chapter_title
            }
            // Tapping a row notifies the callback, marks that chapter as current, scrolls to it
            // and closes the panel.
            adapter.setOnItemClickListener(OnItemClickListener<章节信息> { position, item ->
                callback.onItemClick(position, item)
                adapter.setChapterId(item.chapter_info.id)
                scrollToPosition(adapter.getCurrentIndex())
                hide()
            })
            mBinding.sortBtn.setOnClickListener {
                // A selected button means ascending order. A tap switches to the reversed list,
                // and the next tap switches back. Each tap scrolls to the top.
                if (mBinding.sortBtn.isSelected) {
                    mBinding.sortBtn.isSelected = false
                    adapter.setData(reversedChapters)
                } else {
                    mBinding.sortBtn.isSelected = true
                    adapter.setData(chapters)
                }
                scrollToPosition(0)
                updateSortButton()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The argument is passed to setChapterId as a chapter id. With an empty adapter nothing is
     * marked or scrolled.
     */
    fun setChapter(i: Int) {
        try {
            if (adapter.itemCount>0){
                adapter.setChapterId(i)
                scrollToPosition(adapter.getCurrentIndex())
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
}
