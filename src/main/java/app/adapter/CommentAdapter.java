/*
 * Binds full comment rows, including an optional admin reply, and handles reporting. The report
 * view opens an option dialog whose answer is posted through ApiUtil. With check 1, the
 * commenter's user id is recorded once in Sera.屏蔽评论, and every comment from any recorded user is
 * removed from list. setData applies the same removal to each new data set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ItemKomentarBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.DialogUtils;
import com.velnomex.manhua.utils.TextHighlighter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends BaseAdapter<ItemKomentarBinding, Comment> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemKomentarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return ItemKomentarBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void onBindViewHolder(int i, ItemKomentarBinding t, Comment data) {
        t.komentarHeadIv.setAvatar(data.avatar);
        t.komentarNameTv.setText(data.nickname);
        t.komentarTimeTv.setText(data.getTime());
        t.komentarContentTv.setText(data.content);
        t.tipOffTv.setOnClickListener(view -> onTipOffClick(data, view));
        // Both branches set visibility because rows are recycled. A have_admin_reply of 0 means
        // there is no reply; any other value shows admin_name highlighted in the tip_text color
        // ahead of admin_reply.
        if (data.have_admin_reply == 0) {
            t.replyContentTv.setVisibility(View.GONE);
        } else {
            t.replyContentTv.setVisibility(View.VISIBLE);
            TextHighlighter.highlightPrefixLabel(t.replyContentTv, data.admin_name, data.admin_reply, mContext.getResources().getColor(R.color.tip_text));
        }
        t.commentScoreRb.setStar(data.score);
    }

    /**
     * selected is sent as type and check as dis. Any check other than 1 only sends the report.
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
        // Copies the list so that list.remove can run while iterating. The work grows with the
        // number of blocked ids times the number of comments.
        List<Comment> tmp = new ArrayList<>();
        tmp.addAll(newData);
        for (int blocked : Sera.屏蔽评论) {
            for (Comment data : tmp) {
                if (data == null) continue;
                if (blocked == data.user_id) list.remove(data);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<Comment> newData) {
        super.setData(newData);
        hideBlockedComments(list);
    }
}
