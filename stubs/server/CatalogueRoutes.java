/*
 * Backend stand-in (see BackendServer): the bookstore: home sections, lists, rankings, categories,
 * search, book detail, recommendations, covers and other images.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.on;
import static server.BackendServer.under;

final class CatalogueRoutes {

    private CatalogueRoutes() {
    }

    static Store s() {
        return BackendServer.store;
    }

    static List<Store.Book> all() {
        return new ArrayList<>(s().books.values());
    }

    static List<Store.Book> sorted(List<Store.Book> list, Comparator<Store.Book> order) {
        list.sort(order);
        return list;
    }

    static final Comparator<Store.Book> POPULAR = Comparator.comparingInt((Store.Book b) -> b.clicks).reversed();
    static final Comparator<Store.Book> NEWEST = Comparator.comparingLong((Store.Book b) -> b.sxTime).reversed();

    /** One list endpoint: data.{key} = that page of the named list. */
    static void list(String path, String key, String listName, Comparator<Store.Book> order) {
        on(path, r -> {
            Store.User u = s().user(r);
            List<Store.Book> list = listName == null ? all() : s().list(listName);
            return ok(obj(key, s().bookItems(Store.page(sorted(list, order), r.page(), Store.PAGE), u)));
        });
    }

    /** Books the caller hasn't read yet first, then the rest, most popular first. */
    static List<Store.Book> forYou(Store.User u, int exclude) {
        List<Store.Book> list = sorted(all(), POPULAR);
        list.removeIf(b -> b.id == exclude);
        if (u != null) list.sort(Comparator.comparingInt(b -> s().progress.getOrDefault(u.id,
                new java.util.LinkedHashMap<>()).containsKey(b.id) ? 1 : 0));
        return list;
    }

    /** Each book as {book_info, user_book_info, book_first_chapter}, the shape of ListBookBean. */
    static List<Object> withFirstChapter(List<Store.Book> books, Store.User u) {
        List<Object> items = new ArrayList<>();
        for (Store.Book b : books) {
            Store.Chapter first = b.chapters.get(0);
            items.add(obj("book_info", s().seraBookInfo(b), "user_book_info", obj("is_add_bookshelf", s().onShelf(u, b) ? 1 : 0),
                    "book_first_chapter", obj("id", first.id, "chapter_title", first.title, "chapter_content", first.text,
                            "next_chapter_id", b.chapters.size() > 1 ? b.chapters.get(1).id : 0)));
        }
        return items;
    }

    static void register() {
        on("app/book/index", r -> {
            Store s = s();
            Store.User u = s.user(r);
            List<Object> focus = new ArrayList<>();
            for (Store.Book b : s.list("special")) {
                String img = s.base + "static/banner/" + b.id + ".png";
                focus.add(obj("type", 1, "relation_id", b.id, "name", b.title, "url", "", "thumb", img, "image", img, "img", img));
            }
            String web = s.base + "static/banner/welcome.png";
            focus.add(obj("type", 2, "relation_id", 0, "name", "Welcome", "url", s.base + "web/welcome",
                    "thumb", web, "image", web, "img", web));
            List<Object> tagList = new ArrayList<>();
            for (Store.Tag t : s.tags.values()) tagList.add(s.tagJson(t, true));
            List<Store.Book> updated = sorted(all(), Comparator.comparingLong((Store.Book b) -> b.updateTime).reversed());
            return ok(obj("focus", focus, "tag", tagList,
                    "hotRecommend", s.bookItems(sorted(s.list("hot"), POPULAR), u),
                    "latest", s.bookItems(sorted(s.list("latest"), NEWEST), u),
                    "adsBook", s.bookItems(s.list("ads"), u),
                    "discountBook", s.bookItems(s.list("discount"), u),
                    "shortBook", s.bookItems(s.list("short"), u),
                    "todayHot", s.bookItems(Store.page(sorted(all(), POPULAR), 1, 3), u),
                    "book", s.bookItems(forYou(u, 0), u),
                    "updateMax", s.bookItems(Store.page(updated, 1, 4), u),
                    "complete", s.bookItems(s.list("complete"), u),
                    "reward", s.tipsJson(null, 10)));
        });
        // the editor's picks come as {book_info, user_book_info, book_first_chapter} (ListBookBean)
        on("app/book/editorRecommend", r -> ok(obj("recommendBook", withFirstChapter(s().list("editor"), s().user(r)))));
        on("app/book/boutiqueRecommend", r -> ok(obj("book", s().bookItems(s().list("boutique"), s().user(r)))));
        on("app/book/specialBookList", r -> ok(obj("bookList", s().bookItems(s().list("special"), s().user(r)))));
        // the welfare page's items: the book, its shelf flag and its first chapter to read there
        on("app/book/newUserRecommend", r -> ok(obj("recommendBook", withFirstChapter(s().list("newuser"), s().user(r)))));
        on("app/book/feedGuessYouLike", r -> {
            Store.User u = s().user(r);
            return ok(obj("book", s().bookItems(Store.page(forYou(u, 0), r.page(), Store.PAGE), u)));
        });
        // six a page; the app wraps back to page 1 on a short page
        on("app/book/guessYouLike", r -> {
            Store.User u = s().user(r);
            List<Store.Book> list = forYou(u, r.i("book_id"));
            int pages = Math.max(1, (list.size() + 5) / 6);
            List<Object> items = s().bookItems(Store.page(list, (r.page() - 1) % pages + 1, 6), u);
            return ok(obj("book_info", items, "book_list", items));
        });
        // type 1 newest, 2 popular, 4 completed
        on("app/book/rank", r -> {
            Store.User u = s().user(r);
            int type = r.i("type");
            List<Store.Book> list = type == 1 ? sorted(all(), NEWEST) : type == 4
                    ? sorted(s().list("complete"), POPULAR) : sorted(all(), POPULAR);
            return ok(obj("book", s().bookItems(Store.page(list, r.page(), Store.PAGE), u)));
        });
        on("app/book/gener", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Tag t : s().tags.values()) out.add(s().tagJson(t, true));
            return ok(obj("tag", out));
        });
        on("app/book/tag", r -> {
            Store.User u = s().user(r);
            List<Store.Book> list = new ArrayList<>();
            for (Store.Book b : s().books.values()) if (b.tagId == r.i("cate_id")) list.add(b);
            return ok(obj("book", s().bookItems(Store.page(sorted(list, POPULAR), r.page(), Store.PAGE), u)));
        });
        on("app/book/free", r -> {
            Store.User u = s().user(r);
            List<Store.Book> list = s().list("free");
            list.addAll(s().list("ads"));
            return ok(obj("adsBook", s().bookItems(Store.page(list, r.page(), Store.PAGE), u), "ads_view_due", 0));
        });
        list("app/book/discountBook", "discountBook", "discount", POPULAR);
        list("app/book/latest", "latest", "latest", NEWEST);
        list("app/book/short", "book", "short", POPULAR);
        list("app/book/hotRecommendBook", "hotRecommend", "hot", POPULAR);
        list("app/book/book", "book", null, POPULAR);
        list("app/book/borrowBook", "borrowBook", "borrow", POPULAR);
        list("app/book/complete", "complete", "complete", POPULAR);
        list("app/book/originalBook", "book", "original", NEWEST);
        list("app/category/share", "book", "share", POPULAR);
        list("app/search/index", "book", "hot", POPULAR);
        on("app/search/search", r -> {
            Store.User u = s().user(r);
            String k = r.s("keyword").trim().toLowerCase(Locale.ROOT);
            List<Store.Book> list = new ArrayList<>();
            for (Store.Book b : s().books.values()) {
                String hay = (b.title + " " + b.author + " " + s().tags.get(b.tagId).name).toLowerCase(Locale.ROOT);
                if (!k.isEmpty() && hay.contains(k)) list.add(b);
            }
            return ok(obj("book", s().bookItems(Store.page(sorted(list, POPULAR), r.page(), Store.PAGE), u)));
        });
        on("app/book/detail", r -> {
            Store s = s();
            Store.User u = s.user(r);
            Store.Book b = s.book(r);
            b.clicks++;
            List<Object> comments = new ArrayList<>();
            for (Store.Comment c : Store.page(s.commentsOf(b.id, 0), 1, 3)) comments.add(s.commentJson(c));
            List<Object> tips = s.tipsJson(b.id, 10);
            int tippers = 0;
            for (Map<String, Object> t : s.tips) if ((int) t.get("book_id") == b.id) tippers++;
            return ok(obj("book_info", s.bookItem(b, u), "reads", b.clicks, "collection", s.shelfCount(b),
                    "gift", tippers, "commentCount", s.commentsOf(b.id, 0).size(), "hotSaleNum", b.clicks / 10,
                    "giftNew", tips, "comment", comments, "reward", tips, "rewardNew", tips,
                    "recommend", s.bookItems(Store.page(forYou(u, b.id), 1, 6), u),
                    "copyRight", "\"" + b.title + "\" is written by " + b.author + " for this server."));
        });
        on("app/continuebook/finishContinueBook", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Book b : Store.page(forYou(s().user(r), r.i("book_id")), 1, 3))
                out.add(obj("id", b.id, "title", b.title, "thumb", s().cover(b)));
            return ok(obj("menuName", "You may also like", "recommendBook", out));
        });
        on("app/continuebook/rewardContinueBook", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Book b : Store.page(forYou(s().user(r), r.i("book_id")), 1, 3)) {
                Map<String, Object> m = s().bookItem(b, null);
                m.put("sx_time", (int) b.sxTime);
                m.put("update_time", (int) b.updateTime);
                out.add(m);
            }
            return ok(obj("book", out, "menuName", "Readers also enjoyed"));
        });
        // images: covers, banners, avatars, tags, pay icons (a colour per name)
        under("static/", r -> {
            String name = r.path.substring("static/".length());
            if (name.startsWith("audio/")) return ReaderRoutes.audio(name);
            int rgb = (name.hashCode() & 0x7f7f7f) | 0x202020;
            boolean cover = name.startsWith("cover/");
            return new BackendServer.Raw("image/png", BackendServer.png(cover ? 60 : 40, cover ? 80 : 40, rgb));
        });
    }
}
