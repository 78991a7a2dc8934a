/*
 * Shows the user's recharge-activity state as an icon, plus a progress bar while an activity is
 * running, and opens the pay page when tapped. The constructor requests the activity list. setData
 * picks one activity and calls one of four show methods, each of which sets the icon for the
 * current mode and installs the click handler. onClick stores a book id and fires that handler,
 * and setMode redraws from the stored list.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventMessage;
import com.cyririx.lib.utils.Screen;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.nav.ReaderNavigator;

import perfect.planet.R;
import perfect.planet.databinding.BtnChongZhiHuoDong2Binding;

public class ChongZhiHuoDongBtn2 extends FrameLayout {

    private final Context mContext;
    private final BtnChongZhiHuoDong2Binding mBinding;
    private final String TAG;
    private int bookId;
    private List<RechargeActivityBean> list;
    private boolean nightMode;
    /**
     * Each icon pair holds the night image at index 0 and the day image at index 1.
     */
    private int[] notJoinedIcons = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_0_night, R.mipmap.icon_svip_chongzhihuodong_1_0_day};
    private int[] toClaimIcons = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_2_night, R.mipmap.icon_svip_chongzhihuodong_1_2_day};
    private int[] inProgressIcons = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_1_night, R.mipmap.icon_svip_chongzhihuodong_1_1_day};
    /**
     * Claimed uses the same images as not joined.
     */
    private int[] claimedIcons = new int[]{notJoinedIcons[0], notJoinedIcons[1]};

    public ChongZhiHuoDongBtn2(Context context) {
        this(context, null);
    }

    public ChongZhiHuoDongBtn2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = BtnChongZhiHuoDong2Binding.inflate(LayoutInflater.from(context), this);
        this.mContext = context;
        TAG = context.getClass().getSimpleName();
        initData();
        setVisibility(View.GONE);
    }

    private void toNext() {
        // Uses the book id last passed to onClick, or 0 if onClick never ran.
        ReaderNavigator.INSTANCE.openPayVip(mContext, "reader", "pay_svip", bookId);
    }

    private void showClaimed(int planId) {
        mBinding.tagIv.setImageResource(nightMode ? claimedIcons[0] : claimedIcons[1]);
        mBinding.cPb.setVisibility(GONE);
        mBinding.getRoot().setOnClickListener(v -> {
            toNext();
        });
    }

    private void showToClaim(int planId) {
        mBinding.tagIv.setImageResource(nightMode ? toClaimIcons[0] : toClaimIcons[1]);
        mBinding.cPb.setVisibility(GONE);
        mBinding.getRoot().setOnClickListener(v -> {
            toNext();
        });
    }

    private void showNotJoined(int planId) {
        mBinding.tagIv.setImageResource(nightMode ? notJoinedIcons[0] : notJoinedIcons[1]);
        mBinding.cPb.setVisibility(GONE);
        mBinding.getRoot().setOnClickListener(v -> {
            toNext();
        });
    }

    private void showInProgress(RechargeActivityBean rechargeActivityBean) {
        mBinding.tagIv.setImageResource(nightMode ? inProgressIcons[0] : inProgressIcons[1]);
        // For example, indexMoney 30 and maxMoney 120 give 3000 / 120 = 25; the result is then
        // clamped to 0..100.
        int progress = (int) (rechargeActivityBean.indexMoney * 100 / rechargeActivityBean.maxMoney);
        if (progress < 0) progress = 0;
        if (progress > 100) progress = 100;

        mBinding.cPb.setVisibility(VISIBLE);
        mBinding.cPb.setProgress(progress);
        mBinding.cPb.setMax(100);
        mBinding.getRoot().setOnClickListener(v -> {
            toNext();
        });
    }


    public Bitmap getBitmap() {
        try {
            View view = mBinding.getRoot();
            // Both axes are capped at 50dp (400 / 8), so the snapshot is at most 50dp square.
            view.measure(View.MeasureSpec.makeMeasureSpec(Screen.get().dpToPxInt(400 / 8.f), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(Screen.get().dpToPxInt(400 / 8.f), View.MeasureSpec.AT_MOST));
            // 设置布局的位置和大小
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int width = view.getWidth(); // 获取宽度
            int height = view.getHeight(); // 获取高度
            // A zero width or height, as from an empty layout, yields null instead of a failing
            // bitmap creation.
            if (width * height <= 0) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Matrix matrix = new Matrix();
            matrix.preScale(1, 1); //压缩比例
            canvas.setMatrix(matrix);
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public void initData() {
        Hapi.get().充值活动列表(TAG, new OnSeraCallBack<List<RechargeActivityBean>>() {
            @Override
            public void onResult(int resultCode, List<RechargeActivityBean> resultObject) {
                // Only code 1 applies the list; other codes leave the view as it was, which is
                // hidden after construction.
                if (resultCode == 1) {
                    setData(resultObject);
                }
            }
        });
    }


    public void onClick(int bookId) {
        this.bookId = bookId;
        // bookId must be set first because the click handler reads it; if no show method has run
        // yet, the root has no handler from this class and nothing opens.
        mBinding.getRoot().performClick();
    }


    public void setData(List<RechargeActivityBean> bean) {
        this.list = bean;
        // Only this branch changes visibility; a non-empty list updates the icon and bar but
        // leaves visibility as it was.
        if (bean == null || bean.size() <= 0) {
            setVisibility(View.GONE);
        } else {
            // 取第一个未领取的活动, 全部已领取时取最后一个
            RechargeActivityBean rechargeActivityBean = bean.get(0);
            // Stops at the first activity whose status is not 2; for example, statuses [2, 1, 0]
            // pick index 1, and [2, 2] end on the last one.
            for (int i = 0; i < bean.size(); i++) {
                rechargeActivityBean = bean.get(i);
                if (bean.get(i).status == 2) {
                    //(2:已领取)
                    continue;
                }
                break;
            }
            try {
                //这里如果进度大于0, 要显示进度
                if (rechargeActivityBean.indexMoney > 0) {
                    //0:进行中, 1:领取中, 2:已领取)
                    if (rechargeActivityBean.status == 0) {
                        showInProgress(rechargeActivityBean);
                    } else if (rechargeActivityBean.status == 1) {
                        showToClaim(rechargeActivityBean.planId);
                    } else if (rechargeActivityBean.status == 2) {
                        showClaimed(rechargeActivityBean.planId);
                    }
                } else {
                    showNotJoined(rechargeActivityBean.planId);
                }
            } catch (Exception ignored) {
            }
        }

        // Posts an EventBus message with code 101 even for a null or empty list, and again on
        // every setMode call.
        EventBus.getDefault().post(new EventMessage(101));
    }

    public void setMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Re-running setData with the saved list is what swaps the icons to the new mode.
        setData(this.list);
    }
}
