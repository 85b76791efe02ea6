/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: deletes the rows that the caller's where phrase picks.
 */
package com.esri.sde.sdk.client;

public class SeDelete extends SeStreamOp {

	public SeDelete(SeConnection conn) {
		super(conn);
	}

	/** Deletes at once. */
	public void fromTable(String table, String where) throws SeException {
		conn.update("DELETE FROM " + SeConnection.quote(table) + SeConnection.where(where));
	}
}
