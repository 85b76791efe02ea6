/*
 * Describes one column by holding an SDE column definition built once in the constructor and read
 * back through getters; aSdeHouse turns these into table columns.
 */
package MelreTec;

import com.esri.sde.sdk.client.SeColumnDefinition;
import com.esri.sde.sdk.client.SeException;
import com.gallavo.geogate.log.aLogManager;

import org.apache.log4j.Logger;

public class aSeField {
	// 로거선언
	static transient Logger logger = aLogManager.getInstance().getLogger();

	SeColumnDefinition _col = null;

	public aSeField(String name, int type, int size, int scale, boolean isNullable) {
		try {
			// A rejected definition surfaces as IllegalArgumentException, so callers never see the
			// SDK's checked exception.
			_col = new SeColumnDefinition(name, type, size, scale, isNullable);
		} catch (SeException e) {
			logger.error("Access.SDE : exception!", e);
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public String getName() {
		return _col.getName();
	}

	public int getType() {
		return _col.getType();
	}

	public int getSize() {
		return _col.getSize();
	}

	public short getScale() {
		return _col.getScale();
	}

	public boolean isNullable() {
		return _col.allowsNulls();
	}
}
