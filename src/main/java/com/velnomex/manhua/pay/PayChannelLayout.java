/*
 * Shows the payment channels for a page type in a RecyclerView and tracks which channel is
 * selected. One of the payChannelInit overloads must run first, because it builds the adapter,
 * starts an asynchronous channel fetch and wires item clicks, and the other methods use that
 * adapter. Fetched channels land in channelList, and the adapter normally shows at most the first
 * four. llMoreChannelTap switches to the full list at a fixed height, and 展开Tap goes back to the
 * first four at wrap-content height. The chosen channel is kept in channel and reported to the
 * caller through OnChannelCallBack.
 */
package com.velnomex.manhua.pay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.databinding.LayoutPayChannelBinding;

import java.util.ArrayList;
import java.util.List;

import sera.sku.PayChannelManager;
import sera.sku.PayChannels;

public class PayChannelLayout extends LinearLayout {
    /**
     * Currently selected channel, returned by getSelectChannel; it stays null until a fetch
     * succeeds or an item is clicked.
     */
    private PayChannels.Channel channel;
    private NewChannelAdapter channelAdapter;

    List<PayChannels.Channel> channelList = new ArrayList<>();
    /**
     * Page type passed to payChannelInit; the String overload always sets it to 31.
     */
    int 页面类型 = 11;
    private final Context mContext;
    private LayoutPayChannelBinding mBinding;

    public PayChannelLayout(Context context) {
        super(context);
        mContext = context;

    }

