package com.teldavan.adpter;

import android.graphics.drawable.Drawable;

/**
 * An installed app: its name, its package name and its icon.
 */
public class PInfo {
	public String appname = "";
	public String pname = "";
	public Drawable icon;
}
