/*
 * Shows chapter rows with a title and an mm:ss duration, and marks the row whose chapter id equals
 * the stored current id. onBindViewHolder fills in the text and a white background. refresh sets
 * the title color and the tag icon from whether the row is current, the brand setting,
 * MusicService.playState and the unlock or free flags. setCurrentChapterId stores a new id and
 * then redraws the whole list.
 */
package perfect.planet.media

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cyririx.lib.base.BaseAdapter
import app.nav.BrandConfig
import perfect.planet.R
import perfect.planet.bean.章节信息
import perfect.planet.databinding.ItemMediaChapterBinding
import perfect.planet.listening.MusicService

class MediaChapterAdapter(context: Context) : BaseAdapter<ItemMediaChapterBinding, 章节信息>(context) {

    /**
     * Starts at 0, so until setCurrentChapterId is called only a chapter whose id is 0 counts as
     * current.
     */
    private var currentChapterId: Int = 0

    /**
     * Splits milliseconds into whole minutes and seconds and pads each to two digits when below
     * 10. For example, 125000 gives "02:05". Minutes are not capped at 59, so 3900000 gives
     * "65:00".
     */
    private fun formatTime(ms: Int): String {
        val min = ms / 60000
        val sec = (ms / 1000) % 60
        return "${if (min < 10) "0$min" else min}:${if (sec < 10) "0$sec" else sec}"
    }

    /**
     * Returns the index and item of the current chapter, or the first item if none matches; the
     * item is null while the list is empty or unset.
     */
    fun findCurrentChapter(): Pair<Int, 章节信息?> {
        list?.forEach {
            if (it.chapter_info.id == currentChapterId) {
                return Pair(list.indexOf(it), it)
            }
        }
        // Falls back to the first row when nothing matches.
        return Pair(0, list?.getOrNull(0))
    }

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): ItemMediaChapterBinding {
        return ItemMediaChapterBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemMediaChapterBinding, item: 章节信息) {
        try {
            mBinding.chapterTitleTv.text = item.chapter_info.chapter_title
            mBinding.mediaTimeTv.text = formatTime(item.speech_info.speech_time)
            mBinding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refresh(position: Int, payloads: MutableList<Any>?, mBinding: ItemMediaChapterBinding, item: 章节信息) {
        try {
            if (item.chapter_info.id == currentChapterId) {
                // The two brands differ only in the title color and the static play icon. Both use
                // the same animated icon.
                if (BrandConfig.instance.isAlternateBrand()) {
                    mBinding.chapterTitleTv.setTextColor(Color.parseColor("#F84FA9"))
                    // a play state of 0 shows the animated indicator
                    if (MusicService.playState == 0) {
                        Glide.with(mContext).load(R.mipmap.icon_chapter_play_animation).into(mBinding.chapterTagIv)
                    } else {
                        mBinding.chapterTagIv.setImageResource(R.mipmap.icon_chapter_novelbagus_play)
                    }
                } else {
                    mBinding.chapterTitleTv.setTextColor(Color.parseColor("#F95738"))
                    if (MusicService.playState == 0) {
                        Glide.with(mContext).load(R.mipmap.icon_chapter_play_animation).into(mBinding.chapterTagIv)
                    } else {
                        mBinding.chapterTagIv.setImageResource(R.mipmap.icon_chapter_play)
                    }
                }
            } else {
                // Rows that are not current get a grey title. Their icon shows the pause image
                // when the user has unlocked the chapter or it is free (is_free equal to 1), and
                // the lock image otherwise.
                mBinding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))
                if (item.user_chapter_info.is_unlock || item.chapter_info.is_free == 1) {
                    mBinding.chapterTagIv.setImageResource(R.mipmap.icon_chapter_pause)
                } else {
                    mBinding.chapterTagIv.setImageResource(R.mipmap.icon_chapter_lock)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCurrentChapterId(chapterId: Int) {
        this.currentChapterId = chapterId
        // Redraws every row, so the old current row loses its highlight and the new one gains it.
        notifyDataSetChanged()
    }

    /**
     * Passes the data straight to the base class with no extra handling.
     */
    override fun setData(data: MutableList<章节信息>) {
        super.setData(data)
    }
}
