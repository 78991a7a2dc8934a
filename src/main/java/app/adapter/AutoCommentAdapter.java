/*
 * Feeds a RecyclerView an endless carousel of pay comments. getItemCount reports
 * Integer.MAX_VALUE, and each bind wraps the position onto the current list with a modulo, so the
 * same few comments repeat without end. setCommentsAndGetAverage replaces the list, forces a full
 * rebind, and returns the mean score. The Context passed in is cast to Activity at bind time to
 * decide whether avatars are loaded.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.bean.PayComment;
import com.velnomex.manhua.databinding.ItemAutoCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class AutoCommentAdapter extends RecyclerView.Adapter<AutoCommentAdapter.CommentHolder> {

    /**
     * Cast to Activity on every bind. If it is not an Activity, the ClassCastException is caught
     * after the text fields are already set, so only the avatar is skipped.
     */
    private final Context context;
    private List<PayComment> comments = new ArrayList<>();

    public AutoCommentAdapter(Context context) {
        this.context = context;
    }

    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        try {
            // Guards the modulo: with an empty list, position % 0 would throw, so rows stay blank
            // until data arrives.
            if (this.comments.size() > 0) {
                // Wraps the huge position onto the list, e.g. with 3 comments, position 7 gives
                // index 1.
                PayComment payComment = this.comments.get(position % this.comments.size());
                if (payComment != null) {
                    holder.binding.commentNameTv.setText(payComment.nickname);
                    holder.binding.commentScoreRb.setStar(payComment.score);
                    holder.binding.commentContentTv.setText(payComment.message);
                    // Skips the image load once the host activity is finishing or destroyed.
                    if (!isActivityInvalid((Activity) context)) {
                        holder.binding.commentHeadIv.setAvatar(payComment.avatar);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAutoCommentBinding binding = ItemAutoCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommentHolder(binding);
    }

    public float setCommentsAndGetAverage(List<PayComment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
        float sum = 0F;
        for (PayComment comment : comments) {
            // Each score must parse as a float. One bad value throws NumberFormatException out of
            // this method after the list has already been replaced.
            sum += Float.parseFloat(comment.score);
        }
        // An empty list gives 0/0, which is NaN in float arithmetic rather than an exception.
        return sum / (float) comments.size();
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        public ItemAutoCommentBinding binding;

        public CommentHolder(ItemAutoCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
