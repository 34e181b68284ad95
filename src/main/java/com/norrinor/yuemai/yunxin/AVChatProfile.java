package com.norrinor.yuemai.yunxin;

import android.content.Intent;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class AVChatProfile {
	private final String TAG = "AVChatProfile";

	// data
	private boolean isAVChatting = false;

	/**
	 * The holder's instance is created when getInstance first runs, and class initialisation
	 * creates it once.
	 */
	private static class InstanceHolder {
		public final static AVChatProfile instance = new AVChatProfile();
	}

	public AVChatProfile() {
	}

	public static AVChatProfile getInstance() {
		return InstanceHolder.instance;
	}

	public boolean isAVChatting() {
		return isAVChatting;
	}

	public void setAVChatting(boolean avChating) {
		isAVChatting = avChating;
	}

	// Reschedules itself after a short delay while the main task is still launching, then opens the incoming call
	public void launchActivity(final AVChatData config, final int source) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Each pass posts a fresh runnable, so the check repeats every 200 ms until
				// launching ends.
				if (DemoCache.isMainTaskLaunching()) {
					launchActivity(config, source);
				} else {
					Intent intent = new Intent(DemoCache.getContext(), InComingActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					DemoCache.getContext().startActivity(intent);
				}
			}
		};
		Handlers.sharedHandler(DemoCache.getContext()).postDelayed(runnable, 200);
	}
}
