/*
 * Wraps a single SeShape made by the constructor, optionally under the coordinate reference held
 * by an aSeCoordRef, and lets callers fill it from rectangle bounds, a circle's center, radius and
 * point count, WKT text, or WKB or binary bytes, then read it back as WKT. Each generate and read
 * method forwards straight to the SDK and passes its SeException up unlogged.
 */
package MelreTec;

import com.esri.sde.sdk.client.SDEPoint;
import com.esri.sde.sdk.client.SeException;
import com.esri.sde.sdk.client.SeExtent;
import com.esri.sde.sdk.client.SeShape;
import com.gallavo.geogate.log.aLogManager;

import org.apache.log4j.Logger;

public class aSeShape {
	static transient Logger logger = aLogManager.getInstance().getLogger();

	private SeShape _shape;

	/**
	 * If SeShape construction fails, the exception is logged and thrown on, as every method below
	 * needs _shape.
	 */
	public aSeShape() throws SeException {
		try {
			_shape = new SeShape();
		} catch (SeException e) {
			logger.error("Access.SDE : exception!", e);
			throw e;
		}
	}

	public aSeShape(aSeCoordRef coordRef) throws SeException {
		try {
			// A null coordRef fails here with a NullPointerException, which the catch below does
			// not log.
			_shape = new SeShape(coordRef.getCoordRef());
		} catch (SeException e) {
			logger.error("Access.SDE : exception!", e);
			throw e;
		}
	}

	public void generateRectangle(double minx, double miny, double maxx,
			double maxy) throws SeException {
		// The four bounds are copied into the extent as given; for example minx 0, miny 0, maxx
		// 10, maxy 5 describe a 10 by 5 box.
		SeExtent rectExtent = new SeExtent();
		rectExtent.setMinX(minx);
		rectExtent.setMinY(miny);
		rectExtent.setMaxX(maxx);
		rectExtent.setMaxY(maxy);

		_shape.generateRectangle(rectExtent);
	}

	public void generateCircle(double dCenterX, double dCenterY, double dRadius,
			int nPoints) throws SeException {
		SDEPoint center = new SDEPoint(dCenterX, dCenterY);
		_shape.generateCircle(center, dRadius, nPoints);
	}

	public void generateFromWKT(String strWKT) throws SeException {
		_shape.generateFromText(strWKT);
	}

	public void generateFromWKB(byte bWKB[]) throws SeException {
		_shape.generateFromWKB(bWKB);
	}

	public void generateFromBinary(byte bBinary[]) throws SeException {
		_shape.generateFromBinary(bBinary);
	}

	public int getSizeToWKT() throws SeException {
		return _shape.getTextSize();
	}

	public String toWKT(int nTextOption) throws SeException {
		return _shape.asText(nTextOption);
	}

}
