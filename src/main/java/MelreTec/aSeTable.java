package MelreTec;

import com.esri.sde.sdk.client.SeException;

/**
 * Fixed-capacity column list. init sets the capacity and clears the fill count, and addColumn and
 * setColumn append in order until it is full.
 */
public class aSeTable
{
	private aSeField[] _columns;

	private int _columnCnt = 0;
	private int _curColumnCnt = 0;
	
	private String _tableName;
	
	private String _qualifiedName;

	// constructor
	public aSeTable(String tableName)
	{
		_tableName = tableName;
	}

	// initial
	public void init(int columncnt)
	{

		// Must be called before adding columns, because until then the capacity is zero and both
		// add methods return false. Calling it again discards the columns already added.
		_columnCnt = columncnt;
		_curColumnCnt = 0;
		
		_columns = new aSeField[columncnt];
	}

	// set column with column name, type, size, scale, nullability
	public boolean addColumn(String colName, int colType, int colSize,
			int colScale, boolean allowNull) throws SeException
	{
		// Once capacity is reached this returns false rather than throwing, and the field is
		// dropped.
		if (_curColumnCnt < _columnCnt)
		{
			aSeField field = new aSeField(colName, colType, colSize, colScale, allowNull);
			_columns[_curColumnCnt] = field;
			_curColumnCnt++;
			return true;
		}

		return false;
	}
	
	// set column with aSeField
	public boolean setColumn(aSeField column)
	{
		if (_curColumnCnt < _columnCnt)
		{
			_columns[_curColumnCnt] = column;
			_curColumnCnt++;
			return true;
		}

		return false;
	}

	// get columns
	public aSeField[] getColumns()
	{
		// Below capacity only the columns added are handed out, so callers meet no empty slot.
		return _curColumnCnt < _columnCnt ? java.util.Arrays.copyOf(_columns, _curColumnCnt) : _columns;
	}
	
	// get table name
	public String getName()
	{
		return _tableName;
	}

	// get column index
	public int getColumnIndex(String colName)
	{
		// The match is case-insensitive, and -1 means no column has this name.
		for (int i=0; i < _curColumnCnt; ++i)
			if (colName.equalsIgnoreCase(_columns[i].getName()))
				return i;

		return -1;
	}
	
	// get column with column index
	public aSeField getColumn(int order)
	{
		return _columns[order];
	}

	// get column size with column index
	public int getColumnSize(int order)
	{
		// Only the upper bound is checked, so an index at or beyond the columns added gives -1.
		if (order >= _curColumnCnt)
			return -1;
		else
			return _columns[order].getSize();
	}
	
	// get column decimal digits
	public short getColumnDecimalDigits(int order)
	{
		if (order >= _curColumnCnt)
			return -1;
		else
			return _columns[order].getScale();
	}
	
	// get column name by column index
	public String getColumnName(int order)
	{
		// An out-of-range index yields an empty string rather than null.
		if (order >= _curColumnCnt)
			return new String();

		return _columns[order].getName();
	}
	
	// get column count
	public int getColumnCount()
	{
		return _columnCnt;
	}
	
	// set qualified name <owner.table>
	public void setQualifiedName(String name)
	{
		_qualifiedName = name;		
	}
	
	// get qualified name
	public String getQualifiedName()
	{
		return _qualifiedName;
	}
}
