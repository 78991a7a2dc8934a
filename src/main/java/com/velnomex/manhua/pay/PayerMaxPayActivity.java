/*
 * Starts a web payment for the goods described in the launching Intent. onCreate reports the
 * purchase and requests an order from the server with the goods and user parameters. On success it
 * stores the order number and opens PayerMaxWebActivity with the returned URL. When that page
 * comes back with result code 2005, the activity asks User to poll the order and closes; a failed
 * request or an unusable response just closes it.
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
import com.velnomex.manhua.web.PayerMaxWebActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class PayerMaxPayActivity extends FragmentActivity {
    private String orderNum;
    private final ActivityResultLauncher<Intent> launcher;

    public PayerMaxPayActivity() {
        // Registered in the constructor because androidx requires result launchers to be
        // registered before the activity is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any other result code is ignored here, so polling happens only for this
                    // code.
                    if (result.getResultCode() == 2005) {
                        轮询();
                    }
                }
        );
    }

    private void toWeb(String url) {
        launcher.launch(new Intent(this, PayerMaxWebActivity.class).putExtra("url", url));
    }

    private void 轮询() {
        // Relies on orderNum stored from the order response, which is set before the web page is
        // opened.
        User.网页轮询("payermax", orderNum);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.get().applyChange(this);
        LayoutPayBinding mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The loading state stays until the order request returns either way.
        mBinding.pageStatus.loadPage(0);
        int bookId = getIntent().getIntExtra("bookId", 0);
        String goodsId = getIntent().getStringExtra("goods_id");
        int activityId = getIntent().getIntExtra("activity_id", 0);
        String payPrice = getIntent().getStringExtra("price");
        String moneyDisplay = getIntent().getStringExtra("展示价格");
        getIntent().getStringExtra("来源");
        getIntent().getStringExtra("触点");
        // parseDouble throws if the price extra is missing or not a number, which ends onCreate
        // before the order request is sent.
        FbAndGg.get().purchase(this, "payerMax_pay", goodsId, "USD", Double.parseDouble(payPrice));
        HashMap<String, Object> map = User.params();
        map.put("pt", App.get().getSite());
        map.put("book_id", bookId);
        map.put("goods_id", goodsId);
        map.put("productId", goodsId);
        map.put("activity_id", activityId);
        map.put("money_us", payPrice);
        map.put("money", moneyDisplay);
        map.put("country", Sera.getUser().country);
        // The map sends goodsId twice, under goods_id and productId, plus both the US price and
        // the display price.
        new Http().get(Api.PAY_PAYER_MAX_ORDER(),
                map,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable e) {
                        mBinding.pageStatus.hide();
                        finish();
                    }

                    @Override
                    public void onResult(String result) {
                        mBinding.pageStatus.hide();
                        try {
                            JSONObject object = new JSONObject(result);
                            // A non-zero error, a missing data object (which throws and is caught)
                            // or malformed JSON all fall through to finish().
                            if (object.optInt("error") == 0) {
                                JSONObject data = object.optJSONObject("data");
                                orderNum = data.optString("orderId");
                                String url = data.optString("requestUrl");
                                toWeb(url);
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
