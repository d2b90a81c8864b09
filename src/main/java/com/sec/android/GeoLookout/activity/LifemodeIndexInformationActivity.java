/*
 * Fills each index's text once, in onCreate. For every LifeIndexType value it picks a view id, a
 * name string, a description string and a list of level names. It then writes them into that view
 * as the name, the description and a numbered line of levels. A value without a case of its own
 * falls to the default branch, so it would be written into the UV view.
 */
package com.sec.android.GeoLookout.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;

import unnamed.LifeIndexType;

/**
 * "About index" screen of the life screen's menu (Korea): for each Korean life index of
 * LifeIndexType it shows the index's name, what it measures and the names of its levels, in the
 * layout "lifemode_index_information_layout" (one text view per index).
 */
public class LifemodeIndexInformationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lifemode_index_information_layout);

		for (LifeIndexType type : LifeIndexType.values()) {
			// Every branch of the switch, default included, assigns all three, which lets the
			// compiler accept their use after it.
			int viewId, nameRes, textRes;
			// The level scale is the life screen's: PM10 has its own five names, food poisoning and
			// wind chill use five levels, the others four.
			int[] levels = {R.string.lifemode_kor_level_text_1, R.string.lifemode_kor_level_text_2,
					R.string.lifemode_kor_level_text_3, R.string.lifemode_kor_level_text_4};
			switch (type) {
			case life_pm10:
				viewId = R.id.lifemode_pm10_index_info;
				nameRes = R.string.lifemode_list_item_pm10;
				textRes = R.string.lifemode_pm10_text;
				levels = new int[] {R.string.lifemode_kor_pm10_level_text_1, R.string.lifemode_kor_pm10_level_text_2,
						R.string.lifemode_kor_pm10_level_text_3, R.string.lifemode_kor_pm10_level_text_4,
						R.string.lifemode_kor_pm10_level_text_5};
				break;
			case life_cold:
				viewId = R.id.lifemode_flu_index_info;
				nameRes = R.string.lifemode_list_item_cold;
				textRes = R.string.lifemode_flu_text;
				break;
			case life_freez:
				viewId = R.id.lifemode_freeze_index_info;
				nameRes = R.string.lifemode_list_item_freez;
				textRes = R.string.lifemode_freeze_text;
				break;
			case life_fros:
				viewId = R.id.lifemode_chilblain_index_info;
				nameRes = R.string.lifemode_list_item_fros;
				textRes = R.string.lifemode_chilblain_text;
				break;
			case life_f_poison:
				viewId = R.id.lifemode_food_poison_index_info;
				nameRes = R.string.lifemode_list_item_food_poisoning;
				textRes = R.string.lifemode_food_poison_text;
				// Copies the four shared names from levels and appends a fifth, so the first four
				// match the default scale; levels is read before it is reassigned.
				levels = new int[] {levels[0], levels[1], levels[2], levels[3], R.string.lifemode_kor_level_text_5};
				break;
			case life_hum:
				viewId = R.id.lifemode_sweat_index_info;
				nameRes = R.string.lifemode_list_item_sweat_index;
				textRes = R.string.lifemode_sweat_text;
				break;
			case life_pollen:
				viewId = R.id.lifemode_pollen_index_info;
				nameRes = R.string.lifemode_list_item_pollen;
				textRes = R.string.lifemode_pollen_text;
				break;
			case life_putre:
				viewId = R.id.lifemode_spoil_index_info;
				nameRes = R.string.lifemode_list_item_putre;
				textRes = R.string.lifemode_spoil_text;
				break;
			case life_s_temp:
				viewId = R.id.lifemode_wind_chill_index_info;
				nameRes = R.string.lifemode_list_item_s_temp;
				textRes = R.string.lifemode_wind_chill_text;
				// Same five-level scale as food poisoning, built the same way.
				levels = new int[] {levels[0], levels[1], levels[2], levels[3], R.string.lifemode_kor_level_text_5};
				break;
			case life_temp:
				viewId = R.id.lifemode_heat_index_info;
				nameRes = R.string.lifemode_list_item_temp;
				textRes = R.string.lifemode_heat_text;
				break;
			default: // life_uv
				viewId = R.id.lifemode_uv_index_info;
				nameRes = R.string.lifemode_list_item_ultraviolet_rays;
				textRes = R.string.lifemode_uv_info_text;
				break;
			}
			// getString resolves each id for the current locale; the two newlines put the name,
			// the description and the levels on three lines.
			StringBuilder text = new StringBuilder(getString(nameRes)).append('\n').append(getString(textRes)).append('\n');
			for (int i = 0; i < levels.length; i++) {
				// Example: for a four-level index the line reads "1 L1 / 2 L2 / 3 L3 / 4 L4", with
				// Ln the level's string; the separator is left out before the first entry.
				text.append(i == 0 ? "" : " / ").append(i + 1).append(' ').append(getString(levels[i]));
			}
			((TextView) findViewById(viewId)).setText(text);
		}
	}
}
