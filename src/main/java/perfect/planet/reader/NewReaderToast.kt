/*
 * Works as a toast drawn inside the layout: the view inflates its message into itself and starts
 * hidden. showMessage sets the text, shows the view and starts a Timer whose callback hides it.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.cyririx.lib.utils.Timer
import perfect.planet.databinding.NewReaderToastBinding

class NewReaderToast(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    private lateinit var binding:NewReaderToastBinding

    private lateinit var context:Context

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context: Context) {
        binding = NewReaderToastBinding.inflate(LayoutInflater.from(context), this)

        this.context=context

        hide()
    }
    init {
        initView(context)
    }

    fun hide() {
        visibility=GONE
    }


    fun showMessage(@StringRes res:Int){
        try {
            binding.toast.setText(res)
            visibility=VISIBLE
            // Only the tick that reports 0 hides the view; other ticks do nothing.
            Timer().start(3){if(it==0L){hide()} }
        }catch (e:Exception){e.printStackTrace()}
    }
}
