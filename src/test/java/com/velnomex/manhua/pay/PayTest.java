/*
 * Every test starts from Me. openMe launches the splash, waits for it to finish, builds the Home
 * it started and switches Home to the Me tab, keeping Home and Me's binding in fields. The helpers
 * move between screens by reading the intents an activity started and building the one wanted,
 * while await runs the main looper until a condition holds. A purchase is approved only if
 * BillingClient.approveNextPurchase ran before paying. Without it, as one test shows, checkout
 * closes with no coins added.
 */
package com.velnomex.manhua.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.dratedor.pay.paypal.PaypalActivity;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityPayVipBinding;
import com.velnomex.manhua.databinding.ActivityPayYearBinding;
import com.velnomex.manhua.databinding.ActivitySubCoinsBinding;
import com.velnomex.manhua.databinding.FragmentMineBinding;
import com.velnomex.manhua.ui.activity.BillingDetailsActivity;
import com.velnomex.manhua.ui.activity.HomeActivity;
import com.velnomex.manhua.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.bookshelf.MineFragment;
import com.velnomex.manhua.utils.PageJumper;
import perfect.planet.pay.DrateDorPayActivity;
import perfect.planet.reader.NewReaderActivity;

/**
 * Buying coins, SVIP and the coin subscription as a user does: the launcher, the splash (a guest
 * account), Home's Me tab and its pay pages, against the backend stand-in and the billing stand-in.
 * The payment SDK is the Application's own set-up (TestManhuaApplication runs ManhuaApplication).
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Home stays open for the whole test, and every pay page is reached from it or from a page it
     * opened.
     */
    private HomeActivity home;
    /**
     * Me's views are bound once, so its balance, buttons and SVIP time can be read after each
     * purchase.
     */
    private FragmentMineBinding me;

    @Before
    public void openMe() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash is built from the manifest's launch intent, the same way StartApp begins.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash finishing is the sign that it has started its next screen, which open then
        // looks for.
        await(splash::isFinishing);
        home = open(splash, HomeActivity.class);
        // Clicking lay3 must bring MineFragment into Home. The lookup takes the first fragment of
        // that type, and get() throws if there is none.
        home.findViewById(R.id.lay3).performClick();
        me = FragmentMineBinding.bind(home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView());
    }

    /**
     * Checks the condition every 20 ms for up to 20 seconds, idling the main looper each round.
     * The final assert fails the test with "timed out" rather than letting it carry on.
     */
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

    /** Starts the screen of that type that from asked for (passing over others it started, e.g. Home's popups). */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    /**
     * Takes intents from the queue of screens that from started until one targets type. Intents
     * for other classes are taken and dropped, so a later call never sees them. The match is
     * returned as a controller that has been set up.
     */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent[] found = {null};
        await(() -> {
            // The found[0] check stops taking intents once there is a match, so intents queued
            // after it stay for the next call.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        // setup takes the new activity through create, start, resume and visible before it is
        // used.
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    private static <B> B views(Activity activity, java.util.function.Function<View, B> bind) {
        // The first child of android.R.id.content is the root of the layout the activity set,
        // which is the view the binding's bind expects.
        return bind.apply(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The balance Me shows (e.g. "1,700.00"). */
    private double coins() {
        // Commas are grouping marks and are removed, so "1,700.00" parses as 1700.0.
        return Double.parseDouble(me.myCoins.getText().toString().replace(",", ""));
    }

    /** When Me's Top up last took a tap: its DebounceClickListener drops another within 600 ms, as a user's double tap. */
    private long topUpTapped;

    /** Me → top up, once its goods and channels are listed; again only after the button's 600 ms, as a user taps. */
    private NewPayActivity openTopUp() {
        // The first call passes at once, because topUpTapped starts at 0.
        await(() -> System.currentTimeMillis() - topUpTapped > 600);
        me.toPayBtn.performClick();
        topUpTapped = System.currentTimeMillis();
        // The top-up page is looked for among Home's started intents, since Me's button starts it
        // through Home.
        NewPayActivity page = open(home, NewPayActivity.class);
        // Both lists fill from the backend's answers, so the row lookups and pay calls need them
        // populated first.
        await(() -> page.mBinding.goodsRv.getAdapter().getItemCount() > 0 && page.mBinding.channelRv.getAdapter().getItemCount() > 0);
        return page;
    }

    /** The row at position, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        // Rows only get view holders after a layout pass. A fixed 1080-pixel width and up to 4000
        // pixels of height give every row of these short lists one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String textAt(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Chooses the goods at position and pays with the selected channel; returns the checkout. */
    private static DrateDorPayActivity pay(NewPayActivity page, int position) {
        // Tapping the row selects those goods. The channel is whichever one the page has selected
        // at that moment, the first by default.
        row(page.mBinding.goodsRv, position).performClick();
        page.mBinding.submitBtn.performClick();
        return open(page, DrateDorPayActivity.class);
    }

    @Test
    public void theTopUpPageListsTheGoodsTheChannelsAndTheCampaign() {
        NewPayActivity page = openTopUp();

        // The page lists four goods, with the one at position 1 worth 500 coins, and three
        // channels, the first two named below.
        assertEquals(4, page.mBinding.goodsRv.getAdapter().getItemCount());
        assertEquals("500", textAt(page.mBinding.goodsRv, 1, R.id.coinsTv));
        assertEquals(3, page.mBinding.channelRv.getAdapter().getItemCount());
        assertEquals("Google Pay", textAt(page.mBinding.channelRv, 0, R.id.channel_tv));
        assertEquals("PayPal", textAt(page.mBinding.channelRv, 1, R.id.channel_tv));
        // the stand-in's top-up campaign: top up $20
        assertEquals(View.VISIBLE, page.mBinding.huoDongLay.getVisibility());
        // The campaign progress text ends with its $20 target.
        assertTrue(((TextView) page.mBinding.huoDongLay.findViewById(R.id.proTv)).getText().toString().endsWith(" / $ 20"));
    }

    @Test
    public void googlePayUnpaidIsCancelledWithNoCoins() {
        // The balance text is compared exactly, because an unchanged balance must read the same.
        String before = me.myCoins.getText().toString();
        // approveNextPurchase is not called, so this purchase is not approved.
        DrateDorPayActivity checkout = pay(openTopUp(), 1);

        await(checkout::isFinishing);

        // No toast of any kind appears once checkout closes.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(before, me.myCoins.getText().toString());
    }

    @Test
    public void anApprovedGooglePurchaseShowsTheBalanceOnMeAndInTheBilling() {
        double before = coins();
        // Approval covers only the next purchase, so it is set just before paying.
        BillingClient.approveNextPurchase();
        DrateDorPayActivity checkout = pay(openTopUp(), 1);

        await(checkout::isFinishing);

        assertEquals(home.getString(com.cyririx.lib.R.string.支付成功), ShadowToast.getTextOfLatestToast());
        // Position 1 gives 550 coins, which is the 500 plus the 50 bonus named in the billing row
        // checked below.
        await(() -> coins() == before + 550);
        // The billing list loads after the page opens, so its count is awaited before row 0 is
        // read.
        me.itemBillingLay.performClick();
        BillingDetailsActivity billing = open(home, BillingDetailsActivity.class);
        RecyclerView purchases = billing.findViewById(R.id.recyclerview);
        await(() -> purchases.getAdapter().getItemCount() > 0);
        assertEquals("500 coins + 50 bonus", textAt(purchases, 0, R.id.tvItemName));
    }

    @Test
    public void payPalsCheckoutPageAndItsPayLinkCompleteTheTopUpOfTheLastChosenGoods() throws Exception {
        double before = coins();
        NewPayActivity page = openTopUp();
        // Channel position 1 is the one the listing test shows as PayPal.
        row(page.mBinding.channelRv, 1).performClick();
        // two goods chosen in turn: the second one's coins are what the order gives
        row(page.mBinding.goodsRv, 1).performClick();
        // Position 2 is paid after position 1 was tapped. The rise of 1150 checked at the end is
        // not position 1's 550.
        DrateDorPayActivity checkout = pay(page, 2);

        PaypalActivity paypal = open(checkout, PaypalActivity.class);
        WebView web = paypal.findViewById(sdk.R.id.sw_paypal_web_view);
        // The checkout address is taken from the last URL the WebView was asked to load.
        String checkoutUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(checkoutUrl, checkoutUrl.contains("pay/checkout/"));
        // the user pays on the page; the page then calls back window.android.finish(1)
        try (InputStream paid = new URL(checkoutUrl + "/pay").openStream()) {
            // Fetching the page's /pay path from the backend must return script that calls
            // android.finish(1). The test then makes that call itself through the bridge.
            assertTrue(new String(paid.readAllBytes(), StandardCharsets.UTF_8).contains("android.finish(1)"));
        }
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge's class is not visible here, so finish is found and called by reflection.
        bridge.getClass().getMethod("finish", int.class).invoke(bridge, 1);
        await(checkout::isFinishing);

        // 1150 coins come from the goods at position 2.
        await(() -> coins() == before + 1150);
    }

    /** The yearly plan ($59.99) also reaches the stand-in's $20 top-up campaign, claimed from the top-up page's banner. */
    @Test
    public void anApprovedYearPlanMakesMeShowSvipAndItsTopUpCampaignIsClaimed() {
        // Me's SVIP button opens the yearly plan page.
        me.svipBtn.performClick();
        ActivityPayYear page = open(home, ActivityPayYear.class);
        ActivityPayYearBinding view = views(page, ActivityPayYearBinding::bind);
        await(() -> view.goodsRv.getAdapter().getItemCount() > 0);
        // Position 2 must be the 365-day plan. It is chosen, and approval is set before paying.
        assertEquals("SVIP 365 days", textAt(view.goodsRv, 2, R.id.title));
        row(view.goodsRv, 2).performClick();
        BillingClient.approveNextPurchase();

        view.payBtn.performClick();
        // The checkout is opened from the plan page, and the test waits for it to close.
        await(open(page, DrateDorPayActivity.class)::isFinishing);
        // Me shows the SVIP time once the membership has reached it.
        await(() -> me.svipTimeTv.getVisibility() == View.VISIBLE);

        NewPayActivity topUp = openTopUp();
        // The campaign banner's click target opens PayVipActivity.
        topUp.mBinding.huoDongLay.getClick().performClick();
        PayVipActivity campaign = open(topUp, PayVipActivity.class);
        ActivityPayVipBinding vip = views(campaign, ActivityPayVipBinding::bind);
        TextView progress = vip.huoDongLay.findViewById(R.id.pro_tv);
        // The claim button is only tapped after the progress reads $20 of $20.
        await(() -> progress.getText().toString().equals(campaign.getString(R.string.兑换vip累充进度, "$ 20", "$ 20")));
        vip.huoDongLay.findViewById(R.id.btn).performClick();
        TextView state = vip.huoDongLay.findViewById(R.id.btn_tv);
        // Once the claim goes through, the button text changes. The dialog must name the 7-day
        // SVIP reward.
        await(() -> state.getText().toString().equals(campaign.getString(R.string.兑换vip累充_已领取)));
        assertEquals(campaign.getString(R.string.get_free_svip_content, "7-day SVIP"),
                ((TextView) vip.getFreeSvipDialog.findViewById(R.id.tvContent)).getText().toString());
    }

    /** The reader takes up the stand-in's coin coupon (20% off); the top-up page starts and shows it, and one purchase uses it. */
    @Test
    public void theCouponOnOfferShowsOnTheTopUpPageAndAnApprovedPurchaseUsesIt() {
        // Opening the reader on book 101 is what takes up the coupon. The reader is then paused,
        // stopped and destroyed so that Home is again the screen in front.
        PageJumper.getInstance().startReader(home, "info", "read", 101, 0);
        ActivityController<NewReaderActivity> reader = start(home, NewReaderActivity.class);
        View readerCoupon = reader.get().mBinding.popupAndFloatingFrame.findViewById(perfect.planet.R.id.coupon_frame);
        await(() -> readerCoupon.getVisibility() == View.VISIBLE);
        reader.pause().stop().destroy();

        NewPayActivity page = openTopUp();
        // The discount line only appears once the coupon has loaded, and the coupon dialog shows
        // with it.
        await(() -> page.mBinding.tvDiscount.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.mBinding.popupAndFloatingFrame.findViewById(perfect.planet.R.id.coupon_dialog).getVisibility());
        row(page.mBinding.goodsRv, 1).performClick();
        // With the coupon, the goods at position 1 show 3.99 in tvLine and 4.99 in tvDiscount.
        assertTrue(page.mBinding.tvLine.getText().toString().endsWith("3.99"));
        assertTrue(page.mBinding.tvDiscount.getText().toString().endsWith("4.99"));
        BillingClient.approveNextPurchase();
        page.mBinding.submitBtn.performClick();
        // Approval was set just before submitting, so this purchase is approved and uses the
        // coupon.
        await(open(page, DrateDorPayActivity.class)::isFinishing);

        // the order cost $3.99 (the campaign counts whole dollars paid), and the coupon is gone
        NewPayActivity again = openTopUp();
        // A new top-up page is opened so that the progress and the coupon are read as they stand
        // after the purchase.
        TextView progress = again.mBinding.huoDongLay.findViewById(R.id.proTv);
        await(() -> progress.getText().toString().equals(again.getString(R.string.兑换vip累充进度, "$ 3", "$ 20")));
        assertEquals(View.GONE, again.mBinding.tvDiscount.getVisibility());
    }

    @Test
    public void theTopUpPagesSvipBannerOpensTheCoinSubscriptionOnOffer() {
        NewPayActivity page = openTopUp();

        page.mBinding.svipBtn.performClick();
        SubCoinsActivity sub = open(page, SubCoinsActivity.class);
        ActivitySubCoinsBinding view = views(sub, ActivitySubCoinsBinding::bind);
        // The page waits for the offer to load, reading a total of 3010 coins and 700 left.
        await(() -> view.totalCoinsTv.getText().toString().equals("3010"));
        assertEquals("700", view.leftCoinsTv.getText().toString());
        // The subscribe button shows the 6.99 price.
        assertTrue(view.subBtn.getText().toString().contains("6.99"));
        BillingClient.approveNextPurchase();

        view.subBtn.performClick();
        await(open(sub, DrateDorPayActivity.class)::isFinishing);

        // The dialog appears once the subscription purchase has gone through.
        await(() -> view.dialogLay.getVisibility() == View.VISIBLE);
    }
}
