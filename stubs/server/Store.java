/*
 * The backend stand-in's state (see BackendServer): its own small catalogue (books, chapters, tags),
 * users with tokens, and everything the endpoints record (shelf, progress, unlocks, coins ledger,
 * tasks, comments, tips, orders). Also the JSON shapes the app reads, built from that state.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.obj;

final class Store {

    /** Ends a request early with the given envelope (e.g. error 2 for a bad token). */
    static final class Halt extends RuntimeException {
        final Object answer;

        Halt(Object answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    static final int PAGE = 20;
    static final int ADS_UNLOCKS_A_DAY = 5, SVIP_UNLOCKS_A_DAY = 30, BORROWS_PER_BOOK = 3, BORROW_DAYS = 3;

    static final class Tag {
        final int id;
        final String name;

        Tag(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Book {
        int id, tagId, isFree, isFinish, bookType, openSpeech, discount, clicks, shelfBase;
        String title, author, description, score;
        long sxTime, updateTime;
        Set<String> lists = new HashSet<>();
        final List<Chapter> chapters = new ArrayList<>();
    }

    static final class Chapter {
        int id, bookId, order, isFree, coupon, zan, speechMs, speechSize;
        String title, text;
    }

    static final class User {
        int id, thirdType, isBind, isRegister, gender = 1, coinsPaid, coinsTask, vipLevel, autoBuy;
        int signStreak;
        long registerTime, vipEnd, lastSignDay = -2, paidCents;
        String token, device = "", googleId = "", faceId = "", account = "", password = "", idToken = "";
        String nickname, avatar = "", email = "", country = "US", language = "english", inviteCode, invitedBy = "";

        boolean svip() {
            return vipEnd > now();
        }

        int coins() {
            return coinsPaid + coinsTask;
        }
    }

    static final class Unlock {
        int type;
        long until;
    }

    static final class Progress {
        int chapterId;
        long time;
        boolean inHistory = true;
    }

    static final class Comment {
        int id, userId, bookId, chapterId, score, likes;
        String content, adminReply = "";
        long time;
    }

    static final class Order {
        String orderNum, mpsOrderSN = "", goodsId, payType, currency, purchaseToken = "";
        int userId, bookId, discountId, status;
        double money, moneyUs;
        Map<String, Object> goods;
    }

    final String base;
    final Random random = new Random(7);
    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Chapter> chapters = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** Content key material per device: the login payload's sign. */
    final Map<String, String> deviceSigns = new HashMap<>();
    final Map<Integer, LinkedHashMap<Integer, Long>> shelves = new HashMap<>();
    final Map<Integer, LinkedHashMap<Integer, Progress>> progress = new HashMap<>();
    final Map<String, Unlock> unlocks = new HashMap<>();
    final Map<String, Integer> bookAutoUnlock = new HashMap<>(), borrowsLeft = new HashMap<>();
    final Set<String> likes = new HashSet<>();
    /** Per user and day: "uid:day:key" -> count (reading seconds, ad unlocks, claimed tasks...). */
    final Map<String, Integer> daily = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(), feedback = new ArrayList<>(), logs = new ArrayList<>();
    final List<Map<String, Object>> tips = new ArrayList<>(), ledger = new ArrayList<>();
    final Map<Integer, Integer> urges = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Long> couponTriggers = new HashMap<>();
    final Map<Integer, Long> subscriptionEnds = new HashMap<>();
    final Set<String> couponsUsed = new HashSet<>(), claimed = new HashSet<>();
    int nextUser = 10001, nextComment = 1, nextOrder = 1;

    Store(String base) {
        this.base = base;
        seed();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long today() {
        return Math.floorDiv(now(), 86400);
    }

    // ---- the catalogue and accounts of its own making ----------------------------------------

    private void seed() {
        String[] tagNames = {"Fantasy", "Romance", "Mystery", "Comedy"};
        for (int i = 0; i < tagNames.length; i++) tags.put(i + 1, new Tag(i + 1, tagNames[i]));
        long t = now();
        book(101, "The Lantern Keeper's Daughter", "Mira Calloway", 1, "9.4", 0, 0, 0, 1, 0, 9800,
                "hot latest editor boutique special feed newuser share original",
                "Every night Wren lights the lanterns along the cliff road, and every night one of them goes out on its own.",
                new String[]{"Wren climbed the cliff road with the oil can knocking against her knee.",
                        "The seventh lantern had gone dark again, though its wick was dry and whole.",
                        "Her father had kept the lanterns for thirty years and never spoken of the dark one.",
                        "Below the cliff, the sea carried small lights of its own, moving against the tide.",
                        "A stranger in a grey coat was waiting by the lantern when she reached it.",
                        "He asked her, politely, whether she knew what the lanterns were meant to keep out."}, t - 3 * 86400);
        book(102, "Salt and Starlight", "Ode Brannigan", 2, "9.1", 0, 1, 0, 0, 20, 7600,
                "hot complete boutique feed newuser discount share",
                "A ship's cook and a lighthouse astronomer trade letters across one long winter.",
                new String[]{"The first letter arrived folded inside a sack of flour.",
                        "Ines read it twice by the galley lamp, then burned the corner of the bread.",
                        "The astronomer wrote about comets the way other people wrote about weather.",
                        "She wrote back about salt, and storms, and the captain's terrible soup.",
                        "By midwinter the letters were longer than the voyage logs.",
                        "Neither of them mentioned that the ship's route would pass the lighthouse in spring."}, t - 40 * 86400);
        book(103, "The Ninth Clockmaker", "Tomas Vey", 3, "8.8", 0, 1, 4, 0, 0, 6400,
                "complete editor borrow special feed",
                "Eight clockmakers have vanished from the old quarter, and the ninth has just opened her shop.",
                new String[]{"The bell above the door rang although no one had come in.",
                        "Inspector Hale counted the clocks on the wall: every one stopped at nine minutes past.",
                        "The clockmaker wiped her hands and asked whether he wanted a repair or a confession.",
                        "In the back room, a workbench held eight unfinished pocket watches.",
                        "Each watch bore a name engraved inside its lid.",
                        "Hale recognised the last name. It was his own."}, t - 60 * 86400);
        book(104, "Paper Wolves", "Ines Harrow", 1, "8.6", 1, 0, 0, 0, 0, 5200,
                "latest free short feed original",
                "A girl folds paper animals that wake at midnight, and the wolves are hungry.",
                new String[]{"The first wolf was folded from a page of her brother's homework.",
                        "At midnight it stretched, shook out its creases, and sniffed the air.",
                        "By morning the house was full of paper tracks and torn envelopes.",
                        "Her grandmother said the old folds were never meant for wolves.",
                        "They needed something to eat that was not paper.",
                        "So she began folding stories for them, and they listened."}, t - 86400);
        book(105, "Quiet Harbour", "Lena Marsh", 2, "8.9", 0, 1, 0, 0, 30, 4300,
                "short discount complete newuser",
                "Two rival bakers on one small harbour street, and a festival neither will lose.",
                new String[]{"Marguerite's ovens were lit by four; Theo's by half past three.",
                        "The harbour festival gave one ribbon, and both of them wanted it.",
                        "Theo's cinnamon loaves went missing the night before the judging.",
                        "Marguerite found them on her own doorstep, with a note in his handwriting.",
                        "The note said only: yours are better, I wanted to know why.",
                        "She baked all night, and in the morning she brought him half."}, t - 20 * 86400);
        book(106, "Midnight Canteen", "Ruo Fen", 4, "9.0", 0, 0, 3, 0, 0, 8700,
                "hot latest ads feed share",
                "A canteen that opens only at midnight serves ghosts, cats and one very tired intern.",
                new String[]{"The intern's first customer ordered noodles and paid in old coins.",
                        "The second was a cat who wanted exactly the same as the first.",
                        "The cook, who had no shadow, insisted the soup was not haunted.",
                        "At two o'clock a delivery arrived from an address that no longer existed.",
                        "The intern signed for it anyway; it was the fastest way home.",
                        "Inside the box was tomorrow's menu, written in her own hand."}, t - 2 * 86400);

        User a = newUser(4, "Ada Reader");
        a.account = "reader01";
        a.password = "secret01";
        a.isBind = 1;
        credit(a, 500, 2, "Top up");
        User v = newUser(4, "Vera Vip");
        v.account = "vipreader";
        v.password = "secret02";
        v.isBind = 1;
        v.vipLevel = 2;
        v.vipEnd = now() + 30 * 86400L;
        credit(v, 200, 2, "Top up");
        comment(a, 101, 0, 5, "The cliff road scenes are wonderful. Waiting for the next chapter!");
        comment(v, 101, 10101, 4, "That stranger in the grey coat...");
        comment(v, 102, 0, 5, "Letters across a winter, what a lovely idea.");
        tips.add(obj("book_id", 101, "user_id", a.id, "coupon", 50, "time", now() - 3600));
    }

    private void book(int id, String title, String author, int tag, String score, int free, int finish, int type,
                      int speech, int discount, int clicks, String lists, String description, String[] beats, long sx) {
        Book b = new Book();
        b.id = id;
        b.title = title;
        b.author = author;
        b.tagId = tag;
        b.score = score;
        b.isFree = free;
        b.isFinish = finish;
        b.bookType = type;
        b.openSpeech = speech;
        b.discount = discount;
        b.clicks = clicks;
        b.shelfBase = clicks / 7;
        b.description = description;
        b.sxTime = sx;
        b.updateTime = sx + 86400L;
        for (String l : lists.split(" ")) b.lists.add(l);
        int count = finish == 1 ? 6 : 8;
        for (int n = 1; n <= count; n++) {
            Chapter c = new Chapter();
            c.id = id * 100 + n;
            c.bookId = id;
            c.order = n;
            c.title = "Chapter " + n;
            c.isFree = n <= 3 ? 1 : 0;
            c.coupon = n <= 3 ? 0 : 20 + 5 * (n % 3);
            c.zan = (clicks / (n + 9)) % 97;
            StringBuilder text = new StringBuilder();
            for (int p = 0; p < 5; p++) {
                if (p > 0) text.append('\n');
                text.append(beats[(n + p) % beats.length]);
                if (p % 2 == 1) text.append(' ').append(beats[(n * 3 + p) % beats.length]);
            }
            c.text = text.toString();
            if (speech == 1) {
                c.speechMs = (3 + n % 3) * 1000;
                c.speechSize = 44 + 8 * c.speechMs;
            }
            b.chapters.add(c);
            chapters.put(c.id, c);
        }
        books.put(id, b);
    }

    User newUser(int thirdType, String nickname) {
        User u = new User();
        u.id = nextUser++;
        u.thirdType = thirdType;
        u.nickname = nickname;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.registerTime = now();
        u.inviteCode = "VM" + u.id;
        u.avatar = base + "static/avatar/" + u.id + ".png";
        users.put(u.id, u);
        return u;
    }

    String signOf(String device) {
        return deviceSigns.computeIfAbsent(device, d -> BackendServer.md5(d + ":" + UUID.randomUUID()));
    }

    // ---- who is asking ------------------------------------------------------------------------

    /** The caller: null for a guest (user_id 0); error 2 when user_id and token don't match. */
    User user(BackendServer.Req r) {
        int id = r.i("user_id");
        if (id == 0) return null;
        User u = users.get(id);
        if (u == null || !u.token.equals(r.s("token"))) throw new Halt(fail(2, "Login expired, please log in again"));
        return u;
    }

    /** The caller, who must be logged in. */
    User member(BackendServer.Req r) {
        User u = user(r);
        if (u == null) throw new Halt(fail(1, "Please log in first"));
        return u;
    }

    Book book(BackendServer.Req r) {
        Book b = books.get(r.i("book_id"));
        if (b == null) throw new Halt(fail(1, "Book not found"));
        return b;
    }

    Chapter chapter(BackendServer.Req r) {
        Chapter c = chapters.get(r.i("chapter_id"));
        if (c == null || (r.params.containsKey("book_id") && c.bookId != r.i("book_id")))
            throw new Halt(fail(1, "Chapter not found"));
        return c;
    }

    // ---- counters, coins and progress ---------------------------------------------------------

    int day(User u, String key) {
        return u == null ? 0 : daily.getOrDefault(u.id + ":" + today() + ":" + key, 0);
    }

    void addDay(User u, String key, int n) {
        daily.merge(u.id + ":" + today() + ":" + key, n, Integer::sum);
    }

    /** Coins credited (type 2 purchases, type 1 rewards) and written to the ledger. */
    void credit(User u, int coins, int type, String name) {
        if (type == 2) u.coinsPaid += coins;
        else u.coinsTask += coins;
        ledger.add(obj("user_id", u.id, "type", type, "name", name, "coupon", coins,
                "coupon_float", coins, "time", now(), "last_time", now()));
    }

    /** Spends task coins first, then purchased ones; returns user_consume_coupon or null if short. */
    Map<String, Object> spend(User u, int coins, String bookTitle, String chapterTitle) {
        if (u.coins() < coins) return null;
        int task = Math.min(coins, u.coinsTask);
        u.coinsTask -= task;
        u.coinsPaid -= coins - task;
        long time = now();
        ledger.add(obj("user_id", u.id, "type", 3, "book_title", bookTitle, "chapter_title", chapterTitle,
                "name", bookTitle, "coupon", coins, "coupon_float", coins, "time", time, "last_time", time * 1000 + ledger.size()));
        return consumed(coins - task, task);
    }

    static Map<String, Object> consumed(int paid, int task) {
        return obj("consumeByCoupon", paid, "consumeTaskCoupon", task);
    }

    boolean unlocked(User u, Chapter c) {
        Book b = books.get(c.bookId);
        if (c.isFree == 1 || b.isFree == 1) return true;
        if (u == null) return false;
        Unlock k = unlocks.get(u.id + ":" + c.id);
        return k != null && (k.until == 0 || k.until > now());
    }

    void unlock(User u, Chapter c, int type) {
        Unlock k = new Unlock();
        k.type = type;
        k.until = type == 2 ? now() + BORROW_DAYS * 86400L : 0;
        unlocks.put(u.id + ":" + c.id, k);
    }

    int price(Chapter c) {
        int off = books.get(c.bookId).discount;
        return c.coupon * (100 - off) / 100;
    }

    void read(User u, Chapter c) {
        if (u == null) return;
        Progress p = progress.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).remove(c.bookId);
        if (p == null) p = new Progress();
        p.chapterId = c.id;
        p.time = now();
        p.inHistory = true;
        progress.get(u.id).put(c.bookId, p);
    }

    Chapter lastRead(User u, Book b) {
        Progress p = u == null ? null : progress.getOrDefault(u.id, new LinkedHashMap<>()).get(b.id);
        return p == null ? b.chapters.get(0) : chapters.get(p.chapterId);
    }

    boolean onShelf(User u, Book b) {
        return u != null && shelves.getOrDefault(u.id, new LinkedHashMap<>()).containsKey(b.id);
    }

    int shelfCount(Book b) {
        int n = b.shelfBase;
        for (LinkedHashMap<Integer, Long> s : shelves.values()) if (s.containsKey(b.id)) n++;
        return n;
    }

    int borrowsLeft(User u, Book b) {
        return u == null || b.bookType != 4 ? 0 : borrowsLeft.getOrDefault(u.id + ":" + b.id, BORROWS_PER_BOOK);
    }

    List<Comment> commentsOf(int bookId, int chapterId) {
        List<Comment> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.bookId == bookId && (chapterId == 0 || c.chapterId == chapterId)) list.add(c);
        }
        return list;
    }

    Comment comment(User u, int bookId, int chapterId, int score, String content) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.userId = u.id;
        c.bookId = bookId;
        c.chapterId = chapterId;
        c.score = score;
        c.content = content;
        c.time = now();
        comments.add(c);
        return c;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    List<Book> list(String name) {
        List<Book> out = new ArrayList<>();
        for (Book b : books.values()) if (b.lists.contains(name)) out.add(b);
        return out;
    }

    // ---- JSON shapes the app reads ------------------------------------------------------------

    Map<String, Object> userJson(User u) {
        if (u == null) return obj("id", 0, "token", "", "coupon_float", 0, "country", "US", "language", "english");
        return obj("id", u.id, "token", u.token, "email", u.email, "nickname", u.nickname, "account", u.account,
                "avatar", u.avatar, "country", u.country, "language", u.language, "vip_level", u.svip() ? u.vipLevel : 0,
                "vip_discount", u.svip() ? "10" : "", "coupon", u.coins(), "coupon_float", u.coins(),
                "vip_end", u.vipEnd, "user_type", u.svip() ? 1 : 0, "question_url", base + "web/question",
                "show_svip", 1, "third_type", u.thirdType, "auto_buy", u.autoBuy, "is_bind", u.isBind,
                "is_register_user", u.isRegister, "register_time", u.registerTime, "invite_code", u.inviteCode);
    }

    String cover(Book b) {
        return base + "static/cover/" + b.id + ".png";
    }

    Map<String, Object> tagJson(Tag t, boolean withBooks) {
        List<Object> bl = new ArrayList<>();
        int count = 0;
        for (Book b : books.values()) {
            if (b.tagId != t.id) continue;
            count++;
            bl.add(obj("book_id", b.id, "book_name", b.title, "thumb", cover(b)));
        }
        Map<String, Object> m = obj("id", t.id, "tag_name", t.name, "cate_name", t.name,
                "icon", base + "static/tag/" + t.id + ".png", "count", count);
        if (withBooks) m.put("book_list", bl);
        return m;
    }

    Map<String, Object> chapterItem(Chapter c) {
        return obj("id", c.id, "chapter_title", c.title, "coupon", price(c), "coupon_float", price(c), "is_free", c.isFree);
    }

    /** The list / detail book item ("BookItem"). */
    Map<String, Object> bookItem(Book b, User u) {
        Progress p = u == null ? null : progress.getOrDefault(u.id, new LinkedHashMap<>()).get(b.id);
        Chapter last = b.chapters.get(b.chapters.size() - 1);
        int words = 0;
        for (Chapter c : b.chapters) words += c.text.length();
        Map<String, Object> m = obj("id", b.id, "title", b.title, "thumb", cover(b), "author", b.author,
                "description", b.description, "score", b.score, "discount", b.discount == 0 ? "" : String.valueOf(b.discount),
                "discountInfo", b.discount == 0 ? "" : String.valueOf(b.discount), "rankRate", b.clicks / 100,
                "click_num", b.clicks, "bookshelf_num", shelfCount(b), "is_free", b.isFree, "is_finish", b.isFinish,
                "is_recommend", b.lists.contains("editor") ? 1 : 0, "have_read", p == null ? 0 : 1,
                "open_speech", b.openSpeech, "book_type", b.bookType,
                "tag", List.of(obj("id", b.tagId, "tag_name", tags.get(b.tagId).name)),
                "last_chapter_name", last.title, "browse_time", p == null ? 0 : p.time, "sx_time", b.sxTime,
                "update_time", b.updateTime, "ads_view_due", 0, "chapter", chapterItem(lastRead(u, b)),
                "first_chapter", chapterItem(b.chapters.get(0)), "last_chapter", chapterItem(last),
                "authorInfo", obj("nickname", b.author, "avatar", base + "static/author/" + b.id + ".png"),
                "is_add", onShelf(u, b) ? 1 : 0, "borrow_num", borrowsLeft(u, b),
                "next_borrow_num", b.bookType == 4 ? 1 : 0, "next_borrow_hour", b.bookType == 4 ? 24 : 0,
                "coupon", b.isFree == 1 ? 0 : last.coupon, "like", b.clicks / 3, "words", words);
        return m;
    }

    List<Object> bookItems(List<Book> list, User u) {
        List<Object> out = new ArrayList<>();
        for (Book b : list) out.add(bookItem(b, u));
        return out;
    }

    Map<String, Object> seraBookInfo(Book b) {
        return obj("id", b.id, "title", b.title, "thumb", cover(b), "description", b.description, "score", b.score,
                "author", b.author, "chapter_num", b.chapters.size(), "book_type", b.bookType,
                "open_speech", b.openSpeech, "reward", tipTotal(b.id), "is_free", b.isFree, "is_finish", b.isFinish,
                "tag", List.of(obj("id", b.tagId, "tag_name", tags.get(b.tagId).name)),
                "subscribeMoneyAll", "", "discount", b.discount == 0 ? "" : String.valueOf(b.discount),
                "discountInfo", b.discount == 0 ? "" : String.valueOf(b.discount),
                "update_time", b.updateTime, "sx_time", b.sxTime);
    }

    int commentCount(int chapterId) {
        int n = 0;
        for (Comment c : comments) if (c.chapterId == chapterId) n++;
        return n;
    }

    Map<String, Object> chapterInfo(Chapter c) {
        return obj("id", c.id, "book_id", c.bookId, "chapter_order", c.order, "chapter_title", c.title,
                "is_free", c.isFree, "zan", c.zan, "coupon", c.coupon, "comment", commentCount(c.id));
    }

    Map<String, Object> userChapterInfo(User u, Chapter c) {
        Unlock k = u == null ? null : unlocks.get(u.id + ":" + c.id);
        long left = k == null || k.until == 0 ? 0 : Math.max(0, (k.until - now() + 86399) / 86400);
        return obj("is_unlock", unlocked(u, c), "unlock_type", k == null ? 0 : k.type,
                "borrow_remain_day", (int) left, "subscribe_post", false);
    }

    Map<String, Object> speechInfo(Chapter c) {
        if (c.speechMs == 0) return obj("chapter_id", 0, "speech_size", 0, "speech_time", 0, "speech_url", "");
        return obj("chapter_id", c.id, "speech_size", c.speechSize, "speech_time", c.speechMs,
                "speech_url", base + "static/audio/" + c.id + ".wav");
    }

    Map<String, Object> commentJson(Comment c) {
        User u = users.get(c.userId);
        Chapter ch = chapters.get(c.chapterId);
        return obj("id", c.id, "user_id", c.userId, "avatar", u.avatar, "nickname", u.nickname, "content", c.content,
                "score", c.score, "chapter_order_tip", ch == null ? "" : ch.title, "have_admin_reply",
                c.adminReply.isEmpty() ? 0 : 1, "admin_name", "Editor", "admin_reply", c.adminReply,
                "create_time", c.time, "time", c.time, "like", c.likes);
    }

    int tipTotal(int bookId) {
        int n = 0;
        for (Map<String, Object> t : tips) if ((int) t.get("book_id") == bookId) n += (int) t.get("coupon");
        return n;
    }

    /** Tips of a book, newest first, as {id, book_id, coupon, avatar, nickname, realname, title, thumb}. */
    List<Object> tipsJson(Integer bookId, int max) {
        List<Object> out = new ArrayList<>();
        for (int i = tips.size() - 1; i >= 0 && out.size() < max; i--) {
            Map<String, Object> t = tips.get(i);
            if (bookId != null && (int) t.get("book_id") != bookId) continue;
            User u = users.get((int) t.get("user_id"));
            Book b = books.get((int) t.get("book_id"));
            out.add(obj("id", u.id, "book_id", b.id, "coupon", t.get("coupon"), "avatar", u.avatar,
                    "nickname", u.nickname, "realname", u.nickname, "title", b.title, "thumb", cover(b)));
        }
        return out;
    }
}
