/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: one geometry, handed on to esri-geometry-api, read from
 * WKT, WKB or an ESRI shape buffer and stored as an ESRI shape buffer. Coordinates are kept as
 * given, not snapped to the coordinate reference's grid.
 */
package com.esri.sde.sdk.client;

import java.nio.ByteBuffer;

import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.OperatorImportFromWkb;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.ogc.OGCGeometry;

public class SeShape {

	private Geometry geometry = new Point();

	/** The empty shape. */
	public SeShape() throws SeException {
	}

	public SeShape(SeCoordinateReference coordRef) throws SeException {
	}

	public void generateRectangle(SeExtent extent) throws SeException {
		Polygon rectangle = new Polygon();
		rectangle.addEnvelope(new Envelope(extent.getMinX(), extent.getMinY(), extent.getMaxX(), extent.getMaxY()), false);
		geometry = rectangle;
	}

	/** A polygon of nPoints vertices on the circle, clockwise as an outer ring is. */
	public void generateCircle(SDEPoint center, double radius, int nPoints) throws SeException {
		Polygon circle = new Polygon();
		circle.startPath(center.x + radius, center.y);
		for (int i = 1; i < nPoints; i++) {
			double angle = -2 * Math.PI * i / nPoints;
			circle.lineTo(center.x + radius * Math.cos(angle), center.y + radius * Math.sin(angle));
		}
		geometry = circle;
	}

	public void generateFromText(String wkt) throws SeException {
		try {
			geometry = GeometryEngine.geometryFromWkt(wkt, 0, Geometry.Type.Unknown);
		} catch (RuntimeException e) {
			throw invalid(e);
		}
	}

	public void generateFromWKB(byte[] wkb) throws SeException {
		try {
			geometry = OperatorImportFromWkb.local().execute(0, Geometry.Type.Unknown, ByteBuffer.wrap(wkb), null);
		} catch (RuntimeException e) {
			throw invalid(e);
		}
	}

	/** Reads an ESRI shape buffer, the form the stand-in stores shapes in. */
	public void generateFromBinary(byte[] shape) throws SeException {
		try {
			geometry = GeometryEngine.geometryFromEsriShape(shape, Geometry.Type.Unknown);
		} catch (RuntimeException e) {
			throw invalid(e);
		}
	}

	public int getTextSize() {
		return asText(Integer.MAX_VALUE).length();
	}

	/** The shape's WKT, cut to at most maxLength characters. */
	public String asText(int maxLength) {
		String wkt = OGCGeometry.createFromEsriGeometry(geometry, null).asText();
		return wkt.length() > maxLength ? wkt.substring(0, maxLength) : wkt;
	}

	byte[] toBinary() {
		return GeometryEngine.geometryToEsriShape(geometry);
	}

	private static SeException invalid(RuntimeException e) {
		return new SeException(SeException.INVALID_SHAPE, "Invalid shape", String.valueOf(e));
	}
}
