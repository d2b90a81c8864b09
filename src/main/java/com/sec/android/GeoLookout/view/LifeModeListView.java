/*
 * Shows an expandable list whose groups open only when the first zone's life info at that position
 * has a level of 1 or more, and closes other open groups whenever one expands. The view is its own
 * group click and expand listener, so both checks run inside the framework's expand handling.
 */
package com.sec.android.GeoLookout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.sec.android.GeoLookout.R;

import unnamed.LifeInfo;
import unnamed.LifemodeUtils;
import unnamed.Logger;

public class LifeModeListView extends ExpandableListView implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupExpandListener {
    
    
    public LifeModeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the drawables and listeners are skipped, leaving a plain list.
        if (isInEditMode()) {
            return;
        }
        
        setChildDivider(context.getResources().getDrawable(R.drawable.safety_life_sub_line));
        setDivider(context.getResources().getDrawable(R.drawable.tw_list_divider_holo_light));
        setOnGroupClickListener(this);
        setOnGroupExpandListener(this);
    }
    
    
    
    /**
     * A null adapter is ignored, so the list keeps whatever adapter it already had.
     */
    public void setAdapter(ExpandableListAdapter adapter) {
        if (null != adapter)
            super.setAdapter(adapter);
    }
    
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Group positions are looked up in the first zone's life info only; greyed rows past it have none.
        LifeInfo info = groupPosition < LifemodeUtils.zones.get(0).getLevelCount() ? LifemodeUtils.zones.get(0).getLevelAt(groupPosition) : null;
        // Consume the click (no expansion) unless the group has a level of at least 1
        if (null != info && 1 <= info.getLevel()) {
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public void onGroupExpand(int groupPosition) {
        Logger.debug("onGroupExpand");
        // This runs after the group has expanded, and each other expanded index is collapsed. For
        // example, opening group 2 while group 0 is open leaves only group 2 open.
        for (int j = 0; j < getCount(); j++) {
            if (isGroupExpanded(j) && groupPosition != j) {
                collapseGroup(j);
            }
        }
    }
}
