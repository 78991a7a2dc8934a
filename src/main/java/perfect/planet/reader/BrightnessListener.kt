/*
 * Turns seek bar drags into window screen brightness by scaling progress to a fraction, writing it
 * into the shared layout params and pushing them back to the window; changes not made by the user
 * are ignored.
 */
package perfect.planet.reader

import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import com.cyririx.lib.utils.Log

class BrightnessListener internal constructor(private val params: WindowManager.LayoutParams, private val window: Window) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Progress 50 gives 0.5; a rate outside 0..1 is skipped and the window keeps its
            // brightness.
            val rate = progress.toFloat() / 100
            if (rate in 0.0..1.0) {
                params.screenBrightness = rate
                Log.e("zzs", "screenBrightness   $rate")
                window.attributes = params
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        Log.i("zzs", "ssssss")
    }
}
