/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: a column as a table describes it.
 */
package com.esri.sde.sdk.client;

public class SeRegisteredColumn extends SeColumnDefinition {

	SeRegisteredColumn(String name, int type, int size, int scale, boolean allowNulls) throws SeException {
		super(name, type, size, scale, allowNulls);
	}

	public short getDecimalDigits() {
		return getScale();
	}
}
