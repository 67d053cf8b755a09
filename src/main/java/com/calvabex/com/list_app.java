/*
 * Builds one row of the app list: a horizontal LinearLayout holding a 56dp image and a vertical
 * column of three text views, plus three hidden text views. Each child gets a small fixed id that
 * equals a row key, so an adapter that finds views by key can fill them. Only the root's id is
 * offset by _id.
 */
package com.calvabex.com;

import android.view.View;
import android.view.ViewGroup;

import i6.app.AppInfo;
import i6.app.iPv6;
import i6.zenrovia.app.v.tx;
import i6.zenrovia.app.v.wb;
import i6.zenrovia.app.v.xxbj;

import zenrovia.app.ResourceIds;

/**
 * Row page of the app list (list_app.iyu). Its views carry the ids of the keys bound to them:
 * logo 1, title 2, downloads 3, text 4; id 5, new 7 and link 8 are carried unseen.
 */
public class list_app extends iPv6
{
	public list_app(AppInfo context)
	{
		super(context);
	}

	public xxbj list_app_v = null;
	public tx logo = null;
	public xxbj texts = null;
	public wb title = null;
	public wb downloads = null;
	public wb text = null;

	@Override
	public View on_$_viewAutomaticSettingEvent(int _id, ViewGroup.LayoutParams _lp){
		list_app_v = new xxbj(_APPINFO);
		// With no params from the caller, the row fills the parent's width and wraps its height
		// (-1, -2).
		list_app_v.st.setLayoutParams(_lp == null ? new ViewGroup.MarginLayoutParams(-1, -2) : _lp);
		list_app_v.id(ResourceIds.ViewIds.list_app_v + _id);
		list_app_v.orientation("horizontal");
		list_app_v.padding("12dp");
		list_app_v.gravity("center_vertical");
		logo = new tx(_APPINFO);
		list_app_v.add(logo);
		logo.id(1);
		logo.width("56dp");
		logo.height("56dp");
		texts = new xxbj(_APPINFO);
		list_app_v.add(texts);
		texts.orientation("vertical");
		texts.layout_marginLeft("10dp");
		title = new wb(_APPINFO);
		texts.add(title);
		title.id(2);
		title.textColor("#333333");
		title.textSize("16sp");
		downloads = new wb(_APPINFO);
		texts.add(downloads);
		downloads.id(3);
		downloads.textColor("#999999");
		downloads.textSize("12sp");
		text = new wb(_APPINFO);
		texts.add(text);
		text.id(4);
		text.textColor("#666666");
		text.textSize("13sp");
		// GONE views keep their ids, so values for keys 5, 7 and 8 still have a view to land in,
		// but those views take no space.
		for (int key : new int[] {5, 7, 8}){
			wb carried = new wb(_APPINFO);
			list_app_v.add(carried);
			carried.id(key);
			carried.st.setVisibility(View.GONE);
		}
		return list_app_v.st;
	}
}
