/*
 * Draws its text twice on each frame to get an outline: first a white stroke with no shadow, then
 * black filled text with a small drop shadow on top. Setting colours and shadows inside onDraw
 * asks for new layouts and redraws. A flag held for the length of onDraw makes the invalidate,
 * postInvalidate and requestLayout overrides drop those requests.
 */
package com.sec.android.GeoLookout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;

public class StrokeTextView extends TextView {
    
    private CharSequence text;
    
    /**
     * Outline width in pixels, set on the paint only for the first pass.
     */
    private final float strokeWidth = 6.0f;
    
    private final float shadowRadius = 4.0f;

    private final float shadowDx = 0.0f;

    private final float shadowDy = 1.0f;
    
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only this constructor sets the text and the pixel size from the dimension resource; the
     * inflation constructors leave both to the XML attributes.
     */
    public StrokeTextView(Context context, CharSequence textToDisplay) {
        super(context);
        text = textToDisplay;
        initText();
    }
    
    private void initText() {
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.lifemode_status_item_map_icon_text_size));
    }
    
    protected void onDraw(Canvas canvas) {
        suspendInvalidation();
        
        setShadowLayer(0, 0, 0, 0);
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(strokeWidth);
        setTextColor(getResources().getColor(R.color.colorlist_ffffff));
        // The first pass draws the stroked white outline, which the filled pass then covers except
        // at its edges.
        super.onDraw(canvas);
        
        setShadowLayer(shadowRadius, shadowDx, shadowDy, getResources().getColor(R.color.colorlist_000000));
        getPaint().setStyle(Paint.Style.FILL);
        setTextColor(getResources().getColor(R.color.colorlist_000000));
        super.onDraw(canvas);
        
        // Requests made while suspended are discarded, not queued, so nothing is replayed once the
        // flag is cleared.
        resumeInvalidation();
    }
    
    
    private boolean invalidationSuspended = false;
    
    public void suspendInvalidation() {
        invalidationSuspended = true;
    }
    
    public void resumeInvalidation() {
        invalidationSuspended = false;
    }
    
    public void requestLayout() {
        if (!invalidationSuspended)
            super.requestLayout();
    }
    
    public void postInvalidate() {
        if (!invalidationSuspended)
            super.postInvalidate();
    }
    
    public void postInvalidate(int left, int top, int right, int bottom) {
        if (!invalidationSuspended)
            super.postInvalidate(left, top, right, bottom);
    }
    
    public void invalidate() {
        if (!invalidationSuspended)
            super.invalidate();
    }
    
    public void invalidate(Rect dirty) {
        if (!invalidationSuspended)
            super.invalidate(dirty);
    }
    
    public void invalidate(int l, int t, int r, int b) {
        if (!invalidationSuspended)
            super.invalidate(l, t, r, b);
    }
}
