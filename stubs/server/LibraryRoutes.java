/*
 * Backend stand-in (see BackendServer): what a reader keeps and does: bookshelf, reading history
 * and reading time, the task centre and daily sign-in, comments and reports, tips and urges, sharing.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.BackendServer.on;

/**
 * Registers the reader-side endpoints, which change the shared store: shelves, reading history,
 * daily counters, claimed-task keys, comments, reports, tips and urges. Task rewards pass through
 * status, which derives 0 (to do), 1 (claimable) or 2 (done) from stored state, and claim, which
 * refuses anything not at status 1. claim then records the claim as a sign streak, a daily counter
 * or a key in s.claimed, where keys that include today's day reset daily, and credits the amount
 * from coins. A sign-in run goes from day 1 to day 7: a gap of more than one day resets it, and
 * the sign after day 7 starts again at day 1. Reading time is only accepted when sign equals md5
 * of the user id, the minutes and "rtime". Tips and urges spend coins first and record nothing
 * when spend returns null.
 */
final class LibraryRoutes {

    static final int[] SIGN_COINS = {10, 10, 15, 15, 20, 20, 40};
    static final int[] READ_MINUTES = {10, 30, 45, 120, 240}, READ_COINS = {5, 10, 15, 30, 50};
    static final int[] TOP_UP_DOLLARS = {5, 20, 50}, TOP_UP_COINS = {50, 200, 600};
    static final int ADS_TASKS_A_DAY = 5;

    private LibraryRoutes() {
    }

    static Store s() {
        return BackendServer.store;
    }

    // ---- tasks: one rule per task gives its status (0 to do, 1 claimable, 2 done) ---------------

    /** Days in the current sign-in run, counting today if signed. */
    static int streak(Store.User u) {
        long d = Store.today() - u.lastSignDay;
        if (d > 1) return 0;
        return d == 1 && u.signStreak >= 7 ? 0 : u.signStreak;
    }

    static int status(Store.User u, int task, int detail) {
        Store s = s();
        boolean signedToday = u.lastSignDay == Store.today();
        switch (task) {
            case 1: {
                int day = signedToday ? streak(u) : streak(u) + 1;
                return detail < day ? 2 : detail == day ? (signedToday ? 2 : 1) : 0;
            }
            case 2:
                if (s.claimed.contains(u.id + ":" + Store.today() + ":2:" + detail)) return 2;
                return s.day(u, "readSec") / 60 >= READ_MINUTES[detail - 1] ? 1 : 0;
            case 3:
                return s.day(u, "adsClaimed") >= ADS_TASKS_A_DAY ? 2 : s.day(u, "adsWatched") > s.day(u, "adsClaimed") ? 1 : 0;
            case 4:
                return s.claimed.contains(u.id + ":4:1") ? 2 : u.paidCents > 0 ? 1 : 0;
            case 5:
                return s.day(u, "shareClaimed") > 0 ? 2 : s.day(u, "shared") > 0 ? 1 : 0;
            case 6: {
                int invited = 0, got = 0;
                for (Store.User o : s.users.values()) if (u.inviteCode.equals(o.invitedBy)) invited++;
                for (String k : s.claimed) if (k.startsWith(u.id + ":6:")) got++;
                return invited > got ? 1 : invited > 0 ? 2 : 0;
            }
            case 7:
                return s.claimed.contains(u.id + ":" + Store.today() + ":7:1") ? 2 : u.svip() ? 1 : 0;
            case 12:
                return s.claimed.contains(u.id + ":12:" + detail) ? 2 : u.paidCents >= TOP_UP_DOLLARS[detail - 1] * 100L ? 1 : 0;
            case 14:
                return s.claimed.contains(u.id + ":14:1") ? 2 : 0;
            default:
                return -1;
        }
    }

    static int coins(int task, int detail) {
        switch (task) {
            case 1: return SIGN_COINS[detail - 1];
            case 2: return READ_COINS[detail - 1];
            case 3: return 10;
            case 4: return 100;
            case 5: return 10;
            case 6: return 50;
            case 7: return 30;
            case 12: return TOP_UP_COINS[detail - 1];
            case 14: return 20;
            default: return 0;
        }
    }

