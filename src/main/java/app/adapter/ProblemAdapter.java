/*
 * Drives an expandable list of help questions, where each group is a ProblemBean. Type 1 groups
 * expand into one row per entry in contentList; each row shows a name and passes its web value to
 * the listener when tapped. Other groups expand into a single row showing the group's content
 * text. Divider and separator lines are toggled by position so that only the outer edges of the
 * whole list get lines. Views are reused through tags holding small holder objects.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapterElv;
import com.velnomex.manhua.bean.ProblemBean;

public class ProblemAdapter extends BaseAdapterElv<ProblemBean, ProblemBean.ChildBean> {

    /**
     * Set through setOnWebClickListener and used only by type 1 child rows.
     */
    public OnWebClickListener webClickListener;

    public ProblemAdapter(Context context) {
        super(context);
    }

    private void onLinkClicked(ProblemBean group, int position, View view) {
        try {
            // Looks the entry up again at click time. If no listener is set or the list has
            // changed, the resulting exception is only printed.
            this.webClickListener.onWebClick(group.contentList.get(position).web);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnWebClickListener(OnWebClickListener listener) {
        this.webClickListener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Child objects are not exposed; getChildView reads rows straight from list.
        return null;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder mHolder;
        // A recycled view is reused only when its tag is a ChildHolder; otherwise a fresh row is
        // inflated.
        if (convertView != null && convertView.getTag().getClass().equals(ChildHolder.class)) {
            mHolder = (ChildHolder) convertView.getTag();
        } else {
            mHolder = new ChildHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(2131493120, null);
            mHolder.titleTv = convertView.findViewById(2131296639);
            mHolder.contentTv = convertView.findViewById(2131296640);
            mHolder.divider = convertView.findViewById(2131297190);
            convertView.setTag(mHolder);
        }
        ProblemBean problemBean = list.get(groupPosition);
        // 是否是最后一项
        if (groupPosition < list.size() - 1) {
            // 一定不是最后一项，隐藏分割线
            mHolder.divider.setVisibility(View.GONE);
        } else {
            // Inside the last group, the divider shows only under its final child, or under its
            // single row when contentList is null.
            if (problemBean.contentList != null) {
                if (childPosition < problemBean.contentList.size() - 1) {
                    // 不是内层最后一项
                    mHolder.divider.setVisibility(View.GONE);
                } else {
                    // 是内层最后一项
                    mHolder.divider.setVisibility(View.VISIBLE);
                }
            } else {
                mHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        // The type decides both content and click. Type 1 rows act as links. Other rows show plain
        // content, and any earlier listener is removed so a recycled row is not clickable.
        if (problemBean.type == 1) {
            mHolder.titleTv.setVisibility(View.VISIBLE);
            mHolder.contentTv.setVisibility(View.GONE);
            mHolder.titleTv.setText(problemBean.contentList.get(childPosition).name);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLinkClicked(problemBean, childPosition, v);
                }
            });
        } else {
            mHolder.titleTv.setVisibility(View.GONE);
            mHolder.contentTv.setVisibility(View.VISIBLE);
            mHolder.contentTv.setText(problemBean.content);
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Must agree with getChildView: type 1 groups need a non-null contentList, and other
        // groups always have exactly one child.
        if (list.get(groupPosition).type == 1) {
            // 返回第二层元素在的长度
            return list.get(groupPosition).contentList.size();
        } else {
            return 1;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder mHolder;
        // Unlike child rows, any non-null recycled view is assumed to carry a GroupHolder.
        if ((convertView == null)) {
            mHolder = new GroupHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(2131493121, null);
            mHolder.topLine = convertView.findViewById(2131297192);
            mHolder.bottomLine = convertView.findViewById(2131297191);
            mHolder.titleTv = convertView.findViewById(2131297082);
            mHolder.arrowIv = convertView.findViewById(2131297081);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GroupHolder) convertView.getTag();
        }
        // 是否为第一项
        if (groupPosition == 0) {
            // 是
            mHolder.topLine.setVisibility(View.INVISIBLE);
        } else {
            // 不是
            mHolder.topLine.setVisibility(View.VISIBLE);
        }
        // 是否展开
        if (isExpanded) {
            // 是
            mHolder.bottomLine.setVisibility(View.INVISIBLE);
            // Expanded and collapsed groups use different arrow drawables, loaded through Glide on
            // each bind.
            Glide.with(mContext).load(2131689481).into(mHolder.arrowIv);
        } else {
            // 不是
            if (groupPosition == list.size() - 1) {
                // 是最后一项
                mHolder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                // 不是最后一项
                mHolder.bottomLine.setVisibility(View.INVISIBLE);
            }
            Glide.with(mContext).load(2131689483).into(mHolder.arrowIv);
        }
        ProblemBean groupInfo = list.get(groupPosition);
        // Titles are numbered from 1, e.g. group 0 titled "Refund" shows "1.Refund".
        mHolder.titleTv.setText((groupPosition + 1) + "." + groupInfo.title);
        return convertView;
    }

    public class GroupHolder {
        TextView titleTv;
        ImageView arrowIv;
        View topLine, bottomLine;
    }

    public class ChildHolder {
        TextView titleTv, contentTv;
        View divider;
    }

    /**
     * Receives the web string of the tapped entry as it is.
     */
    public interface OnWebClickListener {
        void onWebClick(String url);
    }
}
