/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: updates the rows that the caller's where phrase picks in
 * the H2 table, every value a parameter.
 */
package com.esri.sde.sdk.client;

public class SeUpdate extends SeStreamOp {

	private String where;

	public SeUpdate(SeConnection conn) {
		super(conn);
	}

	public void toTable(String table, String[] columns, String where) throws SeException {
		bind(table, columns);
		this.where = where;
	}

	public void execute() throws SeException {
		conn.update("UPDATE " + SeConnection.quote(table) + " SET " + SeConnection.columnList(columns, " = ?")
				+ SeConnection.where(where), row.values);
	}
}
