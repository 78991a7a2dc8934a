/*
 * Maps each logical server endpoint to the string defined for whichever of six known package names
 * the running app has. getApp reads the package name through App.get(), turns it into a variant
 * number from 1 to 6 and keeps it in the static field app. Every public String method switches on
 * that number and returns the constant of the same name from that variant's own class. Variants
 * that have no such constant, and packages that match none of the six names, fall to a default
 * that returns the empty string. isDev uses the same number to report whether the chosen host
 * string contains devapi.
 */
package com.cyririx.lib.api;

import com.cyririx.lib.utils.App;

public class Api {

    /**
     * Cached variant number, where 0 means not yet resolved. getApp assigns it only when the
     * package name matches one of its six labels, so for an unknown package it stays 0 and the
     * lookup runs again on every accessor call. Because it is static, a resolved value lasts as
     * long as the class stays loaded, and nothing in this class resets it.
     */
    private static int app = 0;

    /**
     * Returns ADD_BOOKSHELF from the current variant's class. Like every accessor, it calls getApp
     * on each invocation, so the first call to any accessor is what triggers the package-name
     * lookup.
     */
    public static String ADD_BOOKSHELF() {
        switch (getApp()) {
            case 1: return WeReadApi.ADD_BOOKSHELF;
            case 2: return ReadMeApi.ADD_BOOKSHELF;
            case 3: return FunReadApi.ADD_BOOKSHELF;
            case 4: return NovelBagusApi.ADD_BOOKSHELF;
            case 5: return TopNovelApi.ADD_BOOKSHELF;
            case 6: return NovelaBomApi.ADD_BOOKSHELF;
            // Reached only when getApp returns 0, which happens when the package name matched no
            // label. The empty string, never null, is the fallback in every accessor, so an empty
            // result is the only sign that no endpoint applies.
            default: return "";
        }
    }

    /**
     * All six variants define ADS_BUY_CHAPTER, so the result is empty only for an unrecognized
     * package.
     */
    public static String ADS_BUY_CHAPTER() {
        switch (getApp()) {
            case 1: return WeReadApi.ADS_BUY_CHAPTER;
            case 2: return ReadMeApi.ADS_BUY_CHAPTER;
            case 3: return FunReadApi.ADS_BUY_CHAPTER;
            case 4: return NovelBagusApi.ADS_BUY_CHAPTER;
            case 5: return TopNovelApi.ADS_BUY_CHAPTER;
            case 6: return NovelaBomApi.ADS_BUY_CHAPTER;
            default: return "";
        }
    }

    /**
     * Returns AUTO_BUY. Each of variants 1 to 6 has a case, so only app 0 reaches the default.
     */
    public static String AUTO_BUY() {
        switch (getApp()) {
            case 1: return WeReadApi.AUTO_BUY;
            case 2: return ReadMeApi.AUTO_BUY;
            case 3: return FunReadApi.AUTO_BUY;
            case 4: return NovelBagusApi.AUTO_BUY;
            case 5: return TopNovelApi.AUTO_BUY;
            case 6: return NovelaBomApi.AUTO_BUY;
            default: return "";
        }
    }

    /**
     * Returns BILLING_DETAILS for variants 1 to 6, and the empty string otherwise.
     */
    public static String BILLING_DETAILS() {
        switch (getApp()) {
            case 1: return WeReadApi.BILLING_DETAILS;
            case 2: return ReadMeApi.BILLING_DETAILS;
            case 3: return FunReadApi.BILLING_DETAILS;
            case 4: return NovelBagusApi.BILLING_DETAILS;
            case 5: return TopNovelApi.BILLING_DETAILS;
            case 6: return NovelaBomApi.BILLING_DETAILS;
            default: return "";
        }
    }

    /**
     * Returns BIND_ACCOUNT. Adding a seventh variant means adding a case here and in every other
     * switch, or it silently gets the empty string.
     */
    public static String BIND_ACCOUNT() {
        switch (getApp()) {
            case 1: return WeReadApi.BIND_ACCOUNT;
            case 2: return ReadMeApi.BIND_ACCOUNT;
            case 3: return FunReadApi.BIND_ACCOUNT;
            case 4: return NovelBagusApi.BIND_ACCOUNT;
            case 5: return TopNovelApi.BIND_ACCOUNT;
            case 6: return NovelaBomApi.BIND_ACCOUNT;
            default: return "";
        }
    }

