package unnamed;

import android.view.View;

import com.samsung.android.sdk.look.smartclip.SlookSmartClipCroppedArea;
import com.samsung.android.sdk.look.smartclip.SlookSmartClipDataElement;

/**
 * Data extraction listener which redirects the event to its owner's extractor.
 */
class SmartClipExtractionListener implements com.samsung.android.smartclip.SmartClipDataExtractionListener {
  
  final SmartClipHelper owner;

  /**
   * Stores the owner object for future reference
   * @param owner owner which attaches the extractor
   */
  SmartClipExtractionListener(SmartClipHelper owner) {
    this.owner = owner;
  }

  /**
   * Callback function to extract the data, provides with repository and cropped area
   */  
  @Override
  public int onExtractSmartClipData(View target,
      SlookSmartClipDataElement dataRepository, SlookSmartClipCroppedArea region) {
    // owner.extractor is read at call time, so a later setExtractor takes effect without
    // re-registering; a null extractor throws NullPointerException here.
    return owner.extractor.extract(target, dataRepository, region);
  }

}
