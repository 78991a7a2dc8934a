/*
 * Add-to-shelf button for the reader. onClick attaches a tap listener, and setBtn switches between
 * the added and not-added looks. setBtn reads ReaderSettings.isNightMode only when it runs, so it
 * has to be called again after the mode changes.
 */
package perfect.planet.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyririx.lib.callback.OnSeraCallBack
import com.velnomex.manhua.views.container.LinearContainer
import perfect.planet.R
import perfect.planet.databinding.BtnReaderAddBinding
import perfect.planet.reader.ReaderSettings

class ReaderAddBtnLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : LinearContainer(mContext, attrs) {
    private val mBinding = BtnReaderAddBinding.inflate(LayoutInflater.from(mContext), this)
    /**
     * Each call replaces the earlier listener; every tap reports the fixed values 1 and 0.
     */
    fun onClick(callBack: OnSeraCallBack<Int>) {
        mBinding.addBtn.setOnClickListener {
            callBack.onResult(1, 0)
        }
    }

    fun setBtn(isAdded: Boolean) {
        // In the added state the border and fill are the same grey in both modes; only the icon
        // depends on night mode.
        if (isAdded) {
            mBinding.addBtn.setBorder(1, "#DBD9D9")
            if (ReaderSettings.isNightMode) {
                mBinding.addIv.setImageResource(R.mipmap.icon_added_night_3)
                mBinding.addBtn.setColor("#EBE9E8")
            } else {
                mBinding.addIv.setImageResource(R.mipmap.icon_added_day_3)
                mBinding.addBtn.setColor("#EBE9E8")
            }
            mBinding.addTv.setText(R.string.添加成功)
            mBinding.addTv.setTextColor(Color.parseColor("#999897"))
        } else {
            mBinding.addBtn.setBorder(1, "#F95738")
            // In the not-added state, night mode uses a darker red fill than day mode.
            if (ReaderSettings.isNightMode) {
                mBinding.addIv.setImageResource(R.mipmap.icon_add_night_3)
                mBinding.addBtn.setColor("#E04224")
            } else {
                mBinding.addIv.setImageResource(R.mipmap.icon_add_day_3)
                mBinding.addBtn.setColor("#F95738")
            }
            mBinding.addTv.setText(R.string.添加书架标题)
            mBinding.addTv.setTextColor(Color.parseColor("#fcfcfc"))
        }
    }
}
