/*
 * Binds the reader's load page. bindView paints the background from the reader config and stores
 * the context and binding. showLoading and showLoadError use both of these, so bindView must run
 * first. showLoading plays an animated GIF and hides the tip, the text and the button.
 * showLoadError shows a static image and those three views, and the button reports 0 to the
 * caller's callback.
 */
package perfect.planet.reader

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import app.nav.BrandConfig
import com.bumptech.glide.Glide
import com.cyririx.lib.callback.OnSeraCallBack
import reader.layout.NovelPage
import novel.pager.ModelProvider
import novel.reader.NovelConfig
import perfect.planet.R
import perfect.planet.databinding.NewReaderLoadBinding

class ReaderLoadHolder:ModelProvider<NewReaderLoadBinding>() {

    @LayoutRes
    override val layoutId=R.layout.new_reader_load

    override fun createBinding(view: View): NewReaderLoadBinding {
        return NewReaderLoadBinding.bind(view)
    }

    override fun bindView(context: Context, binding: NewReaderLoadBinding, page: NovelPage?, index: Int, config: NovelConfig) {

        binding.root.setBackgroundColor(config.backgroundColor)
        this.context=context

        this.binding=binding
    }

    lateinit var binding:NewReaderLoadBinding

    fun showLoading(){
        // The !! throws if bindView has not yet stored a context.
        Glide.with(context!!).asGif().load(BrandConfig.colorIndex).into(binding.iv)
        binding.tipsTv.visibility = View.GONE
        binding.tv.visibility = View.GONE
        binding.btn.visibility = View.GONE
    }

    fun showLoadError(callBack: OnSeraCallBack<Int>){

        binding.iv.setImageResource(BrandConfig.styleIndex)

        binding.btn.setColor(ReaderSettings.gradientColors.first,ReaderSettings.gradientColors.second)
        binding.tipsTv.visibility = View.VISIBLE
        binding.tv.visibility = View.VISIBLE
        binding.btn.visibility = View.VISIBLE

        binding.btn.setOnClickListener { callBack.onResult(0) }
    }
}
