/*
 * Shows a tappable campaign image for a reader chapter, or hides itself when the chapter has none.
 * bindChapter stores the chapter's ids and title, then refreshCampaign asks MiddlePageManager for
 * that chapter's page and loads its image with Glide. A tap opens the VIP payment screen and logs
 * an analytics event, both using the values from the latest bindChapter, so before any bind they
 * are 0.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.Screen
import app.nav.MiddlePageManager
import app.nav.ReaderNavigator
import perfect.planet.databinding.NewReaderCampaignBinding
import perfect.planet.media.DebouncedClickListener

class NewReaderCampaignLayout : FrameLayout {
    private lateinit var mBinding: NewReaderCampaignBinding
    private lateinit var mContext: Context
    /**
     * Last URL handed to Glide; it lets a rebind with the same image skip the reload.
     */
    private var imageUrl: String? = null
    private var chapterId: Int = 0
    private var bookId: Int = 0
    private var chapterNo: Int = 0
    private var chapterTitle: String = ""
    private var position: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initViews(context: Context) {
        // Inflating with this as parent attaches the layout to this FrameLayout itself.
        this.mBinding = NewReaderCampaignBinding.inflate(LayoutInflater.from(context), this)
        this.mContext = context
        this.chapterTitle = ""
        try {
            mBinding.iv.setOnClickListener(object : DebouncedClickListener() {
                override fun onNoDoubleClick(view: View) {
                    try {
                        // A thrown navigation error skips the analytics call, and both failures
                        // are ignored silently.
                        ReaderNavigator
                            .openPayVip(mContext, "reader", "reader_middle_page_pay_svip", bookId)
                        SeraAnalytics.get().中间页点击("recharge_operation", bookId, chapterNo, "");
                    } catch (e: Exception) {
                    }
                }
            })

            // Image keeps a 636:785 aspect ratio across the screen width minus 40dp
            val layoutParams = mBinding.iv.layoutParams as LayoutParams
            // With a 1080px screen and density 3, width is 1080 - 120 = 960 and height is 960 *
            // 785 / 636 ≈ 1184.9, truncated to 1184.
            layoutParams.width = Screen.get().width - Screen.get().dpToPxInt(40f)
            layoutParams.height = (layoutParams.width * 785 / 636f).toInt()
            mBinding.iv.setLayoutParams(layoutParams)
        } catch (e: Exception) {
        }
    }

    //重新渲染图片图片
    private fun refreshCampaign() {
        try {
            val item = MiddlePageManager.getMiddlePage(chapterId)
            val titleForTest = item?.type
            val sloganForTest = item?.material?.img
            Log.d("zzszzszzs", "         累充活动(0)  ${titleForTest + "  " + sloganForTest}")
            if (item != null) {

                val url = item.material.img
                // Same non-empty URL as last time: only show the view, since the image is already
                // loaded.
                if(!TextUtils.isEmpty(url) && TextUtils.equals(imageUrl,url)){
                    visibility = View.VISIBLE
                    return
                }
                // An empty URL is also stored, so the next non-empty URL always counts as new and
                // is loaded.
                this.imageUrl = url

                Log.d("zzszzszzs", "         累充活动(1)  ${url}")
                if (!TextUtils.isEmpty(url)) {
                    val requestBuilder = Glide.with(mContext).load(url)
                    requestBuilder.into(mBinding.iv)
                    this.visibility = View.VISIBLE
                    return
                }
            }
        } catch (e: Exception) {
        }
        // Reached when there is no page, the URL is empty, or any step threw.
        this.visibility = View.GONE
    }


    fun bindChapter(chapterId: Int, bookId: Int, chapterNo: Int, position: Int, chapterTitle: String) {
        this.chapterId = chapterId
        this.bookId = bookId
        this.chapterNo = chapterNo
        this.position = position
        this.chapterTitle = chapterTitle
        Log.d("zzszzszzs", "\n累充活动\n《《《《================================= " + this.chapterTitle + " =======================================》》》》")
        Log.e("zzszzszzs", "[游标 = " + chapterId + ", " + chapterTitle + "]  Tag = " + getTag() + "   url = " + this.imageUrl)
        // The tag is replaced on each bind, so the log above prints the previous chapter's tag.
        setTag("{游标 = " + chapterId + ", " + this.chapterTitle + "}")
        refreshCampaign()
    }
}
