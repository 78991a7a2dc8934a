/*
 * Shows a full-screen payment channel picker that animates in, lists channels in a vertical
 * RecyclerView and hands the chosen channel to a PayListener on submit. Callers must call
 * setChannels, and setSelectedIndex if needed, before show, because show loads the list and
 * preselects that index. Tapping a row updates both selectedChannel and the adapter's highlight.
 * Back and taps on the background run the animated dismissal. The showAll flag chooses a dark or
 * light colour scheme and the mode value passed to the adapter.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.databinding.DialogMoreChannelBinding;
import com.velnomex.manhua.pay.NewChannelAdapter;
import com.velnomex.manhua.utils.DebounceClickListener;

import java.util.List;

import sera.sku.PayChannels;

public class MoreChannelDialog extends BaseDialog<DialogMoreChannelBinding, OnSeraCallBack<Integer>> {
    /**
     * Set when show starts and cleared only when the dismissal fade-out ends, so a repeated show
     * call during that span is ignored.
     */
    private boolean animating = false;
    private NewChannelAdapter adapter;
    List<PayChannels.Channel> channels;
    int selectedIndex = 0;
    PayChannels.Channel selectedChannel;
    PayListener listener;
    boolean showAll;

    public MoreChannelDialog(@NonNull Context context,PayListener listener, boolean showAll) {
        super(context, R.style.sera_base_dialog);
        this.listener = listener;
        this.showAll = showAll;
        // showAll gives a dark grey panel with light text; otherwise the panel is white with dark
        // text.
        if(showAll){
            mBinding.rootLay.setColor("#333333");
            mBinding.nameTv.setTextColor(Color.parseColor("#EEEEEE"));
        }else {
            mBinding.rootLay.setColor("#FFFFFFFF");
            mBinding.nameTv.setTextColor(Color.parseColor("#FF333333"));
        }
    }

    /**
     * Keeps the dialog's selection and the adapter's highlight in step; submit reads the channel
     * from here but the index from the adapter.
     */
    private void onChannelSelected(int index, PayChannels.Channel channel) {
        this.selectedChannel = channel;
        adapter.setSelect(index);
    }

    /**
     * The panel and the root animate out together. dismiss waits for the root's fade-out to end,
     * so the dialog is not removed partway through the animation.
     */
    public void dismissAnimated(){
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_push_up_out));
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.sera_fade_out);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                dismiss();
            }
        });
        mBinding.getRoot().startAnimation(loadAnimation);
    }

    @Override
    public DialogMoreChannelBinding inflate(LayoutInflater layoutInflater) {
        return DialogMoreChannelBinding.inflate(layoutInflater);
    }

    public void setChannels(List<PayChannels.Channel> channels) {
        this.channels = channels;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBackPressed() {
        dismissAnimated();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mBinding.getRoot().setOnClickListener(view -> dismissAnimated());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvMoreChannel.setLayoutManager(layoutManager);
        // Passes 21 to the adapter when showAll is set and 11 otherwise.
        adapter = new NewChannelAdapter(mContext,showAll ? 21 : 11,true);
        mBinding.rvMoreChannel.setAdapter(adapter);
        adapter.setOnItemClickListener((position, channel) -> onChannelSelected(position, channel));
        mBinding.submitBtn.setOnClickListener(new DebounceClickListener() {
            protected void onNoDoubleClick(View v) {
                // Without a selection, a toast asks for a channel and onPay is not called.
                if (selectedChannel == null) {
                    Toast.singleToast(R.string.请选择支付渠道);
                    return;
                }
                listener.onPay(selectedChannel,adapter.getSelect());
            }
        });
    }

    @Override
    public void show() {
        if (animating) return;
        animating = true;
        // On the first show, super.show runs onCreate, which creates the adapter, so the
        // animations and setData must come after it.
        super.show();
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_push_down_in));
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_fade_in));
        adapter.setData(channels);
        // selectedIndex must lie inside channels or get throws; with the default of 0, an empty
        // list also throws.
        selectedChannel = channels.get(selectedIndex);
        adapter.setSelect(selectedIndex);
    }

    public interface PayListener {
        void onPay(PayChannels.Channel channel,int index);
    }
}
