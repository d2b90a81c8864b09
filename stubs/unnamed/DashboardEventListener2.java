// Stand-in for Google Maps' GoogleMap.OnInfoWindowClickListener (readable name DashboardEventListener2).
package unnamed;

public interface DashboardEventListener2 {
	void onEvent(DashboardEvent marker);
}
