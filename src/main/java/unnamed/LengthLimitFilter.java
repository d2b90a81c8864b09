/*
 * Limits input to the given maximum using the platform length filter, and shows a toast whenever
 * that filter changes the input. The parent returns null when it accepts the edit unchanged, so a
 * non-null result means characters were cut or rejected. The toast always puts the fixed value 65
 * into its message.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterMultiPointSaveActivity;

public class LengthLimitFilter extends InputFilter.LengthFilter {
	
	final DisasterMultiPointSaveActivity activity;
	
	public LengthLimitFilter(DisasterMultiPointSaveActivity activity, int max) {
		super(max);
		this.activity = activity;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		CharSequence ret;
		if ((ret = super.filter(source, start, end, dest, dstart, dend)) != null) {
			ToastUtils.makeToast(activity,
						String.format(
								activity.getString(R.string.up_to_characters_available),
								65), Toast.LENGTH_SHORT).show();
		}
		return ret;
	}
}
