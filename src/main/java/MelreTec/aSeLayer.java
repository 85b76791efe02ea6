/*
 * Holds layer settings as plain fields. aSdeHouse.createTable reads the shape type, description,
 * initial features and average points to create a layer, and aSdeHouse.getLayer fills the rest
 * from an existing one.
 */
package MelreTec;

import com.esri.sde.sdk.client.SeExtent;

public class aSeLayer {

	private int _initFeature;
	private int _avgPoints = 0;

	private aSeCoordRef _ref;

	private double[] _gridsize;
	
	private int _shpType;

	private String _spatialCol;
	private String _description;
	
	/**
	 * Null until setEnvelope is called, so getEnvelope needs that call first.
	 */
	private SeExtent _extent;

	private String _name;

	public void setGridSize(double g1, double g2, double g3) {
		_gridsize[0] = g1;
		_gridsize[1] = g2;
		_gridsize[2] = g3;
	}

	public void setCoordRef(aSeCoordRef ref) {
		_ref = ref;
	}
	
	public void setShapeType(int shapetypes) {
		_shpType = shapetypes;
	}

	public void setSpatialColumn(String spatial) {
		_spatialCol = spatial;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public void setInitialFeatures(int features) {
		_initFeature = features;
	}

	public void setAvgPoints(int points) {
		_avgPoints = points;
	}

	public void setEnvelope(double minX, double minY, double maxX, double maxY) {
		_extent = new SeExtent(minX, minY, maxX, maxY);
	}

	public aSeCoordRef getCoordRef() {
		return _ref;
	}

	public int getInitialFeatures() {
		return _initFeature;
	}

	public int getAvgPoints() {
		return _avgPoints;
	}
	
	public String getTableName() {
		return _name;
	}

	public int getShapeType() {
		return _shpType;
	}

	public double[] getEnvelope() {
		double[] result = new double[4];
		
		result[0] = _extent.getMinX();
		result[1] = _extent.getMinY();
		result[2] = _extent.getMaxX();
		result[3] = _extent.getMaxY();
		
		return result;
	}

	/**
	 * Returns the internal array itself, so writes to it change this object.
	 */
	public double[] getGridSize() {
		return _gridsize;
	}

	public String getDescription() {
		return _description;
	}

	public aSeLayer(String tableName) {
		_initFeature = 0;
		// The grid size array is always three long, matching the three slots setGridSize writes.
		_gridsize = new double[3];
		_name = tableName;
	}
}
