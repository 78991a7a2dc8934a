package com.velnomex.manhua.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Sera;
import com.android.billingclient.api.BillingClient;
import com.dratedor.pay.paypal.PaypalActivity;
import com.velnomex.manhua.databinding.ActivityPayYearBinding;
import com.velnomex.manhua.databinding.ActivitySubCoinsBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.ui.activity.BillingDetailsActivity;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.nav.BrandConfig;
import perfect.planet.pay.DrateDorPayActivity;
import sera.sku.PayChannelManager;
import sera.sku.SkuRepository;
import server.BackendServer;

/**
 * Buying coins and SVIP against the backend stand-in and the billing stand-in, from the pay page
 * the app opens (PageJumper.startNewPay, as the Mine tab's top-up and the reader's "040" do).
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @BeforeClass
    public static void startBackend() {
        EnvConfig.init(BackendServer.start());
    }

    private Application app;

    /** What the Application does at start, then a visitor signs in. */
    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        Sera.init(app, "", "");
        BrandConfig.packageName = app.getPackageName();
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PayChannelManager.INSTANCE.initSdk(app, BackendServer.PAY_APP_ID, BackendServer.PAY_IV, BackendServer.PAY_KEY);
        int[] code = {-1};
        ApiUtil.get().start((c, value) -> code[0] = c);
        await(() -> code[0] >= 0);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private NewPayActivity openTopUp() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumper.getInstance().startNewPay(host, "mine", "recharge", 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        NewPayActivity page = Robolectric.buildActivity(NewPayActivity.class, started).setup().get();
        await(() -> page.mBinding.goodsRv.getAdapter().getItemCount() > 0 && page.mBinding.channelRv.getAdapter().getItemCount() > 0);
        return page;
    }

    /** The row at position, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String textAt(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theTopUpPageListsTheGoodsAndChannels() {
        NewPayActivity page = openTopUp();

        assertEquals(4, page.mBinding.goodsRv.getAdapter().getItemCount());
        assertEquals("500", textAt(page.mBinding.goodsRv, 1, com.velnomex.manhua.R.id.coinsTv));
        assertEquals(3, page.mBinding.channelRv.getAdapter().getItemCount());
        assertEquals("Google Pay", textAt(page.mBinding.channelRv, 0, com.velnomex.manhua.R.id.channel_tv));
        assertEquals("PayPal", textAt(page.mBinding.channelRv, 1, com.velnomex.manhua.R.id.channel_tv));
    }

    /** Chooses the goods at position and pays with the selected channel; returns the checkout. */
    private static DrateDorPayActivity pay(NewPayActivity page, int position) {
        row(page.mBinding.goodsRv, position).performClick();
        page.mBinding.submitBtn.performClick();
        DrateDorPayActivity checkout = Robolectric.buildActivity(DrateDorPayActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        await(checkout::isFinishing);
        return checkout;
    }

    private double coinsOnTheBackend() {
        int[] code = {-1};
        ApiUtil.get().APP登录((c, value) -> code[0] = c);
        await(() -> code[0] >= 0);
        return Sera.getUser().coupon_float;
    }

    @Test
    public void googlePlayWithoutAPurchaseLeavesTheCoinsAsTheyWere() {
        double before = coinsOnTheBackend();
        NewPayActivity page = openTopUp();

        pay(page, 1);

        assertEquals(before, coinsOnTheBackend(), 0);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseTheStoreCompletesAddsTheCoinsAndShowsInTheBilling() {
        double before = coinsOnTheBackend();
        NewPayActivity page = openTopUp();
        BillingClient.approveNextPurchase();

        pay(page, 1);

        assertEquals(before + 550, Sera.getUser().coupon_float, 0);
        assertEquals(app.getString(com.cyririx.lib.R.string.支付成功), ShadowToast.getTextOfLatestToast());
        BillingDetailsActivity billing = Robolectric.buildActivity(BillingDetailsActivity.class,
                new Intent(app, BillingDetailsActivity.class)).setup().get();
        RecyclerView purchases = billing.findViewById(com.velnomex.manhua.R.id.recyclerview);
        await(() -> purchases.getAdapter().getItemCount() > 0);
        assertEquals("500 coins + 50 bonus", textAt(purchases, 0, com.velnomex.manhua.R.id.tvItemName));
    }

    @Test
    public void theYearCardPaidOnPayPalsCheckoutPageMakesTheUserSvip() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumper.getInstance().startPayYear(mine, "mine", "svip", 0);
        ActivityPayYear page = Robolectric.buildActivity(ActivityPayYear.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ActivityPayYearBinding view = ActivityPayYearBinding.bind(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView channels = view.payChannel.findViewById(com.velnomex.manhua.R.id.channelRv);
        await(() -> view.goodsRv.getAdapter().getItemCount() > 0 && channels.getAdapter().getItemCount() > 0);
        assertEquals("PayPal", textAt(channels, 1, com.velnomex.manhua.R.id.channel_tv));
        row(channels, 1).performClick();

        view.payBtn.performClick();
        DrateDorPayActivity checkout = Robolectric.buildActivity(DrateDorPayActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        Intent[] web = {null};
        await(() -> web[0] != null || (web[0] = shadowOf(checkout).getNextStartedActivity()) != null);
        PaypalActivity paypal = Robolectric.buildActivity(PaypalActivity.class, web[0]).setup().get();
        WebView page2 = paypal.findViewById(sdk.R.id.sw_paypal_web_view);
        String checkoutUrl = shadowOf(page2).getLastLoadedUrl();
        assertTrue(checkoutUrl, checkoutUrl.contains("pay/checkout/"));
        // the user pays on the page; the page then calls back window.android.finish(1)
        try (InputStream paid = new URL(checkoutUrl + "/pay").openStream()) {
            assertTrue(new String(paid.readAllBytes(), StandardCharsets.UTF_8).contains("android.finish(1)"));
        }
        Object bridge = shadowOf(page2).getJavascriptInterface("android");
        bridge.getClass().getMethod("finish", int.class).invoke(bridge, 1);
        await(checkout::isFinishing);

        assertEquals(1, Sera.getUser().user_type);
        assertTrue(Sera.getUser().vip_end > System.currentTimeMillis() / 1000);
    }

    @Test
    public void payingWithNoGoodsChosenAsksForGoods() {
        NewPayActivity page = openTopUp();

        page.mBinding.submitBtn.performClick();

        assertEquals(app.getString(com.cyririx.lib.R.string.请选择购买商品), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    /** With the coin subscription on offer (the splash loads it), the top-up page's SVIP banner opens its plan. */
    @Test
    public void theSvipBannerOpensTheCoinSubscriptionOnOffer() {
        SkuRepository.INSTANCE.refreshGoods();
        await(SkuRepository.INSTANCE::hasActiveSubscription);
        NewPayActivity page = openTopUp();

        page.mBinding.svipBtn.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(SubCoinsActivity.class.getName(), started.getComponent().getClassName());
        SubCoinsActivity sub = Robolectric.buildActivity(SubCoinsActivity.class, started).setup().get();
        ActivitySubCoinsBinding view = ActivitySubCoinsBinding.bind(((ViewGroup) sub.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> view.totalCoinsTv.getText().toString().equals("3010"));

        assertEquals("700", view.leftCoinsTv.getText().toString());
        assertTrue(view.subBtn.getText().toString().contains("6.99"));
    }
}
