/*
 * Preference screen built from an XML resource whose checkbox preferences are found through two
 * key maps and given this fragment as their change listener. Each toggle is then written to a
 * boolean preference under the checkbox's own key, using the settings activity's context, and the
 * change is accepted so the checkbox shows the new state.
 */
package unnamed;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.settings.DisasterSettingsFilterListActivity;

public class DisasterFilterListJpnFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.disaster_settings_filter_list_jpn_preference);
        bindPreferenceListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Ids turned into keys through DisasterConstants.filterKeys; a key with no matching preference
     * on the screen gives null and is skipped by the check in bindPreferenceListeners.
     */
    int[] checkedPrefIds = {
    		105, 114, 202, 108,
    		203, 401, 111, 204, 407
    		};
    
    /**
     * Ids turned into keys through filterWatchKeys instead; several of them also appear in
     * checkedPrefIds but resolve to keys in the other map.
     */
    int[] filterPrefIds = {
    		206, 114, 202, 108,
    		203, 204, 407
    };

    /**
     * Must run after addPreferencesFromResource, since before that findPreference has no screen to
     * search and every lookup gives null, so no listener would be set.
     */
    private void bindPreferenceListeners() {
        CheckBoxPreference checkBoxPreference;

        for (int i = 0; i < checkedPrefIds.length; i++) {
            checkBoxPreference = (CheckBoxPreference) findPreference(DisasterConstants.filterKeys.get(checkedPrefIds[i]));
            if (checkBoxPreference != null) {
                checkBoxPreference.setOnPreferenceChangeListener(this);
            }
        }

        for (int i = 0; i < filterPrefIds.length; i++) {
            checkBoxPreference = (CheckBoxPreference) findPreference(DisasterConstants.filterWatchKeys.get(filterPrefIds[i]));
            if (checkBoxPreference != null) {
                checkBoxPreference.setOnPreferenceChangeListener(this);
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is read through its string form, so a Boolean true gives true and any other
        // text gives false; returning true lets the checkbox keep the change.
        final Boolean booleanValue = Boolean.parseBoolean(newValue.toString());
        Logger.debug("key = " + preference.getKey() + ", newValue = " + booleanValue);
        DisasterUtils.setBooleanPref(DisasterSettingsFilterListActivity.getContext(), preference.getKey(), booleanValue);
        return true;
    }
}
