// Stand-in for Google Maps' GoogleMap.OnMarkerClickListener (readable name MarkerClickHandler; the shortened name we is
// pointed here).
package unnamed;

public interface MarkerClickHandler {
	boolean onMarkerClick(DashboardEvent marker);
}
