package unnamed;

import android.view.View;

import com.samsung.android.sdk.look.smartclip.SlookSmartClipCroppedArea;
import com.samsung.android.sdk.look.smartclip.SlookSmartClipDataElement;

/**
 * Data extractor for Smart clip
 */
public interface SmartClipExtractor
{
  
 /**
  * Extraction result value <code>0</code>.
  *
  * @see #RESULT_HANDLED
  */
  public static final int RESULT_NONE = 0;
  
 /**
  * Extraction result value <code>1</code>.
  *
  * @see #RESULT_NONE
  */
  public static final int RESULT_HANDLED = 1;
  
 /**
  * Called when smart clip data is extracted from the view.
  *
  * @param rootView a view that is being extracted
  * @param childViewMetaInfo {@code SlookSmartClipDataElement} object which will collect meta data from the view
  * @param clippedRectInfo an area that is being clipped
  * @return {@code RESULT_NONE} or {@code RESULT_HANDLED}.
  */
  public int extract(View rootView, SlookSmartClipDataElement childViewMetaInfo, SlookSmartClipCroppedArea clippedRectInfo);
}
