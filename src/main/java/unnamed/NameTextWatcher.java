/*
 * Watches the name field. Every text change asks the activity to rebuild its options menu, and
 * once a change leaves 65 or more characters a toast shows the character limit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterMultiPointSaveActivity;

public class NameTextWatcher implements TextWatcher {

	final DisasterMultiPointSaveActivity activity;
	public NameTextWatcher(DisasterMultiPointSaveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.invalidateOptionsMenu();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() >= 65) {
			ToastUtils.makeToast(activity,
							String.format(
									activity.getString(R.string.up_to_characters_available),
									65), Toast.LENGTH_SHORT).show();
		}
		
	}
}
