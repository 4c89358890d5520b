package com.selrito.getset;

/**
 * One queued record as a whole: its type, value, size and icon.
 */
public class Taskdetail {
	String type_task;
	String value_task;
	String value_size;
	int image;

	public void setType_task(String type_task) {
		this.type_task = type_task;
	}

	public void setValue_task(String value_task) {
		this.value_task = value_task;
	}

	public void setValue_size(String value_size) {
		this.value_size = value_size;
	}

	public void setImage(int image) {
		this.image = image;
	}
}
