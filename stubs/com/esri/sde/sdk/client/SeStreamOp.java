/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: what the insert, update and delete streams share, and for
 * an insert and an update the table, its named columns and the row of values to write to them.
 */
package com.esri.sde.sdk.client;

public abstract class SeStreamOp {

	final SeConnection conn;
	String table;
	String[] columns;
	SeRow row;

	SeStreamOp(SeConnection conn) {
		this.conn = conn;
	}

	void bind(String table, String[] columns) throws SeException {
		this.table = table;
		this.columns = columns;
		row = new SeRow(new SeTable(conn, table).describe(columns));
	}

	/** The definition of the i-th named column. */
	public SeColumnDefinition describeColumn(int i) {
		return row.getColumns()[i];
	}

	public SeRow getRowToSet() {
		return row;
	}

	/** Each execute finishes its own statement, so nothing stays open. */
	public void close() {
	}
}
