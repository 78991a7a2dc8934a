/*
 * Shows a screen after feedback is sent: the close icon and the title only finish it, while the
 * submit button passes the intent's userId and userName extras to CryptoHolder.openFeedback and
 * then finishes. Views and extras are looked up lazily, first inside onCreate after
 * setContentView.
 */
package com.dratedor.pay.feedback

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import payment.sdk.CryptoHolder
import payment.sdk.R
import app.network.WindowStyler

class FeedbackSuccessActivity : AppCompatActivity() {

    /**
     * Nullable, so if the layout lacks this id the safe call in onCreate simply attaches no
     * listener.
     */
    private val closeIcon: ImageView? by lazy {
        findViewById<ImageView>(R.id.close_icon)
    }

    private val titleView: TextView? by lazy {
        findViewById<TextView>(R.id.title_view)
    }

    private val submitButton: TextView? by lazy {
        findViewById<TextView>(R.id.submit_button)
    }

    private val userId: String? by lazy {
        intent?.getStringExtra("userId")
    }

    private val userName: String? by lazy {
        intent?.getStringExtra("userName")
    }

    private val activity: FeedbackSuccessActivity = this

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        // userId and userName are null when the starting intent lacked those extras, and are
        // passed on as they are.
        CryptoHolder.openFeedback(activity, userId, userName)
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_feedback_success)
        val styler = WindowStyler.instance
        styler.makeStatusBarTransparent(this)
        styler.setLightStatusBar(this, true)
        closeIcon?.setOnClickListener { onBackClicked(it) }
        titleView?.setOnClickListener { onCloseClicked(it) }
        submitButton?.setOnClickListener { onSubmitClicked(it) }
    }
}
