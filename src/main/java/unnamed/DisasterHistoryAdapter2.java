/*
 * Supplies the rows of the disaster history list. Each row comes from a DisasterHistoryEntry in
 * items, whose DisasterInfo decides the title, the link icon and which time and status fields
 * appear. A selected position starts at 0, and changing it redraws the list so that row's title
 * takes the highlight color. Rows reuse a ListViewHolder kept as the view tag, so view lookups run
 * only when a row is first inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterReportActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.ArrayList;

public class DisasterHistoryAdapter2 extends BaseAdapter {
	/**
	 * The list passed to the constructor is used as is, so later changes the caller makes to it
	 * show up in getCount and getView.
	 */
	ArrayList<DisasterHistoryEntry> items;
	/**
	 * Holds the holder of the row bound most recently. Each getView call overwrites it, so it is
	 * meaningful only inside that call.
	 */
	ListViewHolder holder;
	final DisasterReportActivity activity;
	private int selectedPosition;

	@Override
	public Object getItem(int position) {
		return getEntry(position);
	}
	
	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * notifyDataSetChanged makes the visible rows rebind, which moves the highlight color. No
	 * range check is made, so a position outside 0..getCount()-1 simply highlights no row.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}
	
	/**
	 * The raw list is stored without a type check, so it must hold only DisasterHistoryEntry
	 * objects, or getEntry and getView fail with a ClassCastException.
	 */
	public DisasterHistoryAdapter2(DisasterReportActivity activity, ArrayList list) {
		this.activity = activity;
		items = list;
		this.selectedPosition = 0;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public DisasterHistoryEntry getEntry(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Logger.debug("getView() called : " + position);

		// get data from the entry list
		DisasterHistoryEntry entry = items.get(position);
		final DisasterInfo info = DisasterHistoryEntry.getInfo(entry);

		if (convertView == null) {
			convertView = LayoutInflater
					.from(DisasterReportActivity.getActivityContext(activity)).inflate(
							R.layout.history_list, parent, false);

			holder = new ListViewHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.list_title);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.list_state);
			holder.locationView = (TextView) convertView
					.findViewById(R.id.list_location);
			holder.effectiveView = (TextView) convertView
					.findViewById(R.id.list_effective);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.list_time);
			// Keeping the holder as the tag lets a recycled convertView skip the five findViewById
			// lookups above.
			convertView.setTag(holder);
		} else {
			holder = (ListViewHolder) convertView.getTag();
		}

		// The icon is not kept in the holder, so it is looked up on every call.
		ImageView linkIcon = (ImageView) convertView
				.findViewById(R.id.list_icon);
		// A link counts as missing when it is null and also when it is the literal text "null";
		// both cases hide the icon. Each branch sets visibility so that a recycled row never keeps
		// the icon state of the row it last showed.
		if (info.getLink() == null || info.getLink().equals("null")) {
			linkIcon.setVisibility(View.GONE);
		} else {
			linkIcon.setVisibility(View.VISIBLE);
			linkIcon.setOnClickListener(new LinkClickListener(this, info));
		}

		// define title
		if ("03".equals(info.getDV())) {
			// When DV is "03" the title is a status text built from the type id and significance.
			// Any other DV, including null, uses the plain disaster name, because "03".equals
			// never throws.
			holder.titleView.setText(DisasterUtils.getStatusText(
					DisasterReportActivity.getActivityContext(activity), info.getTypeId(), info.getSignificance()));
		} else {
			holder.titleView.setText(DisasterUtils.getDisasterName(
					DisasterReportActivity.getActivityContext(activity), info.getTypeId()));
		}
		
		// highlight selected item
		if (position == selectedPosition) {
			// Both branches set the color, because a recycled view keeps the color of the row it
			// last showed.
			holder.titleView.setTextColor(DisasterReportActivity.getActivityContext(activity).getResources().getColor(R.color.history_highlight_color));
		} else {
			holder.titleView.setTextColor(DisasterReportActivity.getActivityContext(activity).getResources().getColor(R.color.black));
		}
		
		// define location
		holder.locationView.setText(items.get(position).title);

		// define time
		holder.timeView.setText(entry.reportedText);

		// check the disaster type
		switch (info.getTypeId()) {
		// Every case sets the visibility of both effectiveView and stateView, since recycled rows
		// carry over their last state. A DV of "03" hides the effective time in every case.
		case 101:
			// effect. time
			holder.effectiveView.setText(entry.effectiveText);
			holder.effectiveView.setVisibility(View.VISIBLE);
			if ("03".equals(info.getDV())) {
				holder.effectiveView.setVisibility(View.GONE);
			}

			// status
			holder.stateView.setText(DisasterReportActivity.describeDisaster(activity, info));
			holder.stateView.setVisibility(View.VISIBLE);
			break;
		case 105: // earthquake: location shows zone city and intensity
			// The location text is replaced only when DV is "03". It becomes the current-location
			// label, then ":", the zone city, ", " and the formatted intensity. Other DV values
			// keep the entry title set above.
			if ("03".equals(info.getDV())) {
				StringBuffer sb = new StringBuffer();
				sb.append(activity.getResources().getString(R.string.jpn_current_location))
				.append(":")
				.append(info.getJpnDetailsZoneCity())
				.append(", ")
				.append(String
						.format(activity.getResources().getString(
								R.string.jpn_earthquake_intensity),
								info.getJpnDetailsLevel()));
				holder.locationView.setText(sb);
			}
			// effect. time
			holder.effectiveView.setVisibility(View.GONE);

			holder.stateView.setText(DisasterReportActivity.describeDisaster(activity, info));
			holder.stateView.setVisibility(View.VISIBLE);
			break;
		// For types 110 and 112, a DV of "03" also hides the status, so those rows show only the
		// title, location and reported time.
		case 110:
		case 112:
			// effect. time
			holder.effectiveView.setText(entry.effectiveText);
			holder.effectiveView.setVisibility(View.VISIBLE);
			if ("03".equals(info.getDV())) {
				holder.effectiveView.setVisibility(View.GONE);
				holder.stateView.setVisibility(View.GONE);
			} else {
				// status
				holder.stateView.setText(DisasterReportActivity.describeDisaster(activity, info));
				holder.stateView.setVisibility(View.VISIBLE);
			}
			break;
		// Types 113 and 206 never show a status. Only the visibility of their effective time
		// depends on DV.
		case 113:
		case 206:
			holder.effectiveView.setText(entry.effectiveText);
			holder.effectiveView.setVisibility(View.VISIBLE);
			if ("03".equals(info.getDV())) {
				holder.effectiveView.setVisibility(View.GONE);
			}

			holder.stateView.setVisibility(View.GONE);
			break;
		// Any other type behaves like 113 and 206. It has no break because it is the last case.
		default:
			// effect. time
			holder.effectiveView.setText(entry.effectiveText);
			holder.effectiveView.setVisibility(View.VISIBLE);
			if ("03".equals(info.getDV())) {
				holder.effectiveView.setVisibility(View.GONE);
			}
			holder.stateView.setVisibility(View.GONE);
		}

		return convertView;
	}

}
