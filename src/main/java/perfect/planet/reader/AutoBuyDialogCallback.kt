/*
 * Reacts to a two-value result by showing the activity's dialog, but only when both code and value
 * equal 1.
 */
package perfect.planet.reader

import com.cyririx.lib.callback.OnSeraCallBack
import perfect.planet.R

/**
 * 自动购买提示的回调：满足条件时弹出开启自动购买的对话框
 */
class AutoBuyDialogCallback(
    private val activity: NewReaderActivity
) : OnSeraCallBack<Int> {
    override fun onResult(code: Int, value: Int) {
        if (code == 1 && value == 1) {
            activity.mBinding.dialog.showDialog(R.string.提示开启自动购买, 0, object : OnSeraCallBack<Int> {
                override fun onResult(i: Int) {
                    // The dialog's own callback calls readerUtils.autoBuy(1) only when it reports
                    // 31; any other value does nothing.
                    if (31 == i) {
                        activity.readerUtils.autoBuy(1)
                    }
                }
            })
        }
    }
}
