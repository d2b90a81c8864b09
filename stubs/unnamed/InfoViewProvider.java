// Stand-in for Google Maps' GoogleMap.InfoWindowAdapter (readable name InfoViewProvider).
package unnamed;

import android.view.View;

public interface InfoViewProvider {
	View getWindowView(DashboardEvent marker);

	View getContentsView(DashboardEvent marker);
}
