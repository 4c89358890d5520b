package com.teldavan.mainpart;

/**
 * One row of the write history: what kind of record was written, its value and when.
 */
public class History_Create {

	int id;
	String type;
	String value;
	String date;

	public History_Create(int id, String type, String value, String date) {
		this.id = id;
		this.type = type;
		this.value = value;
		this.date = date;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public String getDate() {
		return date;
	}
}
