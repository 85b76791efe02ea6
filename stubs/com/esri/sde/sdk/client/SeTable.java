/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: one table of the H2 database behind the connection.
 */
package com.esri.sde.sdk.client;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SeTable {

	private final SeConnection conn;
	private String name;

	public SeTable(SeConnection conn, String name) {
		this.conn = conn;
		this.name = name;
	}

	public void create(SeColumnDefinition[] columns) throws SeException {
		StringBuilder sql = new StringBuilder();
		for (SeColumnDefinition column : columns) {
			sql.append(sql.length() == 0 ? "" : ", ").append(column.toSql());
		}
		conn.update("CREATE TABLE " + SeConnection.quote(name) + " (" + sql + ")");
	}

	/** Drops the table and any layer still registered on it. */
	public void delete() throws SeException {
		conn.update("DROP TABLE " + SeConnection.quote(name));
		conn.update("DELETE FROM " + SeConnection.LAYERS + " WHERE TABLE_NAME = ?", name);
	}

	/** Renames the table; a layer on it stays registered under the new name. */
	public void rename(String newName) throws SeException {
		conn.update("ALTER TABLE " + SeConnection.quote(name) + " RENAME TO " + SeConnection.quote(newName));
		conn.update("UPDATE " + SeConnection.LAYERS + " SET TABLE_NAME = ? WHERE TABLE_NAME = ?", newName, name);
		name = newName;
	}

	public void addColumn(SeColumnDefinition column) throws SeException {
		conn.update("ALTER TABLE " + SeConnection.quote(name) + " ADD COLUMN " + column.toSql());
	}

	public void dropColumn(String column) throws SeException {
		conn.update("ALTER TABLE " + SeConnection.quote(name) + " DROP COLUMN " + SeConnection.quote(column));
	}

	public SeColumnDefinition[] describe() throws SeException {
		return getColumnList();
	}

	/** The columns in table order, each as it was defined. */
	public SeRegisteredColumn[] getColumnList() throws SeException {
		List<SeRegisteredColumn> columns = new ArrayList<SeRegisteredColumn>();
		try (PreparedStatement ps = conn.prepare("SELECT COLUMN_NAME, REMARKS, IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS"
				+ " WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION", name);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				String[] typeSizeScale = rs.getString(2).split(",");
				columns.add(new SeRegisteredColumn(rs.getString(1), Integer.parseInt(typeSizeScale[0]),
						Integer.parseInt(typeSizeScale[1]), Integer.parseInt(typeSizeScale[2]), "YES".equals(rs.getString(3))));
			}
		} catch (SQLException e) {
			throw new SeException(e);
		}
		return columns.toArray(new SeRegisteredColumn[0]);
	}

	/** The definitions of the named columns in the order named; names match in any case. */
	SeColumnDefinition[] describe(String[] names) throws SeException {
		SeRegisteredColumn[] all = getColumnList();
		SeColumnDefinition[] named = new SeColumnDefinition[names.length];
		for (int i = 0; i < names.length; i++) {
			for (SeRegisteredColumn column : all) {
				if (column.getName().equalsIgnoreCase(names[i])) {
					named[i] = column;
				}
			}
			if (named[i] == null) {
				throw new SeException(SeException.NO_SUCH_COLUMN, "No such column", name + "." + names[i]);
			}
		}
		return named;
	}

	public String getName() {
		return name;
	}

	/** owner.table, the owner being the user the connection logged in as. */
	public String getQualifiedName() {
		return conn.user + "." + name;
	}
}
