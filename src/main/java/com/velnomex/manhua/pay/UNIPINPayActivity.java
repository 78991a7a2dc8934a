/*
 * Starts a UniPin web payment. onCreate reads the goods and price extras, reports a purchase event
 * and requests an order from PAY_UNIPIN_ORDER. When the reply succeeds, it stores orderNum and
 * opens UnipinWebActivity with the payUrl it returned. A result code of 2004 from that page hands
 * orderNum to User.网页轮询 and closes the activity. An HTTP error, a non-zero "error" field or a
 * parse failure closes it without opening the page.
 */
package com.velnomex.manhua.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.LayoutPayBinding;
import com.velnomex.manhua.web.UnipinWebActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class UNIPINPayActivity extends FragmentActivity {

    /**
     * Set in onResult before toWeb runs, so it already holds a value when the web page's result
     * calls 轮询.
     */
    private String orderNum;
    // result code 2004 from the web page starts polling the order
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 2004) {
            轮询();
        }
    });

    private void toWeb(String url) {
        launcher.launch(new Intent(this, UnipinWebActivity.class).putExtra("url", url));
    }

    private void 轮询() {
        User.网页轮询("unipin", orderNum);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.get().applyChange(this);
        LayoutPayBinding mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.pageStatus.loadPage(0);

        int bookId = getIntent().getIntExtra("bookId", 0);
        String goodsId = getIntent().getStringExtra("goods_id");
        int actvId = getIntent().getIntExtra("activity_id", 0);
        String usPrice = getIntent().getStringExtra("price");
        String money = getIntent().getStringExtra("展示价格");


        getIntent().getStringExtra("来源");
        getIntent().getStringExtra("触点");

        // A missing or non-numeric "price" extra throws here, before any request is sent.
        FbAndGg.get().purchase(this, "Unipin_pay", goodsId, "USD", Double.parseDouble(usPrice));
        HashMap<String, Object> params = User.params();
        params.put("pt", App.get().getSite());
        params.put("book_id", bookId);
        params.put("goods_id", goodsId);
        // The same goods id is sent under both "goods_id" and "productId".
        params.put("productId", goodsId);
        params.put("activity_id", actvId);
        params.put("money_us", usPrice);
        params.put("money", money);
        params.put("country", Sera.getUser().country);
        new Http().get(Api.PAY_UNIPIN_ORDER(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable error) {
                mBinding.pageStatus.hide();
                finish();
            }

            @Override
            public void onResult(String json) {
                mBinding.pageStatus.hide();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // If "data" is absent, optJSONObject returns null and the next line throws.
                    // The catch then lets the activity fall through to finish.
                    if (jsonObject.optInt("error") == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        orderNum = data.optString("orderNum");
                        String payUrl = data.optString("payUrl");
                        data.optString("paySignature");
                        toWeb(payUrl);
                        // Returning skips finish, so the activity stays alive to receive the web
                        // page's result.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
    }
}
