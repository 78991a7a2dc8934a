/*
 * Binds comment cards whose margins depend on their position, and lets the reader report a
 * comment. Tapping the report view opens an option dialog, and the choice is sent through ApiUtil.
 * When check is 1, the commenter's user id is recorded in Sera.屏蔽评论 and every comment from a
 * recorded user is removed from list. setData applies the same filter, so recorded users stay
 * hidden when new data arrives.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ItemBookdetailKomentarBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookDetailCommentAdapter extends BaseAdapter_<ItemBookdetailKomentarBinding, BookDetailCommentAdapter.CommentHolder, Comment> {

    public BookDetailCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemBookdetailKomentarBinding binding = ItemBookdetailKomentarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommentHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int i, ItemBookdetailKomentarBinding t, Comment data) {
        try {
            // The holder's layoutParams is the view's own object, reused across binds, so every
            // branch sets all four margins. The first card gets 20dp on the left, the last 20dp on
            // the right, and the others 5dp on the right. With a single comment the i == 0 branch
            // wins, giving 20dp left and 5dp right.
            if (i == 0) {
                holder.layoutParams.setMargins(Screen.get().dpToPxInt(20), 0, Screen.get().dpToPxInt(5), 0);
            } else if (i == getItemCount() - 1) {
                holder.layoutParams.setMargins(0, 0, Screen.get().dpToPxInt(20), 0);
            } else {
                holder.layoutParams.setMargins(0, 0, Screen.get().dpToPxInt(5), 0);
            }
            t.itemLay.setLayoutParams(holder.layoutParams);

            t.komentarHeadIv.setAvatar(data.avatar);
            t.komentarNameTv.setText(data.nickname);
            t.komentarContentTv.setText(data.content);
            t.komentarChapterTv.setText(data.chapter_order_tip);
            t.komentarTimeTv.setText(data.getTime());
            t.tipOffTv.setOnClickListener(view -> onTipOffClick(data, view));

            t.commentScoreRb.setStar(data.score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selected is sent as type and check as dis; only check == 1 blocks the user locally. The id
     * is added at most once: if it is already present, the list is simply filtered again.
     */
    private void reportComment(Comment data, int selected, int check) {
        HashMap<String, Object> params = User.params();
        params.put("comment_id", data.id);
        params.put("type", selected);
        params.put("dis", check);
        ApiUtil.get().举报(params);
        if (check == 1) {
            for (int id : Sera.屏蔽评论) {
                if (id == data.user_id) {
                    hideBlockedComments(this.list);
                    return;
                }
            }
            Sera.屏蔽评论.add(data.user_id);
            hideBlockedComments(list);
        }
    }

    private void onTipOffClick(Comment data, View view) {
        DialogUtils.showOptionDialog(mContext, 1, (selected, check) -> reportComment(data, selected, check));
    }

    private void hideBlockedComments(List<Comment> newData) {
        // Iterates over a snapshot, so removing from list inside the loops does not disturb the
        // iteration. For example, blocked ids {7} with comments by users 3, 7 and 7 leave only
        // user 3's comment.
        List<Comment> tmp = new ArrayList<>();
        tmp.addAll(newData);
        for (int blocked : Sera.屏蔽评论) {
            for (Comment data : tmp) {
                if (data == null) continue;
                if (blocked == data.user_id) {
                    list.remove(data);

                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<Comment> newData) {
        super.setData(newData);
        hideBlockedComments(list);
    }

    class CommentHolder extends BaseHolder<ItemBookdetailKomentarBinding> {
        RelativeLayout.LayoutParams layoutParams;

        public CommentHolder(ItemBookdetailKomentarBinding binding) {
            super(binding);
            layoutParams = (RelativeLayout.LayoutParams) binding.itemLay.getLayoutParams();
        }
    }
}
