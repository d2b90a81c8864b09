package unnamed;

import android.view.View;

import com.samsung.android.sdk.look.smartclip.SlookSmartClipCroppedArea;
import com.samsung.android.sdk.look.smartclip.SlookSmartClipDataElement;
import com.samsung.android.sdk.look.smartclip.SlookSmartClipMetaTag;

/**
 * <br> A class to extracts smartclip data
 */
public final class SmartClipHelper
{
  private static final String TAG = "SmartClip";
  private FeatureGate guard = new FeatureGate();
  private View view = null;
  SmartClipExtractor extractor = null;
  
 /**
  * Smartclip helper object should be constructed with appropriate view instance.
  */
  public SmartClipHelper(View view) {
    // The view is not null-checked and is passed as is to every SmartClipMetaUtils call.
    this.view = view;
  }

 /**
  * Add the meta data into the view. 
  *
  * @param metaTag the object to be added.
  */
  public void addMetaTag(SlookSmartClipMetaTag metaTag)
  {
    if(isFeatureEnabled(1))
    {
      com.samsung.android.smartclip.SmartClipMetaUtils.addMetaTag(this.view, metaTag);
    }
  }

 /**
  * Remove an added meta data from the view.
  *
  * @param tagName the name of the meta tag to be removed.
  */
  public void removeMetaTag(String tagName)
  {
    if(isFeatureEnabled(1))
    {
      com.samsung.android.smartclip.SmartClipMetaUtils.removeMetaTag(this.view, tagName);
    }
  }
  
 /**
  * Remove all added meta data from the view. 
  */
  public void clearMetaTags() {
    if(isFeatureEnabled(1))
    {
      com.samsung.android.smartclip.SmartClipMetaUtils.clearAllMetaTag(this.view);
    }
  }

 /**
  * Listen smart clip data extraction.
  * <b>Note:</b>
  * The extractor object keeps reference, it should be cleared explicitly while the 
  * attached data is not needed any more.
  *
  * @param extractor concrete implementation of data extractor
  */
  public void setExtractor(SmartClipExtractor extractor) {
    // The extractor is stored before the listener is installed, because the listener reads
    // owner.extractor on each extraction. Through the listener, the view keeps this helper and the
    // extractor reachable.
    if(isFeatureEnabled(1)) // Smartclip
    {
      this.extractor = extractor;
      com.samsung.android.smartclip.SmartClipMetaUtils.setDataExtractionListener(this.view
       ,new SmartClipExtractionListener(this));
    }
  }

 /**
  * Extracts the default smart clip data of the view.
  *
  * @param smartClipDataRepository contains extracted data
  * @param croppedArea the cropped area
  * @return the extraction result, <code>0</code> if the feature is not available.
  */
  public int extractData(SlookSmartClipDataElement smartClipDataRepository,
      SlookSmartClipCroppedArea croppedArea) 
  {
    if(!isFeatureEnabled(1))
    {
      // 0 is the same value as SmartClipExtractor.RESULT_NONE.
      return 0;
    }
    return com.samsung.android.smartclip.SmartClipMetaUtils.extractDefaultSmartClipData(
            view, smartClipDataRepository, croppedArea);
  }
  
 /**
  * Checks if the feature is enabled or not. The argument is not used.
  *
  * @return to check the feature
  */
   private boolean isFeatureEnabled(int minVersion) {
    // This checks gate 2, while the other helpers here check gate 6.
    return guard.isEnabled(2);
  }
  
}
