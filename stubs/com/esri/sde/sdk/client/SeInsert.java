/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: inserts one row into the H2 table, every value a parameter.
 */
package com.esri.sde.sdk.client;

import java.util.Collections;

public class SeInsert extends SeStreamOp {

	public SeInsert(SeConnection conn) {
		super(conn);
	}

	public void intoTable(String table, String[] columns) throws SeException {
		bind(table, columns);
	}

	/** Every execute is written at once, so the mode changes nothing here. */
	public void setWriteMode(boolean writeMode) {
	}

	public void execute() throws SeException {
		conn.update("INSERT INTO " + SeConnection.quote(table) + " (" + SeConnection.columnList(columns, "")
				+ ") VALUES (" + String.join(", ", Collections.nCopies(columns.length, "?")) + ")", row.values);
	}
}
