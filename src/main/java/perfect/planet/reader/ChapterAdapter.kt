/*
 * Lists a book's chapters, tagging paid chapters with a lock icon or borrow text and highlighting
 * the chapter being read. onBindViewHolder sets the title and tag, and refresh colors each row by
 * comparing its id with chapterId. chapterId and nightMode are shared state: setChapterId and
 * setData set them and redraw. bindBookInfo must run before rows are bound. Otherwise the lateinit
 * access in updateChapterTag throws, the try/catch swallows it, and the row keeps its title but no
 * tag decision.
 */
package perfect.planet.reader

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import perfect.planet.R
import perfect.planet.bean.章节信息
import perfect.planet.databinding.NewItemChapterBinding

class ChapterAdapter(context: Context) :
    BaseAdapter<NewItemChapterBinding, 章节信息>(context) {
    /**
     * Id of the chapter being read. It stays 0 until setChapterId runs, so until then only a
     * chapter with id 0 would be highlighted.
     */
    private var chapterId = 0
    lateinit var bookInfo: SeraBookInfo
    lateinit var userBookInfo: SeraBookInfoByUser
    /**
     * Snapshot of ReaderSettings.isNightMode taken only in setChapterId and setData, so a theme
     * change reaches the rows only after one of those calls.
     */
    private var nightMode=false

    override fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToRoot: Boolean
    ) = NewItemChapterBinding.inflate(layoutInflater, viewGroup, attachToRoot)


    /**
     * Returns the position of the first row whose chapter id equals chapterId. Returns 0 when none
     * matches, which looks the same as a match on the first row.
     */
    fun getCurrentIndex(): Int {
        list.forEach {
            if (it.chapter_info.id == chapterId) {
                return list.indexOf(it)
            }
        }
        return 0
    }

    /**
     * 绑定书籍信息
     */
    fun bindBookInfo(书籍通用信息: SeraBookInfo, 书籍用户信息: SeraBookInfoByUser) {
        this.bookInfo = 书籍通用信息
        this.userBookInfo = 书籍用户信息
    }

    override fun onBindViewHolder(
        position: Int,
        mBinding: NewItemChapterBinding,
        bean: 章节信息
    ) {
        try {
            mBinding.chapterTitleTv.text=bean.chapter_info.chapter_title
            // Fully transparent ARGB color (alpha 00) for the text tag.
            mBinding.chapterTagTv.setColor("#00000000")
            updateChapterTag(mBinding, bean)

            // Returning true consumes long presses with no action.
            mBinding.root.setOnLongClickListener { true }
        }catch (e:Exception){e.printStackTrace()}
    }

    /**
     * 刷新章节标签显示
     */
    private fun updateChapterTag(
        binding: NewItemChapterBinding,
        bean: 章节信息
    ) {
        // The lock icon's image is chosen for the current mode first. The branches below only
        // decide which tag is visible.
        ReaderSettings.setLockIcon(nightMode, binding.chapterTagIv)
        // A free book hides both tags whatever each chapter's state.
        if (bookInfo.is_free == 1) {
            binding.chapterTagIv.visibility = View.GONE
            binding.chapterTagTv.visibility = View.GONE
        } else when (bookInfo.book_type) {
            // In a type 4 book, a paid chapter that is still locked shows the borrow text when
            // borrows remain, otherwise the lock icon. An unlocked one shows remaining days for
            // unlock_type 2, nothing for 4, and the icon otherwise.
            4 -> {
                if (bean.chapter_info.is_free == 0) {
                    if (bean.user_chapter_info.is_unlock) {
                        when (bean.user_chapter_info.unlock_type) {
                            // 借阅中，显示剩余天数
                            2 -> {
                                // For example, borrow_remain_day 3 is formatted into the
                                // borrow_days string pattern.
                                binding.chapterTagTv.text =
                                    mContext.getString(R.string.borrow_days)
                                        .format(bean.user_chapter_info.borrow_remain_day)
                                binding.chapterTagIv.visibility = View.GONE
                                binding.chapterTagTv.visibility = View.VISIBLE
                            }
                            4 -> {
                                binding.chapterTagIv.visibility = View.GONE
                                binding.chapterTagTv.visibility = View.GONE
                            }
                            else -> {
                                binding.chapterTagTv.visibility = View.GONE
                                binding.chapterTagIv.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // A positive borrow_num offers borrowing in place of the lock icon.
                        if (userBookInfo.borrow_num > 0) {
                            binding.chapterTagTv.setText(R.string.borrow)
                            binding.chapterTagIv.visibility = View.GONE
                            binding.chapterTagTv.visibility = View.VISIBLE
                        } else {
                            binding.chapterTagTv.visibility = View.GONE
                            binding.chapterTagIv.visibility = View.VISIBLE
                        }
                    }
                }else{
                    binding.chapterTagIv.visibility = View.GONE
                    binding.chapterTagTv.visibility = View.GONE
                }
            }
            // In a type 3 book the text tag is never shown. A paid chapter shows the icon unless
            // it was unlocked with unlock_type 4.
            3 -> {
                binding.chapterTagTv.visibility = View.GONE
                if (bean.chapter_info.is_free == 0) {
                    if (bean.user_chapter_info.is_unlock) {
                        binding.chapterTagIv.visibility = View.GONE
                        when (bean.user_chapter_info.unlock_type) {
                            4 -> {
                                binding.chapterTagIv.visibility = View.GONE
                                binding.chapterTagTv.visibility = View.GONE
                            }
                            else -> {
                                binding.chapterTagTv.visibility = View.GONE
                                binding.chapterTagIv.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.chapterTagIv.visibility = View.VISIBLE
                    }
                }else{
                    binding.chapterTagIv.visibility = View.GONE
                }
            }
            else -> {
                // Other book types follow the same rule as type 3: a paid chapter shows the icon
                // unless unlocked with unlock_type 4, and a free chapter shows neither tag.
                if (bean.chapter_info.is_free == 0) {
                    binding.chapterTagTv.visibility = View.GONE
                    if (bean.user_chapter_info.is_unlock) {
                        if (bean.user_chapter_info.unlock_type == 4) {
                            binding.chapterTagIv.visibility = View.GONE
                        } else {
                            binding.chapterTagIv.visibility = View.VISIBLE
                        }
                    } else {
                        binding.chapterTagIv.visibility = View.VISIBLE
                    }
                }else{
                    binding.chapterTagIv.visibility = View.GONE
                    binding.chapterTagTv.visibility = View.GONE
                }
            }
        }
    }

    override fun refresh(
        position: Int,
        payloads: MutableList<Any>,
        mBinding: NewItemChapterBinding,
        bean: 章节信息
    ) {
        try {
            // The current chapter gets the highlight background and the accent-colored title. The
            // other rows get the plain colors for the mode. Tags are not touched here.
            if (bean.chapter_info.id == chapterId) {
                if(nightMode){
                    mBinding.root.setBackgroundColor(Color.parseColor("#282828"))
                }else{
                    mBinding.root.setBackgroundColor(Color.parseColor("#F4F5F9"))
                }
                mBinding.chapterTitleTv.setTextColor(Color.parseColor(ReaderSettings.accentColor))
            } else {
                if(nightMode){
                    mBinding.root.setBackgroundColor(Color.parseColor("#363636"))
                    mBinding.chapterTitleTv.setTextColor(Color.parseColor("#999999"))
                }else{
                    mBinding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    mBinding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))
                }
            }
        }catch (e:Exception){e.printStackTrace()}
    }

    /**
     * Both the old and the new highlighted rows change, so all rows are redrawn with the freshly
     * read night mode.
     */
    fun setChapterId(id: Int) {
        chapterId = id
        nightMode=ReaderSettings.isNightMode
        notifyDataSetChanged()
    }

    override fun setData(dataList: List<章节信息>) {
        // Night mode is read before the base adapter takes the new list, so the flag is current
        // when those rows are drawn.
        nightMode=ReaderSettings.isNightMode
        super.setData(dataList)
    }
}
