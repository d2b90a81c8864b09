// Stand-in for the device maker's writing buddy (handwriting input): the listeners it hands the
// written image and text to.
package com.samsung.android.writingbuddy;

import android.graphics.Bitmap;

public class WritingBuddyImpl {
	public interface OnImageWritingListener {
		void onImageReceived(Bitmap image);
	}

	public interface OnTextWritingListener {
		void onTextReceived(CharSequence text);
	}
}
