/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: one column's name, type code, size, scale and nullability,
 * and the H2 column that stores it. The type code, size and scale ride in the column's comment.
 */
package com.esri.sde.sdk.client;

public class SeColumnDefinition {

	private final String name;
	private final int type;
	private final int size;
	private final short scale;
	private final boolean allowNulls;
	private final String sqlType;

	public SeColumnDefinition(String name, int type, int size, int scale, boolean allowNulls) throws SeException {
		this.name = name;
		this.type = type;
		this.size = size;
		this.scale = (short) scale;
		this.allowNulls = allowNulls;
		switch (type) {
		case 1: sqlType = "SMALLINT"; break;
		case 2: sqlType = "INTEGER"; break;
		case 3: sqlType = "REAL"; break;
		case 4: sqlType = "DOUBLE PRECISION"; break;
		case 5: sqlType = "VARCHAR(" + size + ")"; break;
		case 6: sqlType = "BLOB"; break;
		case 7: sqlType = "TIMESTAMP"; break;
		case 8: sqlType = "VARBINARY"; break;
		case 11: sqlType = "BIGINT"; break;
		case 13: sqlType = "CLOB"; break;
		case 14: sqlType = "NVARCHAR(" + size + ")"; break;
		default:
			throw new SeException(SeException.INVALID_COLUMN_TYPE, "Invalid column type", "type code " + type + " of column " + name);
		}
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getSize() {
		return size;
	}

	public short getScale() {
		return scale;
	}

	public boolean allowsNulls() {
		return allowNulls;
	}

	/** The column as CREATE TABLE and ADD COLUMN write it. */
	String toSql() {
		return SeConnection.quote(name) + " " + sqlType + (allowNulls ? "" : " NOT NULL")
				+ " COMMENT '" + type + "," + size + "," + scale + "'";
	}
}
