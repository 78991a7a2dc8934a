/*
 * Static helpers link the signed-in user held by Sera to request parameters, reading progress and
 * stored settings. params() adds the user's id and token to Sera.params(); updateBook and saveBook
 * build a book and chapter pair for Sera.saveBook; saveConfig, saveNotice and the 今天已签到 flag store
 * values in SP. setImage picks a VIP image by the current Language.
 */
package com.velnomex.manhua;

import android.content.Context;
import android.widget.ImageView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraChapterInfo;
import com.cyririx.lib.name.AttributeValues;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.bean.UserInfo.NoticeBean;
import com.velnomex.manhua.bean.UserInfo.UserBean;
import com.velnomex.manhua.bean.book.BookSimpleBean;
import com.velnomex.manhua.bean.book.ChapterBean;

import java.util.HashMap;

import kotlin.Pair;

public class User {

    /**
     * Codes 11/12 and 21/22 come in pairs whose units digit is 1 for the 全屏 form and 2 for the 半屏
     * form.
     */
    public static final int 全屏普通商品 = 11;
    public static final int 半屏普通商品 = 12;
    public static final int 全屏畅读卡 = 21;
    public static final int 半屏畅读卡 = 22;
    public static final int 订阅 = 31;

    public static HashMap<String, Object> params() {
        HashMap<String, Object> map = Sera.params();
        map.put("user_id", Sera.getUser().id);
        map.put("token", Sera.getUser().token);
        return map;
    }

    /**
     * Keeps the stored book and rewrites only the chapter id and title, creating a chapter when
     * none is stored, so a first save still works; any exception, such as from a null pair, is
     * printed and the save is skipped.
     */
    public static void updateBook(int chapter_id, String chapter_name) {
        try {
            Pair<SeraBookInfo, SeraChapterInfo> book = Sera.getBook();
            SeraChapterInfo c = book.getSecond();
            if (c == null) c = new SeraChapterInfo();
            c.id = chapter_id;
            c.chapter_title = chapter_name;
            Sera.saveBook(book.getFirst(), c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key starts with the user id, so each account has its own flag, and an unset key reads
     * false.
     */
    public static boolean 今天已签到() {
        return SP.get().getBoolean(Sera.getUser().id + "_今天已签到", false);
    }

    public static void 今天签到(boolean b) {
        SP.get().putBoolean(Sera.getUser().id + "_今天已签到", b);
    }

    public static void 网页轮询(@AttributeValues String key, String value) {
        try {
            int id = Sera.getUser().id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void 谷歌补单(Context mContext) {
    }

    /**
     * A null bb.chapter throws inside the try, so nothing is saved and the error is only printed.
     */
    public static void saveBook(BookSimpleBean bb) {
        try {
            SeraBookInfo b = new SeraBookInfo();
            b.id = bb.id;
            b.title = bb.title;
            b.thumb = bb.thumb;
            SeraChapterInfo c = new SeraChapterInfo();
            ChapterBean cb = bb.chapter;
            c.id = cb.id;
            c.chapter_title = cb.chapter_title;
            Sera.saveBook(b, c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in try like the book savers, so a null user throws to the caller.
     */
    public static void saveConfig(UserBean.User user) {
        SP.get().putString("邀请好友——地址", user.invite_url);
        SP.get().putString("超级VIP——地址", user.svip_url);
        SP.get().putString("作者中心——地址", user.author_center);
        Sera.setCopyRight(user.copyRight);
        SP.get().putString("net_ip", user.ip);
        SP.get().putString("FB_客服_地址信息", user.custom);
        // A missing newBindTip stores 0 for both bind_tip and bind_tip_num.
        SP.get().putInt("bind_tip", user.newBindTip == null ? 0 : user.newBindTip.status);
        SP.get().putInt("bind_tip_num", user.newBindTip == null ? 0 : user.newBindTip.dailyShowNum);
        Sera.Google = user.google_pay;
        Sera.UniPin = user.unipin_pay;
        Sera.广告限免中 = user.adsBookTime;
        Sera.UniPin优惠 = user.unipin_send;
    }

    /**
     * Must keep the same notice_info key that getNotice reads.
     */
    public static void saveNotice(NoticeBean notice) {
        SP.get().putObject("notice_info", notice);
    }

    public static NoticeBean getNotice() {
        return SP.get().getObject("notice_info", NoticeBean.class);
    }

    /**
     * Only targets 1 and 2 set an image, and other values leave the view unchanged. Example: 泰语()
     * true and target 2 shows vip2_th; 印尼语 and 马来语 share the _in images.
     */
    public static void setImage(int target, ImageView imageView) {
        if (Language.get().印尼语() || Language.get().马来语()) {
            if (target == 1) {
                imageView.setImageResource(R.mipmap.vip1_in);
            } else if (target == 2) {
                imageView.setImageResource(R.mipmap.vip2_in);
            }
        } else if (Language.get().泰语()) {
            if (target == 1) {
                imageView.setImageResource(R.mipmap.vip1_th);
            } else if (target == 2) {
                imageView.setImageResource(R.mipmap.vip2_th);
            }
        } else {
            if (target == 1) {
                imageView.setImageResource(R.mipmap.vip1_other);
            } else if (target == 2) {
                imageView.setImageResource(R.mipmap.vip2_other);
            }
        }
    }

}
