/*
 * Holds the six views of one group row. LifeModeListAdapter stores it in the row's tag so that
 * recycled rows skip the view lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class RowViewHolder {
    public ImageView statusImage = null;
    public TextView statusText = null;
    public TextView detailText = null;
    public ImageView warningBackground = null;
    public TextView warningText = null;
    public ImageView checkboxImage = null;
}
