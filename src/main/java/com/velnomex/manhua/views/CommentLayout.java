/*
 * Shows one Comment, with avatar, name, star score, content, an optional admin reply and a time,
 * and stays hidden until setComment binds it. Its tip-off link opens a TipOffDialog. The dialog's
 * result is sent through ApiUtil.get().举报, and the caller's callback runs only when that result's
 * dis is 1.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.Comment;
import com.velnomex.manhua.views.container.ConstraintContainer;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.LayoutCommentBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.TextHighlighter;

import dialog.TipOffDialog;

import java.util.HashMap;

public class CommentLayout extends ConstraintContainer {

    private Context mContext;
    private LayoutCommentBinding mBinding;


    public CommentLayout(Context context) {
        this(context, null);
    }


    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        mContext = context;
        mBinding = LayoutCommentBinding.inflate(LayoutInflater.from(context), this);

        // Nothing shows until setComment makes the root visible, and hide returns it to this
        // state.
        mBinding.getRoot().setVisibility(GONE);


    }

    public void hide(){
        mBinding.getRoot().setVisibility(GONE);
    }


    public void setComment(Comment comment, OnSeraCallBack<Comment> back) {

        mBinding.avatarIv.setAvatar(comment.avatar);
        mBinding.nameTv.setText(comment.nickname);
        mBinding.scoreRb.setStar(comment.score);
        mBinding.contentTv.setText(comment.content);

        // A have_admin_reply of 0 hides the reply line; any other value shows admin_reply with
        // admin_name highlighted in textBlue.
        if (comment.have_admin_reply == 0) {
            mBinding.replyContentTv.setVisibility(GONE);
        } else {

            mBinding.replyContentTv.setVisibility(VISIBLE);

            int color = mContext.getResources().getColor(R.color.textBlue);
            TextHighlighter.highlightPrefixLabel(mBinding.replyContentTv, comment.admin_name, comment.admin_reply, color);
        }

        mBinding.dateTimeTv.setText(comment.getTime());

        // A new listener replaces the old one on each bind, so the report always refers to the
        // comment bound most recently.
        mBinding.tipOffTv.setOnClickListener(v -> {
            TipOffDialog tipOffDialog = new TipOffDialog(mContext, 1);

            tipOffDialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int type, Integer dis, Integer extra) {

                    // The request starts from the map that User.params() returns; the dialog's
                    // extra value is sent as "type" and its dis value as "dis".
                    HashMap<String, Object> data = User.params();
                    data.put("comment_id", comment.id);
                    data.put("type", extra);
                    data.put("dis", dis);
                    ApiUtil.get().举报(data);

                    // Only a dis of 1 is passed back, with result code 0 and the reported comment.
                    if (dis == 1) {
                        back.onResult(0, comment);
                    }
                }
            });
            tipOffDialog.show();
        });

        mBinding.getRoot().setVisibility(VISIBLE);
    }
}
