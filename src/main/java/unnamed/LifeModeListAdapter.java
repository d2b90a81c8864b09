/*
 * Feeds an expandable list of life-mode status rows from static data in LifemodeUtils.
 * zones.get(0) supplies the levels shown for the first zone, and levels holds every known level.
 * Each group row shows one level's icon, label and warning badge. When the first zone has fewer
 * levels than the full map, pending rows are appended. Each group has exactly one child: a detail
 * panel with a level scale and map markers for the zones whose sorting is disabled. Nothing is
 * copied, so the count, item and view methods read these static lists on each call, and at least
 * one zone must be present before the list is shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;

public class LifeModeListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Scratch reference that getGroupView reassigns on every call. It does not hold per-row state.
     */
    private RowViewHolder holder = null;

    public LifeModeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Delegates to the typed accessor so callers can read a LifeInfo without casting.
        return getGroupItem(groupPosition);
    }

    public LifeInfo getGroupItem(int groupPosition) {
        LifeInfo groupStatusItem;
        // Unlike getGroupView, this always reads the first zone's own level list, even for the
        // pending positions that getGroupCount adds past that zone's level count.
        groupStatusItem = LifemodeUtils.zones.get(0).getLevelAt(groupPosition);

        return groupStatusItem;
    }

    @Override
    public int getGroupCount() {
        int groupCount = 0;

        // The count is the larger of the first zone's level count and the full map's size. For
        // example, 3 zone levels against 5 known levels gives 5 rows, and the last 2 come from
        // pending ids.
        if (LifemodeUtils.zones.get(0).getLevelCount() <  LifemodeUtils.levels.size()) {
            groupCount = LifemodeUtils.levels.size();
        } else {
            groupCount = LifemodeUtils.zones.get(0).getLevelCount();
        }

        return groupCount;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply the positions.
        return (long)groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Logger.debug("getGroupView start");
        LifeInfo vo;

        // Holder pattern. A new row inflates the layout and caches its six views in the tag, while
        // a recycled row reuses that tag. A recycled row keeps the texts, colours and visibilities
        // left by its previous group, so the branches below set the views they rely on.
        if (null == convertView) {
            holder = new RowViewHolder();

            convertView = inflater.inflate(R.layout.lifemode_listview_row_item_layout, parent, false);

            holder.statusImage = (ImageView)convertView.findViewById(R.id.lifemode_listview_item_row_layout_status_img);
            holder.statusText = (TextView)convertView.findViewById(R.id.lifemode_listview_item_row_layout_status_text);
            holder.detailText = (TextView)convertView.findViewById(R.id.lifemode_listview_item_row_layout_status_detail_text);
            holder.warningBackground = (ImageView)convertView.findViewById(R.id.lifemode_listview_item_row_layout_status_warningnone_bg_img);
            holder.warningText = (TextView)convertView.findViewById(R.id.lifemode_listview_item_row_layout_status_warningnone_text);
            holder.checkboxImage = (ImageView)convertView.findViewById(R.id.lifemode_listview_item_row_layout_status_checkbox_img);

            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder)convertView.getTag();
        }

        // Positions below the first zone's level count show that zone's own level. Later positions
        // map to a pending id and look the level up in the full map. With 3 zone levels, position
        // 4 uses pending index 1.
        int groupCount = LifemodeUtils.zones.get(0).getLevelCount();
        if (groupCount > groupPosition) {
            vo = LifemodeUtils.zones.get(0).getLevelAt(groupPosition);
        } else {
            vo = LifemodeUtils.levels.get(LifemodeUtils.zones.get(0).getPendingIdAt(groupPosition - groupCount));
        }

        // A null entry falls through to the dimmed branch at the end, which takes its icon from
        // the full map by position instead.
        if (vo != null) {
            holder.statusText.setText(vo.getLabelRes());

            // A positive level is an active warning: black label, level icon, and the badge and
            // expander shown. Level zero or below shows the summary image with grey text and the
            // none label, and hides the badge and expander.
            if (vo.getLevel() > 0) {
                holder.statusImage.setImageResource(vo.getIconResId());
                holder.statusText.setTextColor(0xff000000);

                // With IS_JAPAN_COUNTRY set, the row shows a formatted value line and puts a type
                // label in the badge, hiding the value line when it formats to empty. Otherwise
                // the value line is hidden and the badge shows the level text.
                if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                    holder.detailText.setText(vo.formatValueText(context));
                    holder.warningText.setText(vo.getTypeTextRes());

                    if (holder.detailText.getText().equals("")) {
                        holder.detailText.setVisibility(View.GONE);
                    } else {
                        holder.detailText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.detailText.setVisibility(View.GONE);
                    holder.warningText.setText(vo.getLevelText());
                }

                holder.warningBackground.setBackgroundResource(vo.getIconDrawable());
                holder.warningText.setVisibility(View.VISIBLE);
                holder.warningBackground.setVisibility(View.VISIBLE);
                holder.checkboxImage.setVisibility(View.VISIBLE);
            } else {
                holder.statusImage.setImageResource(vo.getSummaryRes());
                holder.statusText.setTextColor(context.getResources().getColor(R.color.colorlist_8a8a8a));
                holder.detailText.setTextColor(context.getResources().getColor(R.color.colorlist_8a8a8a));
                holder.detailText.setText(R.string.lifemode_kor_level_text_none);
                holder.detailText.setVisibility(View.VISIBLE);
                holder.warningText.setVisibility(View.INVISIBLE);
                holder.warningBackground.setVisibility(View.INVISIBLE);
                holder.warningText.setVisibility(View.INVISIBLE);
                holder.warningBackground.setVisibility(View.INVISIBLE);
                holder.checkboxImage.setVisibility(View.INVISIBLE);
            }
        } else {
            // The icon comes from the full map's entry at this position through valueAt, an index
            // lookup rather than a lookup by id. Both warning views are hidden.
            holder.statusImage.setImageResource(LifemodeUtils.levels.valueAt(groupPosition).getIconResId());
            holder.statusText.setTextColor(context.getResources().getColor(R.color.colorlist_8a8a8a));
            holder.detailText.setTextColor(context.getResources().getColor(R.color.colorlist_8a8a8a));
            holder.detailText.setText(R.string.lifemode_kor_level_text_0);
            holder.warningText.setText(R.string.lifemode_kor_level_text_0);
            holder.warningBackground.setBackgroundResource(R.drawable.safety_life_dim);
            holder.warningText.setVisibility(View.INVISIBLE);
            holder.warningBackground.setVisibility(View.INVISIBLE);
        }

        // Expanded rows show the close arrow and scroll an overlong label as a marquee, which runs
        // only while the view is selected. Collapsed rows show the open arrow and cut the label
        // with an ellipsis.
        if (isExpanded) {
            holder.checkboxImage.setImageResource(R.drawable.tw_expander_close_holo_dark);
            holder.statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.statusText.setSelected(true);
        } else {
            holder.checkboxImage.setImageResource(R.drawable.tw_expander_open_holo_dark);
            holder.statusText.setEllipsize(TextUtils.TruncateAt.END);
            holder.statusText.setSelected(false);
        }

        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public LifeInfo getChildItem(int groupPosition, int childPosition) {
        // Returns the full map's entry at the group position by index. childPosition is ignored
        // because each group has a single child.
        return LifemodeUtils.levels.valueAt(groupPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the detail panel built by getChildView.
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just the child position, which is always 0 here.
        return (long)childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Logger.debug("getChildView start : " + groupPosition + " : " + childPosition);

        // A recycled panel keeps the map marker layouts added in earlier binds. The zone loop
        // below finds them again by tag instead of inflating duplicates.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.lifemode_listview_row_item_childview_layout, null);
        }

        // Unlike getGroupView, this does not switch to pending ids for positions past the first
        // zone's level count.
        LifeInfo vo = LifemodeUtils.zones.get(0).getLevelAt(groupPosition);

        TextView detailInfoText = (TextView)convertView.findViewById(R.id.lifemode_listview_item_row_childview_layout_status_detailinfo_bottom_text);
        detailInfoText.setText(vo.pickRandomMessage(context));

        LinearLayout lv4ViewLayout = (LinearLayout)convertView.findViewById(R.id.lifemode_listview_item_row_childview_include_lv4);
        LinearLayout lv5ViewLayout = (LinearLayout)convertView.findViewById(R.id.lifemode_listview_item_row_childview_include_lv5);
        // types 605 and 602 use the five-level scale, all others the four-level one
        if ((vo.getZoneType() == 605)
                || (vo.getZoneType() == 602)
                ) {
            lv4ViewLayout.setVisibility(View.GONE);
            lv5ViewLayout.setVisibility(View.VISIBLE);
            // All five markers are hidden first, so a recycled panel shows only the marker for the
            // current level.
            lv5ViewLayout.findViewById(R.id.safety_map_ic_location_01).setVisibility(View.INVISIBLE);
            lv5ViewLayout.findViewById(R.id.safety_map_ic_location_02).setVisibility(View.INVISIBLE);
            lv5ViewLayout.findViewById(R.id.safety_map_ic_location_03).setVisibility(View.INVISIBLE);
            lv5ViewLayout.findViewById(R.id.safety_map_ic_location_04).setVisibility(View.INVISIBLE);
            lv5ViewLayout.findViewById(R.id.safety_map_ic_location_05).setVisibility(View.INVISIBLE);

            if (vo.getZoneType() == 608) {
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text1)).setText(R.string.lifemode_kor_pm10_level_text_1);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text2)).setText(R.string.lifemode_kor_pm10_level_text_2);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text3)).setText(R.string.lifemode_kor_pm10_level_text_3);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text4)).setText(R.string.lifemode_kor_pm10_level_text_4);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text5)).setText(R.string.lifemode_kor_pm10_level_text_5);
            } else {
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text1)).setText(R.string.lifemode_kor_level_text_1);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text2)).setText(R.string.lifemode_kor_level_text_2);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text3)).setText(R.string.lifemode_kor_level_text_3);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text4)).setText(R.string.lifemode_kor_level_text_4);
                ((TextView) lv5ViewLayout.findViewById(R.id.temperature_lv_text5)).setText(R.string.lifemode_kor_level_text_5);
            }

            // Only levels 1 to 5 light a marker. Any other level, such as 0, leaves all five
            // hidden.
            switch (vo.getLevel()) {
                case 1: {
                    lv5ViewLayout.findViewById(R.id.safety_map_ic_location_01).setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    lv5ViewLayout.findViewById(R.id.safety_map_ic_location_02).setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {
                    lv5ViewLayout.findViewById(R.id.safety_map_ic_location_03).setVisibility(View.VISIBLE);
                    break;
                }
                case 4: {
                    lv5ViewLayout.findViewById(R.id.safety_map_ic_location_04).setVisibility(View.VISIBLE);
                    break;
                }
                case 5: {
                    lv5ViewLayout.findViewById(R.id.safety_map_ic_location_05).setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            lv4ViewLayout.setVisibility(View.VISIBLE);
            lv5ViewLayout.setVisibility(View.GONE);
            // The four markers are cleared before one is set, for the same reason as on the
            // five-level scale.
            lv4ViewLayout.findViewById(R.id.safety_map_ic_location_01).setVisibility(View.INVISIBLE);
            lv4ViewLayout.findViewById(R.id.safety_map_ic_location_02).setVisibility(View.INVISIBLE);
            lv4ViewLayout.findViewById(R.id.safety_map_ic_location_03).setVisibility(View.INVISIBLE);
            lv4ViewLayout.findViewById(R.id.safety_map_ic_location_04).setVisibility(View.INVISIBLE);

            // Zone type 608 labels the scale with the pm10 strings; every other type uses the
            // generic level strings.
            if (vo.getZoneType() == 608) {
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text1)).setText(R.string.lifemode_kor_pm10_level_text_1);
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text2)).setText(R.string.lifemode_kor_pm10_level_text_2);
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text3)).setText(R.string.lifemode_kor_pm10_level_text_3);
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text4)).setText(R.string.lifemode_kor_pm10_level_text_4);
            } else {
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text1)).setText(R.string.lifemode_kor_level_text_1);
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text2)).setText(R.string.lifemode_kor_level_text_2);
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text3)).setText(R.string.lifemode_kor_level_text_3);
                ((TextView) lv4ViewLayout.findViewById(R.id.temperature_lv_text4)).setText(R.string.lifemode_kor_level_text_4);
            }

            // Only levels 1 to 4 light a marker on this scale, so a level of 5 or 0 shows none.
            switch (vo.getLevel()) {
                case 1: {
                    lv4ViewLayout.findViewById(R.id.safety_map_ic_location_01).setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    lv4ViewLayout.findViewById(R.id.safety_map_ic_location_02).setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {
                    lv4ViewLayout.findViewById(R.id.safety_map_ic_location_03).setVisibility(View.VISIBLE);
                    break;
                }
                case 4: {
                    lv4ViewLayout.findViewById(R.id.safety_map_ic_location_04).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // Each zone with sorting disabled gets one marker layout on the map, found by its
        // zone-name tag or else inflated and positioned once. The getLevelLow dimension gives its
        // top margin. A getLevelMid of 0 anchors it to the right edge, using getLevelHigh as the
        // right margin and the right icon. Otherwise getLevelMid is the left margin and the left
        // icon is used.
        for (ZoneInfo sztCurrentNode : LifemodeUtils.zones) {
            if (!sztCurrentNode.isSortingEnabled()) {
                LinearLayout layoutTemp = (LinearLayout)convertView.findViewWithTag(sztCurrentNode.getZoneName());
                if (layoutTemp == null) {
                    layoutTemp = (LinearLayout)inflater.inflate(R.layout.lifemode_city_layout, null);
                    RelativeLayout relativeLayout = (RelativeLayout)convertView.findViewById(R.id.lifemode_listview_item_row_childview_layout_map_bg_img);
                    // With IS_JAPAN_COUNTRY set, the map background is swapped whenever a marker
                    // layout is inflated into this panel.
                    if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
                        relativeLayout.setBackgroundResource(R.drawable.safety_life_jp_map);
                    }
                    relativeLayout.addView(layoutTemp);

                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)layoutTemp.getLayoutParams();
                    param.topMargin = context.getResources().getDimensionPixelSize(sztCurrentNode.getLevelLow());

                    if (sztCurrentNode.getLevelMid() == 0) {
                        RelativeLayout.LayoutParams paramLayout = (RelativeLayout.LayoutParams)layoutTemp.getLayoutParams();
                        paramLayout.rightMargin = context.getResources().getDimensionPixelSize(sztCurrentNode.getLevelHigh());
                        paramLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                        ImageView temperature_map_ic_right = (ImageView)layoutTemp.findViewById(R.id.lifemode_status_item_map_icon_img_right);
                        // The kept icon is tagged with the zone name plus ImageIcon so that later
                        // binds can find it with findViewWithTag. The other icon is hidden.
                        temperature_map_ic_right.setTag(sztCurrentNode.getZoneName()+ "ImageIcon");
                        layoutTemp.findViewById(R.id.lifemode_status_item_map_icon_img_left).setVisibility(View.GONE);
                    } else {
                        ((RelativeLayout.LayoutParams) layoutTemp.getLayoutParams()).leftMargin = context.getResources().getDimensionPixelSize(sztCurrentNode.getLevelMid());
                        ImageView imgView_Icon = (ImageView)layoutTemp.findViewById(R.id.lifemode_status_item_map_icon_img_left);
                        imgView_Icon.setTag(sztCurrentNode.getZoneName() + "ImageIcon");
                        layoutTemp.findViewById(R.id.lifemode_status_item_map_icon_img_right).setVisibility(View.GONE);
                    }
                    layoutTemp.setTag(sztCurrentNode.getZoneName());
                }

                // A marker is shown only when this zone has a level for the detail level's zone
                // type, and its icon then shows that level's description image. Otherwise the
                // marker is hidden, though its title is still set.
                ImageView imgView_Icon = (ImageView)layoutTemp.findViewWithTag(sztCurrentNode.getZoneName()+"ImageIcon");
                if (sztCurrentNode.getLevelById(vo.getZoneType()) == null) {
                    layoutTemp.setVisibility(View.GONE);
                } else {
                    if (layoutTemp != null) {
                        layoutTemp.setVisibility(View.VISIBLE);
                    }
                    if (imgView_Icon != null) {
                        imgView_Icon.setImageResource(sztCurrentNode.getLevelById(vo.getZoneType()).getDescriptionRes());
                    }
                }
                TextView textView_Title = (TextView)layoutTemp.findViewById(R.id.lifemode_status_item_map_icon_textview);
                textView_Title.setText(sztCurrentNode.getZoneId());
            }
        }

        // With IS_JAPAN_COUNTRY set, both scales are hidden after being filled above, leaving the
        // map as the only detail.
        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            lv4ViewLayout = (LinearLayout)convertView.findViewById(R.id.lifemode_listview_item_row_childview_include_lv4);
            lv4ViewLayout.setVisibility(View.GONE);

            lv5ViewLayout = (LinearLayout)convertView.findViewById(R.id.lifemode_listview_item_row_childview_include_lv5);
            lv5ViewLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // A child is selectable only when the first zone has a level whose type matches the type
        // of the full map's entry at this group position.
        int iLifemodeStatus = LifemodeUtils.levels.valueAt(groupPosition).getZoneType();

        if (LifemodeUtils.zones.get(0).getLevelById(iLifemodeStatus) != null) {
            Logger.debug("ALEX isChildSelectable " + groupPosition + " true");
            return true;
        } else {
            Logger.debug("ALEX isChildSelectable " + groupPosition + " false");
            return false;
        }
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        Logger.debug("onGroupExpanded");
        // Expanding and collapsing both report a data change, so the group rows rebind and their
        // arrow and marquee state follow isExpanded.
        notifyDataSetChanged();
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        Logger.debug("onGroupCollapsed");
        notifyDataSetChanged();
        super.onGroupCollapsed(groupPosition);
    }
}