    static Map<String, Object> task(Store.User u, int task, int detail, String title, String description, int wait, int max) {
        int status = status(u, task, detail);
        String icon = s().base + "static/task/" + task + ".png";
        return obj("icon", icon, "detailIcon", icon, "title", title, "description", description,
                "caption", "+" + coins(task, detail), "bottom", status == 1 ? "Claim" : status == 2 ? "Done" : "Go",
                "coins", coins(task, detail), "taskId", task, "taskDetailId", detail, "multiple", 1,
                "status", status, "statusMaxLimit", max, "statusWaitComplete", Math.min(wait, max));
    }

    /** Marks a claimable task claimed and credits its coins. */
    static Map<String, Object> claim(Store.User u, int task, int detail, String name) {
        Store s = s();
        if (coins(task, detail) == 0 || status(u, task, detail) != 1) return fail(1, "This task can't be claimed now");
        switch (task) {
            case 1:
                u.signStreak = streak(u) + 1;
                u.lastSignDay = Store.today();
                break;
            case 3:
                s.addDay(u, "adsClaimed", 1);
                break;
            case 5:
                s.addDay(u, "shareClaimed", 1);
                break;
            case 6: {
                int n = 0;
                for (String k : s.claimed) if (k.startsWith(u.id + ":6:")) n++;
                s.claimed.add(u.id + ":6:" + (n + 1));
                break;
            }
            case 2:
            case 7:
                s.claimed.add(u.id + ":" + Store.today() + ":" + task + ":" + detail);
                break;
            default:
                s.claimed.add(u.id + ":" + task + ":" + detail);
        }
        s.credit(u, coins(task, detail), 1, name);
        return okMsg("+" + coins(task, detail) + " coins", obj("coins", coins(task, detail), "user", s.userJson(u)));
    }

    // ---- shelf and history -------------------------------------------------------------------

