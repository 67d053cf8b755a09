package com.calvabex.com;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import i6.app.AppInfo;
import i6.zenrovia.app.v.kj;

/** The status bar, the loading overlay and toasts. */
public class yui
{
	private final Activity activity;

	public yui(AppInfo context)
	{
		activity = context.activity;
	}

	/** Colours the status bar; a transparent one lets the page run under it; mode 1 asks for dark icons. */
	public void ztl(boolean transparent, String colour, int mode)
	{
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor(colour));
		int flags = transparent ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
		window.getDecorView().setSystemUiVisibility(mode == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
	}

	/** Lays an overlay (id 1030) of bgcolor over view, with a spinner (style 1) or a bar in its middle. */
	public void loading(kj<?> view, Object style, Object bgcolor)
	{
		FrameLayout overlay = new FrameLayout(activity);
		overlay.setId(1030);
		overlay.setBackgroundColor(Color.parseColor(String.valueOf(bgcolor)));
		int look = "1".equals(String.valueOf(style)) ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleHorizontal;
		overlay.addView(new ProgressBar(activity, null, look), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
		((ViewGroup) view.st).addView(overlay, -1, -1);
	}

	/** Shows text in colour on bg at gravity over view, for ms milliseconds. */
	public void toast(kj<?> view, Object text, Object bg, Object colour, String gravity, int ms)
	{
		TextView message = new TextView(activity);
		message.setText(String.valueOf(text));
		message.setTextColor(Color.parseColor(String.valueOf(colour)));
		message.setBackgroundColor(Color.parseColor(String.valueOf(bg)));
		message.setPadding(32, 16, 32, 16);
		FrameLayout layer = new FrameLayout(activity);
		layer.addView(message, new FrameLayout.LayoutParams(-2, -2, kj.gravityOf(gravity)));
		ViewGroup parent = (ViewGroup) view.st;
		parent.addView(layer, -1, -1);
		layer.postDelayed(() -> parent.removeView(layer), ms);
	}
}
