/*
 * Adapts a list of permission names into rows that show each permission's group label and icon
 * rather than the permission itself. getView reuses a recycled row when one is given, looks up the
 * permission, then its group, then fills the row. A failed lookup leaves the row with empty text
 * and no icon.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;

public class PermissionListAdapter extends ArrayAdapter<String> {
    private final LayoutInflater inflater;
    private Context context;
    private final int layoutResId;

    public PermissionListAdapter(Context context, int layoutResourceId, ArrayList<String> data)
    {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResId = layoutResourceId;

        inflater = LayoutInflater.from(context);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View itemView = null;

        if (convertView == null)
        {
            // Inflated with no parent, so the layout root's own layout parameters are not applied
            // to the row.
            itemView = inflater.inflate(layoutResId, null);
        }
        else
        {
            itemView = convertView;
        }

        String currPerm = getItem(position);

        TextView permissionText = (TextView)itemView.findViewById(R.id.permission_text);
        ImageView permissionIcon = (ImageView)itemView.findViewById(R.id.permission_icon);

        // Every icon is shown at half opacity, whether or not a drawable is found.
        permissionIcon.setAlpha((float)0.5);

        PackageManager pManager;
        CharSequence permissionLabel = null;
        Drawable permissionIconDrawable = null;

        try
        {
            pManager = context.getPackageManager();
            if (pManager == null)
            {
                // Returning null here gives the list no row view for this position.
                return null;
            }

            // A group lookup follows from the permission's group field; a NameNotFoundException
            // from either lookup skips both the label and the icon.
            PermissionInfo permissionInfo = pManager.getPermissionInfo(currPerm, PackageManager.GET_PERMISSIONS);
            String permissionGroup = permissionInfo.group;
            PermissionGroupInfo permissionGrpInfo = pManager.getPermissionGroupInfo(permissionGroup, PackageManager.GET_PERMISSIONS);

            // The group's labelRes is resolved through this app's own Resources.
            permissionLabel = context.getResources().getString(permissionGrpInfo.labelRes);

            // An icon value of 0 means the group declares no icon, so the drawable stays null and
            // the ImageView is cleared.
            if (permissionGrpInfo.icon != 0)
            {

                permissionIconDrawable = permissionGrpInfo.loadIcon(pManager);

            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        permissionText.setText(permissionLabel);
        // The position is stored as the tag on both the text view and the row, so click handlers
        // can recover which item was used.
        permissionText.setTag(position);
        permissionIcon.setImageDrawable(permissionIconDrawable);

        itemView.setTag(position);

        return itemView;
    }
}
