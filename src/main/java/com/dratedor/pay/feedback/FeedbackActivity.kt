package com.dratedor.pay.feedback

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import payment.sdk.CryptoHolder
import com.dratedor.pay.R

import common.ClickGuard
import app.network.WindowStyler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import spans.SpanStyler

class FeedbackActivity : AppCompatActivity() {

    private val activity = this

    private val backButton by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val label1 by lazy { findViewById<TextView>(R.id.tv_label1) }
    private val reasonList by lazy { findViewById<RecyclerView>(R.id.rv_reasons) }
    private val reasonAdapter by lazy { ReasonAdapter()}
    private val label2 by lazy { findViewById<TextView>(R.id.tv_label2) }

    private val contentInput by lazy { findViewById<EditText>(R.id.et_content) }
    private val counterView by lazy { findViewById<TextView>(R.id.tv_counter) }
    private val submitButton by lazy { findViewById<TextView>(R.id.tv_submit) }
    private val userId by lazy { intent?.getStringExtra("userId") }
    private val userName by lazy { intent?.getStringExtra("userName") }
    /**
     * Submit only looks enabled when a reason is chosen and the trimmed text is non-empty;
     * whitespace-only input counts as empty. The click handler repeats both checks, so the
     * background is a visual cue, not the guard.
     */
    private fun updateSubmitState() {
        val hasType =(reasonAdapter.getSelectedReason() != null)
        val hasContent = !contentInput?.text?.trim().isNullOrEmpty()

        submitButton.setBackgroundResource(
            if (hasType && hasContent) R.drawable.bg_submit_enabled else R.drawable.bg_submit_disabled
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val windowStyler = WindowStyler.instance
        windowStyler.makeStatusBarTransparent(this)
        windowStyler.setLightStatusBar(this, true)

        Log.d("ExampleApp","feedback userId = ${userId} userName = ${userName}")

        backButton?.setOnClickListener {
            finish()
        }

        SpanStyler.applyTo(
            SpanStyler.buildSpannable("* ${getString(R.string.feedback_type_label)}") {
                with(SpanStyler) { applyStyle("*", textColor = Color.RED) }
            }, view = label1
        )
        SpanStyler.applyTo(
            SpanStyler.buildSpannable("* ${getString(R.string.feedback_content_label)}") {
                with(SpanStyler) { applyStyle("*", textColor = Color.RED) }
            }, view = label2
        )

        // Disabling the item animator stops the change animation from flashing the check icons
        // when two rows are notified together.
        reasonList?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
            reasonAdapter.reasons.addAll(listOf(
                Data(1,R.string.feedback_reason_1, R.string.feedback_reason_1_hint),
                Data(2,R.string.feedback_reason_2, R.string.feedback_reason_2_hint),
                Data(3,R.string.feedback_reason_3, R.string.feedback_reason_3_hint)
            ))
            reasonAdapter.notifyDataSetChanged()
            // Clearing the selection restores the generic content label as the hint; each reason
            // otherwise supplies its own hint.
            reasonAdapter.setOnSelectionChanged {
                contentInput?.setHint(it?.hintStringId ?: R.string.feedback_content_label)
                updateSubmitState()
            }
            adapter = reasonAdapter
        }

        contentInput?.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val current = s?.length ?: 0
                    // The counter shows the raw length, including surrounding spaces, against 200,
                    // e.g. "  hi" shows 4/200 while the submitted text is "hi".
                    counterView.setText("$current/200")
                    updateSubmitState()
                }
            })
        }

        // Returns silently without a reason or with blank text. The click is throttled before the
        // request to limit repeated sends while it is in flight.
        submitButton.setOnClickListener { view ->

            val type = reasonAdapter.getSelectedReason()?.type ?: return@setOnClickListener
            val text = contentInput?.text?.trim()?.toString()  ?: ""
            if (text.isEmpty()) return@setOnClickListener
            println("text = $text")
            view?.let {
                ClickGuard.throttle(view)
            }
            // The request runs on the IO dispatcher; only a response code of 200 leads on, and any
            // other code leaves the user on this screen with no message.
            MainScope().launch(Dispatchers.IO) {
                val api = CryptoHolder.apiClient

                val resp =
                    api.feedback(type, text,userId,userName)
                if (resp.code == 200) {
                    // Navigation has to happen on the main thread. userId and userName are passed
                    // on unchanged, even when they are null because the launching intent lacked
                    // them.
                    launch(Dispatchers.Main) {
                        val intent = Intent(
                            this@FeedbackActivity,
                            FeedbackSuccessActivity::class.java
                        )
                        intent.let {
                            it.putExtra("userId",userId)
                            it.putExtra("userName",userName)
                        }
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    data class Data(
        val type: Int,
        val stringId: Int,
        val hintStringId: Int
    )

    inner class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ReasonAdapter :
        RecyclerView.Adapter<ReasonViewHolder>() {
        val reasons = mutableListOf<Data>()
        private var selectedIndex: Int? = null
        private var onSelectionChanged: ((Data?) -> Unit)? =
            null

        /**
         * Returns null both when nothing is chosen and when a stored index falls outside reasons,
         * for example after the list shrinks.
         */
        fun getSelectedReason(): Data? {
            val idx = selectedIndex ?: return null
            if (idx !in reasons.indices) return null
            return reasons[idx]
        }

        /**
         * Passing the current index is a no-op, so the listener fires only on a real change. The
         * old row is notified before the new one so both redraw with the updated selectedIndex; an
         * out-of-range position notifies nothing useful and reports null to the listener.
         */
        fun setSelectedIndex(position: Int?) {
            if (position == selectedIndex) return
            val old = selectedIndex
            selectedIndex = position
            old?.let { notifyItemChanged(it) }
            position?.let { notifyItemChanged(it) }
            val reason = position?.let {
                if (it in reasons.indices) reasons[it] else null
            }
            onSelectionChanged?.invoke(reason)
        }

        fun setOnSelectionChanged(listener: (Data?) -> Unit) {
            onSelectionChanged = listener
        }

        /**
         * The layout resource id doubles as the view type, so onCreateViewHolder can inflate
         * viewType directly; every row shares one type.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.item_feedback_reason
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReasonViewHolder {
            val inflater = LayoutInflater.from(this@FeedbackActivity)
            val view = inflater.inflate(viewType, parent, false)
            return ReasonViewHolder(view)
        }

        override fun getItemCount(): Int {
            return reasons.size
        }

        override fun onBindViewHolder(
            holder: ReasonViewHolder,
            position: Int
        ) {
            val reason = reasons[position]
            val context = this@FeedbackActivity
            val isSelected = selectedIndex == position

            holder.itemView.apply {
                findViewById<ImageView>(R.id.iv_check)?.setImageResource(
                    if (isSelected) R.mipmap.ic_checked
                    else R.mipmap.ic_unchecked
                )
                findViewById<TextView>(R.id.tv_reason)?.text =
                    context.getString(reason.stringId)
                // The listener captures isSelected and position from bind time; this stays correct
                // only because setSelectedIndex rebinds both the old and the new row, refreshing
                // their captured values.
                setOnClickListener {
                    // 重复点击同一项时取消选中；点击另一项时选中新项
                    setSelectedIndex(if (isSelected) null else position)
                }
            }

        }
    }

}
