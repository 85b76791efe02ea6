/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: the values of one row, set for an insert or update in the
 * form the H2 database stores them, or read back from a query in the form each type code gives.
 */
package com.esri.sde.sdk.client;

import java.io.ByteArrayInputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class SeRow {

	private final SeColumnDefinition[] columns;
	final Object[] values;

	SeRow(SeColumnDefinition[] columns) {
		this.columns = columns;
		this.values = new Object[columns.length];
	}

	public SeColumnDefinition[] getColumns() {
		return columns;
	}

	public void setShort(int i, Short value) {
		values[i] = value;
	}

	public void setInteger(int i, Integer value) {
		values[i] = value;
	}

	public void setFloat(int i, Float value) {
		values[i] = value;
	}

	public void setDouble(int i, Double value) {
		values[i] = value;
	}

	public void setLong(int i, Long value) {
		values[i] = value;
	}

	public void setString(int i, String value) {
		values[i] = value;
	}

	public void setNString(int i, String value) {
		values[i] = value;
	}

	public void setBlob(int i, ByteArrayInputStream value) {
		values[i] = value == null ? null : value.readAllBytes();
	}

	public void setDate(int i, Date value) {
		values[i] = value == null ? null : new Timestamp(value.getTime());
	}

	public void setTime(int i, Calendar value) {
		values[i] = value == null ? null : new Timestamp(value.getTimeInMillis());
	}

	public void setShape(int i, SeShape value) {
		values[i] = value == null ? null : value.toBinary();
	}

	public Short getShort(int i) {
		return (Short) values[i];
	}

	public Integer getInteger(int i) {
		return (Integer) values[i];
	}

	public Float getFloat(int i) {
		return (Float) values[i];
	}

	public Double getDouble(int i) {
		return (Double) values[i];
	}

	public Long getLong(int i) {
		return (Long) values[i];
	}

	public String getString(int i) {
		return (String) values[i];
	}

	public String getNString(int i) {
		return (String) values[i];
	}

	public Calendar getTime(int i) {
		return (Calendar) values[i];
	}

	public SeShape getShape(int i) {
		return (SeShape) values[i];
	}

	/** A blob as a ByteArrayInputStream, a clob as a String, any other value as read. */
	public Object getObject(int i) {
		return values[i];
	}

	/** Reads the result's current row; NULL reads back as null. */
	void read(ResultSet rs) throws SQLException, SeException {
		for (int i = 0; i < values.length; i++) {
			int k = i + 1;
			if (rs.getObject(k) == null) {
				values[i] = null;
				continue;
			}
			switch (columns[i].getType()) {
			case 1: values[i] = rs.getShort(k); break;
			case 2: values[i] = rs.getInt(k); break;
			case 3: values[i] = rs.getFloat(k); break;
			case 4: values[i] = rs.getDouble(k); break;
			case 6: values[i] = new ByteArrayInputStream(rs.getBytes(k)); break;
			case 7:
				Calendar time = Calendar.getInstance();
				time.setTime(rs.getTimestamp(k));
				values[i] = time;
				break;
			case 8:
				SeShape shape = new SeShape();
				shape.generateFromBinary(rs.getBytes(k));
				values[i] = shape;
				break;
			case 11: values[i] = rs.getLong(k); break;
			default: values[i] = rs.getString(k); break;
			}
		}
	}
}
