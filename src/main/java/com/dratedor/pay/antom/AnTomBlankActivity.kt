/*
 * Handles an incoming deep link whose scheme starts with "mps.sdk.pay" by posting "close" on the
 * "on an tom" EventBus2 channel, which AnTomWebActivity subscribes to, and then closing itself.
 */
package com.dratedor.pay.antom

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratedor.pay.R
import com.dratedor.pay.utils.EventBus2

class AnTomBlankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_dratedor_pay_activity_blank)

        intent.data?.let {
            if (it.scheme?.startsWith("mps.sdk.pay") == true) {
                EventBus2.post("on an tom", "close")
                finish()
            }
        }
    }

}
