/*
 * Shows seven sign-in slots, each an image and a coin label from LayoutSignInBinding. init keeps
 * the given day and walks the task list in order. It passes entry i to status as day i + 1, which
 * picks a signed or plain background and writes the coins. The seventh slot uses its own
 * last-reward images. Only as many slots as both the views and the list allow are filled, so a
 * short list leaves later slots as the layout drew them.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import perfect.planet.R;
import perfect.planet.bean.NewTaskDetail;
import perfect.planet.databinding.LayoutSignInBinding;

/**
 * Seven-day sign-in strip of the task page: one slot per DAILY_CHECK_IN entry, signed days lit,
 * the rest showing their coins.
 */
public class SignInLayout extends FrameLayout {
    private LayoutSignInBinding mBinding;
    private ImageView[] ivs;
    private TextView[] tvs;
    private int day;

    public SignInLayout(Context context) {
        this(context, null);
    }

    public SignInLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutSignInBinding.inflate(LayoutInflater.from(context), this);
        // Array order is list order: index 0 is day 1.
        ivs = new ImageView[]{mBinding.day1Iv, mBinding.day2Iv, mBinding.day3Iv, mBinding.day4Iv, mBinding.day5Iv, mBinding.day6Iv, mBinding.day7Iv};
        tvs = new TextView[]{mBinding.day1Tv, mBinding.day2Tv, mBinding.day3Tv, mBinding.day4Tv, mBinding.day5Tv, mBinding.day6Tv, mBinding.day7Tv};
    }

    /**
     * day is 1-based: the entry the user signs (or signed) today.
     */
    public void init(int day, List<NewTaskDetail> list) {
        this.day = day;
        // A list of 3 fills slots 1 to 3; a list of 9 stops at 7.
        for (int i = 0; i < ivs.length && i < list.size(); i++) {
            status(i + 1, list.get(i));
        }
    }

    /**
     * Status 2 is signed; any other value shows the day's coins.
     */
    public void status(int day, NewTaskDetail task) {
        // Takes a 1-based day, so callers must pass 1 to 7; 0 or 8 falls outside the arrays.
        int i = day - 1;
        if (task.getStatus() == 2) {
            // i < 6 gives the regular image for days 1 to 6 and the last-reward image for day 7.
            ivs[i].setImageResource(i < 6 ? R.mipmap.signin_reward_bg : R.mipmap.signin_last_reward_bg);
        } else {
            ivs[i].setImageResource(i < 6 ? R.mipmap.signin_reward_bg_normal : R.mipmap.signin_last_reward_bg_normal);
        }
        // Coins show on signed days too, as "+20" for 20.
        tvs[i].setText("+" + task.coins);
    }

    /**
     * Returns the day from the last init, or 0 before any init.
     */
    public int getDay() {
        return day;
    }
}
