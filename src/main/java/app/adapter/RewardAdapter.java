/*
 * Shows a reward ranking made of two lists. `topRewards` fills a podium of up to three users,
 * which is drawn only in the row at position 0. `rewards` fills one ranked row per position,
 * numbered from 4 upward. Each of `setTopRewards` and `setData` copies its input into an
 * adapter-owned list and refreshes everything. `getItemCount` decides whether the podium can
 * appear when `rewards` is empty. Every row inflates the same layout and hides whichever parts do
 * not apply.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.RewardBean;
import com.velnomex.manhua.databinding.ItemRewardBinding;
import com.velnomex.manhua.databinding.LayoutRewardRankTopBinding;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardViewHolder> {

    private Context context;

    private List<RewardBean> rewards = new ArrayList<>();
    private List<RewardBean> topRewards = new ArrayList<>();

    /**
     * When true, at most three ranked rows are shown.
     */
    private boolean topOnly;

    public RewardAdapter(Context context, boolean topOnly) {
        this.context = context;
        this.topOnly = topOnly;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RewardAdapter.RewardViewHolder holder, int position) {
        try {
            if (position == 0) {//显示排行
                // Only the first three entries are bound to the podium slots; any further entries
                // are ignored.
                for (int i = 0; i < topRewards.size(); i++) {
                    if (i == 0) {
                        RewardBean rewardTopBean = topRewards.get(i);
                        LayoutRewardRankTopBinding rewardRankTop1Lay = holder.binding.rewardRankTop1Lay;
                        bindUser(rewardTopBean, rewardRankTop1Lay.userAvatarLay, rewardRankTop1Lay.userNameTv, rewardRankTop1Lay.userRewardCoinsTv);
                    } else if (i == 1) {
                        RewardBean rewardTopBean = topRewards.get(i);
                        LayoutRewardRankTopBinding rewardRankTop2Lay = holder.binding.rewardRankTop2Lay;
                        bindUser(rewardTopBean, rewardRankTop2Lay.userAvatarLay, rewardRankTop2Lay.userNameTv, rewardRankTop2Lay.userRewardCoinsTv);
                    } else if (i == 2) {
                        RewardBean rewardTopBean = topRewards.get(i);
                        LayoutRewardRankTopBinding rewardRankTop3Lay = holder.binding.rewardRankTop3Lay;
                        bindUser(rewardTopBean, rewardRankTop3Lay.userAvatarLay, rewardRankTop3Lay.userNameTv, rewardRankTop3Lay.userRewardCoinsTv);
                    }
                }
                // Rank numbers and medal images are set on every bind. Only the first place's
                // medal background is visible.
                holder.binding.rewardRankTop1Lay.userRankNoTv.setText("1 ");
                holder.binding.rewardRankTop1Lay.userAvatarBgIv.setImageResource(R.mipmap.reward_rank_1);
                holder.binding.rewardRankTop1Lay.userAvatarBgIv.setVisibility(View.VISIBLE);

                holder.binding.rewardRankTop2Lay.userRankNoTv.setText("2 ");
                holder.binding.rewardRankTop2Lay.userAvatarBgIv.setImageResource(R.mipmap.reward_rank_2);
                holder.binding.rewardRankTop2Lay.userAvatarBgIv.setVisibility(View.INVISIBLE);

                holder.binding.rewardRankTop3Lay.userRankNoTv.setText("3 ");
                holder.binding.rewardRankTop3Lay.userAvatarBgIv.setImageResource(R.mipmap.reward_rank_3);
                holder.binding.rewardRankTop3Lay.userAvatarBgIv.setVisibility(View.INVISIBLE);
                // Podium slots with no user are made INVISIBLE rather than GONE, so the remaining
                // slots keep their positions. Example: with 2 top users, slots 1 and 2 show and
                // slot 3 keeps its space empty. With none, the whole podium block is GONE.
                if (topRewards.size() > 0) {
                    holder.binding.rewardRankTop1Lay.getRoot().setVisibility(View.VISIBLE);
                    if (topRewards.size() > 2) {
                        holder.binding.rewardRankTop2Lay.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop3Lay.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        if (topRewards.size() > 1) {
                            holder.binding.rewardRankTop2Lay.getRoot().setVisibility(View.VISIBLE);
                            holder.binding.rewardRankTop3Lay.getRoot().setVisibility(View.INVISIBLE);
                        } else {
                            holder.binding.rewardRankTop2Lay.getRoot().setVisibility(View.INVISIBLE);
                            holder.binding.rewardRankTop3Lay.getRoot().setVisibility(View.INVISIBLE);
                        }
                    }
                    holder.binding.rewardRankTopLay.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.rewardRankTopLay.setVisibility(View.GONE);
                }
            } else {
                holder.binding.rewardRankTopLay.setVisibility(View.GONE);
                // The divider under the last row is hidden, using the count from `getItemCount`.
                if (position == getItemCount() - 1) {//最后一条不显示分割线
                    holder.binding.line.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.line.setVisibility(View.VISIBLE);
                }
            }

            // The label is position + 4 because ranks 1 to 3 sit in the podium; for example, row 0
            // reads "4 ".
            holder.binding.rewardUserRankNoTv.setText((position + 4) + " ");
            final RewardBean rewardBean;
            // When `rewards` is empty but the podium row exists, no entry is found and the ranked
            // part is hidden, leaving only the podium.
            if (rewards.size() > position) {
                rewardBean = rewards.get(position);
            } else {
                rewardBean = null;
            }
            if (rewardBean != null) {
                bindUser(rewardBean, holder.binding.rewardUserAvatarLay, holder.binding.rewardUserNameTv, holder.binding.rewardCoinsTv);
                holder.binding.rewardRankLay.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rewardRankLay.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the avatar, name and count views for one user; the count is passed through
     * `Format.formatCount`.
     */
    private void bindUser(RewardBean rewardBean, AvatarLayout avatarLayout, TextView userNameTv, TextView userRewardCoinsTv) {
        avatarLayout.setAvatar(rewardBean.avatar);
        userNameTv.setText(rewardBean.nickname);
        userRewardCoinsTv.setText(Format.formatCount(rewardBean.coupon));
    }


    @NonNull
    @Override
    public RewardAdapter.RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRewardBinding binding = ItemRewardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new RewardViewHolder(binding);
    }

    public void setTopRewards(List<RewardBean> rewards) {
        topRewards.clear();
        topRewards.addAll(rewards);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with `topOnly` and 5 rewards, 3 rows show. Otherwise, 0 rewards and any top
        // rewards give 1 row for the podium, 0 rewards and no top rewards give 0 rows, and 5
        // rewards give 5 rows.
        if (this.topOnly) {
            return this.rewards != null ? Math.min(this.rewards.size(), 3) : 0;
        }
        if (rewards.size() == 0) {
            return topRewards.size() > 0 ? 1 : 0;
        }
        return rewards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every holder uses the same layout.
        return 1;
    }

    /**
     * The list is cleared and refilled in place, so the caller's list is not kept by the adapter.
     */
    public void setData(List<RewardBean> rewards) {
        this.rewards.clear();
        this.rewards.addAll(rewards);
        notifyDataSetChanged();
    }


    class RewardViewHolder extends RecyclerView.ViewHolder {
        ItemRewardBinding binding;

        RelativeLayout.LayoutParams topOneParams;
        RelativeLayout.LayoutParams topTwoParams;
        RelativeLayout.LayoutParams topThreeParams;

        public RewardViewHolder(ItemRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            //设置大小
            topOneParams = (RelativeLayout.LayoutParams) binding.rewardRankTop1Lay.userAvatarLay.getLayoutParams();
            topOneParams.width = Screen.get().dpToPxInt(68f);
            topOneParams.height = topOneParams.width;
            binding.rewardRankTop1Lay.userAvatarLay.setLayoutParams(topOneParams);

            // Second and third place use 48dp avatars with 10dp side margins and a 20dp top
            // margin, which places them lower than first place.
            int size = Screen.get().dpToPxInt(48f);
            topTwoParams = (RelativeLayout.LayoutParams) binding.rewardRankTop2Lay.userAvatarLay.getLayoutParams();
            topTwoParams.width = size;
            topTwoParams.height = size;
            topTwoParams.setMargins(Screen.get().dpToPxInt(10f), Screen.get().dpToPxInt(20f), Screen.get().dpToPxInt(10f), Screen.get().dpToPxInt(0f));
            binding.rewardRankTop2Lay.userAvatarLay.setLayoutParams(topTwoParams);

            topThreeParams = (RelativeLayout.LayoutParams) binding.rewardRankTop3Lay.userAvatarLay.getLayoutParams();
            topThreeParams.width = size;
            topThreeParams.height = size;
            topThreeParams.setMargins(Screen.get().dpToPxInt(10f), Screen.get().dpToPxInt(20f), Screen.get().dpToPxInt(10f), Screen.get().dpToPxInt(0f));
            binding.rewardRankTop3Lay.userAvatarLay.setLayoutParams(topThreeParams);
        }
    }
}