    static LinkedHashMap<Integer, Long> shelf(Store.User u) {
        return s().shelves.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    static void register() {
        on("app/task/taskList", r -> {
            Store.User u = s().member(r);
            int readMin = s().day(u, "readSec") / 60;
            List<Object> checkIn = new ArrayList<>(), reading = new ArrayList<>(), growth = new ArrayList<>();
            for (int d = 1; d <= 7; d++) checkIn.add(task(u, 1, d, "Day " + d, "Daily check-in", 0, 1));
            for (int i = 1; i <= 5; i++)
                reading.add(task(u, 2, i, "Read " + READ_MINUTES[i - 1] + " minutes", "Reading time today", readMin, READ_MINUTES[i - 1]));
            for (int i = 1; i <= 3; i++)
                growth.add(task(u, 12, i, "Top up $" + TOP_UP_DOLLARS[i - 1], "Total top-ups",
                        (int) (u.paidCents / 100), TOP_UP_DOLLARS[i - 1]));
            return ok(obj("DAILY_CHECK_IN", checkIn, "DAILY_READING", reading,
                    "WATCH_ADVERTISEMENT", List.of(task(u, 3, 1, "Watch a video", "Up to " + ADS_TASKS_A_DAY + " a day",
                            s().day(u, "adsClaimed"), ADS_TASKS_A_DAY)),
                    "TOP_UP_GROWTH", growth,
                    "VIP_GROWTH", List.of(task(u, 7, 1, "SVIP daily gift", "For SVIP members", u.svip() ? 1 : 0, 1)),
                    "tasks", List.of(task(u, 3, 1, "Watch a video", "Up to " + ADS_TASKS_A_DAY + " a day",
                                    s().day(u, "adsClaimed"), ADS_TASKS_A_DAY),
                            task(u, 4, 1, "First top-up", "Top up once", u.paidCents > 0 ? 1 : 0, 1),
                            task(u, 5, 1, "Share a book", "Share any book today", Math.min(1, s().day(u, "shared")), 1),
                            task(u, 6, 1, "Invite a friend", "Your code: " + u.inviteCode, 0, 1),
                            task(u, 14, 1, "Turn on notifications", "Hear about new chapters", 0, 1)),
                    "topUpCoins", (int) (u.paidCents / 100) * 100));
        });
        on("app/task/doTask", r -> {
            Store.User u = s().member(r);
            int task = r.i("task_id");
            if (task == 14 && status(u, 14, 1) == 0) {
                s().claimed.add(u.id + ":14:1");
                s().credit(u, coins(14, 1), 1, "Notifications on");
                return okMsg("+" + coins(14, 1) + " coins", null);
            }
            if (task != 1) return fail(1, "Unknown task");
            int day = streak(u) + 1;
            return claim(u, 1, day > 7 ? 1 : day, "Daily check-in");
        });
        on("app/task/receiveTask", r -> {
            Store.User u = s().member(r);
            int task = r.i("task_id"), detail = Math.max(1, r.i("task_detail_id"));
            if (task == 1) return fail(1, "Use the check-in button");
            return claim(u, task, detail, "Task reward");
        });
        on("app/task/finish", r -> {
            Store.User u = s().member(r);
            if (s().day(u, "adsWatched") >= ADS_TASKS_A_DAY) return fail(1, "No more video rewards today");
            s().addDay(u, "adsWatched", 1);
            return okMsg("Video watched: your reward is ready", null);
        });
        // the daily sign-in popup's week: each day's coins, the run so far and what it earned
        on("app/task/index", r -> {
            Store.User u = s().member(r);
            int run = streak(u), earned = 0;
            List<Object> week = new ArrayList<>();
            for (int d = 1; d <= 7; d++) {
                week.add(obj("coupon", SIGN_COINS[d - 1]));
                if (d <= run) earned += SIGN_COINS[d - 1];
            }
            return ok(obj("a1", obj("task_id", 1, "name", "Daily check-in", "status", u.lastSignDay == Store.today() ? 1 : 0,
                    "continue_num", run, "coupon_num", earned), "sign_coupon", week));
        });
        on("app/task/sign", r -> {
            Store.User u = s().member(r);
            if (u.lastSignDay == Store.today()) return fail(1, "Already checked in today");
            int day = streak(u) + 1;
            Map<String, Object> m = claim(u, 1, day > 7 ? 1 : day, "Daily check-in");
            if ((int) m.get("error") != 0) return m;
            int next = u.signStreak >= 7 ? 1 : u.signStreak + 1;
            return ok(obj("continue_num", u.signStreak, "tomorrow", SIGN_COINS[next - 1],
                    "coupon", SIGN_COINS[u.signStreak - 1], "coupon_num", u.coins()));
        });

        on("app/book/bookshelf", r -> {
            Store s = s();
            Store.User u = s.user(r);
            List<Store.Book> mine = new ArrayList<>();
            if (u != null) for (Integer id : shelf(u).keySet()) mine.add(0, s.books.get(id));
            List<Object> update = new ArrayList<>();
            String sent = r.s("book_chapter").trim();
            if (sent.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(sent).getAsJsonArray()) {
                    int id = e.getAsJsonObject().get("book_id").getAsInt(), last = e.getAsJsonObject().get("last_chapter").getAsInt();
                    Store.Book b = s.books.get(id);
                    if (b == null) continue;
                    int latest = b.chapters.get(b.chapters.size() - 1).id;
                    update.add(obj("book_id", id, "last_chapter", latest, "have_update", latest > last ? 1 : 0));
                }
            }
            List<Store.Book> push = CatalogueRoutes.sorted(s.list("hot"), CatalogueRoutes.POPULAR);
            push.removeAll(mine);
            return ok(obj("book", s.bookItems(mine, u), "update", update, "push", s.bookItems(push, u),
                    "bookshelfNum", mine.size(), "dayTime", s.day(u, "readSec") / 60));
        });
        on("app/user/addBookshelf", r -> {
            Store.User u = s().member(r);
            Store.Book b = s().book(r);
            if (shelf(u).containsKey(b.id)) return fail(1, "Already on your bookshelf");
            shelf(u).put(b.id, Store.now());
            Store.Chapter c = s().chapters.get(r.i("chapter_id"));
            if (c != null && c.bookId == b.id && s().unlocked(u, c) && !s().progress.getOrDefault(u.id, new LinkedHashMap<>()).containsKey(b.id))
                s().read(u, c);
            return okMsg("Added to your bookshelf", null);
        });
        on("app/user/removeBookshelf", r -> {
            Store.User u = s().member(r);
            int n = 0;
            for (String id : r.s("book_id").split("_")) {
                if (!id.isEmpty() && id.matches("\\d+") && shelf(u).remove(Integer.parseInt(id)) != null) n++;
            }
            return n == 0 ? fail(1, "Not on your bookshelf") : okMsg("Removed", obj("count", n));
        });
        on("app/user/browse", r -> {
            Store s = s();
            Store.User u = s.member(r);
            List<Map.Entry<Integer, Store.Progress>> seen = new ArrayList<>(s.progress.getOrDefault(u.id, new LinkedHashMap<>()).entrySet());
            seen.removeIf(e -> !e.getValue().inHistory);
            seen.sort(Comparator.comparingLong((Map.Entry<Integer, Store.Progress> e) -> e.getValue().time).reversed());
            List<Store.Book> list = new ArrayList<>();
            for (Map.Entry<Integer, Store.Progress> e : Store.page(seen, r.page(), Store.PAGE)) list.add(s.books.get(e.getKey()));
            return ok(obj("book", s.bookItems(list, u)));
        });
        on("app/user/clearCollect", r -> {
            Store.User u = s().member(r);
            for (Store.Progress p : s().progress.getOrDefault(u.id, new LinkedHashMap<>()).values()) p.inHistory = false;
            return okMsg("History cleared", null);
        });
        // reading time, checked by sign = md5(user_id + minutes + "rtime")
        on("app/user/readTime", r -> {
            Store.User u = s().member(r);
            long minutes = r.l("rtime"), seconds = r.l("read_second");
            if (!BackendServer.md5(u.id + "" + minutes + "rtime").equalsIgnoreCase(r.s("sign")))
                return fail(1, "sign error");
            if (minutes < 0 || seconds < 0 || minutes > 24 * 60) return fail(1, "bad reading time");
            s().addDay(u, "readSec", (int) (minutes * 60 + seconds));
            return ok(obj("read_time", s().day(u, "readSec")));
        });

        on("app/comment/index", r -> comments(r, 0));
        on("app/comment/chapterComment", r -> comments(r, Math.max(1, r.i("chapter_id"))));
        on("app/comment/postComment", r -> {
            Store.User u = s().member(r);
            Store.Book b = s().book(r);
            String content = r.s("content").trim();
            if (content.isEmpty()) return fail(1, "Please write something");
            if (content.length() > 500) return fail(1, "At most 500 characters");
            int chapter = r.i("chapter_id");
            if (chapter != 0 && (!s().chapters.containsKey(chapter) || s().chapters.get(chapter).bookId != b.id))
                return fail(1, "Chapter not found");
            Store.Comment c = s().comment(u, b.id, chapter, Math.max(0, Math.min(5, r.i("score"))), content);
            return okMsg("Comment posted", s().commentJson(c));
        });
        on("app/comment/reportComment", r -> {
            Store.User u = s().user(r);
            if (r.i("comment_id") == 0 && s().books.get(r.i("book_id")) == null) return fail(1, "Nothing to report");
            s().reports.add(obj("user_id", u == null ? 0 : u.id, "comment_id", r.i("comment_id"), "book_id", r.i("book_id"),
                    "type", r.s("type"), "dis", r.i("dis")));
            return okMsg("Thanks, we'll look into it", null);
        });

        on("app/reward/index", r -> {
            Store s = s();
            Store.User u = s.user(r);
            Store.Book b = s.book(r);
            List<Object> options = new ArrayList<>();
            for (int c : new int[]{10, 50, 100, 200, 500, 1000}) options.add(obj("name", c + " coins", "coupon", c));
            List<Object> info = new ArrayList<>();
            for (Object t : s.tipsJson(b.id, 10)) {
                Map<?, ?> m = (Map<?, ?>) t;
                info.add(obj("id", m.get("id"), "nickname", m.get("nickname"), "avatar", m.get("avatar"), "realname", m.get("realname")));
            }
            return ok(obj("recommend", s.bookItems(Store.page(CatalogueRoutes.forYou(u, b.id), 1, 3), u),
                    "reward_init", options, "reward_info", info, "reward_money", s.tipTotal(b.id),
                    "userCoupon", u == null ? 0 : u.coins(), "userCoupon_float", u == null ? 0 : u.coins(),
                    "is_finish", b.isFinish, "urge_num", s.urges.getOrDefault(b.id, 0)));
        });
        // a tip (finished book) or an urge to update (ongoing book)
        on("app/reward/doReward", r -> {
            Store s = s();
            Store.User u = s.member(r);
            Store.Book b = s.book(r);
            int coins = r.i("coupon");
            if (coins <= 0) return fail(1, "Choose an amount");
            Map<String, Object> consumed = s.spend(u, coins, b.title, r.i("type") == 1 ? "Tip" : "Urge");
            if (consumed == null) return fail(1, "Not enough coins");
            s.tips.add(obj("book_id", b.id, "user_id", u.id, "coupon", coins, "time", Store.now()));
            if (r.i("type") == 0) s.urges.merge(b.id, 1, Integer::sum);
            return okMsg(r.i("type") == 1 ? "Thanks for your tip!" : "The author has been urged!",
                    obj("user_consume_coupon", consumed, "user", s.userJson(u)));
        });
        on("app/reward/rank", r -> {
            Store s = s();
            Store.User u = s.user(r);
            Store.Book b = s.book(r);
            Map<Integer, Integer> sum = new LinkedHashMap<>();
            for (Map<String, Object> t : s.tips)
                if ((int) t.get("book_id") == b.id) sum.merge((Integer) t.get("user_id"), (Integer) t.get("coupon"), Integer::sum);
            List<Map.Entry<Integer, Integer>> rank = new ArrayList<>(sum.entrySet());
            rank.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            int myRank = 0;
            for (int i = 0; i < rank.size(); i++) {
                Store.User t = s.users.get(rank.get(i).getKey());
                if (u != null && t.id == u.id) myRank = i + 1;
                out.add(obj("id", t.id, "coupon", rank.get(i).getValue(), "nickname", t.nickname, "realname", t.nickname, "avatar", t.avatar));
            }
            return ok(obj("rank", Store.page(out, r.page(), Store.PAGE), "user", u == null ? obj("id", 0, "myCou", 0, "myRank", 0)
                    : obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "myCou", sum.getOrDefault(u.id, 0), "myRank", myRank)));
        });

        on("app/content/share", r -> {
            Store.Book b = s().book(r);
            return ok(obj("title", b.title, "content", b.description, "url", s().base + "web/book/" + b.id, "thumb", s().cover(b)));
        });
        on("app/user/shareFinish", r -> {
            Store.User u = s().member(r);
            s().book(r);
            s().addDay(u, "shared", 1);
            return okMsg(status(u, 5, 1) == 1 ? "Shared: claim your reward in the task centre" : "Shared", null);
        });
        on("app/task/userShareBookList", r -> {
            Store.User u = s().user(r);
            return ok(s().bookItems(s().list("share"), u));
        });
    }

    static Map<String, Object> comments(BackendServer.Req r, int chapterId) {
        Store s = s();
        s.user(r);
        Store.Book b = s.book(r);
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : Store.page(s.commentsOf(b.id, chapterId), r.page(), Store.PAGE)) out.add(s.commentJson(c));
        return ok(obj("comment", out, "count", s.commentsOf(b.id, chapterId).size()));
    }
}
