/*
 * Shared helpers for the reader pages. The adapter passes its chapter list to insert, which picks
 * a reset, prepend, replace or append step from a position code and returns the index where the
 * chapter now sits. getColor turns a reading mode into a font colour and background colour pair.
 * 点赞 binds a like button and keeps the chapter's like state, its counter and the local store in
 * step.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.cyririx.lib.Sera;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.views.container.FrameContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.utils.PageJumper;

import java.util.List;

public class Reader {

    /**
     * Created lazily with double-checked locking. The field is volatile so another thread never
     * sees a half-built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Reader instance;

    public static Reader get() {
        if (instance == null) {
            synchronized (Reader.class) {
                if (instance == null) {
                    instance = new Reader();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces the head if it is the same chapter and otherwise inserts at the front, so the
     * result is always index 0. For ids [5,6], chapter 5 gives [5',6] and chapter 4 gives [4,5,6].
     */
    private int prependChapter(List<ReaderChapter> list, ReaderChapter chapter) {
        if (list.size() > 0) {
            if (list.get(0).chapterId == chapter.chapterId) {
                list.set(0, chapter);
            } else {
                list.add(0, chapter);
            }
        } else {
            list.add(0, chapter);
        }

        return 0;
    }

    /**
     * Returns the index of the chapter after the call. For ids [5,6], chapter 6 replaces the tail
     * and returns 1. Chapter 7 is appended and returns 2. An empty list returns 0.
     */
    private int appendChapter(List<ReaderChapter> list, ReaderChapter chapter) {
        int index;

        if (list.size() > 0) {
            index = list.size() - 1;
            if (list.get(index).chapterId == chapter.chapterId) {
                list.set(index, chapter);
            } else {
                list.add(chapter);
                index++;
            }
        } else {
            index = 0;
            list.add(chapter);
        }

        return index;
    }

    /**
     * Drops every loaded chapter so the list holds only this one, at index 0.
     */
    private int resetChapters(List<ReaderChapter> list, ReaderChapter chapter) {
        list.clear();
        list.add(chapter);

        return 0;
    }

    /**
     * setCompoundDrawables does not size the drawable itself, so its bounds are set to its minimum
     * size first. Without that step the icon would not be drawn at a usable size.
     */
    private void updateLikeIcon(Context context, TextView likeTv, boolean like) {
        Drawable drawable;

        if (like) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_reader_like_y);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_reader_like_n);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeTv.setCompoundDrawables(drawable, null, null, null);
        likeTv.setPadding(0, 0, Screen.get().dpToPxInt(6), 0);
    }

    /**
     * Modes 1 to 5 each have their own colours. Any other value, such as 0 or 7, falls into the
     * shared default branch and gets the mode 1 colours. The pair's first element is the font
     * colour and its second is the background.
     */
    public Pair<Integer, Integer> getColor(Context context, int mode) {
        int fontColor, bgColor;

        switch (mode) {
            case 1:
            default:
                fontColor = context.getResources().getColor(R.color.readerFCM1);
                bgColor = context.getResources().getColor(R.color.readerBCM1);
                break;

            case 2:
                fontColor = context.getResources().getColor(R.color.readerFCM2);
                bgColor = context.getResources().getColor(R.color.readerBCM2);
                break;

            case 3:
                fontColor = context.getResources().getColor(R.color.readerFCM3);
                bgColor = context.getResources().getColor(R.color.readerBCM3);
                break;

            case 4:
                fontColor = context.getResources().getColor(R.color.readerFCM4);
                bgColor = context.getResources().getColor(R.color.readerBCM4);
                break;

            case 5:
                fontColor = context.getResources().getColor(R.color.readerFCM5);
                bgColor = context.getResources().getColor(R.color.readerBCM5);
                break;
        }

        return new Pair<>(fontColor, bgColor);
    }

    /**
     * Position codes: 0 reset, 11 prepend, 10 replace in place, 12 append. An unknown code returns
     * -1, and so does code 10 when no chapter with the same id is loaded. Callers treat -1 as
     * nothing inserted.
     */
    public int insert(List<ReaderChapter> list, ReaderChapter chapter, int position) {
        int index;

        if (position == 0) {
            index = resetChapters(list, chapter);
        } else if (position == 11) {
            index = prependChapter(list, chapter);
        } else if (position == 10) {
            index = 重载(list, chapter);
        } else if (position == 12) {
            index = appendChapter(list, chapter);
        } else {
            index = -1;
        }

        return index;
    }

    /**
     * Draws the current icon and count at once, then sets up the click. A user id of 0 counts as
     * not logged in: the listener is told and the login dialog opens. A logged-in user can like
     * only once. The server request goes through the listener, the count is raised locally, and
     * the new state is written with SeraChapter_.update. Clicks after that do nothing.
     */
    @SuppressLint("SetTextI18n")
    public void 点赞(Context context, FrameContainer btn, TextView tv, ReaderChapter bean, OnReaderListener listener) {
        updateLikeIcon(context, tv, bean.已赞);
        tv.setText(String.format(context.getString(R.string.likes), bean.赞数));

        btn.setOnClickListener(v -> {
            if (Sera.getUser().id == 0) {
                listener.operate(bean);
                PageJumper.getInstance().startLoginDialog(context, "reader", "like");
            } else {
                if (!bean.已赞) {
                    listener.like(bean.chapterId);

                    bean.赞数++;
                    bean.已赞 = true;

                    updateLikeIcon(context, tv, true);
                    tv.setText(String.format(context.getString(R.string.likes), bean.赞数));

                    SeraChapter_.update(bean.bookId, bean.chapterId, true, bean.赞数);
                }
            }
        });
    }

    /**
     * Replaces the first chapter whose id matches and returns its index. For ids [4,5,6], chapter
     * 5 returns 1. With no match the list is left unchanged and -1 comes back.
     */
    public int 重载(List<ReaderChapter> list, ReaderChapter chapter) {
        int index;

        index = -1;
        for (ReaderChapter c : list) {
            if (chapter.chapterId == c.chapterId) {
                index = list.indexOf(c);
                list.set(index, chapter);

                return index;
            }
        }

        return index;
    }

}
