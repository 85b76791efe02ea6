/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: a spatial column on a table, recorded in the stand-in's
 * registry of layers in the same H2 database. It keeps no spatial index, so its grid sizes are 0,
 * and its extent is worked out from the shapes stored now, with esri-geometry-api.
 */
package com.esri.sde.sdk.client;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.esri.core.geometry.Envelope2D;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.GeometryEngine;

public class SeLayer {

	private final SeConnection conn;
	private final SeCoordinateReference coordRef = new SeCoordinateReference();
	private String table;
	private String spatialColumn;
	private int shapeTypes;
	private String description;

	public SeLayer(SeConnection conn) {
		this.conn = conn;
	}

	public void setTableName(String table) {
		this.table = table;
	}

	public void setSpatialColumnName(String spatialColumn) {
		this.spatialColumn = spatialColumn;
	}

	public void setShapeTypes(int shapeTypes) {
		this.shapeTypes = shapeTypes;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** Adds the spatial column to the table and registers the layer; the sizing hints go unused. */
	public void create(int initialFeatures, int avgPoints) throws SeException {
		new SeTable(conn, table).addColumn(new SeColumnDefinition(spatialColumn, 8, 0, 0, true));
		conn.update("INSERT INTO " + SeConnection.LAYERS + " VALUES (?, ?, ?, ?)", table, spatialColumn, shapeTypes, description);
	}

	public void delete() throws SeException {
		new SeTable(conn, table).dropColumn(spatialColumn);
		conn.update("DELETE FROM " + SeConnection.LAYERS + " WHERE TABLE_NAME = ?", table);
	}

	/** The name of the layer's table. */
	public String getName() {
		return table;
	}

	public String getSpatialColumn() {
		return spatialColumn;
	}

	public int getShapeTypes() {
		return shapeTypes;
	}

	public String getDescription() {
		return description;
	}

	public SeCoordinateReference getCoordRef() {
		return coordRef;
	}

	/** The envelope of the shapes in the layer now; 0, 0, 0, 0 when it holds none. */
	public SeExtent getExtent() {
		Envelope2D all = new Envelope2D();
		all.setEmpty();
		try (PreparedStatement ps = conn.prepare("SELECT " + SeConnection.quote(spatialColumn) + " FROM " + SeConnection.quote(table));
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				byte[] shape = rs.getBytes(1);
				if (shape != null) {
					Envelope2D one = new Envelope2D();
					GeometryEngine.geometryFromEsriShape(shape, Geometry.Type.Unknown).queryEnvelope2D(one);
					all.merge(one);
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return all.isEmpty() ? new SeExtent(0, 0, 0, 0) : new SeExtent(all.xmin, all.ymin, all.xmax, all.ymax);
	}

	public double[] getGridSizes() {
		return new double[3];
	}
}