    public PayChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflates the layout and attaches it to this view, which gives the init methods their
        // mBinding.
        mBinding = LayoutPayChannelBinding.inflate(LayoutInflater.from(mContext), this);
    }

    /**
     * Replaces the list with ls, then selects the channel saved under "pay_select_channel" if it
     * is among the first four shown, else the first one. An empty ls selects nothing.
     */
    private void channelListData(List<PayChannels.Channel> ls) {
        channelList.clear();
        // From here channelList refers to the list the fetch delivered, so later clears and adds
        // act on that list.
        channelList = ls;
        int index = 0;
//从SP中拿到上一次的渠道名字是否有在渠道列表中
        for (int i = 0; i < channelList.size(); i++) {
            // A channel matches only when its title equals the saved title and is non-empty, so an
            // empty saved value never matches; the first match wins.
            if (channelList.get(i).title.equals(SP.get().getString("pay_select_channel", ""))) {
                if (!channelList.get(i).title.isEmpty()) {
//                    目标渠道的index
                    index = i;
                    break;
                }
            }
        }
        // The adapter always gets at most four items here; with two channels it gets both, with
        // ten it gets indices 0 to 3.
        channelAdapter.setData(channelList.subList(0, Math.min(channelList.size(), 4)));
        if (channelList.isEmpty()) {
            return;
        }
        // Example: if the saved title is found at index 5, it is outside indices 0 to 3 that are
        // shown, so the first channel is selected instead.
        if (index < 4) {
//如果有在展示范围内则选中他
            channel = channelList.get(index);
            channelAdapter.setSelect(index);
        } else {
//如果没有在展示范围内则默认选择第一个
            channel = channelList.get(0);
            channelAdapter.setSelect(0);
        }
    }

    public NewChannelAdapter getCaAdapter() {
        return channelAdapter;
    }

    public PayChannels.Channel getSelectChannel() {
        return channel;
    }

    public void llMoreChannelTap() {
        // Fixes the list height at 223dp converted to pixels, for example 669 px at a density of
        // 3, so the full list scrolls inside that height.
        mBinding.channelRv.getLayoutParams().height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                223,
                getResources().getDisplayMetrics()
        );
        mBinding.channelRv.requestLayout();
        channelAdapter.setData(channelList);
    }

    /**
     * @param tag1              页面类型
     * @param onChannelCallBack 渠道回调
     */
    public void payChannelInit(int tag1, OnChannelCallBack onChannelCallBack, String TextColor) {
        String channelName = "";
        页面类型 = tag1;
        // Without an explicit color the page type picks one; an unknown type hides the whole
        // layout before any adapter is built.
        if (TextColor == null) {
            if (tag1 == 11 || tag1 == 12) {
                TextColor = "#CCCCCC";
            } else if (tag1 == 21 || tag1 == 22) {
                TextColor = "#EED8BB";
            } else if (tag1 == 31) {
                TextColor = "#FFFFFF";
            } else {
                setVisibility(GONE);
                return;
            }
        }
        mBinding.tv.setTextColor(Color.parseColor(TextColor));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.channelRv.setLayoutManager(manager);
        channelAdapter = new NewChannelAdapter(mContext, tag1, false);
        mBinding.channelRv.setAdapter(channelAdapter);

        // Only types 11, 12, 21 and 22 fetch channels; any other type, 31 included, hides the
        // layout here after the adapter is set up, so no click listener is attached.
        if (tag1 == 11 || tag1 == 12) {
            channelName = "pay_vip";
        } else if (tag1 == 21 || tag1 == 22) {
            channelName = "baonian";
        } else {
            setVisibility(GONE);
            return;
        }

        PayChannelManager.INSTANCE.fetchChannels(channelName, new OnSeraCallBack<List<PayChannels.Channel>>() {
            @Override
            public void onResult(int code, List<PayChannels.Channel> channels) {
                // Only code 1 is handled; any other code leaves the list and the selection
                // unchanged.
                if (code == 1) {
                    channelListData(channels);
                    onChannelCallBack.result(channelList);
                    channelAdapter.setData(channelList.subList(0, Math.min(channelList.size(), 4)));
                    // Replaces the selection made in channelListData with whatever the adapter's
                    // 默认选中渠道() returns.
                    channel = channelAdapter.默认选中渠道();
                }
            }
        });

        // A click stores the item, moves the adapter highlight, then gives the caller the item and
        // its adapter position.
        channelAdapter.setOnItemClickListener((index1, item) -> {
            channel = item;
            channelAdapter.setSelect(index1);
            onChannelCallBack.resultSelect(item, index1);
        });
    }

    public void setSelect(int index) {
        channelAdapter.setSelect(index);
        // index is a position in channelList, so it must lie between 0 and size minus 1.
        channel = channelList.get(index);
    }


    public void setViewAllBtnTap() {//选中的渠道在前4个之外时恢复默认选中第一个
        if (channelList.size() > 0) {
            // Positions 0 to 3 are the ones the collapsed list shows; a selection beyond them
            // falls back to the first channel so the selection stays visible.
            if (channelAdapter.getSelect() > 3) {
                channel = channelList.get(0);
                channelAdapter.setSelect(0);
            }
        }
    }


    public void 展开Tap() {//高度恢复自适应，只显示前4个渠道
        mBinding.channelRv.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        mBinding.channelRv.requestLayout();
        // Skips the rebind when no channels have arrived yet.
        if (channelList.size() > 0) {
            channelAdapter.setData(channelList.subList(0, Math.min(channelList.size(), 4)));
        }
    }

    public interface OnChannelCallBack {

        void resultSelect(PayChannels.Channel channel, int position);

        void result(List<PayChannels.Channel> channels);
    }


    /**
     * Variant for page type 31 that fetches the "Sub" channel group and keeps only channels whose
     * payType contains subChannel, compared case-insensitively.
     */
    public void payChannelInit(String subChannel, OnChannelCallBack onChannelCallBack) {
        页面类型 = 31;
        mBinding.tv.setTextColor(Color.parseColor("#FFFFFF"));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.channelRv.setLayoutManager(manager);
        channelAdapter = new NewChannelAdapter(mContext, 页面类型, false);
        mBinding.channelRv.setAdapter(channelAdapter);

        PayChannelManager.INSTANCE.fetchChannels("Sub", new OnSeraCallBack<List<PayChannels.Channel>>() {
            @Override
            public void onResult(int code, List<PayChannels.Channel> channels) {
                if (code == 1) {
                    // Cleared first so a repeated result does not add to channels from an earlier
                    // one.
                    PayChannelLayout.this.channelList.clear();

                    for (PayChannels.Channel channel : channels) {
                        // For example a subChannel of "card" matches a payType of "CreditCard";
                        // the break stops after that first match, so the list holds at most one
                        // channel.
                        if (channel.payType.toLowerCase().contains(subChannel.toLowerCase())) {
                            PayChannelLayout.this.channelList.add(channel);
                            channelAdapter.setData(PayChannelLayout.this.channelList);
                            PayChannelLayout.this.channel = channelAdapter.默认选中渠道();
                            onChannelCallBack.result(PayChannelLayout.this.channelList);
                            break;
                        }
                    }
                }
            }
        });

        channelAdapter.setOnItemClickListener((index1, item) -> {
            channel = item;
            channelAdapter.setSelect(index1);
            onChannelCallBack.resultSelect(item, index1);
        });
    }
}
