/*
 * Backs the choice lists with three parallel arrays indexed by row position. task also serves as
 * the adapter's item list, so its length sets the row count.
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

/**
 * Rows of the choice lists: an icon, a title and a one-line brief.
 */
public class Taskadpter_new extends ArrayAdapter<String> {

	private final String[] task;
	private final String[] brief;
	private final Integer[] image;

	/**
	 * brief and image must be at least as long as task, because getView reads them at every
	 * position task yields.
	 */
	public Taskadpter_new(Context context, String[] task, String[] brief, Integer[] image) {
		super(context, R.layout.list_row, task);
		this.task = task;
		this.brief = brief;
		this.image = image;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when one is given, and all three views are filled again for the
		// current position.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
		((ImageView) row.findViewById(R.id.icon)).setImageResource(image[position]);
		((TextView) row.findViewById(R.id.title)).setText(task[position]);
		((TextView) row.findViewById(R.id.brief)).setText(brief[position]);
		return row;
	}
}
