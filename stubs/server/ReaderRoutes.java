/*
 * Backend stand-in (see BackendServer): the reader: a book with its chapter list, chapter content
 * (encrypted with the device's login sign), unlocks by coins, ads, borrowing and SVIP, auto-buy,
 * progress reports, likes, and the audio chapters with their sound files.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.md5;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.on;

final class ReaderRoutes {

    private ReaderRoutes() {
    }

    static Store s() {
        return BackendServer.store;
    }

    /** An unlock attempt's outcome: subscribe_info plus what it cost. */
    static final class Sub {
        String code;
        int type, coupon;
        boolean svipExhaust;
        Map<String, Object> consumed = Store.consumed(0, 0);
    }

    /** What a fetch unlocks by itself: SVIP within its daily cap, else auto-buy with enough coins. */
    static Sub autoUnlock(Store.User u, Store.Chapter c) {
        Store s = s();
        Sub sub = new Sub();
        if (u == null || s.unlocked(u, c)) return sub;
        if (u.svip()) {
            if (s.day(u, "svip") < Store.SVIP_UNLOCKS_A_DAY) return unlock(u, c, 3);
            sub.svipExhaust = true;
        }
        Store.Book b = s.books.get(c.bookId);
        if (u.autoBuy == 1 || s.bookAutoUnlock.getOrDefault(u.id + ":" + b.id, 0) == 1) {
            Sub paid = unlock(u, c, 4);
            paid.svipExhaust = sub.svipExhaust;
            if ("000".equals(paid.code)) return paid;
        }
        return sub;
    }

    /** Unlocks by type (1 ad, 2 borrow, 3 SVIP, 4 coins), charging what that type costs. */
    static Sub unlock(Store.User u, Store.Chapter c, int type) {
        Store s = s();
        Store.Book b = s.books.get(c.bookId);
        Sub sub = new Sub();
        sub.type = type;
        if (s.unlocked(u, c)) {
            sub.code = "000";
            return sub;
        }
        if (type == 4) {
            Map<String, Object> consumed = s.spend(u, s.price(c), b.title, c.title);
            if (consumed == null) {
                sub.code = "040";
                return sub;
            }
            sub.consumed = consumed;
            sub.coupon = s.price(c);
        } else if (type == 1) {
            if (s.day(u, "ads") >= Store.ADS_UNLOCKS_A_DAY) {
                sub.code = "011";
                return sub;
            }
            s.addDay(u, "ads", 1);
        } else if (type == 2) {
            int left = s.borrowsLeft(u, b);
            if (b.bookType != 4 || left <= 0) {
                sub.code = "021";
                return sub;
            }
            s.borrowsLeft.put(u.id + ":" + b.id, left - 1);
        } else if (type == 3) {
            if (!u.svip()) {
                sub.code = "042";
                return sub;
            }
            if (s.day(u, "svip") >= Store.SVIP_UNLOCKS_A_DAY) {
                sub.code = "041";
                sub.svipExhaust = true;
                return sub;
            }
            s.addDay(u, "svip", 1);
        } else {
            sub.code = "042";
            return sub;
        }
        s.unlock(u, c, type);
        sub.code = "000";
        return sub;
    }

    static Map<String, Object> subscribeInfo(Store.User u, Store.Chapter c, Sub sub) {
        Store s = s();
        Store.Book b = s.books.get(c.bookId);
        Map<String, Object> m = obj("subscribe_type", sub.type, "subscribe_coupon", sub.coupon,
                "svip_exhaust", sub.svipExhaust,
                "borrow_info", obj("borrow_remain_day", (int) s.userChapterInfo(u, c).get("borrow_remain_day"),
                        "borrow_remain_num", s.borrowsLeft(u, b)),
                "ads_info", obj("unlock_num", s.day(u, "ads"), "unlock_remain",
                        Math.max(0, Store.ADS_UNLOCKS_A_DAY - s.day(u, "ads"))));
        if (sub.code != null) m.put("subscribe_code", sub.code);
        return m;
    }

    /** The chapter text, or its first paragraph as a preview, encrypted for the caller's device. */
    static Map<String, Object> detail(BackendServer.Req r, Store.User u, Store.Chapter c) {
        boolean open = s().unlocked(u, c);
        String text = open ? c.text : c.text.split("\n")[0];
        String sign = s().signOf(r.s("device"));
        return obj("content", BackendServer.contentEncrypt(text, sign), "sign", md5(md5(sign)), "isPreview", !open);
    }

    /** 章节内容 / 订阅结果: everything the reader reads about one chapter for the caller. */
    static Map<String, Object> chapterAnswer(BackendServer.Req r, Store.User u, Store.Chapter c, Sub sub) {
        Store s = s();
        return ok(obj("chapter_info", s.chapterInfo(c), "user_info", s.userJson(u),
                "user_chapter_info", s.userChapterInfo(u, c), "userPoint", u == null ? 0 : u.coins(),
                "chapter_detail_info", detail(r, u, c),
                "user_chapter_detail_info", obj("have_zan", u != null && s.likes.contains(u.id + ":" + c.id) ? 1 : 0,
                        "discount_coupon", s.price(c)),
                "user_consume_coupon", sub.consumed, "subscribe_info", subscribeInfo(u, c, sub)));
    }

    static Map<String, Object> chapterEntry(Store.User u, Store.Chapter c) {
        return obj("chapter_info", s().chapterInfo(c), "user_chapter_info", s().userChapterInfo(u, c),
                "speech_info", s().speechInfo(c));
    }

    static BackendServer.Raw audio(String name) {
        Store.Chapter c = s().chapters.get(Integer.parseInt(name.replaceAll("\\D", "").isEmpty() ? "0" : name.replaceAll("\\D", "")));
        if (c == null || c.speechMs == 0) return new BackendServer.Raw("audio/wav", BackendServer.wav(1, 0));
        return new BackendServer.Raw("audio/wav", BackendServer.wav(c.speechMs / 1000, c.order));
    }

    static void register() {
        on("app/reader/bookAndChapter", r -> {
            Store s = s();
            Store.User u = s.user(r);
            Store.Book b = s.book(r);
            List<Object> list = new ArrayList<>();
            for (Store.Chapter c : b.chapters) list.add(chapterEntry(u, c));
            return ok(obj("bookInfo", s.seraBookInfo(b),
                    "userBookInfo", obj("is_add", s.onShelf(u, b), "borrow_num", s.borrowsLeft(u, b),
                            "autoUnlock", u == null ? 0 : s.bookAutoUnlock.getOrDefault(u.id + ":" + b.id, u.autoBuy)),
                    "userChapterList", list));
        });
        on("app/reader/getUserCurrentChapter", r -> {
            Store.User u = s().member(r);
            Store.Chapter c = s().lastRead(u, s().book(r));
            return ok(obj("user_last_chapter", obj("chapter_info", s().chapterInfo(c),
                    "user_chapter_info", s().userChapterInfo(u, c))));
        });
        on("app/reader/chapterContent", r -> {
            Store.User u = s().user(r);
            Store.Chapter c = s().chapter(r);
            return chapterAnswer(r, u, c, autoUnlock(u, c));
        });
        on("app/reader/chapterSubscribe", r -> {
            Store.User u = s().member(r);
            Store.Chapter c = s().chapter(r);
            return chapterAnswer(r, u, c, unlock(u, c, r.i("subscribe_type")));
        });
        BackendServer.Route progress = r -> {
            Store.User u = s().user(r);
            Store.Chapter c = s().chapter(r);
            if (s().unlocked(u, c)) s().read(u, c);
            return ok(null);
        };
        on("app/reader/readReport", progress);
        on("app/reader/userLogReport", progress);
        on("app/user/readChapter", progress);
        on("app/content/chapter_dig", r -> {
            Store.User u = s().member(r);
            Store.Chapter c = s().chapter(r);
            if (!s().likes.add(u.id + ":" + c.id)) return fail(1, "Already liked");
            c.zan++;
            return ok(obj("zan", c.zan));
        });
        on("app/index/config", r -> {
            Store.User u = s().user(r);
            int shown = u == null ? 0 : s().day(u, "autoPop");
            if (u != null) s().addDay(u, "autoPop", 1);
            return ok(obj("auto_unlock_pop", obj("is_auto_on", u != null && u.autoBuy == 0 && shown == 0 ? 1 : 0,
                    "show_num", shown)));
        });
        on("app/user/autoBuy", r -> {
            Store.User u = s().member(r);
            u.autoBuy = r.i("type") == 1 ? 1 : 0;
            return ok(obj("auto_buy", u.autoBuy));
        });
        on("app/user/bookAutoUnLock", r -> {
            Store.User u = s().member(r);
            Store.Book b = s().book(r);
            s().bookAutoUnlock.put(u.id + ":" + b.id, r.i("type") == 1 ? 1 : 0);
            return BackendServer.okMsg(r.i("type") == 1 ? "Auto unlock on" : "Auto unlock off", null);
        });
        on("app/reader/middlePageV2", r -> {
            List<Object> books = new ArrayList<>();
            for (Store.Book b : s().list("hot"))
                books.add(obj("id", b.id, "thumb", s().cover(b), "title", b.title, "description", b.description,
                        "tag", List.of(obj("id", b.tagId, "tag_name", s().tags.get(b.tagId).name))));
            return ok(obj("middlePage", List.of(obj("id", 1, "type", "operatePlan", "content", "48",
                    "start_chapter_num", 3, "show_num", 1, "rank", 1,
                    "material", obj("img", s().base + "static/banner/middle.png"), "bookList", books))));
        });
        on("app/index/errorLog", r -> {
            s().logs.add(obj("type", r.s("type"), "user_id", r.i("user_id"), "data", r.s("data")));
            return ok(null);
        });
        on("app/speech/speechChapterList", r -> {
            Store.User u = s().user(r);
            List<Object> list = new ArrayList<>();
            for (Store.Chapter c : s().book(r).chapters) if (c.speechMs > 0) list.add(chapterEntry(u, c));
            return ok(obj("user_chapter_Speech", list));
        });
        on("app/speech/speechChapterUrl", r -> {
            Store.User u = s().user(r);
            Store.Chapter c = s().chapter(r);
            if (c.speechMs == 0) return fail(1, "This chapter has no audio");
            Sub sub = autoUnlock(u, c);
            return ok(obj("speech_info", s().speechInfo(c), "status", s().unlocked(u, c) ? 0 : 2,
                    "subscribe_info", subscribeInfo(u, c, sub), "user_consume_coupon", sub.consumed));
        });
        // the older reader: one chapter with its neighbours
        on("app/content/detail", r -> {
            Store s = s();
            Store.User u = s.user(r);
            Store.Chapter c = s.chapter(r);
            Sub sub = autoUnlock(u, c);
            Map<String, Object> d = detail(r, u, c);
            Store.Book b = s.books.get(c.bookId);
            Map<String, Object> m = obj("id", c.id, "chapter_title", c.title, "content", d.get("content"),
                    "is_preview", (boolean) d.get("isPreview") ? 1 : 0, "key", d.get("sign"),
                    "user_coupon", u == null ? 0 : u.coins(), "user_coupon_float", u == null ? 0 : u.coins(),
                    "need_coupon", s.price(c), "need_coupon_float", s.price(c), "discount_type", b.discount > 0 ? 1 : 0,
                    "is_reduce", "000".equals(sub.code) ? 1 : 0, "zan", c.zan,
                    "have_zan", u != null && s.likes.contains(u.id + ":" + c.id) ? 1 : 0,
                    "user", s.userJson(u));
            if (c.order > 1) m.put("last", s.chapterItem(b.chapters.get(c.order - 2)));
            if (c.order < b.chapters.size()) m.put("next", s.chapterItem(b.chapters.get(c.order)));
            return ok(m);
        });
        on("app/content/next", r -> {
            Store.Chapter c = s().chapter(r);
            Store.Book b = s().books.get(c.bookId);
            boolean has = c.order < b.chapters.size();
            return ok(obj("has_next", has ? 1 : 0, "next", obj("id", has ? b.chapters.get(c.order).id : 0)));
        });
    }
}
