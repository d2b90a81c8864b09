/*
 * Extends SafetyCareWidget and overrides only getComponentName, so the returned ComponentName
 * names this class.
 */
package com.sec.android.GeoLookout.widget;

import android.content.ComponentName;
import android.content.Context;

public class SafetyCareTransparentWidget extends SafetyCareWidget {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, SafetyCareTransparentWidget.class);
    }

}
