package perfect.planet.reader

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Screen
import novel.base.BaseBindingHolder
import reader.layout.NovelPage
import novel.reader.NovelConfig
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewReaderOtherBinding

/**
 * mHolderPageType picks the branch in bindView, and only the values equal to the ReaderSettings
 * constants listed there change the layout. mChapterFlag picks the coupon or the campaign card and
 * is also passed to bookLay. A null mFromType is sent to bookLay as 6.
 */
class ReaderOtherHolder(
    page: NovelPage,
    private val topPadding: Float,
    private val book: SeraBookInfo,
    val chapter: 章节内容,
    private val mHolderPageType: Int,
    private val mFromType: Int? = 0,
    private val mChapterFlag: Int,
    private val mSourceId: Int
) : BaseBindingHolder<NewReaderOtherBinding>(page) {

    override val layoutId: Int
        get() = R.layout.new_reader_other

    /**
     * When ReaderSettings.pageTurnIndex is 6 the holder wraps its content, so the page can be
     * taller than the screen. Any other value uses the base holder's height.
     */
    override fun getLayoutHeight(): Int {
        return if (ReaderSettings.pageTurnIndex == 6) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else super.getLayoutHeight()
    }

    /**
     * Picks the night or day icon and sets the label. The count view is written only when count is
     * above zero, so for a count of 0 it keeps whatever text it already had.
     */
    private fun bindCommentState(
        isNight: Boolean,
        imgComment: ImageView,
        text: TextView,
        textCount: TextView,
        str: String?,
        count: Int
    ) {
        if (isNight) {
            imgComment.setImageResource(R.mipmap.reader_comment_night)
        } else {
            imgComment.setImageResource(R.mipmap.reader_comment_day)
        }
        text.text = str
        if (count > 0) {
            textCount.text = Format.formatCount(count.toLong())
        }
    }

    /**
     * str is a format pattern whose placeholder gets the formatted count. Unlike the comment
     * count, this text is always written, so a count of 0 is still shown.
     */
    private fun bindRewardState(
        isNight: Boolean,
        rewardIv: ImageView,
        rewardTv: TextView,
        str: String,
        count: Int
    ) {
        if (isNight) {
            rewardIv.setImageResource(R.mipmap.reader_reward_night)
        } else {
            rewardIv.setImageResource(R.mipmap.reader_reward_day)
        }
        rewardTv.text = String.format(str, Format.formatCount(count.toLong()))
    }

    override fun createBinding(view: View): NewReaderOtherBinding {
        return NewReaderOtherBinding.bind(view)
    }

    /**
     * Each branch sets the visibility of readerContentTv, lastLay, couponLay, campaignLay and
     * bookLay on its own. If mHolderPageType matches none of the constants, those views keep their
     * previous state, but gravity, margin params and the shared buttons are still applied.
     */
    override fun bindView(
        context: Context,
        binding: NewReaderOtherBinding,
        page: NovelPage?,
        pageIndex: Int,
        config: NovelConfig
    ) {
        // With flip type 6 the root wraps its content, and with any other type it fills the
        // parent.
        binding.root.layoutParams.height =
            if (config.flipType == 6) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // The margin edits below change this params object, and they reach the view only through
        // the reassignment after the branches.
        val params = binding.otherLay.layoutParams as FrameLayout.LayoutParams
        // In this type the chapter text is drawn above the extra sections. The background comes
        // from the config, so the page matches the reading page.
        if (mHolderPageType == ReaderSettings.marginSmall) {
            binding.readerContentTv.visibility = View.VISIBLE
            binding.lastLay.visibility = View.VISIBLE
            binding.couponLay.visibility = View.GONE
            binding.bookLay.visibility = View.GONE
            binding.campaignLay.visibility = View.GONE
            binding.readerContentTv.config = config
            if (page != null) {
                binding.readerContentTv.setPage(page)
            }
            binding.otherLay.setBackgroundColor(config.backgroundColor)
            binding.root.setBackgroundColor(config.backgroundColor)
            // The sections are pushed below the text by the page's laid-out height, truncated to
            // whole pixels (for example 812.6 becomes 812).
            params.topMargin = page!!.getLayoutHeight(config).toInt()
        } else if (mHolderPageType == ReaderSettings.bgStyle2) {
            binding.readerContentTv.visibility = View.GONE
            binding.lastLay.visibility = View.VISIBLE
            binding.couponLay.visibility = View.GONE
            binding.bookLay.visibility = View.GONE
            binding.campaignLay.visibility = View.GONE
            binding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (config.flipType == 6) {
                params.topMargin = 0
            } else {
                params.topMargin = topPadding.toInt() + 20
            }
        } else if (mHolderPageType == ReaderSettings.marginLarge) {
            binding.readerContentTv.visibility = View.VISIBLE
            binding.lastLay.visibility = View.VISIBLE
            binding.bookLay.visibility = View.GONE
            binding.readerContentTv.config = config
            if (page != null) {
                binding.readerContentTv.setPage(page)
            }
            binding.otherLay.setBackgroundColor(config.backgroundColor)
            binding.root.setBackgroundColor(config.backgroundColor)
            params.topMargin = page!!.getLayoutHeight(config).toInt()
            // Chapter flag 1 shows the coupon card, anything else the campaign card
            if (mChapterFlag == 1) {
                binding.campaignLay.visibility = View.GONE
                binding.couponLay.show(
                    mSourceId, book.id, chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id, chapter.chapter_info.chapter_title
                )
                binding.couponLay.visibility = View.VISIBLE
            } else {
                binding.couponLay.visibility = View.GONE
                binding.campaignLay.bindChapter(
                    mSourceId, book.id, chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id, chapter.chapter_info.chapter_title
                )
                binding.campaignLay.visibility = View.VISIBLE
            }
        } else if (mHolderPageType == ReaderSettings.marginMedium) {
            binding.readerContentTv.visibility = View.GONE
            binding.lastLay.visibility = View.VISIBLE
            binding.bookLay.visibility = View.GONE
            binding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (config.flipType == 6) {
                params.topMargin = 0
                binding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else params.topMargin =
                topPadding.toInt() + 20
            // Coupon when the flag is 1, campaign card for every other flag value.
            if (mChapterFlag == 1) {
                binding.campaignLay.visibility = View.GONE
                binding.couponLay.show(
                    mSourceId, book.id, chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id, chapter.chapter_info.chapter_title
                )
                binding.couponLay.visibility = View.VISIBLE
            } else {
                binding.couponLay.visibility = View.GONE
                binding.campaignLay.bindChapter(
                    mSourceId, book.id, chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id, chapter.chapter_info.chapter_title
                )
                binding.campaignLay.visibility = View.VISIBLE
            }
        } else if (mHolderPageType == ReaderSettings.bgStyle3) {
            binding.readerContentTv.visibility = View.GONE
            binding.lastLay.visibility = View.GONE
            binding.bookLay.visibility = View.GONE
            binding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (config.flipType == 6) {
                params.topMargin = 0
                binding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else params.topMargin =
                topPadding.toInt() + 20 + Screen.get().dpToPxInt(50f)
            if (mChapterFlag == 1) {
                binding.campaignLay.visibility = View.GONE
                binding.couponLay.show(
                    mSourceId, book.id, chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id, chapter.chapter_info.chapter_title
                )
                binding.couponLay.visibility = View.VISIBLE
            } else {
                binding.couponLay.visibility = View.GONE
                binding.campaignLay.bindChapter(
                    mSourceId, book.id, chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id, chapter.chapter_info.chapter_title
                )
                binding.campaignLay.visibility = View.VISIBLE
            }
        } else if (mHolderPageType == ReaderSettings.bgStyle4) {
            binding.readerContentTv.visibility = View.VISIBLE
            binding.lastLay.visibility = View.VISIBLE
            binding.couponLay.visibility = View.GONE
            binding.campaignLay.visibility = View.GONE
            binding.readerContentTv.config = config
            if (page != null) {
                binding.readerContentTv.setPage(page)
            }
            binding.otherLay.setBackgroundColor(config.backgroundColor)
            binding.root.setBackgroundColor(config.backgroundColor)
            params.topMargin = page!!.getLayoutHeight(config).toInt()
            // A chapter flag of 0 is sent as 2, and other values are passed as they are (1 stays
            // 1). A null mFromType becomes 6.
            binding.bookLay.updateData(
                mSourceId,
                true,
                mFromType ?: 6,
                if (mChapterFlag == 0) 2 else mChapterFlag,
                book.id,
                chapter.chapter_info.chapter_order
            )
            // bookLay gets background style 1 under flip type 6 and style 0 otherwise.
            if (config.flipType == 6) {
                binding.bookLay.setBg(1)
            } else {
                binding.bookLay.setBg(0)
            }
            binding.bookLay.visibility = View.VISIBLE
        } else if (mHolderPageType == ReaderSettings.paddingMedium) {
            binding.readerContentTv.visibility = View.GONE
            binding.lastLay.visibility = View.VISIBLE
            binding.couponLay.visibility = View.GONE
            binding.campaignLay.visibility = View.GONE
            binding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (config.flipType == 6) {
                params.topMargin = 0
                binding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else params.topMargin =
                topPadding.toInt() + 20
            binding.bookLay.updateData(
                mSourceId,
                true,
                mFromType ?: 6,
                if (mChapterFlag == 0) 2 else mChapterFlag,
                book.id,
                chapter.chapter_info.chapter_order
            )
            binding.bookLay.setBg(0)
            binding.bookLay.visibility = View.VISIBLE
        } else if (mHolderPageType == ReaderSettings.bookListOnlyType) {
            binding.readerContentTv.visibility = View.GONE
            binding.lastLay.visibility = View.GONE
            binding.couponLay.visibility = View.GONE
            binding.campaignLay.visibility = View.GONE
            binding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (config.flipType == 6) {
                params.topMargin = 0
                binding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else params.topMargin =
                topPadding.toInt() + 20 + Screen.get()
                    .dpToPxInt(30f)
            binding.bookLay.updateData(
                mSourceId,
                true,
                mFromType ?: 6,
                if (mChapterFlag == 0) 2 else mChapterFlag,
                book.id,
                chapter.chapter_info.chapter_order
            )
            binding.bookLay.setBg(0)
            binding.bookLay.visibility = View.VISIBLE
        }
        // Assigning the params back is what applies the margin chosen above.
        params.gravity = Gravity.TOP
        binding.otherLay.layoutParams = params
        binding.copyRightTv.text = Sera.getCopyRight()
        // Night mode is read once here and used for bookLay, the button bar colour and all three
        // button icons.
        val isNight = ReaderSettings.isNightMode
        // bookLay gets the inverse of the night flag.
        binding.bookLay.setMode(!isNight)
        if (isNight) {
            binding.btnLay.setColor("#363636")
        } else {
            binding.btnLay.setColor("#FFFFFF")
        }
        // Only a have_zan value of 1 counts as liked, and any other value shows the not-liked
        // icon.
        val isLike = chapter.user_chapter_detail_info.have_zan == 1
        ReaderSettings.setRewardIcon(context, isLike, isNight, binding.likeIv)
        // The like count comes from the chapter and is formatted into the string resource's
        // placeholder.
        binding.likeTv.text =
            String.format(context.getString(R.string.好评数量_), Format.formatCount(chapter.chapter_info.zan.toLong()))
        // The reward count comes from the book, not from the chapter.
        bindRewardState(
            isNight, binding.rewardIv, binding.rewardTv,
            context.getString(R.string.打赏数量_), book.reward
        )
        // The comment count comes from the chapter, and a count of zero leaves the count view
        // unchanged.
        bindCommentState(
            isNight, binding.commentIv, binding.commentTv, binding.commentNumTv,
            context.getString(R.string.评论数量), chapter.chapter_info.comment
        )
        // Styling is applied to the three buttons after their icons and texts have been set.
        applyViewStyle(binding.likeBtn)
        applyViewStyle(binding.rewardBtn)
        applyViewStyle(binding.commentBtn)
    }
}
