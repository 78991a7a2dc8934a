/*
 * Works as a confirm dialog drawn inside the layout: the view inflates its content into itself and
 * starts hidden. showDialog fills in the texts, styles the confirm button with the reader's
 * gradient and shows the view. Confirm and cancel hide it first, then report 31 or 32 through the
 * callback. A tap on the root hides it with no callback.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.cyririx.lib.callback.OnSeraCallBack
import perfect.planet.databinding.NewReaderDialogBinding

class NewReaderDialog(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    private lateinit var binding:NewReaderDialogBinding


    private lateinit var context:Context

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context: Context) {
        binding = NewReaderDialogBinding.inflate(LayoutInflater.from(context),this)

        this.context=context

        hide()
    }

    init {
        initView(context)
    }
    fun hide() {
        visibility=GONE
    }

    fun isShowing():Boolean{
        return visibility==VISIBLE
    }
    fun showDialog(@StringRes titleRes:Int,@StringRes contentRes:Int, callBack: OnSeraCallBack<Int>){
        try {
            // A resource id of 0 keeps whatever text the previous call set.
            if(titleRes!=0){
                binding.titleTv.setText(titleRes)
            }
            if(contentRes!=0){
                binding.contentTv.setText(contentRes)
            }


            binding.confirmBtn.setColor(ReaderSettings.gradientColors.first,ReaderSettings.gradientColors.second)
            // Listeners are replaced on each call, so only the latest callback receives the
            // result.
            binding.confirmBtn.setOnClickListener { hide();callBack.onResult(31) }
            binding.cancelBtn.setOnClickListener { hide();callBack.onResult(32) }

            binding.root.setOnClickListener { hide() }

            visibility=VISIBLE

        }catch (e:Exception){e.printStackTrace()}
    }

}
