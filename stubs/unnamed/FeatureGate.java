// Stand-in for the device maker's SDK feature check (2 = smart clip, 6 = cocktail bar): a feature is on
// when the run declares it in the system property "device.features" (e.g. "2,6"); none by default.
package unnamed;

public class FeatureGate {
	public boolean isEnabled(int feature) {
		return ("," + System.getProperty("device.features", "") + ",").contains("," + feature + ",");
	}
}
