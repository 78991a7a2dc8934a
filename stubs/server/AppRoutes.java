/*
 * Backend stand-in (see BackendServer): app-level answers: update check, operation popups, the
 * open-screen entry, feedback, the help centre (FAQ), install-referrer reports, and the small web
 * pages the login payload links to.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.BackendServer.on;
import static server.BackendServer.under;

final class AppRoutes {

    /** The newest release this server knows; an app at or above it gets "no update" (error 1). */
    static final int LATEST_VERSION_CODE = 1;
    static final String LATEST_VERSION = "1.0";

    private AppRoutes() {
    }

    static Store s() {
        return BackendServer.store;
    }

    static void register() {
        on("app/index/update", r -> {
            long v = r.l("v");
            if (v <= 0 || v >= LATEST_VERSION_CODE) return fail(1, "You have the latest version");
            return ok(obj("version", LATEST_VERSION, "version_code", LATEST_VERSION_CODE, "platform", "android",
                    "down_url", s().base + "download/app.apk", "force", 0, "update_info", "Faster chapter loading.",
                    "md5", "", "version_size", 0, "type", 1));
        });
        on("app/index/operationPopup", r -> {
            Store.User u = s().user(r);
            List<Object> out = new ArrayList<>();
            for (Store.Book b : s().list("special")) {
                if (u != null && s().onShelf(u, b)) continue;
                out.add(obj("pageType", 1, "dialogType", 1, "image", s().base + "static/popup/" + b.id + ".png",
                        "jumpType", 1, "jumpValue", String.valueOf(b.id), "dailyShowNum", 1));
            }
            return ok(out);
        });
        on("app/index/openScreen", r -> {
            List<Object> slots = new ArrayList<>();
            int slot = 1;
            for (String type : new String[]{"cold_start", "hot_start"}) {
                List<Object> plans = new ArrayList<>();
                int plan = slot * 10;
                for (Store.Book b : s().list("hot"))
                    plans.add(obj("plan_id", plan++, "plan_img", s().base + "static/open/" + b.id + ".png", "jumpType", 1,
                            "jumpValue", String.valueOf(b.id), "day_num", type.equals("cold_start") ? 2 : 1, "weight", b.clicks / 1000));
                slots.add(obj("slot_id", slot++, "slot_type", type, "slot_name", type.replace('_', ' '), "slot_plan", plans));
            }
            return ok(slots);
        });
        on("app/index/feedback", r -> {
            Store.User u = s().user(r);
            String content = r.s("content").trim();
            if (content.isEmpty()) return fail(1, "Please describe the problem");
            s().feedback.add(obj("user_id", u == null ? 0 : u.id, "content", content, "email", r.s("email"),
                    "model", r.s("model"), "version", r.s("version")));
            return okMsg("Thanks for your feedback", null);
        });
        on("app/index/problem", r -> ok(obj("problem", List.of(
                obj("type", 2, "title", "How do I unlock a paid chapter?", "content",
                        "Open the chapter and choose coins, a video, a loan or your SVIP pass. With auto-unlock on, chapters you can afford open by themselves."),
                obj("type", 2, "title", "How do I earn free coins?", "content",
                        "Check in every day, read, watch videos and share books in the task centre."),
                obj("type", 2, "title", "Where did my coins go?", "content",
                        "Me > Billing details lists every top-up, reward and chapter you paid for."),
                obj("type", 1, "title", "More help", "content", "", "web", List.of(
                        obj("name", "Contact us", "web", s().base + "web/service"),
                        obj("name", "Terms of service", "web", s().base + "web/terms")))))));
        on("app/utmreferer/google_install_referer", r -> {
            String source = "";
            for (String kv : r.s("referer").split("&"))
                if (kv.startsWith("utm_source=")) source = kv.substring("utm_source=".length());
            s().logs.add(obj("type", "referer", "referer", r.s("referer")));
            return ok(obj("data", "{}", "source", source.isEmpty() ? "empty" : source, "deep_link_url", ""));
        });
        under("web/", r -> {
            String name = r.path.substring("web/".length());
            Map<String, String> titles = Map.of("svip", "SVIP membership", "invite", "Invite friends",
                    "author", "Author centre", "service", "Customer service", "question", "Questionnaire",
                    "terms", "Terms of service", "welcome", "Welcome");
            String key = name.split("/")[0];
            String title = titles.getOrDefault(key, "Book");
            String body = key.equals("invite") ? "<p>Your invite code: " + r.s("code") + "</p>"
                    : key.equals("book") && name.split("/").length > 1 && s().books.containsKey(Integer.parseInt(name.split("/")[1].replaceAll("\\D", "0")))
                    ? "<p>" + s().books.get(Integer.parseInt(name.split("/")[1])).title + "</p>" : "<p>" + title + "</p>";
            // the app's pages call its JS bridge (window.appWebView); who is reading comes from user_id and token
            Store.User u = s().user(r);
            body += u == null ? "<p><a href=\"javascript:appWebView.login()\">Log in</a></p>"
                    : "<p>Signed in as " + u.nickname + (u.svip() ? " (SVIP)" : "") + "</p>";
            if (key.equals("svip")) body += "<p><a href=\"javascript:appWebView.buySvip()\">Get SVIP</a></p>";
            if (key.equals("invite")) body += "<p><a href=\"javascript:appWebView.share('Invite friends', 'My invite code: "
                    + r.s("code") + "', '" + s().base + "web/invite?code=" + r.s("code") + "')\">Share</a></p>";
            return PayRoutes.page(title, body);
        });
    }
}
