/*
 * Keeps the builder's view in a child window of the activity most recently passed to show. show
 * records the activity and polls via ShowHandler every 100 ms until that activity's decor view has
 * a window token, then adds the view through the activity's WindowManager with the token as
 * parent; update reapplies builder settings to the added view and dismiss removes it. All these
 * paths share one LayoutParams and the attached flag.
 */
package floatwindow

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import java.lang.ref.WeakReference

class FloatWindowImpl(private val builder: Builder) : FloatWindow {
    private val layoutParams: Lazy<LayoutParams> = lazy { LayoutParams() }

    private var windowManager: WindowManager? = null

    private var attached = false

    private val lifecycleCallbacks = lazy { FloatWindowLifecycleCallbacks(this) }

    private var activity: Activity? = null

    private val handler = ShowHandler(WeakReference(this))

    private val params
        get() = layoutParams.value

    private val cbs
        get() = lifecycleCallbacks.value

    init {
        // The attached-dialog type needs the parent token that ShowHandler sets later; DIM_BEHIND
        // uses the dimAmount copied from the builder.
        params.type = LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        params.height = LayoutParams.WRAP_CONTENT
        params.width = LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSLUCENT
        params.windowAnimations = android.R.style.Animation_Toast
        params.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE or
                LayoutParams.FLAG_DIM_BEHIND
    }

    private fun addToWindow() {
        try {
            if (attached) {
                return
            }
            attached = true
            applyLayoutParams()
            windowManager?.addView(builder.view, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun applyLayoutParams() {
        params.gravity = builder.gravity
        params.dimAmount = builder.dimAmount
        params.x = builder.position.first
        params.y = builder.position.second
        // For example true ORs in NOT_TOUCH_MODAL and NOT_FOCUSABLE so touches outside go to the
        // activity; false clears only those two bits, keeping DIM_BEHIND.
        if (builder.outsideTouchable) {
            params.flags = params.flags or LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    LayoutParams.FLAG_NOT_FOCUSABLE
        } else {
            params.flags = params.flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    LayoutParams.FLAG_NOT_FOCUSABLE).inv()
        }

        // Runs on each add and each update, so the draggable's attach is called every time.
        builder.draggable?.apply {
            attach(this@FloatWindowImpl)
        }
    }

    override fun show(activity: Activity) {
        try {
            if (builder.view == null) {
                throw NullPointerException("contentView is must not be null")
            }
            // Comes before activity is replaced so the callbacks are unregistered from the
            // previous activity's application and any earlier view is removed.
            dismiss()
            this.activity = activity
            handler.sendMessageDelayed(handler.obtainMessage(), 100)
            activity.application?.registerActivityLifecycleCallbacks(cbs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun update() {
        try {
            applyLayoutParams()
            windowManager?.updateViewLayout(builder.view, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            activity?.application?.unregisterActivityLifecycleCallbacks(cbs)
            // Drops pending polls so a window dismissed during the wait is never added afterwards.
            handler.removeCallbacksAndMessages(null)
            if (!attached) return
            attached = false
            windowManager?.removeView(builder.view)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Holds the window weakly so queued messages do not keep it reachable; polling repeats until a
     * token appears or dismiss clears the queue.
     */
    private class ShowHandler(private val owner: WeakReference<FloatWindowImpl>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val impl = owner.get() ?: return
            val windowToken = impl.activity?.window?.decorView?.windowToken
            if (windowToken == null) {
                impl.handler.sendMessageDelayed(impl.handler.obtainMessage(), 100)
            } else {
                impl.windowManager = impl.activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                impl.params.token = windowToken
                impl.addToWindow()
            }
        }
    }


}
