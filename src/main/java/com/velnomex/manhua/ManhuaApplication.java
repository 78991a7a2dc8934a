package com.velnomex.manhua;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Hare;
import com.cyririx.lib.Sera;

import app.nav.BrandConfig;
import app.nav.DeepLinkManager;
import sera.sku.PayChannelManager;

/**
 * The app's start-up: the libraries every screen relies on, set up once before the first activity.
 * The backend address is the one EnvConfig names unless the system property "manhua.backend" gives
 * another (runs and tests point it at the backend stand-in); it must be set before the first use of
 * the endpoints.
 */
public class ManhuaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EnvConfig.init(System.getProperty("manhua.backend", EnvConfig.BASE_HOST));
        // "fileprovider" makes the FileProvider authority <package>.fileprovider (see the manifest);
        // deep links are app://velnomex.manhua/bookdetail?book_id=… or …/reader?book_id=…&chapter_id=…
        Sera.init(this, "fileprovider", "velnomex.manhua");
        Sera.initChannel("google-play");
        Sera.initRegion("ID", "MY", "TH");
        BrandConfig.packageName = getPackageName();
        // the payment SDK: the gateway's app id, iv and key are the app's settings (strings.xml)
        PayChannelManager.INSTANCE.initSdk(this, getString(R.string.pay_app_id), getString(R.string.pay_iv), getString(R.string.pay_key));
        Hare.get().setRxJavaErrorHandler();
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", DeepLinkManager.INSTANCE.getAfListener(), this);
        AppsFlyerLib.getInstance().start(this);
    }
}
