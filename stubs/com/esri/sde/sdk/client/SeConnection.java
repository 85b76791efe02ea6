/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: one session with an H2 database reached over TCP
 * (org.h2.tools.Server), which holds the tables and the stand-in's own registry of layers.
 */
package com.esri.sde.sdk.client;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

public class SeConnection {

	/** The stand-in's registry of layers, one row a layer, left out of getTables. */
	static final String LAYERS = "SDE_LAYERS";

	final Connection jdbc;
	final String user;

	/** The instance names an in-memory database that lives as long as the server. */
	public SeConnection(String server, int port, String instance, String user, String password, Locale locale) throws SeException {
		this.user = user;
		try {
			jdbc = DriverManager.getConnection("jdbc:h2:tcp://" + server + ":" + port + "/mem:" + instance
					+ ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", user, password);
		} catch (SQLException e) {
			throw new SeException(e);
		}
		update("CREATE TABLE IF NOT EXISTS " + LAYERS
				+ " (TABLE_NAME VARCHAR PRIMARY KEY, SPATIAL_COLUMN VARCHAR, SHAPE_TYPES INT, DESCRIPTION VARCHAR)");
	}

	/** Every table of the database but the layer registry; the stand-in keeps no permissions. */
	public Vector<SeTable> getTables(int permissions) throws SeException {
		Vector<SeTable> tables = new Vector<SeTable>();
		try (PreparedStatement ps = prepare("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
				+ " WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_TYPE = ? AND TABLE_NAME <> ?", "BASE TABLE", LAYERS);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				tables.add(new SeTable(this, rs.getString(1)));
			}
		} catch (SQLException e) {
			throw new SeException(e);
		}
		return tables;
	}

	public Vector<SeLayer> getLayers() throws SeException {
		Vector<SeLayer> layers = new Vector<SeLayer>();
		try (PreparedStatement ps = prepare("SELECT TABLE_NAME, SPATIAL_COLUMN, SHAPE_TYPES, DESCRIPTION FROM " + LAYERS);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				SeLayer layer = new SeLayer(this);
				layer.setTableName(rs.getString(1));
				layer.setSpatialColumnName(rs.getString(2));
				layer.setShapeTypes(rs.getInt(3));
				layer.setDescription(rs.getString(4));
				layers.add(layer);
			}
		} catch (SQLException e) {
			throw new SeException(e);
		}
		return layers;
	}

	public void close() throws SeException {
		try {
			jdbc.close();
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	public void startTransaction() throws SeException {
		try {
			jdbc.setAutoCommit(false);
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	public void commitTransaction() throws SeException {
		try {
			jdbc.commit();
			jdbc.setAutoCommit(true);
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	public void rollbackTransaction() throws SeException {
		try {
			jdbc.rollback();
			jdbc.setAutoCommit(true);
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	/** Prepares a statement with its values bound as parameters. */
	PreparedStatement prepare(String sql, Object... values) throws SQLException {
		PreparedStatement ps = jdbc.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		return ps;
	}

	/** Runs one statement with its values bound as parameters. */
	void update(String sql, Object... values) throws SeException {
		try (PreparedStatement ps = prepare(sql, values)) {
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new SeException(e);
		}
	}

	static String quote(String name) {
		return '"' + name.replace("\"", "\"\"") + '"';
	}

	/** The quoted names, each followed by suffix, separated by commas. */
	static String columnList(String[] names, String suffix) {
		StringBuilder sb = new StringBuilder();
		for (String name : names) {
			sb.append(sb.length() == 0 ? "" : ", ").append(quote(name)).append(suffix);
		}
		return sb.toString();
	}

	/** The caller's where phrase, passed on as given; none selects every row. */
	static String where(String where) {
		return where == null || where.trim().isEmpty() ? "" : " WHERE " + where;
	}
}
