/*
 * Lists the address search results held in the activity's addresses field. Each row shows the
 * address's feature name and its address lines joined by spaces. The adapter holds no data of its
 * own: getCount, getItem and getView read the activity's list directly. notifyDataSetChanged also
 * hides the activity's resultList when the list is null or empty, or when resultSelected is set,
 * and shows it otherwise.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterMultiPointActivity;
import com.sec.android.app.CscFeature;

public class DisasterPointAdapter extends BaseAdapter {

	final DisasterMultiPointActivity activity;

	private DisasterPointAdapter(DisasterMultiPointActivity activity) {
		this.activity = activity;
	}

	/**
	 * The listener argument is ignored; only the activity is kept.
	 */
	public DisasterPointAdapter(DisasterMultiPointActivity activity,
			SearchCloseListener searchCloseListener) {
		this(activity);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows appear before any results arrive.
		return activity.addresses != null ? activity.addresses
				.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return activity.addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ((LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.location_query_list, null);
		}

		TextView name, fullAddress;

		Address address = (Address) activity.addresses.get(position);
		int maxIdx = address.getMaxAddressLineIndex();
		StringBuffer sb = new StringBuffer();
		boolean isJerusalem = false;
		boolean isIsrael = false;
		boolean jerusalemFound = false;
		boolean israelFound = false;
		boolean disableCountry = CscFeature.getInstance().getEnableStatus(
				"CscFeature_Clock_DisableIsraelCountry");
		// the Israel line is left out once Jerusalem has appeared, if the feature asks for it
		for (int addressLineIdx = 0; addressLineIdx <= maxIdx; ++addressLineIdx) {
			String addressLine = address.getAddressLine(addressLineIdx);
			// Each line is compared case-insensitively with the localized names. With the feature
			// on, israelFound is recomputed on every line, so only a line equal to Israel that
			// comes after Jerusalem is dropped. For example, lines [Jerusalem, Israel] give
			// "Jerusalem" with the feature on and "Jerusalem Israel" with it off.
			isJerusalem = activity.getResources()
					.getString(R.string.string_jerusalem)
					.equalsIgnoreCase(addressLine) ? true : false;
			isIsrael = activity.getResources()
					.getString(R.string.string_israel)
					.equalsIgnoreCase(addressLine) ? true : false;
			if (isJerusalem) {
				jerusalemFound = true;
			}
			if (disableCountry) {
				israelFound = jerusalemFound && isIsrael ? true : false;
			}
			// The separator goes only before lines other than the first, so the text never starts
			// with a space.
			if (!israelFound) {
				if (addressLineIdx != 0) {
					sb.append(" ");
				}
				sb.append(addressLine);
			}
		}

		name = (TextView) convertView.findViewById(R.id.query_list_name);
		fullAddress = (TextView) convertView
				.findViewById(R.id.query_list_full_address);
		Logger.debug(sb.toString());
		name.setText(address.getFeatureName());
		fullAddress.setText(sb.toString());
		return convertView;

	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();

		if (activity.addresses == null
				|| activity.addresses.size() == 0) {
			activity.resultList.setVisibility(View.GONE);
		} else {
			if (activity.addresses.size() > 0) {
				Logger.debug("MULTIPOINT Adapter changed : "
						+ activity.addresses.size());
				// resultSelected acts once: the next change after it is set hides the list and
				// clears the flag, so the change after that shows the list again.
				if (activity.resultSelected) {
					activity.resultList.setVisibility(View.GONE);
					activity.resultSelected = false;
				} else {
					activity.resultList.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
