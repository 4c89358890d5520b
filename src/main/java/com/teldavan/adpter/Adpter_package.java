/*
 * Adapts a list of PInfo to list_row rows, filling the icon, title and brief views from each app's
 * icon, appname and pname. Recycled rows are reused rather than inflated again.
 */
package com.teldavan.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavan.mainpart.R;

import java.util.List;

/**
 * Rows of installed apps: icon, app name and package name.
 */
public class Adpter_package extends ArrayAdapter<PInfo> {

	public Adpter_package(Context context, List<PInfo> apps) {
		super(context, R.layout.list_row, apps);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row still shows another position's data, so all three views are set again
		// below. Inflating with attachToRoot false lets the ListView add the row itself.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
		PInfo app = getItem(position);
		((ImageView) row.findViewById(R.id.icon)).setImageDrawable(app.icon);
		((TextView) row.findViewById(R.id.title)).setText(app.appname);
		((TextView) row.findViewById(R.id.brief)).setText(app.pname);
		return row;
	}
}
