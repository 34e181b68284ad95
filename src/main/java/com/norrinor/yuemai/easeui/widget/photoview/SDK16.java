/*
 * Runs the runnable on the view's next animation frame through postOnAnimation, an API 16 method.
 */
package com.norrinor.yuemai.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
class SDK16 {
	public static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}

}
