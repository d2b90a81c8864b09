/*
 * Feeds a list view with one row per disaster history item, showing a title, location, times, a
 * description and an optional link icon. Rows reuse inflated views through a holder stored as the
 * view tag, and the row at the selected position gets a highlight colour. What each text view
 * shows depends on the record's type id and on whether its DV value is "03". With "03", the title
 * becomes a status text and the effective time is hidden.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.ArrayList;

public class DisasterHistoryAdapter extends BaseAdapter 
	{
	final DisasterHistoryActivity activity;
    /**
     * Backing list, kept as the same object the caller passed in. getCount and getView read it
     * directly, so any change to it must be followed by notifyDataSetChanged.
     */
    ArrayList<DisasterHistoryItem> items;
    /**
     * Index of the row drawn in the highlight colour. It starts at 0, so the first row is
     * highlighted until a selection is set.
     */
    private int selectedPosition;
    /**
     * Holds the views of the row most recently bound. It is shared across getView calls rather
     * than kept per row, so it is valid only inside a single call.
     */
    HistoryItemViews holder;
    
    /**
     * Takes a raw list. Every element must be a DisasterHistoryItem, or getView throws
     * ClassCastException.
     */
    public DisasterHistoryAdapter(DisasterHistoryActivity param, ArrayList list) 
    	{
    	
    	activity = param;
    	items = list;
    	selectedPosition = 0;
        
    	
    	}

    @Override
    public int getCount() 
    	{

        return items.size();
    	}

    @Override
    public Object getItem(int position) 
    	{
        return getEntry(position);
    	}

    /**
     * Typed form of getItem. It throws IndexOutOfBoundsException for a position outside 0 to
     * getCount()-1.
     */
    public DisasterHistoryItem getEntry(int position) 
    	{
        return items.get(position);
    	}

    @Override
    public long getItemId(int position) 
    	{
        // The position is used as the id, so ids change if the list is reordered.
        return position;
    	}
    
    public int getSelectedPosition() 
    	{
    	
    	return selectedPosition;
        
    	}

    public void setSelectedPosition(int position) 
    	{
    	
        selectedPosition = position;
        // Redraws all rows so that both the old and the new selected row change colour.
        notifyDataSetChanged();
        
    	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    	{
    	
    	ImageView linkIcon;
    	
    	Logger.debug("getView() called : " + position);
        DisasterHistoryItem i = items.get(position);
        DisasterInfo info = DisasterHistoryItem.getInfo(i);
        // A new row is inflated and its text views are stored in a holder set as its tag. A
        // recycled row takes the holder back from the tag and skips the lookups.
        if(convertView == null) 
        	{
            convertView = LayoutInflater.from(DisasterHistoryActivity.getActivityContext(activity)).inflate(R.layout.history_list, parent, false);
            this.holder = new HistoryItemViews();
            this.holder.titleText = (TextView)convertView.findViewById(R.id.list_title);
            this.holder.dateText = (TextView)convertView.findViewById(R.id.list_state);
            // Holder names do not match their views: magnitudeText is list_location and shows the
            // city title, locationText is list_effective and shows the effective time, depthText
            // is list_time and shows the report time, and dateText is list_state and shows the
            // description.
            this.holder.magnitudeText = (TextView)convertView.findViewById(R.id.list_location);
            this.holder.locationText = (TextView)convertView.findViewById(R.id.list_effective);
            this.holder.depthText = (TextView)convertView.findViewById(R.id.list_time);
            convertView.setTag(this.holder);
        	}
        else
        	{
            this.holder = (HistoryItemViews)convertView.getTag();
       		}

        // The icon is not kept in the holder, so it is looked up on every bind.
        linkIcon = (ImageView)convertView.findViewById(R.id.list_icon);
        // A link stored as the literal text "null" is treated the same as a real null, and the
        // icon is hidden.
        if((info.getLink() == null) || (info.getLink().equals("null"))) 
        	{
            linkIcon.setVisibility(View.GONE);
        	}
        else
        	{
            linkIcon.setVisibility(View.VISIBLE);
            // A new listener is made on each bind so that a recycled row opens this record's link,
            // not the link of the record it showed before.
            linkIcon.setOnClickListener(new HistoryLinkClickListener(this, info));
        	}

        // For DV "03" records, the title is a status text built from the type id and significance
        // instead of the plain disaster name.
        if("03".equals(info.getDV()))
        	{
        	holder.titleText.setText(DisasterUtils.getStatusText(DisasterHistoryActivity.getActivityContext(activity),info.getTypeId(), info.getSignificance()));
        	} 
        else
        	{
        	holder.titleText.setText(DisasterUtils.getDisasterName(DisasterHistoryActivity.getActivityContext(activity),info.getTypeId()));
        	}

        Resources r = null;

        // Both branches set the colour because a recycled row may still carry the highlight.
        if(position == selectedPosition) 
	        {
            r = DisasterHistoryActivity.getActivityContext(activity).getResources();
            holder.titleText.setTextColor(r.getColor(R.color.history_highlight_color));
	        }
        else 
	        {
	        r = DisasterHistoryActivity.getActivityContext(activity).getResources();
	        holder.titleText.setTextColor(r.getColor(R.color.black));
	        }

        holder.magnitudeText.setText(items.get(position).title);
        holder.depthText.setText(i.reportedText);
        
        // Every case sets the visibility of both locationText and dateText, because a recycled row
        // may keep the visibility left by another type.
        switch(info.getTypeId())
        	{
        	// For type 101, both the effective time and the description are shown, except that the
        	// effective time is hidden for DV "03".
        	case 101:
        		holder.locationText.setText(i.effectiveText);
        	    holder.locationText.setVisibility(View.VISIBLE);
        	    
        	    if("03".equals(info.getDV()))
	        	    {
	        		holder.locationText.setVisibility(View.GONE);
	        	    }
        	    
        		holder.dateText.setText(DisasterHistoryActivity.describeDisaster(activity, info));
        		holder.dateText.setVisibility(View.VISIBLE);
        		break;
        	// For type 105, the effective time is always hidden. With DV "03", the city title is
        	// replaced by the current location label, a colon, the zone city, a comma and a space,
        	// then the intensity text formatted with the level.
        	case 105 : 
            	if("03".equals(info.getDV()))
	        	    {
            		StringBuffer sb = new StringBuffer();
            		sb.append(activity.getResources().getString(R.string.jpn_current_location));
            		sb.append(":");
            		
            		sb.append(info.getJpnDetailsZoneCity());
            		sb.append(", ");
            		
            		String level = info.getJpnDetailsLevel();
            		sb.append(String.format(activity.getResources().getString(R.string.jpn_earthquake_intensity), level));
            		
               		holder.magnitudeText.setText(sb);
        	    	}
	                holder.locationText.setVisibility(View.GONE);
            		holder.dateText.setText(DisasterHistoryActivity.describeDisaster(activity, info));
            		holder.dateText.setVisibility(View.VISIBLE);

        		break;
        	// For types 110 and 112, DV "03" hides both the effective time and the description.
        	// Any other DV shows both.
        	case 110:
        	case 112:
        		holder.locationText.setText(i.effectiveText);
	            holder.locationText.setVisibility(View.VISIBLE);
                        
	            if("03".equals(info.getDV()))
	        	    {
	        		holder.locationText.setVisibility(View.GONE);
	        	    }
	            
	            if("03".equals(info.getDV()))
        	    {
	            	holder.dateText.setVisibility(View.GONE);
        	    }
	            else
            	{
	            	holder.dateText.setText(DisasterHistoryActivity.describeDisaster(activity, info));
        		holder.dateText.setVisibility(View.VISIBLE);
            	}
        		
        		break;
        	// Types 113 and 206, like the default case below, never show the description. The
        	// effective time is shown unless DV is "03".
        	case 113:
        	case 206:
        		holder.locationText.setText(i.effectiveText);
	            holder.locationText.setVisibility(View.VISIBLE);
	            if("03".equals(info.getDV()))
	        	    {
	        		holder.locationText.setVisibility(View.GONE);
	        	    }
	            holder.dateText.setVisibility(View.GONE);
	            break;
        		
        	default:
        		holder.locationText.setText(i.effectiveText);
        	    holder.locationText.setVisibility(View.VISIBLE);
        	    if("03".equals(info.getDV()))
	        	    {
	        		holder.locationText.setVisibility(View.GONE);
	        	    }
        	    holder.dateText.setVisibility(View.GONE);
        	    break;
        	}

        return convertView;
    	
    	}
	}
