/*
 * Wraps one ArcSDE connection in calls for table, layer, record, transaction and cursor work, each
 * returning a boolean or null. open connects and fills two name-keyed caches, one of tables and
 * one of layers. Schema calls check and update these caches, while record calls go straight to the
 * server through insert, update and query streams. Each caught SeException is logged and stored in
 * _error, which getErrorMsg and getErrorCode read back. Reading results needs a fixed order:
 * selectTable prefetches the first row, each next call copies that row into _curVal and prefetches
 * the following one, and getValue reads from _curVal.
 */
package MelreTec;

import com.esri.sde.sdk.client.SeColumnDefinition;
import com.esri.sde.sdk.client.SeConnection;
import com.esri.sde.sdk.client.SeCoordinateReference;
import com.esri.sde.sdk.client.SeDelete;
import com.esri.sde.sdk.client.SeError;
import com.esri.sde.sdk.client.SeException;
import com.esri.sde.sdk.client.SeExtent;
import com.esri.sde.sdk.client.SeInsert;
import com.esri.sde.sdk.client.SeLayer;
import com.esri.sde.sdk.client.SeQuery;
import com.esri.sde.sdk.client.SeRegisteredColumn;
import com.esri.sde.sdk.client.SeRow;
import com.esri.sde.sdk.client.SeShape;
import com.esri.sde.sdk.client.SeSqlConstruct;
import com.esri.sde.sdk.client.SeStreamOp;
import com.esri.sde.sdk.client.SeTable;
import com.esri.sde.sdk.client.SeUpdate;
import com.gallavo.geogate.log.aLogManager;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class aSdeHouse {
	// 로거선언
	static transient Logger logger = aLogManager.getInstance().getLogger();
	/**
	 * Null until open succeeds in building it; every server call in this class goes through it.
	 */
	private SeConnection _connection = null;

	/**
	 * Holds the error from the most recent caught exception; successful calls leave it as it was,
	 * so it may describe an earlier failure.
	 */
	private SeError _error;
	private String _user;

	/**
	 * Keyed by exact name and filled by open, then kept in step by the create, delete and rename
	 * calls; lookups such as insertRecord and getTable return false or null for names missing
	 * here, without asking the server.
	 */
	private Map<String, SeTable> _tables = new HashMap<String, SeTable>();
	private Map<String, SeLayer> _layers = new HashMap<String, SeLayer>();

	/**
	 * Next row already fetched but not yet copied by next; null once the query is exhausted or
	 * before any select.
	 */
	private SeRow _row = null;
	/**
	 * Column definitions taken from the first fetched row; next uses them to pick the getter for
	 * each column, and getSelectedTableFields and getColumnType read them too.
	 */
	private SeColumnDefinition[] _def;
	private SeQuery _query;
	/**
	 * True only between a select that found at least one row and the next call that finds no
	 * prefetched row.
	 */
	private boolean _isSelected = false;
	/**
	 * Values of the row most recently handed out by next, in the select's field order.
	 */
	private Object[] _curVal;

	// 오류 msg추출.
	public String getErrorMsg() {
		// With no error recorded, this returns an empty string rather than null.
		if (_error == null) {
			return new String();
		}
		StringBuilder sb = new StringBuilder();
		sb.append("ArcSDE Error Number        : " + _error.getSdeError());
		sb.append("\n Error Description          : " + _error.getErrDesc());
		// Optional parts are added only when present: an extended number of 0, or a null or empty
		// message, adds no line.
		int extError = _error.getExtError();
		if (extError != 0) {
			sb.append("\n Extended Error Number      : " + extError);
		}
		String sdeErrorMsg = _error.getSdeErrMsg();
		if (sdeErrorMsg != null && sdeErrorMsg.length() != 0) {
			sb.append("\n Extended Error Description : " + sdeErrorMsg);
		}
		String extErrorMessage = _error.getExtErrMsg();
		if (extErrorMessage != null && extErrorMessage.length() != 0) {
			sb.append("\n Extended Error Description : " + extErrorMessage);
		}
		return sb.toString();
	}

	/**
	 * The port is parsed with Integer.valueOf, so a non-numeric port throws NumberFormatException,
	 * which this catch does not handle. Calling open again adds entries to the existing caches
	 * rather than replacing them.
	 */
	public boolean open(String server, String port, String instance, String id, String pwd) {
		try {
			_connection = new SeConnection(server, Integer.valueOf(port), instance, id, pwd, Locale.KOREAN);

			_user = id;
			// A false from either loader ends open with false.
			if (!loadTables(2))
				return false;
			if (!loadLayers())
				return false;
			
			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	/**
	 * Same steps as the string-port overload, without the parsing.
	 */
	public boolean open(String server, int port, String instance, String id, String pwd) {
		try {
			_connection = new SeConnection(server, port, instance, id, pwd, Locale.KOREAN);
			_user = id;
			if (!loadTables(2))
				return false;
			if (!loadLayers())
				return false;
			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	public String[] getTableNames() {
		return _tables.keySet().toArray(new String[0]);
	}

	public String[] getLayerNames() {
		return _layers.keySet().toArray(new String[0]);
	}

	/**
	 * Only closes the connection; the caches and any open query are left as they are.
	 */
	public boolean disconnect() {
		try {
			_connection.close();
			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	/**
	 * Copies every table the connection reports for the given type into _tables; a later table
	 * with the same name replaces an earlier one.
	 */
	private boolean loadTables(int tableType) throws SeException {
		if (_connection == null) {
			return false;
		}

		Vector vTables = _connection.getTables(tableType);
		int tableCount = vTables.size();
		SeTable seTable = null;

		for (int i = 0; i < tableCount; i++) {
			seTable = (SeTable) vTables.elementAt(i);
			_tables.put(seTable.getName(), seTable);
		}
		return true;
	}

	private boolean loadLayers() throws SeException {

		if (_connection == null) {
			return false;
		}

		// Same pattern as loadTables, keyed by layer name.
		Vector vLayers = _connection.getLayers();
		int layerCount = vLayers.size();
		SeLayer tmpLayer = null;

		for (int i = 0; i < layerCount; ++i) {
			tmpLayer = (SeLayer) vLayers.elementAt(i);

			_layers.put(tmpLayer.getName(), tmpLayer);
		}
		return true;
	}

	/**
	 * 
	 * @param tableName
	 * @param fields
	 * @return
	 */
	public boolean createTable(String tableName, aSeField[] fields) {
		// Columns are built in the same order as fields; a failure while building or creating
		// returns false and leaves _tables unchanged.
		try {
			SeTable table = new SeTable(_connection, tableName);

			SeColumnDefinition[] cols = new SeColumnDefinition[fields.length];

			for (int i = 0; i < cols.length; i++) {
				aSeField field = fields[i];

				cols[i] = new SeColumnDefinition(field.getName(), field.getType(), field.getSize(), field.getScale(), field.isNullable());
			}

			table.create(cols);

			_tables.put(table.getName(), table);
			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	/**
	 * 
	 * @param tableName
	 * @param tableInfo
	 * @return
	 */
	public boolean createTable(String tableName, aSeTable tableInfo) {
		return createTable(tableName, tableInfo.getColumns());
	}

	/**
	 * 
	 * @param tableName
	 * @return
	 */
	public boolean deleteTable(String tableName) {
		try {
			// Any layer with this name is dropped first; false is still returned when no table of
			// that name is cached, even if a layer was dropped.
			if (_layers.containsKey(tableName)) {
				SeLayer layer = _layers.get(tableName);
				layer.delete();
				_layers.remove(tableName);
			}
			if (_tables.containsKey(tableName)) {
				SeTable table = _tables.get(tableName);
				table.delete();
				_tables.remove(tableName);
			} else {
				return false;
			}
			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	/**
	 * 
	 * @param tableName
	 * @param layer
	 * @return
	 */
	public boolean createTable(String tableName, aSeLayer layer) {
		try {
			// The new layer always uses a spatial column named SHAPE on the given table, and takes
			// its shape types, description, initial feature count and average points from layer.
			SeLayer tmpLayer = new SeLayer(_connection);
			tmpLayer.setSpatialColumnName("SHAPE"); 
			tmpLayer.setTableName(tableName);
			tmpLayer.setShapeTypes(layer.getShapeType());
			tmpLayer.setDescription(layer.getDescription());

			tmpLayer.create(layer.getInitialFeatures(), layer.getAvgPoints());

			_layers.put(tmpLayer.getName(), tmpLayer);

			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	/**
	 * 
	 * @param tableName
	 * @param tableInfo
	 * @param layerInfo
	 * @return
	 */
	public boolean createTable(String tableName, aSeTable tableInfo, aSeLayer layerInfo) {
		// Creates the table first, then the layer on it; if the layer step fails, the new table is
		// kept and that step's error stays in _error.
		if (!createTable(tableName, tableInfo)) {
			return false;
		}
		if (!createTable(tableName, layerInfo)) {
			return false;
		}
		return true;

	}

	/**
	 * 
	 * @param tableName
	 * @param fields
	 * @param layer
	 * @return
	 */
	public boolean createTable(String tableName, aSeField[] fields, aSeLayer layer) {
		// Same order and failure behaviour as the overload above.
		if (!createTable(tableName, fields)) {
			return false;
		}
		if (!createTable(tableName, layer)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param tableName
	 * @param values
	 * @return
	 */
	public boolean insertRecord(String tableName, Object[] values) {
		// Inserts into every column in the order describe reports, so values must match that count
		// and order; a table with ID, NAME and SHAPE columns needs three values in that order.
		if (!_tables.containsKey(tableName))
			return false;
		try {
			SeColumnDefinition[] cols = _tables.get(tableName).describe();
			int colCount = cols.length;
			String[] colNames = new String[colCount];

			for (int i = 0; i < colCount; i++) {
				colNames[i] = cols[i].getName();
			}

			return insertRecord(tableName, colNames, values);
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}

	}

	/**
	 * 
	 * @param tableName
	 * @param fieldNames
	 * @param values
	 *            필드이름과,값 벨류모두 동일한 사이즈여야한다.
	 * @return
	 */
	public boolean insertRecord(String tableName, String[] fieldNames, Object[] values) {
		try {
			SeInsert seinsert = new SeInsert(_connection);
			
			// Checked before the stream is bound to the table, so a mismatch only closes the stream
			// and returns false, with no error recorded.
			if (fieldNames.length != values.length) {
				seinsert.close();
				return false;
			}
			// Binding the column names first lets setValues describe column j of the stream and
			// match it to values[j].
			seinsert.intoTable(tableName, fieldNames);

			seinsert.setWriteMode(true);

			setValues(seinsert, values, tableName);

			seinsert.execute();
			seinsert.close();
			return true;
		} catch (SeException e) {
			_error = e.getSeError();
			logger.error("Access.SDE : exception!", e);
			return false;
		}
	}

	/**
	 * 
	 * @param fields
	 */
	private String[] getFieldNames(aSeField[] fields) {
		int fieldCount = fields.length;
		String[] fieldNames = new String[fieldCount];

		for (int i = 0; i < fieldCount; i++) {
			fieldNames[i] = fields[i].getName();
		}

		return fieldNames;
	}

	/**
	 * 
	 * @param tableName
	 * @param fields
	 * @param values
	 * @return
	 */
	public boolean insertRecord(String tableName, aSeField[] fields, Object[] values) {
		return insertRecord(tableName, getFieldNames(fields), values);
	}

	/**
	 * Matches values to the stream's columns by position and picks the row setter from each
	 * column's type code. For example, a type 2 column given Integer 7 goes through setInteger,
	 * and a type 7 column given neither a Date nor a Calendar receives the current time. Values
	 * are cast without checks, so a wrong Java type throws ClassCastException, and type codes not
	 * listed leave the column unset. Returns false only for a stream that is neither an insert nor
	 * an update.
	 */
	private boolean setValues(SeStreamOp op, Object[] values, String tableName) throws SeException {
		SeRow row = null;
		SeColumnDefinition opColumnDef = null;
		Object curVal = null;
		SeCoordinateReference coord = null;

		int fieldCount = values.length;

		SeShape shape = null;
		
		if (op instanceof SeInsert) {
			row = ((SeInsert) op).getRowToSet();
		} else if (op instanceof SeUpdate) {
			row = ((SeUpdate) op).getRowToSet();
		} else {
			return false;
		}

		for (int j = 0; j < fieldCount; j++) {
			opColumnDef = op.describeColumn(j);
			curVal = values[j];
			switch (opColumnDef.getType()) {
			case 1:
				row.setShort(j, (Short) curVal);
				break;
			case 2:
				row.setInteger(j, (Integer) curVal);
				break;
			case 3:
				row.setFloat(j, (Float) curVal);
				break;
			case 4:
				row.setDouble(j, (Double) curVal);
				break;
			case 5:
				row.setString(j, (String) curVal);
				break;
			case 6:
				row.setBlob(j, new ByteArrayInputStream((byte[]) curVal));
				break;
			case 7:
				if (curVal instanceof Date) {
					row.setDate(j, (Date) curVal);
				} else if (curVal instanceof Calendar) {
					row.setTime(j, (Calendar) curVal);
				} else {
					row.setTime(j, Calendar.getInstance());
				}
				break;
			case 8:
				// The shape takes the coordinate reference of the layer for the same table; a
				// value that is neither byte[] nor String leaves the shape as constructed.
				coord = getRef(tableName);
				
				shape = new SeShape(coord);

				if (curVal instanceof byte[]) {
					shape.generateFromWKB((byte[]) curVal);
				} else if (curVal instanceof String) {
					shape.generateFromText((String) curVal);
				}

				row.setShape(j, shape);
				break;
		case 11:
			row.setLong(j, (Long) curVal);
			break;
		case 14:
			row.setNString(j, (String) curVal);
			break;
		default:
			break;
		}
	}
	return true;
}

/**
 * @param tableName
 * @return
 */
private SeCoordinateReference getRef(String tableName) {
	try {
		List layers = _connection.getLayers();
		for (int i = 0; i < layers.size(); i++) {
			SeLayer layer = (SeLayer) layers.get(i);
			if (layer.getName().equalsIgnoreCase(tableName)) {
				return layer.getCoordRef();
			}
		}
	} catch (SeException e) {
		logger.error("Access.SDE : exception!", e);
	}
	return new SeCoordinateReference();
}

/**
 * @param tableName
 * @param fields
 * @param values
 * @param wherePhrase
 * @return
 */
public boolean updateRecord(String tableName, aSeField[] fields, Object[] values, String wherePhrase) {
	return updateRecord(tableName, getFieldNames(fields), values, wherePhrase);
}

/**
 * @param tableName
 * @param field
 * @param value
 * @param wherePhrase
 * @return
 */
public boolean updateReocrd(String tableName, String field, Object value, String wherePhrase) {
	// Wraps the single field and value in one-element arrays for the array overload.
	String[] fields = new String[1];
	fields[0] = field;
	Object[] values = new Object[1];
	values[0] = value;
	return updateRecord(tableName, fields, values, wherePhrase);
}

/**
 * @param tableName
 * @param fields
 * @param values
 * @param wherePhrase
 * @return
 */
public boolean updateRecord(String tableName, String[] fields, Object[] values, String wherePhrase) {
	// A count mismatch returns false before any stream is opened and records no error.
	if (fields.length != values.length) {
		return false;
	}
	try {
		SeUpdate seupdate = new SeUpdate(_connection);
		// wherePhrase is passed as given to choose the rows, and every matching row gets the same
		// values.
		seupdate.toTable(tableName, fields, wherePhrase);

		setValues(seupdate, values, tableName);

		seupdate.execute();
		seupdate.close();
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

/**
 * @param tableName
 * @param wherePhrase
 * @return
 */
public boolean deleteRecord(String tableName, String wherePhrase) {
	try {
		SeDelete sedelete = new SeDelete(_connection);
		sedelete.fromTable(tableName, wherePhrase);
		sedelete.close();
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

public int getErrorCode() {
	// Returns 0 when no error has been recorded.
	return _error == null ? 0 : _error.getSdeError();
}

/**
 * @param tableName
 * @return
 */
public aSeTable getTable(String tableName) {
	// Builds a new aSeTable from the cached table's registered column list, in the list's order,
	// plus its qualified name.
	if (!_tables.containsKey(tableName)) {
		return null;
	}
	try {
		SeTable table = _tables.get(tableName);

		SeRegisteredColumn regCols[] = table.getColumnList();

		int colCount = regCols.length;

		aSeTable tableInfo = new aSeTable(table.getName());

		tableInfo.init(colCount); // 컬럼 사이즈

		tableInfo.setQualifiedName(table.getQualifiedName());

		for (int i = 0; i < colCount; i++) {
			SeRegisteredColumn tmpCol = regCols[i];

			tableInfo.addColumn(tmpCol.getName(), tmpCol.getType(), tmpCol.getSize(), tmpCol.getDecimalDigits(), tmpCol.allowsNulls());
		}

		return tableInfo;

	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return null;
	}
}

/**
 * @param tableName
 * @return
 */
public aSeLayer getLayer(String tableName) {
	if (!_layers.containsKey(tableName)) {
		return null;
	}
	// Copies the cached layer's coordinate reference, description, extent, first three grid sizes,
	// shape types and spatial column into a new aSeLayer; the coordinate reference object is
	// wrapped, not copied.
	SeLayer seLayer = _layers.get(tableName);

	aSeLayer layer = new aSeLayer(seLayer.getName());

	layer.setCoordRef(new aSeCoordRef(seLayer.getCoordRef()));
	layer.setDescription(seLayer.getDescription());
	SeExtent extent = seLayer.getExtent();
	layer.setEnvelope(extent.getMinX(), extent.getMinY(), extent.getMaxX(), extent.getMaxY());
	double gridSizes[] = seLayer.getGridSizes();
	layer.setGridSize(gridSizes[0], gridSizes[1], gridSizes[2]);
	layer.setShapeType(seLayer.getShapeTypes());
	layer.setSpatialColumn(seLayer.getSpatialColumn());

	return layer;
}

public boolean beginTransaction() {
	try {
		// Transaction calls act on the shared connection, so they cover the record calls made
		// through this object in between.
		_connection.startTransaction();
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

public boolean rollback() {
	try {
		_connection.rollbackTransaction();
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

public boolean commit() {
	try {
		_connection.commitTransaction();
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

/**
 * @param oldTableName
 * @param newTableName
 * @return
 */
public boolean renameTable(String oldTableName, String newTableName) {
	// Only _tables is rekeyed; a layer cached under the old name keeps its old key.
	if (!_tables.containsKey(oldTableName)) {
		return false;
	}
	try {
		SeTable table = _tables.get(oldTableName);
		table.rename(newTableName);

		_tables.remove(oldTableName);
		_tables.put(newTableName, table);

		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

public boolean isSelected() {
	return _isSelected;
}

/**
 * @param tableName
 * @param fields
 * @param wherePhrase
 * @return
 */
public boolean selectTable(String tableName, String[] fields, String wherePhrase) {
	try {
		SeSqlConstruct construct = new SeSqlConstruct(tableName, wherePhrase);
		// A previous query is closed here only while it still has a prefetched row; an exhausted
		// one was already closed by next or by the empty-result branch below.
		if (_row != null)
			_query.close();
		_query = new SeQuery(_connection, fields, construct);

		_query.prepareQuery();

		_query.execute();

		// Prefetches the first row; an empty result closes the query and returns false.
		if (!getData()) {
			_query.close();
			_isSelected = false;
			return false;
		} else {
			_isSelected = true;
			return true;
		}

	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

/**
 * Column definitions come from the row fetched here, and only selectTable calls this, so they stay
 * those of the first row for the rest of the query.
 */
private boolean getData() {
	try {
		_row = _query.fetch();
		if (_row == null) {
			return false;
		}
		_def = _row.getColumns();
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
	return true;
}

/**
 * Returns null until a select finds rows; names, types and sizes come from the first fetched row's
 * definitions.
 */
public aSeField[] getSelectedTableFields() {
	if (!_isSelected) {
		return null;
	}
	int fieldCount = _def.length;

	aSeField[] fields = new aSeField[fieldCount];
	SeColumnDefinition def = null;
	for (int i = 0; i < fieldCount; i++) {
		def = _def[i];
		fields[i] = new aSeField(def.getName(), def.getType(), def.getSize(), def.getScale(), def.allowsNulls());
	}
	return fields;
}

/**
 * Meaningful only after next has returned true at least once; the index follows the select's field
 * order.
 */
public Object getValue(int index) {
	if (!_isSelected) {
		return null;
	}
	return _curVal[index];
}

/**
 * @param column
 * @return
 */
public int getColumnType(int column) {
	// Reads _def directly, without checking _isSelected.
	return _def[column].getType();
}

/**
 * Hands out the prefetched row and fetches the one after it. With two matching rows: selectTable
 * fetches row 1, the first next copies row 1 and fetches row 2, the second copies row 2, fetches
 * nothing and closes the query, and the third finds _row null and returns false. Column types not
 * listed leave their slot null.
 */
public boolean next() {
	try {
		if (_row == null) {
			_isSelected = false;
			return false;
		}

		int columnCount = _def.length;

		_curVal = new Object[columnCount];

		SeShape shape = null;
		
		for (int i = 0; i < columnCount; i++) {
			switch (_def[i].getType()) {
			case 1:
				_curVal[i] = _row.getShort(i);
				break;
			case 3:
				_curVal[i] = _row.getFloat(i);
				break;
			case 2:
				_curVal[i] = _row.getInteger(i);
				break;
			case 4:
				_curVal[i] = _row.getDouble(i);
				break;
			case 7:
				_curVal[i] = _row.getTime(i);
				break;
			case 8:
				shape = _row.getShape(i);
				// Shapes are returned as text sized by getTextSize, not as SeShape objects.
				_curVal[i] = shape.asText(shape.getTextSize());
				break;
			case 5:
				_curVal[i] = _row.getString(i);
				break;
			case 6:
				_curVal[i] = _row.getObject(i);
				break;
			case 14:
				_curVal[i] = _row.getNString(i);
				break;
			case 13:
				_curVal[i] = _row.getObject(i);
				break;
			case 11:
				_curVal[i] = _row.getLong(i);
				break;
			default:
				break;
			}
		}
		// Prefetching here lets the following call detect the end; the query is closed as soon as
		// no row is left.
		_row = _query.fetch();
		if (_row == null)
			_query.close();
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
	return true;
}

public boolean addField(String tableName, aSeField column) {
	if (!_tables.containsKey(tableName)) {
		return false;
	}
	try {
		SeTable table = _tables.get(tableName);
		table.addColumn(new SeColumnDefinition(column.getName(), column.getType(), column.getSize(), column.getScale(), column.isNullable()));
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

/**
 * Columns are added one at a time; if one fails, those before it stay added.
 */
public boolean addField(String tableName, aSeField[] columns) {
	if (!_tables.containsKey(tableName)) {
		return false;
	}
	try {
		SeTable table = _tables.get(tableName);
		for (aSeField column : columns) {
			table.addColumn(new SeColumnDefinition(column.getName(), column.getType(), column.getSize(), column.getScale(), column.isNullable()));
		}
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

public boolean updateField(String tableName, aSeField curColumnInfo, aSeField newColumn) {
	// 필드 변경은 지원하지 않는다.
	return false;

}

/**
 * Only the name of curColumnInfo is used.
 */
public boolean deleteField(String tableName, aSeField curColumnInfo) {
	return deleteField(tableName, curColumnInfo.getName());
}

public boolean deleteField(String tableName, String columnName) {
	if (!_tables.containsKey(tableName)) {
		return false;
	}
	try {
		SeTable table = _tables.get(tableName);
		table.dropColumn(columnName);
		return true;
	} catch (SeException e) {
		_error = e.getSeError();
		logger.error("Access.SDE : exception!", e);
		return false;
	}
}

}
