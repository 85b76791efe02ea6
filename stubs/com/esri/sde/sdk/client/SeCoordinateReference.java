/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: the false origin and units that map coordinates onto the
 * stand-in's integer storage range, 0 to Integer.MAX_VALUE, and a coordinate system description.
 */
package com.esri.sde.sdk.client;

public class SeCoordinateReference {

	private static final double STORAGE_RANGE = Integer.MAX_VALUE;

	private double falseX = 0;
	private double falseY = 0;
	private double xyUnits = 1;
	private String description;

	public void setXY(double falseX, double falseY, double xyUnits) {
		this.falseX = falseX;
		this.falseY = falseY;
		this.xyUnits = xyUnits;
	}

	public double getFalseX() {
		return falseX;
	}

	public double getFalseY() {
		return falseY;
	}

	public double getXYUnits() {
		return xyUnits;
	}

	/** Puts the false origin at the envelope's lower left and fits its longer side to the range. */
	public void setXYByEnvelope(SeExtent envelope) throws SeException {
		double side = Math.max(envelope.getMaxX() - envelope.getMinX(), envelope.getMaxY() - envelope.getMinY());
		if (side <= 0) {
			throw new SeException(SeException.INVALID_ENVELOPE, "Invalid envelope", "the envelope has no width and no height");
		}
		setXY(envelope.getMinX(), envelope.getMinY(), STORAGE_RANGE / side);
	}

	/** The square that the storage range covers with the current false origin and units. */
	public SeExtent getXYEnvelope() {
		double side = STORAGE_RANGE / xyUnits;
		return new SeExtent(falseX, falseY, falseX + side, falseY + side);
	}

	public void setCoordSysByDescription(String description) {
		this.description = description;
	}

	public String getCoordSysDescription() {
		return description;
	}
}