    /**
     * Returns BOOKDETAIL for variants 1 to 6. This is a different constant from BOOK_DETAIL_DATA
     * further down, so the two are not interchangeable.
     */
    public static String BOOKDETAIL() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKDETAIL;
            case 2: return ReadMeApi.BOOKDETAIL;
            case 3: return FunReadApi.BOOKDETAIL;
            case 4: return NovelBagusApi.BOOKDETAIL;
            case 5: return TopNovelApi.BOOKDETAIL;
            case 6: return NovelaBomApi.BOOKDETAIL;
            default: return "";
        }
    }

    /**
     * Returns BOOKLIST_ADS_BOOK, which is defined for every variant 1 to 6.
     */
    public static String BOOKLIST_ADS_BOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_ADS_BOOK;
            case 2: return ReadMeApi.BOOKLIST_ADS_BOOK;
            case 3: return FunReadApi.BOOKLIST_ADS_BOOK;
            case 4: return NovelBagusApi.BOOKLIST_ADS_BOOK;
            case 5: return TopNovelApi.BOOKLIST_ADS_BOOK;
            case 6: return NovelaBomApi.BOOKLIST_ADS_BOOK;
            default: return "";
        }
    }

    /**
     * Returns BOOKLIST_BOOK_LABEL for variants 1 to 6.
     */
    public static String BOOKLIST_BOOK_LABEL() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_BOOK_LABEL;
            case 2: return ReadMeApi.BOOKLIST_BOOK_LABEL;
            case 3: return FunReadApi.BOOKLIST_BOOK_LABEL;
            case 4: return NovelBagusApi.BOOKLIST_BOOK_LABEL;
            case 5: return TopNovelApi.BOOKLIST_BOOK_LABEL;
            case 6: return NovelaBomApi.BOOKLIST_BOOK_LABEL;
            default: return "";
        }
    }

    /**
     * Only variants 3 to 6 have a case here. For example, with app resolved to 2, the switch finds
     * no label and returns the empty string, while app 5 returns the BOOKLIST_BORROW constant of
     * that variant.
     */
    public static String BOOKLIST_BORROW() {
        switch (getApp()) {
            case 3: return FunReadApi.BOOKLIST_BORROW;
            case 4: return NovelBagusApi.BOOKLIST_BORROW;
            case 5: return TopNovelApi.BOOKLIST_BORROW;
            case 6: return NovelaBomApi.BOOKLIST_BORROW;
            default: return "";
        }
    }

    /**
     * Same coverage as BOOKLIST_BORROW: variants 3 to 6 only. Variants 1 and 2 get the empty
     * string.
     */
    public static String BOOKLIST_COMPLETE() {
        switch (getApp()) {
            case 3: return FunReadApi.BOOKLIST_COMPLETE;
            case 4: return NovelBagusApi.BOOKLIST_COMPLETE;
            case 5: return TopNovelApi.BOOKLIST_COMPLETE;
            case 6: return NovelaBomApi.BOOKLIST_COMPLETE;
            default: return "";
        }
    }

    /**
     * Returns BOOKLIST_DISCOUNT_BOOK for all six variants.
     */
    public static String BOOKLIST_DISCOUNT_BOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_DISCOUNT_BOOK;
            case 2: return ReadMeApi.BOOKLIST_DISCOUNT_BOOK;
            case 3: return FunReadApi.BOOKLIST_DISCOUNT_BOOK;
            case 4: return NovelBagusApi.BOOKLIST_DISCOUNT_BOOK;
            case 5: return TopNovelApi.BOOKLIST_DISCOUNT_BOOK;
            case 6: return NovelaBomApi.BOOKLIST_DISCOUNT_BOOK;
            default: return "";
        }
    }

    /**
     * Returns BOOKLIST_FRIEND_FAVORITE_BOOK for all six variants.
     */
    public static String BOOKLIST_FRIEND_FAVORITE_BOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
            case 2: return ReadMeApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
            case 3: return FunReadApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
            case 4: return NovelBagusApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
            case 5: return TopNovelApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
            case 6: return NovelaBomApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
            default: return "";
        }
    }

    /**
     * Covers variants 1 to 4 only. With app 5 or 6 the result is the empty string, so a caller on
     * those packages must handle an empty path.
     */
    public static String BOOKLIST_HOT_BOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_HOT_BOOK;
            case 2: return ReadMeApi.BOOKLIST_HOT_BOOK;
            case 3: return FunReadApi.BOOKLIST_HOT_BOOK;
            case 4: return NovelBagusApi.BOOKLIST_HOT_BOOK;
            default: return "";
        }
    }

    /**
     * Returns BOOKLIST_NEW_BOOK, which is defined for every variant, unlike BOOKLIST_HOT_BOOK just
     * above.
     */
    public static String BOOKLIST_NEW_BOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_NEW_BOOK;
            case 2: return ReadMeApi.BOOKLIST_NEW_BOOK;
            case 3: return FunReadApi.BOOKLIST_NEW_BOOK;
            case 4: return NovelBagusApi.BOOKLIST_NEW_BOOK;
            case 5: return TopNovelApi.BOOKLIST_NEW_BOOK;
            case 6: return NovelaBomApi.BOOKLIST_NEW_BOOK;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. Variants 5 and 6 receive the empty string even though they have a
     * SHARE constant (see SHARE below).
     */
    public static String BOOKLIST_SHARE() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_SHARE;
            case 2: return ReadMeApi.BOOKLIST_SHARE;
            case 3: return FunReadApi.BOOKLIST_SHARE;
            case 4: return NovelBagusApi.BOOKLIST_SHARE;
            default: return "";
        }
    }

    /**
     * Returns BOOKLIST_SHORT_BOOK for all six variants.
     */
    public static String BOOKLIST_SHORT_BOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKLIST_SHORT_BOOK;
            case 2: return ReadMeApi.BOOKLIST_SHORT_BOOK;
            case 3: return FunReadApi.BOOKLIST_SHORT_BOOK;
            case 4: return NovelBagusApi.BOOKLIST_SHORT_BOOK;
            case 5: return TopNovelApi.BOOKLIST_SHORT_BOOK;
            case 6: return NovelaBomApi.BOOKLIST_SHORT_BOOK;
            default: return "";
        }
    }

    /**
     * Returns BOOKSTORES_INDEX for all six variants.
     */
    public static String BOOKSTORES_INDEX() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKSTORES_INDEX;
            case 2: return ReadMeApi.BOOKSTORES_INDEX;
            case 3: return FunReadApi.BOOKSTORES_INDEX;
            case 4: return NovelBagusApi.BOOKSTORES_INDEX;
            case 5: return TopNovelApi.BOOKSTORES_INDEX;
            case 6: return NovelaBomApi.BOOKSTORES_INDEX;
            default: return "";
        }
    }

    /**
     * Returns BOOKSTORES_RANKLIST for all six variants.
     */
    public static String BOOKSTORES_RANKLIST() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOKSTORES_RANKLIST;
            case 2: return ReadMeApi.BOOKSTORES_RANKLIST;
            case 3: return FunReadApi.BOOKSTORES_RANKLIST;
            case 4: return NovelBagusApi.BOOKSTORES_RANKLIST;
            case 5: return TopNovelApi.BOOKSTORES_RANKLIST;
            case 6: return NovelaBomApi.BOOKSTORES_RANKLIST;
            default: return "";
        }
    }

    /**
     * Returns BOOK_CATEGORY for all six variants.
     */
    public static String BOOK_CATEGORY() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOK_CATEGORY;
            case 2: return ReadMeApi.BOOK_CATEGORY;
            case 3: return FunReadApi.BOOK_CATEGORY;
            case 4: return NovelBagusApi.BOOK_CATEGORY;
            case 5: return TopNovelApi.BOOK_CATEGORY;
            case 6: return NovelaBomApi.BOOK_CATEGORY;
            default: return "";
        }
    }

    /**
     * Returns BOOK_CHAPTER for all six variants.
     */
    public static String BOOK_CHAPTER() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOK_CHAPTER;
            case 2: return ReadMeApi.BOOK_CHAPTER;
            case 3: return FunReadApi.BOOK_CHAPTER;
            case 4: return NovelBagusApi.BOOK_CHAPTER;
            case 5: return TopNovelApi.BOOK_CHAPTER;
            case 6: return NovelaBomApi.BOOK_CHAPTER;
            default: return "";
        }
    }

    /**
     * Returns BOOK_DETAIL_DATA for all six variants. It is kept separate from BOOKDETAIL.
     */
    public static String BOOK_DETAIL_DATA() {
        switch (getApp()) {
            case 1: return WeReadApi.BOOK_DETAIL_DATA;
            case 2: return ReadMeApi.BOOK_DETAIL_DATA;
            case 3: return FunReadApi.BOOK_DETAIL_DATA;
            case 4: return NovelBagusApi.BOOK_DETAIL_DATA;
            case 5: return TopNovelApi.BOOK_DETAIL_DATA;
            case 6: return NovelaBomApi.BOOK_DETAIL_DATA;
            default: return "";
        }
    }

    /**
     * Returns CHAPTER_DIG for all six variants.
     */
    public static String CHAPTER_DIG() {
        switch (getApp()) {
            case 1: return WeReadApi.CHAPTER_DIG;
            case 2: return ReadMeApi.CHAPTER_DIG;
            case 3: return FunReadApi.CHAPTER_DIG;
            case 4: return NovelBagusApi.CHAPTER_DIG;
            case 5: return TopNovelApi.CHAPTER_DIG;
            case 6: return NovelaBomApi.CHAPTER_DIG;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. Variants 5 and 6 fall to the default and get the empty string.
     */
    public static String CHAPTER_LAST() {
        switch (getApp()) {
            case 1: return WeReadApi.CHAPTER_LAST;
            case 2: return ReadMeApi.CHAPTER_LAST;
            case 3: return FunReadApi.CHAPTER_LAST;
            case 4: return NovelBagusApi.CHAPTER_LAST;
            default: return "";
        }
    }

    /**
     * Returns CLEAR_HISTORY for all six variants.
     */
    public static String CLEAR_HISTORY() {
        switch (getApp()) {
            case 1: return WeReadApi.CLEAR_HISTORY;
            case 2: return ReadMeApi.CLEAR_HISTORY;
            case 3: return FunReadApi.CLEAR_HISTORY;
            case 4: return NovelBagusApi.CLEAR_HISTORY;
            case 5: return TopNovelApi.CLEAR_HISTORY;
            case 6: return NovelaBomApi.CLEAR_HISTORY;
            default: return "";
        }
    }

    /**
     * Returns CONTENT_NEXT for all six variants.
     */
    public static String CONTENT_NEXT() {
        switch (getApp()) {
            case 1: return WeReadApi.CONTENT_NEXT;
            case 2: return ReadMeApi.CONTENT_NEXT;
            case 3: return FunReadApi.CONTENT_NEXT;
            case 4: return NovelBagusApi.CONTENT_NEXT;
            case 5: return TopNovelApi.CONTENT_NEXT;
            case 6: return NovelaBomApi.CONTENT_NEXT;
            default: return "";
        }
    }

    /**
     * Returns DISCOUNT for all six variants. TRIGGER_DISCOUNT and BOOKLIST_DISCOUNT_BOOK are
     * separate accessors with their own constants.
     */
    public static String DISCOUNT() {
        switch (getApp()) {
            case 1: return WeReadApi.DISCOUNT;
            case 2: return ReadMeApi.DISCOUNT;
            case 3: return FunReadApi.DISCOUNT;
            case 4: return NovelBagusApi.DISCOUNT;
            case 5: return TopNovelApi.DISCOUNT;
            case 6: return NovelaBomApi.DISCOUNT;
            default: return "";
        }
    }

    /**
     * Returns ERROR_LOG for all six variants.
     */
    public static String ERROR_LOG() {
        switch (getApp()) {
            case 1: return WeReadApi.ERROR_LOG;
            case 2: return ReadMeApi.ERROR_LOG;
            case 3: return FunReadApi.ERROR_LOG;
            case 4: return NovelBagusApi.ERROR_LOG;
            case 5: return TopNovelApi.ERROR_LOG;
            case 6: return NovelaBomApi.ERROR_LOG;
            default: return "";
        }
    }

    /**
     * Only variant 1 has this constant. Every other variant, including resolved ones from 2 to 6,
     * returns the empty string.
     */
    public static String FB账号迁移() {
        switch (getApp()) {
            case 1: return WeReadApi.FB账号迁移;
            default: return "";
        }
    }

    /**
     * Returns FEEDBACK for all six variants.
     */
    public static String FEEDBACK() {
        switch (getApp()) {
            case 1: return WeReadApi.FEEDBACK;
            case 2: return ReadMeApi.FEEDBACK;
            case 3: return FunReadApi.FEEDBACK;
            case 4: return NovelBagusApi.FEEDBACK;
            case 5: return TopNovelApi.FEEDBACK;
            case 6: return NovelaBomApi.FEEDBACK;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. For variants 4 to 6 there is also the separate accessor 书架, so callers
     * on 5 and 6 get an empty string here.
     */
    public static String GET_BOOKSHELF() {
        switch (getApp()) {
            case 1: return WeReadApi.GET_BOOKSHELF;
            case 2: return ReadMeApi.GET_BOOKSHELF;
            case 3: return FunReadApi.GET_BOOKSHELF;
            case 4: return NovelBagusApi.GET_BOOKSHELF;
            default: return "";
        }
    }

    /**
     * Returns GUESS_YOULIKE for all six variants.
     */
    public static String GUESS_YOULIKE() {
        switch (getApp()) {
            case 1: return WeReadApi.GUESS_YOULIKE;
            case 2: return ReadMeApi.GUESS_YOULIKE;
            case 3: return FunReadApi.GUESS_YOULIKE;
            case 4: return NovelBagusApi.GUESS_YOULIKE;
            case 5: return TopNovelApi.GUESS_YOULIKE;
            case 6: return NovelaBomApi.GUESS_YOULIKE;
            default: return "";
        }
    }

    /**
     * Returns KOMENTAR_LIST for all six variants.
     */
    public static String KOMENTAR_LIST() {
        switch (getApp()) {
            case 1: return WeReadApi.KOMENTAR_LIST;
            case 2: return ReadMeApi.KOMENTAR_LIST;
            case 3: return FunReadApi.KOMENTAR_LIST;
            case 4: return NovelBagusApi.KOMENTAR_LIST;
            case 5: return TopNovelApi.KOMENTAR_LIST;
            case 6: return NovelaBomApi.KOMENTAR_LIST;
            default: return "";
        }
    }

    /**
     * Returns LOGIN_ACCOUNT for all six variants.
     */
    public static String LOGIN_ACCOUNT() {
        switch (getApp()) {
            case 1: return WeReadApi.LOGIN_ACCOUNT;
            case 2: return ReadMeApi.LOGIN_ACCOUNT;
            case 3: return FunReadApi.LOGIN_ACCOUNT;
            case 4: return NovelBagusApi.LOGIN_ACCOUNT;
            case 5: return TopNovelApi.LOGIN_ACCOUNT;
            case 6: return NovelaBomApi.LOGIN_ACCOUNT;
            default: return "";
        }
    }

    /**
     * Returns LOGIN_DEVICE for all six variants.
     */
    public static String LOGIN_DEVICE() {
        switch (getApp()) {
            case 1: return WeReadApi.LOGIN_DEVICE;
            case 2: return ReadMeApi.LOGIN_DEVICE;
            case 3: return FunReadApi.LOGIN_DEVICE;
            case 4: return NovelBagusApi.LOGIN_DEVICE;
            case 5: return TopNovelApi.LOGIN_DEVICE;
            case 6: return NovelaBomApi.LOGIN_DEVICE;
            default: return "";
        }
    }

    /**
     * Returns LOGIN_FACEBOOK for all six variants.
     */
    public static String LOGIN_FACEBOOK() {
        switch (getApp()) {
            case 1: return WeReadApi.LOGIN_FACEBOOK;
            case 2: return ReadMeApi.LOGIN_FACEBOOK;
            case 3: return FunReadApi.LOGIN_FACEBOOK;
            case 4: return NovelBagusApi.LOGIN_FACEBOOK;
            case 5: return TopNovelApi.LOGIN_FACEBOOK;
            case 6: return NovelaBomApi.LOGIN_FACEBOOK;
            default: return "";
        }
    }

    /**
     * Returns LOGIN_GOOGLE for all six variants.
     */
    public static String LOGIN_GOOGLE() {
        switch (getApp()) {
            case 1: return WeReadApi.LOGIN_GOOGLE;
            case 2: return ReadMeApi.LOGIN_GOOGLE;
            case 3: return FunReadApi.LOGIN_GOOGLE;
            case 4: return NovelBagusApi.LOGIN_GOOGLE;
            case 5: return TopNovelApi.LOGIN_GOOGLE;
            case 6: return NovelaBomApi.LOGIN_GOOGLE;
            default: return "";
        }
    }

    /**
     * Returns MONEY_BUY_CHAPTER for all six variants, alongside ADS_BUY_CHAPTER as a separate
     * constant.
     */
    public static String MONEY_BUY_CHAPTER() {
        switch (getApp()) {
            case 1: return WeReadApi.MONEY_BUY_CHAPTER;
            case 2: return ReadMeApi.MONEY_BUY_CHAPTER;
            case 3: return FunReadApi.MONEY_BUY_CHAPTER;
            case 4: return NovelBagusApi.MONEY_BUY_CHAPTER;
            case 5: return TopNovelApi.MONEY_BUY_CHAPTER;
            case 6: return NovelaBomApi.MONEY_BUY_CHAPTER;
            default: return "";
        }
    }

    /**
     * Variants 4 to 6 only. With app 1, 2 or 3 the switch has no label and the result is empty.
     */
    public static String MY_KOMENTAR_DELETE() {
        switch (getApp()) {
            case 4: return NovelBagusApi.MY_KOMENTAR_DELETE;
            case 5: return TopNovelApi.MY_KOMENTAR_DELETE;
            case 6: return NovelaBomApi.MY_KOMENTAR_DELETE;
            default: return "";
        }
    }

    /**
     * Same coverage as MY_KOMENTAR_DELETE: variants 4 to 6. Lower variant numbers get the empty
     * string.
     */
    public static String MY_KOMENTAR_LIST() {
        switch (getApp()) {
            case 4: return NovelBagusApi.MY_KOMENTAR_LIST;
            case 5: return TopNovelApi.MY_KOMENTAR_LIST;
            case 6: return NovelaBomApi.MY_KOMENTAR_LIST;
            default: return "";
        }
    }

    /**
     * Returns PAY_CHECK_ORDER for all six variants. The separate checkOrder accessor below returns
     * a different constant.
     */
    public static String PAY_CHECK_ORDER() {
        switch (getApp()) {
            case 1: return WeReadApi.PAY_CHECK_ORDER;
            case 2: return ReadMeApi.PAY_CHECK_ORDER;
            case 3: return FunReadApi.PAY_CHECK_ORDER;
            case 4: return NovelBagusApi.PAY_CHECK_ORDER;
            case 5: return TopNovelApi.PAY_CHECK_ORDER;
            case 6: return NovelaBomApi.PAY_CHECK_ORDER;
            default: return "";
        }
    }

    /**
     * Variants 2, 3 and 4 only. Variant 1 and variants 5 and 6 all fall to the empty default.
     */
    public static String PAY_CONFIG() {
        switch (getApp()) {
            case 2: return ReadMeApi.PAY_CONFIG;
            case 3: return FunReadApi.PAY_CONFIG;
            case 4: return NovelBagusApi.PAY_CONFIG;
            default: return "";
        }
    }

    /**
     * Returns PAY_GOODS for all six variants.
     */
    public static String PAY_GOODS() {
        switch (getApp()) {
            case 1: return WeReadApi.PAY_GOODS;
            case 2: return ReadMeApi.PAY_GOODS;
            case 3: return FunReadApi.PAY_GOODS;
            case 4: return NovelBagusApi.PAY_GOODS;
            case 5: return TopNovelApi.PAY_GOODS;
            case 6: return NovelaBomApi.PAY_GOODS;
            default: return "";
        }
    }

    /**
     * Returns PAY_GOOGLE_NEW for all six variants.
     */
    public static String PAY_GOOGLE_NEW() {
        switch (getApp()) {
            case 1: return WeReadApi.PAY_GOOGLE_NEW;
            case 2: return ReadMeApi.PAY_GOOGLE_NEW;
            case 3: return FunReadApi.PAY_GOOGLE_NEW;
            case 4: return NovelBagusApi.PAY_GOOGLE_NEW;
            case 5: return TopNovelApi.PAY_GOOGLE_NEW;
            case 6: return NovelaBomApi.PAY_GOOGLE_NEW;
            default: return "";
        }
    }

    /**
     * Returns PAY_PAYER_MAX_ORDER for all six variants.
     */
    public static String PAY_PAYER_MAX_ORDER() {
        switch (getApp()) {
            case 1: return WeReadApi.PAY_PAYER_MAX_ORDER;
            case 2: return ReadMeApi.PAY_PAYER_MAX_ORDER;
            case 3: return FunReadApi.PAY_PAYER_MAX_ORDER;
            case 4: return NovelBagusApi.PAY_PAYER_MAX_ORDER;
            case 5: return TopNovelApi.PAY_PAYER_MAX_ORDER;
            case 6: return NovelaBomApi.PAY_PAYER_MAX_ORDER;
            default: return "";
        }
    }

    /**
     * Returns PAY_UNIPIN_ORDER for all six variants.
     */
    public static String PAY_UNIPIN_ORDER() {
        switch (getApp()) {
            case 1: return WeReadApi.PAY_UNIPIN_ORDER;
            case 2: return ReadMeApi.PAY_UNIPIN_ORDER;
            case 3: return FunReadApi.PAY_UNIPIN_ORDER;
            case 4: return NovelBagusApi.PAY_UNIPIN_ORDER;
            case 5: return TopNovelApi.PAY_UNIPIN_ORDER;
            case 6: return NovelaBomApi.PAY_UNIPIN_ORDER;
            default: return "";
        }
    }

    /**
     * Returns POST_KOMENTAR for all six variants.
     */
    public static String POST_KOMENTAR() {
        switch (getApp()) {
            case 1: return WeReadApi.POST_KOMENTAR;
            case 2: return ReadMeApi.POST_KOMENTAR;
            case 3: return FunReadApi.POST_KOMENTAR;
            case 4: return NovelBagusApi.POST_KOMENTAR;
            case 5: return TopNovelApi.POST_KOMENTAR;
            case 6: return NovelaBomApi.POST_KOMENTAR;
            default: return "";
        }
    }

    /**
     * Returns PROBLEM for all six variants.
     */
    public static String PROBLEM() {
        switch (getApp()) {
            case 1: return WeReadApi.PROBLEM;
            case 2: return ReadMeApi.PROBLEM;
            case 3: return FunReadApi.PROBLEM;
            case 4: return NovelBagusApi.PROBLEM;
            case 5: return TopNovelApi.PROBLEM;
            case 6: return NovelaBomApi.PROBLEM;
            default: return "";
        }
    }

    /**
     * Returns READ_CHAPTER for all six variants.
     */
    public static String READ_CHAPTER() {
        switch (getApp()) {
            case 1: return WeReadApi.READ_CHAPTER;
            case 2: return ReadMeApi.READ_CHAPTER;
            case 3: return FunReadApi.READ_CHAPTER;
            case 4: return NovelBagusApi.READ_CHAPTER;
            case 5: return TopNovelApi.READ_CHAPTER;
            case 6: return NovelaBomApi.READ_CHAPTER;
            default: return "";
        }
    }

    /**
     * Returns READ_HISTORY for all six variants.
     */
    public static String READ_HISTORY() {
        switch (getApp()) {
            case 1: return WeReadApi.READ_HISTORY;
            case 2: return ReadMeApi.READ_HISTORY;
            case 3: return FunReadApi.READ_HISTORY;
            case 4: return NovelBagusApi.READ_HISTORY;
            case 5: return TopNovelApi.READ_HISTORY;
            case 6: return NovelaBomApi.READ_HISTORY;
            default: return "";
        }
    }

    /**
     * Returns READ_TIME for all six variants.
     */
    public static String READ_TIME() {
        switch (getApp()) {
            case 1: return WeReadApi.READ_TIME;
            case 2: return ReadMeApi.READ_TIME;
            case 3: return FunReadApi.READ_TIME;
            case 4: return NovelBagusApi.READ_TIME;
            case 5: return TopNovelApi.READ_TIME;
            case 6: return NovelaBomApi.READ_TIME;
            default: return "";
        }
    }

    /**
     * Returns REFRESH_TOKEN for all six variants.
     */
    public static String REFRESH_TOKEN() {
        switch (getApp()) {
            case 1: return WeReadApi.REFRESH_TOKEN;
            case 2: return ReadMeApi.REFRESH_TOKEN;
            case 3: return FunReadApi.REFRESH_TOKEN;
            case 4: return NovelBagusApi.REFRESH_TOKEN;
            case 5: return TopNovelApi.REFRESH_TOKEN;
            case 6: return NovelaBomApi.REFRESH_TOKEN;
            default: return "";
        }
    }

    /**
     * Returns REMOVE_BOOKSHELF for all six variants, matching the coverage of ADD_BOOKSHELF.
     */
    public static String REMOVE_BOOKSHELF() {
        switch (getApp()) {
            case 1: return WeReadApi.REMOVE_BOOKSHELF;
            case 2: return ReadMeApi.REMOVE_BOOKSHELF;
            case 3: return FunReadApi.REMOVE_BOOKSHELF;
            case 4: return NovelBagusApi.REMOVE_BOOKSHELF;
            case 5: return TopNovelApi.REMOVE_BOOKSHELF;
            case 6: return NovelaBomApi.REMOVE_BOOKSHELF;
            default: return "";
        }
    }

    /**
     * Returns REPORT_COMMENT for all six variants.
     */
    public static String REPORT_COMMENT() {
        switch (getApp()) {
            case 1: return WeReadApi.REPORT_COMMENT;
            case 2: return ReadMeApi.REPORT_COMMENT;
            case 3: return FunReadApi.REPORT_COMMENT;
            case 4: return NovelBagusApi.REPORT_COMMENT;
            case 5: return TopNovelApi.REPORT_COMMENT;
            case 6: return NovelaBomApi.REPORT_COMMENT;
            default: return "";
        }
    }

    /**
     * The coverage is not contiguous here: only variants 2, 3 and 5 have a case. For example, app
     * 4 returns the empty string although app 3 and app 5 on either side do not.
     */
    public static String REWARD_CONTINUE_BOOK() {
        switch (getApp()) {
            case 2: return ReadMeApi.REWARD_CONTINUE_BOOK;
            case 3: return FunReadApi.REWARD_CONTINUE_BOOK;
            case 5: return TopNovelApi.REWARD_CONTINUE_BOOK;
            default: return "";
        }
    }

    /**
     * Returns REWARD_DOREWARD for all six variants.
     */
    public static String REWARD_DOREWARD() {
        switch (getApp()) {
            case 1: return WeReadApi.REWARD_DOREWARD;
            case 2: return ReadMeApi.REWARD_DOREWARD;
            case 3: return FunReadApi.REWARD_DOREWARD;
            case 4: return NovelBagusApi.REWARD_DOREWARD;
            case 5: return TopNovelApi.REWARD_DOREWARD;
            case 6: return NovelaBomApi.REWARD_DOREWARD;
            default: return "";
        }
    }

    /**
     * Returns REWARD_INDEX for all six variants.
     */
    public static String REWARD_INDEX() {
        switch (getApp()) {
            case 1: return WeReadApi.REWARD_INDEX;
            case 2: return ReadMeApi.REWARD_INDEX;
            case 3: return FunReadApi.REWARD_INDEX;
            case 4: return NovelBagusApi.REWARD_INDEX;
            case 5: return TopNovelApi.REWARD_INDEX;
            case 6: return NovelaBomApi.REWARD_INDEX;
            default: return "";
        }
    }

    /**
     * Returns REWARD_RANK for all six variants.
     */
    public static String REWARD_RANK() {
        switch (getApp()) {
            case 1: return WeReadApi.REWARD_RANK;
            case 2: return ReadMeApi.REWARD_RANK;
            case 3: return FunReadApi.REWARD_RANK;
            case 4: return NovelBagusApi.REWARD_RANK;
            case 5: return TopNovelApi.REWARD_RANK;
            case 6: return NovelaBomApi.REWARD_RANK;
            default: return "";
        }
    }

    /**
     * Returns SEARCH_INDEX for all six variants.
     */
    public static String SEARCH_INDEX() {
        switch (getApp()) {
            case 1: return WeReadApi.SEARCH_INDEX;
            case 2: return ReadMeApi.SEARCH_INDEX;
            case 3: return FunReadApi.SEARCH_INDEX;
            case 4: return NovelBagusApi.SEARCH_INDEX;
            case 5: return TopNovelApi.SEARCH_INDEX;
            case 6: return NovelaBomApi.SEARCH_INDEX;
            default: return "";
        }
    }

    /**
     * Returns SEARCH_RESULT for all six variants.
     */
    public static String SEARCH_RESULT() {
        switch (getApp()) {
            case 1: return WeReadApi.SEARCH_RESULT;
            case 2: return ReadMeApi.SEARCH_RESULT;
            case 3: return FunReadApi.SEARCH_RESULT;
            case 4: return NovelBagusApi.SEARCH_RESULT;
            case 5: return TopNovelApi.SEARCH_RESULT;
            case 6: return NovelaBomApi.SEARCH_RESULT;
            default: return "";
        }
    }

    /**
     * Returns SHARE for all six variants, unlike BOOKLIST_SHARE, which stops at variant 4.
     */
    public static String SHARE() {
        switch (getApp()) {
            case 1: return WeReadApi.SHARE;
            case 2: return ReadMeApi.SHARE;
            case 3: return FunReadApi.SHARE;
            case 4: return NovelBagusApi.SHARE;
            case 5: return TopNovelApi.SHARE;
            case 6: return NovelaBomApi.SHARE;
            default: return "";
        }
    }

    /**
     * Returns SHARE_TASK_FINISH for all six variants.
     */
    public static String SHARE_TASK_FINISH() {
        switch (getApp()) {
            case 1: return WeReadApi.SHARE_TASK_FINISH;
            case 2: return ReadMeApi.SHARE_TASK_FINISH;
            case 3: return FunReadApi.SHARE_TASK_FINISH;
            case 4: return NovelBagusApi.SHARE_TASK_FINISH;
            case 5: return TopNovelApi.SHARE_TASK_FINISH;
            case 6: return NovelaBomApi.SHARE_TASK_FINISH;
            default: return "";
        }
    }

    /**
     * Variants 3 and 4 only. Every other variant returns the empty string.
     */
    public static String SVip商品列表() {
        switch (getApp()) {
            case 3: return FunReadApi.SVip商品列表;
            case 4: return NovelBagusApi.SVip商品列表;
            default: return "";
        }
    }

    /**
     * Returns TASK_FINISH for all six variants.
     */
    public static String TASK_FINISH() {
        switch (getApp()) {
            case 1: return WeReadApi.TASK_FINISH;
            case 2: return ReadMeApi.TASK_FINISH;
            case 3: return FunReadApi.TASK_FINISH;
            case 4: return NovelBagusApi.TASK_FINISH;
            case 5: return TopNovelApi.TASK_FINISH;
            case 6: return NovelaBomApi.TASK_FINISH;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. Variants 5 and 6 have 任务列表, further down, which covers all six.
     */
    public static String TASK_LIST() {
        switch (getApp()) {
            case 1: return WeReadApi.TASK_LIST;
            case 2: return ReadMeApi.TASK_LIST;
            case 3: return FunReadApi.TASK_LIST;
            case 4: return NovelBagusApi.TASK_LIST;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. Variants 5 and 6 fall to the default.
     */
    public static String TASK_REWARD() {
        switch (getApp()) {
            case 1: return WeReadApi.TASK_REWARD;
            case 2: return ReadMeApi.TASK_REWARD;
            case 3: return FunReadApi.TASK_REWARD;
            case 4: return NovelBagusApi.TASK_REWARD;
            default: return "";
        }
    }

    /**
     * Returns TASK_SIGN for all six variants.
     */
    public static String TASK_SIGN() {
        switch (getApp()) {
            case 1: return WeReadApi.TASK_SIGN;
            case 2: return ReadMeApi.TASK_SIGN;
            case 3: return FunReadApi.TASK_SIGN;
            case 4: return NovelBagusApi.TASK_SIGN;
            case 5: return TopNovelApi.TASK_SIGN;
            case 6: return NovelaBomApi.TASK_SIGN;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. Variants 5 and 6 return the empty string.
     */
    public static String TASK_WEEKTIME() {
        switch (getApp()) {
            case 1: return WeReadApi.TASK_WEEKTIME;
            case 2: return ReadMeApi.TASK_WEEKTIME;
            case 3: return FunReadApi.TASK_WEEKTIME;
            case 4: return NovelBagusApi.TASK_WEEKTIME;
            default: return "";
        }
    }

    /**
     * Returns TRIGGER_DISCOUNT for all six variants.
     */
    public static String TRIGGER_DISCOUNT() {
        switch (getApp()) {
            case 1: return WeReadApi.TRIGGER_DISCOUNT;
            case 2: return ReadMeApi.TRIGGER_DISCOUNT;
            case 3: return FunReadApi.TRIGGER_DISCOUNT;
            case 4: return NovelBagusApi.TRIGGER_DISCOUNT;
            case 5: return TopNovelApi.TRIGGER_DISCOUNT;
            case 6: return NovelaBomApi.TRIGGER_DISCOUNT;
            default: return "";
        }
    }

    /**
     * Returns UPDATE for all six variants.
     */
    public static String UPDATE() {
        switch (getApp()) {
            case 1: return WeReadApi.UPDATE;
            case 2: return ReadMeApi.UPDATE;
            case 3: return FunReadApi.UPDATE;
            case 4: return NovelBagusApi.UPDATE;
            case 5: return TopNovelApi.UPDATE;
            case 6: return NovelaBomApi.UPDATE;
            default: return "";
        }
    }

    /**
     * Returns WRITECODE for all six variants.
     */
    public static String WRITECODE() {
        switch (getApp()) {
            case 1: return WeReadApi.WRITECODE;
            case 2: return ReadMeApi.WRITECODE;
            case 3: return FunReadApi.WRITECODE;
            case 4: return NovelBagusApi.WRITECODE;
            case 5: return TopNovelApi.WRITECODE;
            case 6: return NovelaBomApi.WRITECODE;
            default: return "";
        }
    }

    /**
     * Returns autoConfig for all six variants. The constant name is lower camel case and is used
     * as it stands.
     */
    public static String autoConfig() {
        switch (getApp()) {
            case 1: return WeReadApi.autoConfig;
            case 2: return ReadMeApi.autoConfig;
            case 3: return FunReadApi.autoConfig;
            case 4: return NovelBagusApi.autoConfig;
            case 5: return TopNovelApi.autoConfig;
            case 6: return NovelaBomApi.autoConfig;
            default: return "";
        }
    }

    /**
     * Only variant 5 has this constant. All others, including app 0, return the empty string.
     */
    public static String banner接口() {
        switch (getApp()) {
            case 5: return TopNovelApi.banner接口;
            default: return "";
        }
    }

    /**
     * Returns bookAutoBuy for all six variants. It is distinct from AUTO_BUY above.
     */
    public static String bookAutoBuy() {
        switch (getApp()) {
            case 1: return WeReadApi.bookAutoBuy;
            case 2: return ReadMeApi.bookAutoBuy;
            case 3: return FunReadApi.bookAutoBuy;
            case 4: return NovelBagusApi.bookAutoBuy;
            case 5: return TopNovelApi.bookAutoBuy;
            case 6: return NovelaBomApi.bookAutoBuy;
            default: return "";
        }
    }

    /**
     * Returns chapterComment for all six variants.
     */
    public static String chapterComment() {
        switch (getApp()) {
            case 1: return WeReadApi.chapterComment;
            case 2: return ReadMeApi.chapterComment;
            case 3: return FunReadApi.chapterComment;
            case 4: return NovelBagusApi.chapterComment;
            case 5: return TopNovelApi.chapterComment;
            case 6: return NovelaBomApi.chapterComment;
            default: return "";
        }
    }

    /**
     * Returns chapterSubscribe for all six variants.
     */
    public static String chapterSubscribe() {
        switch (getApp()) {
            case 1: return WeReadApi.chapterSubscribe;
            case 2: return ReadMeApi.chapterSubscribe;
            case 3: return FunReadApi.chapterSubscribe;
            case 4: return NovelBagusApi.chapterSubscribe;
            case 5: return TopNovelApi.chapterSubscribe;
            case 6: return NovelaBomApi.chapterSubscribe;
            default: return "";
        }
    }

    /**
     * Returns checkOrder for all six variants. It is a separate constant from PAY_CHECK_ORDER.
     */
    public static String checkOrder() {
        switch (getApp()) {
            case 1: return WeReadApi.checkOrder;
            case 2: return ReadMeApi.checkOrder;
            case 3: return FunReadApi.checkOrder;
            case 4: return NovelBagusApi.checkOrder;
            case 5: return TopNovelApi.checkOrder;
            case 6: return NovelaBomApi.checkOrder;
            default: return "";
        }
    }

    /**
     * Returns getBookInfo for all six variants. Despite the name, this is a constant lookup and
     * makes no request.
     */
    public static String getBookInfo() {
        switch (getApp()) {
            case 1: return WeReadApi.getBookInfo;
            case 2: return ReadMeApi.getBookInfo;
            case 3: return FunReadApi.getBookInfo;
            case 4: return NovelBagusApi.getBookInfo;
            case 5: return TopNovelApi.getBookInfo;
            case 6: return NovelaBomApi.getBookInfo;
            default: return "";
        }
    }

    /**
     * Returns getChapterContent for all six variants, as a string constant and not a fetch.
     */
    public static String getChapterContent() {
        switch (getApp()) {
            case 1: return WeReadApi.getChapterContent;
            case 2: return ReadMeApi.getChapterContent;
            case 3: return FunReadApi.getChapterContent;
            case 4: return NovelBagusApi.getChapterContent;
            case 5: return TopNovelApi.getChapterContent;
            case 6: return NovelaBomApi.getChapterContent;
            default: return "";
        }
    }

    /**
     * Returns the getChapterId constant for all six variants. It computes no id.
     */
    public static String getChapterId() {
        switch (getApp()) {
            case 1: return WeReadApi.getChapterId;
            case 2: return ReadMeApi.getChapterId;
            case 3: return FunReadApi.getChapterId;
            case 4: return NovelBagusApi.getChapterId;
            case 5: return TopNovelApi.getChapterId;
            case 6: return NovelaBomApi.getChapterId;
            default: return "";
        }
    }

    /**
     * Returns the getOrder constant for all six variants.
     */
    public static String getOrder() {
        switch (getApp()) {
            case 1: return WeReadApi.getOrder;
            case 2: return ReadMeApi.getOrder;
            case 3: return FunReadApi.getOrder;
            case 4: return NovelBagusApi.getOrder;
            case 5: return TopNovelApi.getOrder;
            case 6: return NovelaBomApi.getOrder;
            default: return "";
        }
    }

    /**
     * Returns the getSpeechChapterUrl constant for all six variants.
     */
    public static String getSpeechChapterUrl() {
        switch (getApp()) {
            case 1: return WeReadApi.getSpeechChapterUrl;
            case 2: return ReadMeApi.getSpeechChapterUrl;
            case 3: return FunReadApi.getSpeechChapterUrl;
            case 4: return NovelBagusApi.getSpeechChapterUrl;
            case 5: return TopNovelApi.getSpeechChapterUrl;
            case 6: return NovelaBomApi.getSpeechChapterUrl;
            default: return "";
        }
    }

    /**
     * Only variant 5 has a case. For example, app 5 returns that variant's payChannel, while app 1
     * to 4 and app 6 return the empty string.
     */
    public static String payChannel() {
        switch (getApp()) {
            case 5: return TopNovelApi.payChannel;
            default: return "";
        }
    }

    /**
     * Returns postChapter for all six variants.
     */
    public static String postChapter() {
        switch (getApp()) {
            case 1: return WeReadApi.postChapter;
            case 2: return ReadMeApi.postChapter;
            case 3: return FunReadApi.postChapter;
            case 4: return NovelBagusApi.postChapter;
            case 5: return TopNovelApi.postChapter;
            case 6: return NovelaBomApi.postChapter;
            default: return "";
        }
    }

    /**
     * Returns postChapter1, a constant separate from postChapter, for all six variants.
     */
    public static String postChapter1() {
        switch (getApp()) {
            case 1: return WeReadApi.postChapter1;
            case 2: return ReadMeApi.postChapter1;
            case 3: return FunReadApi.postChapter1;
            case 4: return NovelBagusApi.postChapter1;
            case 5: return TopNovelApi.postChapter1;
            case 6: return NovelaBomApi.postChapter1;
            default: return "";
        }
    }

    /**
     * Returns speechChapterList for all six variants.
     */
    public static String speechChapterList() {
        switch (getApp()) {
            case 1: return WeReadApi.speechChapterList;
            case 2: return ReadMeApi.speechChapterList;
            case 3: return FunReadApi.speechChapterList;
            case 4: return NovelBagusApi.speechChapterList;
            case 5: return TopNovelApi.speechChapterList;
            case 6: return NovelaBomApi.speechChapterList;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 书城Feed流() {
        switch (getApp()) {
            case 1: return WeReadApi.书城Feed流;
            case 2: return ReadMeApi.书城Feed流;
            case 3: return FunReadApi.书城Feed流;
            case 4: return NovelBagusApi.书城Feed流;
            case 5: return TopNovelApi.书城Feed流;
            case 6: return NovelaBomApi.书城Feed流;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 书城小编推荐() {
        switch (getApp()) {
            case 1: return WeReadApi.书城小编推荐;
            case 2: return ReadMeApi.书城小编推荐;
            case 3: return FunReadApi.书城小编推荐;
            case 4: return NovelBagusApi.书城小编推荐;
            case 5: return TopNovelApi.书城小编推荐;
            case 6: return NovelaBomApi.书城小编推荐;
            default: return "";
        }
    }

    /**
     * Variants 4 to 6 only. Variants 1 to 3 fall to the default, which is the reverse of
     * GET_BOOKSHELF's coverage of 1 to 4.
     */
    public static String 书架() {
        switch (getApp()) {
            case 4: return NovelBagusApi.书架;
            case 5: return TopNovelApi.书架;
            case 6: return NovelaBomApi.书架;
            default: return "";
        }
    }

    /**
     * Same coverage as 书架: variants 4 to 6.
     */
    public static String 书架_推荐() {
        switch (getApp()) {
            case 4: return NovelBagusApi.书架_推荐;
            case 5: return TopNovelApi.书架_推荐;
            case 6: return NovelaBomApi.书架_推荐;
            default: return "";
        }
    }

    /**
     * Covers all six variants, unlike TASK_LIST, which stops at variant 4.
     */
    public static String 任务列表() {
        switch (getApp()) {
            case 1: return WeReadApi.任务列表;
            case 2: return ReadMeApi.任务列表;
            case 3: return FunReadApi.任务列表;
            case 4: return NovelBagusApi.任务列表;
            case 5: return TopNovelApi.任务列表;
            case 6: return NovelaBomApi.任务列表;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 任务领取() {
        switch (getApp()) {
            case 1: return WeReadApi.任务领取;
            case 2: return ReadMeApi.任务领取;
            case 3: return FunReadApi.任务领取;
            case 4: return NovelBagusApi.任务领取;
            case 5: return TopNovelApi.任务领取;
            case 6: return NovelaBomApi.任务领取;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 优惠券() {
        switch (getApp()) {
            case 1: return WeReadApi.优惠券;
            case 2: return ReadMeApi.优惠券;
            case 3: return FunReadApi.优惠券;
            case 4: return NovelBagusApi.优惠券;
            case 5: return TopNovelApi.优惠券;
            case 6: return NovelaBomApi.优惠券;
            default: return "";
        }
    }

    /**
     * Only variant 3 has this constant. Any other value returns the empty string.
     */
    public static String 充值活动列表() {
        switch (getApp()) {
            case 3: return FunReadApi.充值活动列表;
            default: return "";
        }
    }

    /**
     * Variant 3 only, paired with 充值活动列表 above.
     */
    public static String 充值活动奖励领取() {
        switch (getApp()) {
            case 3: return FunReadApi.充值活动奖励领取;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 分享书籍() {
        switch (getApp()) {
            case 1: return WeReadApi.分享书籍;
            case 2: return ReadMeApi.分享书籍;
            case 3: return FunReadApi.分享书籍;
            case 4: return NovelBagusApi.分享书籍;
            case 5: return TopNovelApi.分享书籍;
            case 6: return NovelaBomApi.分享书籍;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 包年商品详情() {
        switch (getApp()) {
            case 1: return WeReadApi.包年商品详情;
            case 2: return ReadMeApi.包年商品详情;
            case 3: return FunReadApi.包年商品详情;
            case 4: return NovelBagusApi.包年商品详情;
            case 5: return TopNovelApi.包年商品详情;
            case 6: return NovelaBomApi.包年商品详情;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 包年评论() {
        switch (getApp()) {
            case 1: return WeReadApi.包年评论;
            case 2: return ReadMeApi.包年评论;
            case 3: return FunReadApi.包年评论;
            case 4: return NovelBagusApi.包年评论;
            case 5: return TopNovelApi.包年评论;
            case 6: return NovelaBomApi.包年评论;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 原创书籍() {
        switch (getApp()) {
            case 1: return WeReadApi.原创书籍;
            case 2: return ReadMeApi.原创书籍;
            case 3: return FunReadApi.原创书籍;
            case 4: return NovelBagusApi.原创书籍;
            case 5: return TopNovelApi.原创书籍;
            case 6: return NovelaBomApi.原创书籍;
            default: return "";
        }
    }

    /**
     * Returns the host string instead of an endpoint path. Variants 1 and 3 to 6 read
     * BASE_HOST_PATH from their own class, and variant 2 returns an inline literal. The same host
     * data drives isDev, so the two methods must agree on each variant.
     */
    public static String 域名() {
        switch (getApp()) {
            case 1: return WeReadApi.BASE_HOST_PATH;
            // Variant 2's host is written inline here rather than taken from its class. isDev
            // returns true for variant 2 without checking, which matches this literal containing
            // devapi.
            case 2: return "https://devapi.novel-host.example/";
            case 3: return FunReadApi.BASE_HOST_PATH;
            case 4: return NovelBagusApi.BASE_HOST_PATH;
            case 5: return TopNovelApi.BASE_HOST_PATH;
            case 6: return NovelaBomApi.BASE_HOST_PATH;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 安装来源信息解析() {
        switch (getApp()) {
            case 1: return WeReadApi.安装来源信息解析;
            case 2: return ReadMeApi.安装来源信息解析;
            case 3: return FunReadApi.安装来源信息解析;
            case 4: return NovelBagusApi.安装来源信息解析;
            case 5: return TopNovelApi.安装来源信息解析;
            case 6: return NovelaBomApi.安装来源信息解析;
            default: return "";
        }
    }

    /**
     * Only variant 4 has this constant.
     */
    public static String 广告专区书籍列表() {
        switch (getApp()) {
            case 4: return NovelBagusApi.广告专区书籍列表;
            default: return "";
        }
    }

    /**
     * Covers variants 1 to 5. Variant 6 falls to the default and gets the empty string.
     */
    public static String 开屏页() {
        switch (getApp()) {
            case 1: return WeReadApi.开屏页;
            case 2: return ReadMeApi.开屏页;
            case 3: return FunReadApi.开屏页;
            case 4: return NovelBagusApi.开屏页;
            case 5: return TopNovelApi.开屏页;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 新人福利页() {
        switch (getApp()) {
            case 1: return WeReadApi.新人福利页;
            case 2: return ReadMeApi.新人福利页;
            case 3: return FunReadApi.新人福利页;
            case 4: return NovelBagusApi.新人福利页;
            case 5: return TopNovelApi.新人福利页;
            case 6: return NovelaBomApi.新人福利页;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 注册FCM_TOKEN() {
        switch (getApp()) {
            case 1: return WeReadApi.注册FCM_TOKEN;
            case 2: return ReadMeApi.注册FCM_TOKEN;
            case 3: return FunReadApi.注册FCM_TOKEN;
            case 4: return NovelBagusApi.注册FCM_TOKEN;
            case 5: return TopNovelApi.注册FCM_TOKEN;
            case 6: return NovelaBomApi.注册FCM_TOKEN;
            default: return "";
        }
    }

    /**
     * Variants 3, 4 and 5 only. Variants 1, 2 and 6 return the empty string.
     */
    public static String 游客登录() {
        switch (getApp()) {
            case 3: return FunReadApi.游客登录;
            case 4: return NovelBagusApi.游客登录;
            case 5: return TopNovelApi.游客登录;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants. It is separate from
     * BOOKLIST_HOT_BOOK, which covers only 1 to 4.
     */
    public static String 热门书籍() {
        switch (getApp()) {
            case 1: return WeReadApi.热门书籍;
            case 2: return ReadMeApi.热门书籍;
            case 3: return FunReadApi.热门书籍;
            case 4: return NovelBagusApi.热门书籍;
            case 5: return TopNovelApi.热门书籍;
            case 6: return NovelaBomApi.热门书籍;
            default: return "";
        }
    }

    /**
     * Variants 1 to 4 only. Variants 5 and 6 return the empty string.
     */
    public static String 特供书籍列表() {
        switch (getApp()) {
            case 1: return WeReadApi.特供书籍列表;
            case 2: return ReadMeApi.特供书籍列表;
            case 3: return FunReadApi.特供书籍列表;
            case 4: return NovelBagusApi.特供书籍列表;
            default: return "";
        }
    }

    /**
     * Same coverage as 游客登录: variants 3, 4 and 5.
     */
    public static String 申请游客账户() {
        switch (getApp()) {
            case 3: return FunReadApi.申请游客账户;
            case 4: return NovelBagusApi.申请游客账户;
            case 5: return TopNovelApi.申请游客账户;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 签到任务() {
        switch (getApp()) {
            case 1: return WeReadApi.签到任务;
            case 2: return ReadMeApi.签到任务;
            case 3: return FunReadApi.签到任务;
            case 4: return NovelBagusApi.签到任务;
            case 5: return TopNovelApi.签到任务;
            case 6: return NovelaBomApi.签到任务;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 精品推荐() {
        switch (getApp()) {
            case 1: return WeReadApi.精品推荐;
            case 2: return ReadMeApi.精品推荐;
            case 3: return FunReadApi.精品推荐;
            case 4: return NovelBagusApi.精品推荐;
            case 5: return TopNovelApi.精品推荐;
            case 6: return NovelaBomApi.精品推荐;
            default: return "";
        }
    }

    /**
     * Only variant 3 has this constant.
     */
    public static String 订阅信息接口() {
        switch (getApp()) {
            case 3: return FunReadApi.订阅信息接口;
            default: return "";
        }
    }

    /**
     * Variants 1, 2 and 3 only. Variants 4 to 6 fall to the empty default.
     */
    public static String 谷歌商店安装来源信息上报() {
        switch (getApp()) {
            case 1: return WeReadApi.谷歌商店安装来源信息上报;
            case 2: return ReadMeApi.谷歌商店安装来源信息上报;
            case 3: return FunReadApi.谷歌商店安装来源信息上报;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 运营弹窗配置() {
        switch (getApp()) {
            case 1: return WeReadApi.运营弹窗配置;
            case 2: return ReadMeApi.运营弹窗配置;
            case 3: return FunReadApi.运营弹窗配置;
            case 4: return NovelBagusApi.运营弹窗配置;
            case 5: return TopNovelApi.运营弹窗配置;
            case 6: return NovelaBomApi.运营弹窗配置;
            default: return "";
        }
    }

    /**
     * Only variant 4 has this constant.
     */
    public static String 阅读书籍排行列表() {
        switch (getApp()) {
            case 4: return NovelBagusApi.阅读书籍排行列表;
            default: return "";
        }
    }

    /**
     * Variants 3 and 4 only.
     */
    public static String 阅读器中间页() {
        switch (getApp()) {
            case 3: return FunReadApi.阅读器中间页;
            case 4: return NovelBagusApi.阅读器中间页;
            default: return "";
        }
    }

    /**
     * Returns the constant of the same name for all six variants.
     */
    public static String 阅读器完结书承接弹窗() {
        switch (getApp()) {
            case 1: return WeReadApi.阅读器完结书承接弹窗;
            case 2: return ReadMeApi.阅读器完结书承接弹窗;
            case 3: return FunReadApi.阅读器完结书承接弹窗;
            case 4: return NovelBagusApi.阅读器完结书承接弹窗;
            case 5: return TopNovelApi.阅读器完结书承接弹窗;
            case 6: return NovelaBomApi.阅读器完结书承接弹窗;
            default: return "";
        }
    }

    /**
     * Only variant 5 has this constant.
     */
    public static String 限时金币情况() {
        switch (getApp()) {
            case 5: return TopNovelApi.限时金币情况;
            default: return "";
        }
    }

    /**
     * Only variant 3 has this constant. Every other variant returns the empty string.
     */
    public static String 领取订阅金币() {
        switch (getApp()) {
            case 3: return FunReadApi.领取订阅金币;
            default: return "";
        }
    }

    // Resolves the app variant from the package name once and caches it.
    private static int getApp() {
        // Any value of 0 or below starts resolution. No branch below assigns for an unmatched
        // name, so an unknown package keeps app at 0 and this block re-reads the package name on
        // every later call.
        if (app <= 0) {
            // App.get() must already be able to supply a context here. A null package name would
            // make the string switch below throw NullPointerException.
            String packageName = App.get().getPackageName();
            // A string switch matches by exact equality, so a package name with anything appended
            // to one of these labels matches none of them. app then stays 0 and every accessor
            // returns the empty string.
            switch (packageName) {
                // Label order does not matter in a string switch. The numbers assigned here are
                // what every accessor's case labels refer to, so renumbering a variant means
                // changing every switch in the class together.
                case "com.novel.bagus":
                    app = 4;
                    break;
                case "com.read.novel.topnovel":
                    app = 5;
                    break;
                case "com.velnomex.manhua":
                    app = 3;
                    break;
                case "com.xiaoshuo.beststory":
                    app = 2;
                    break;
                case "com.novelss.weread":
                    app = 1;
                    break;
                case "com.novela.livros.lera":
                    app = 6;
                    break;
            }
        }
        // Returns 0 for an unrecognized package. That sends every accessor to its default branch
        // and makes isDev return false.
        return app;
    }

    /**
     * Reports whether the current variant's host string contains the substring devapi. For
     * example, a host starting with devapi returns true, and one without that substring returns
     * false. Variant 2 is answered without any check, and an unresolved variant answers false.
     */
    public static boolean isDev() {
        switch (getApp()) {
            case 1:
                // contains is a plain substring test, so devapi anywhere in the host string
                // counts, not only at the start.
                return WeReadApi.BASE_HOST_PATH.contains("devapi");
            case 2:
                // Variant 2 has no host constant consulted here. Its host is the inline string in
                // 域名, which contains devapi, so true is returned directly.
                return true;
            case 3:
                return FunReadApi.BASE_HOST_PATH.contains("devapi");
            case 4:
                return NovelBagusApi.BASE_HOST_PATH.contains("devapi");
            case 5:
                return TopNovelApi.BASE_HOST_PATH.contains("devapi");
            case 6:
                return NovelaBomApi.BASE_HOST_PATH.contains("devapi");
            default:
                // With app 0 there is no host to inspect, so the unknown-package case is reported
                // as not dev.
                return false;
        }
    }
}
