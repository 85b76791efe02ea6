/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: selects the named columns of the rows that the caller's
 * where phrase picks from the H2 table, and hands them out one SeRow at a time.
 */
package com.esri.sde.sdk.client;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SeQuery {

	private final SeConnection conn;
	private final String[] columns;
	private final SeSqlConstruct construct;
	private SeColumnDefinition[] definitions;
	private PreparedStatement statement;
	private ResultSet result;

	public SeQuery(SeConnection conn, String[] columns, SeSqlConstruct construct) {
		this.conn = conn;
		this.columns = columns;
		this.construct = construct;
	}

	public void prepareQuery() throws SeException {
		definitions = new SeTable(conn, construct.table).describe(columns);
		try {
			statement = conn.prepare("SELECT " + SeConnection.columnList(columns, "") + " FROM "
					+ SeConnection.quote(construct.table) + SeConnection.where(construct.where));
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	public void execute() throws SeException {
		try {
			result = statement.executeQuery();
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	/** The next row, or null after the last. */
	public SeRow fetch() throws SeException {
		try {
			if (!result.next()) {
				return null;
			}
			SeRow row = new SeRow(definitions);
			row.read(result);
			return row;
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	public void close() throws SeException {
		try {
			statement.close();
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}
}
