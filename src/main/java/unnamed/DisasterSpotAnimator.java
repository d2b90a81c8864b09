/*
 * Produces animation frames for a disaster spot marker: each frame is a drawable from the warning
 * or watching sequence, decoded into a reused bitmap, copied onto an ARGB_8888 composite and
 * topped with an overlay given at construction. advance draws the frame at frameIndex, encodes it
 * with BitmapEncoder, hands the bytes to primaryDisplay.setImageData, then steps the index through
 * 30 frames and counts completed passes. primaryDisplay must be assigned before any show or
 * advance call, and the same composite bitmap is overwritten on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.sec.android.GeoLookout.R;

public class DisasterSpotAnimator
{
  /**
   * Both sequences hold 30 frames, matching the wrap of frameIndex after 29 in advance; changing a
   * list's length needs that bound changed too.
   */
  public static final int[] warningFrames = { R.drawable.safety_disaster_spot_warning0001, R.drawable.safety_disaster_spot_warning0002, R.drawable.safety_disaster_spot_warning0003, R.drawable.safety_disaster_spot_warning0004, R.drawable.safety_disaster_spot_warning0005, R.drawable.safety_disaster_spot_warning0006, R.drawable.safety_disaster_spot_warning0007, R.drawable.safety_disaster_spot_warning0008, R.drawable.safety_disaster_spot_warning0009, R.drawable.safety_disaster_spot_warning0010, R.drawable.safety_disaster_spot_warning0011, R.drawable.safety_disaster_spot_warning0012, R.drawable.safety_disaster_spot_warning0013, R.drawable.safety_disaster_spot_warning0014, R.drawable.safety_disaster_spot_warning0015, R.drawable.safety_disaster_spot_warning0016, R.drawable.safety_disaster_spot_warning0017, R.drawable.safety_disaster_spot_warning0018, R.drawable.safety_disaster_spot_warning0019, R.drawable.safety_disaster_spot_warning0020, R.drawable.safety_disaster_spot_warning0021, R.drawable.safety_disaster_spot_warning0022, R.drawable.safety_disaster_spot_warning0023, R.drawable.safety_disaster_spot_warning0024, R.drawable.safety_disaster_spot_warning0025, R.drawable.safety_disaster_spot_warning0026, R.drawable.safety_disaster_spot_warning0027, R.drawable.safety_disaster_spot_warning0028, R.drawable.safety_disaster_spot_warning0029, R.drawable.safety_disaster_spot_warning0030 };
  public static final int[] watchingFrames = { R.drawable.safety_disaster_spot_watching0001, R.drawable.safety_disaster_spot_watching0002, R.drawable.safety_disaster_spot_watching0003, R.drawable.safety_disaster_spot_watching0004, R.drawable.safety_disaster_spot_watching0005, R.drawable.safety_disaster_spot_watching0006, R.drawable.safety_disaster_spot_watching0007, R.drawable.safety_disaster_spot_watching0008, R.drawable.safety_disaster_spot_watching0009, R.drawable.safety_disaster_spot_watching0010, R.drawable.safety_disaster_spot_watching0011, R.drawable.safety_disaster_spot_watching0012, R.drawable.safety_disaster_spot_watching0013, R.drawable.safety_disaster_spot_watching0014, R.drawable.safety_disaster_spot_watching0015, R.drawable.safety_disaster_spot_watching0016, R.drawable.safety_disaster_spot_watching0017, R.drawable.safety_disaster_spot_watching0018, R.drawable.safety_disaster_spot_watching0019, R.drawable.safety_disaster_spot_watching0020, R.drawable.safety_disaster_spot_watching0021, R.drawable.safety_disaster_spot_watching0022, R.drawable.safety_disaster_spot_watching0023, R.drawable.safety_disaster_spot_watching0024, R.drawable.safety_disaster_spot_watching0025, R.drawable.safety_disaster_spot_watching0026, R.drawable.safety_disaster_spot_watching0027, R.drawable.safety_disaster_spot_watching0028, R.drawable.safety_disaster_spot_watching0029, R.drawable.safety_disaster_spot_watching0030 };
  /**
   * First frame decoded, kept only to seed bitmap reuse; set once on the first composeFrame call.
   */
  private Bitmap baseBitmap;
  /**
   * Output bitmap and its canvas, rebuilt only when a decoded frame's size differs from the
   * previous one.
   */
  private Bitmap compositeBitmap;
  private Canvas compositeCanvas;
  /**
   * Position 0 to 29 within the current sequence.
   */
  private int frameIndex;
  private Bitmap overlayBitmap;
  /**
   * Mutable decode options whose inBitmap points at the last decoded frame, so each decode can
   * write into that bitmap rather than allocate a new one.
   */
  private BitmapFactory.Options singleBitmapOptions;
  /**
   * Completed 30-frame passes; only start resets it.
   */
  public int cycleCount;
  /**
   * Dereferenced without a check by every show method.
   */
  public DashboardEvent primaryDisplay;
  public DashboardEvent secondaryDisplay;
  /**
   * Set by start and never cleared here, not even by release.
   */
  public boolean started;
  
  /**
   * paramInt is the drawable id of the overlay drawn on every frame.
   */
  public DisasterSpotAnimator(Context paramContext, int paramInt)
  {
    Resources localResources = paramContext.getResources();
    this.overlayBitmap = BitmapFactory.decodeResource(localResources, paramInt);
  }
  
  public Bitmap getWarningFrame(Context paramContext)
  {
    // advance keeps frameIndex within 0 to 29, so this lookup stays in bounds.
    int i = warningFrames[this.frameIndex];
    return composeFrame(paramContext, i);
  }
  
  public Bitmap getWatchingFrame(Context paramContext)
  {
    int i = watchingFrames[this.frameIndex];
    return composeFrame(paramContext, i);
  }
  
  public Bitmap composeFrame(Context paramContext, int paramInt)
  {
    // On the first call the frame is decoded once without options to seed inBitmap, so that call
    // decodes the same frame twice.
    if (this.baseBitmap == null)
    {
      Resources localResources1 = paramContext.getResources();
      Bitmap localBitmap = BitmapFactory.decodeResource(localResources1, paramInt);
      this.baseBitmap = localBitmap;
      this.singleBitmapOptions = new BitmapFactory.Options();
      this.singleBitmapOptions.inMutable = true;
      BitmapFactory.Options localOptions1 = this.singleBitmapOptions;
      Bitmap localBitmap1 = this.baseBitmap;
      localOptions1.inBitmap = localBitmap1;
    }
    Bitmap localBitmap2;
    try
    {
      Resources localResources2 = paramContext.getResources();
      BitmapFactory.Options localOptions2 = this.singleBitmapOptions;
      localBitmap2 = BitmapFactory.decodeResource(localResources2, paramInt, localOptions2);
    }
    catch (IllegalArgumentException localIllegalArgumentException)
    {
      // The reusable bitmap does not fit this frame, so decode into a new one
      Resources localResources3 = paramContext.getResources();
      localBitmap2 = BitmapFactory.decodeResource(localResources3, paramInt);
    }
    // The frame just decoded becomes the reuse target for the next decode, so its pixels may be
    // overwritten later; they are copied into compositeBitmap below.
    this.singleBitmapOptions.inBitmap = localBitmap2;
    if (this.compositeBitmap == null || this.compositeBitmap.getWidth() != localBitmap2.getWidth() || this.compositeBitmap.getHeight() != localBitmap2.getHeight())
    {
      this.compositeBitmap = Bitmap.createBitmap(localBitmap2.getWidth(), localBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
      this.compositeCanvas = new Canvas(this.compositeBitmap);
    }
    // CLEAR replaces pixels instead of blending, so nothing of the previous frame remains before
    // drawing.
    this.compositeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
    this.compositeCanvas.drawBitmap(localBitmap2, 0.0F, 0.0F, null);
    // The overlay is centred horizontally and ends at the vertical centre
    int i5 = this.compositeCanvas.getWidth() / 2 - this.overlayBitmap.getWidth() / 2;
    // Example: a 200 by 200 canvas and a 40 by 60 overlay give x = 100 - 20 = 80 and y = 100 - 60
    // = 40, so the overlay spans rows 40 to 100.
    int i8 = this.compositeCanvas.getHeight() / 2 - this.overlayBitmap.getHeight();
    this.compositeCanvas.drawBitmap(this.overlayBitmap, i5, i8, null);
    // Callers that keep this bitmap will see it change on the next call.
    return this.compositeBitmap;
  }
  
  /**
   * Only drops references; baseBitmap and singleBitmapOptions still hold the last frame, and
   * composeFrame must not run afterwards since it reads overlayBitmap's size.
   */
  public void release()
  {
    this.primaryDisplay = null;
    this.secondaryDisplay = null;
    this.overlayBitmap = null;
    this.compositeBitmap = null;
    this.compositeCanvas = null;
  }
  
  /**
   * paramInt 1 picks the warning sequence, any other value the watching one. Example: at
   * frameIndex 29 the 30th frame is shown, then the index wraps to 0 and cycleCount rises by one.
   */
  public void advance(Context paramContext, int paramInt)
  {
    if (paramInt == 1) {
      showWarningFrame(paramContext);
    } else {
      showWatchingFrame(paramContext);
    }
    this.frameIndex = (1 + this.frameIndex);
    if (this.frameIndex > 29)
    {
      this.frameIndex = 0;
      this.cycleCount = (1 + this.cycleCount);
    }
  }
  
  /**
   * Shows the dummy drawable without touching frameIndex or cycleCount.
   */
  public void showDummyFrame(Context paramContext)
  {
    Bitmap localBitmap1 = composeFrame(paramContext, R.drawable.safety_disaster_spot_dummy);
    DashboardEvent localDashboardEvent = this.primaryDisplay;
    byte[] arrayOfByte = BitmapEncoder.encode(localBitmap1);
    localDashboardEvent.setImageData(arrayOfByte);
  }
  
  /**
   * Resets cycleCount but not frameIndex, so a restart resumes mid-sequence.
   */
  public void start()
  {
    this.started = true;
    this.cycleCount = 0;
  }
  
  public void showWarningFrame(Context paramContext)
  {
    DashboardEvent localDashboardEvent = this.primaryDisplay;
    Bitmap localBitmap = getWarningFrame(paramContext);
    byte[] arrayOfByte = BitmapEncoder.encode(localBitmap);
    localDashboardEvent.setImageData(arrayOfByte);
  }
  
  public void showWatchingFrame(Context paramContext)
  {
    DashboardEvent localDashboardEvent = this.primaryDisplay;
    Bitmap localBitmap = getWatchingFrame(paramContext);
    byte[] arrayOfByte = BitmapEncoder.encode(localBitmap);
    localDashboardEvent.setImageData(arrayOfByte);
  }
}
