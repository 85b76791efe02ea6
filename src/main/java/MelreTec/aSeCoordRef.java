/*
 * Wraps one SDE coordinate reference and passes settings through to it. It returns the false
 * origin and units as a three-element array and the envelope as minX, minY, maxX, maxY. The
 * no-argument constructor creates a new reference; the other stores the one it is given, so later
 * changes here apply to that same object.
 */
package MelreTec;

import com.esri.sde.sdk.client.SeCoordinateReference;
import com.esri.sde.sdk.client.SeException;
import com.esri.sde.sdk.client.SeExtent;

public class aSeCoordRef {

	private SeCoordinateReference _coordRef;

	public aSeCoordRef() {
		_coordRef = new SeCoordinateReference();
	}

	public aSeCoordRef(SeCoordinateReference coordRef) {
		setCoordRef(coordRef);
	}

	public SeCoordinateReference getCoordRef() {
		return _coordRef;
	}

	public void setXY(double falseX, double falseY, double xyunits) {
		_coordRef.setXY(falseX, falseY, xyunits);
	}

	/**
	 * Order is false X, false Y, then XY units.
	 */
	public double[] getXY() {
		double[] tmpXY = new double[3];
		tmpXY[0] = _coordRef.getFalseX();
		tmpXY[1] = _coordRef.getFalseY();
		tmpXY[2] = _coordRef.getXYUnits();

		return tmpXY;
	}

	public void setXYbyEnvelope(double minx, double miny, double maxx, double maxy) throws SeException {
		SeExtent tmpExtent = new SeExtent();

		tmpExtent.setMinX(minx);
		tmpExtent.setMinY(miny);
		tmpExtent.setMaxX(maxx);
		tmpExtent.setMaxY(maxy);

		_coordRef.setXYByEnvelope(tmpExtent);
	}

	/**
	 * Same order as the arguments of setXYbyEnvelope.
	 */
	public double[] getXYbyEnvelope() throws SeException {
		SeExtent tmpEnvelope = _coordRef.getXYEnvelope();

		double[] envelope = new double[4];

		envelope[0] = tmpEnvelope.getMinX();
		envelope[1] = tmpEnvelope.getMinY();
		envelope[2] = tmpEnvelope.getMaxX();
		envelope[3] = tmpEnvelope.getMaxY();

		return envelope;
	}

	public void setDescription(String description) throws SeException {
		_coordRef.setCoordSysByDescription(description);
	}

	public String getDescription() {
		return _coordRef.getCoordSysDescription();
	}

	public void setCoordRef(SeCoordinateReference coord) {
		_coordRef = coord;
	}

	public double getXYUnits() {
		return _coordRef.getXYUnits();
	}
}
