/*
 * Supplies the group-level plumbing of an expandable list. Subclasses call setData to swap in the
 * groups, and the group count and ids follow from that list. Child counts, children and views are
 * left to the subclass.
 */
package com.cyririx.lib.base;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list adapter over a list of groups G whose children are of type C.
 */
public abstract class BaseAdapterElv<G, C> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected List<G> list = new ArrayList<>();

    public BaseAdapterElv(Context context) {
        mContext = context;
    }

    public void setData(List<G> list) {
        // A null argument becomes an empty list, so getGroupCount never meets null. A non-null
        // list is kept by reference, so later edits to it show only after another notify.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they change when groups move, which is why hasStableIds returns
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
