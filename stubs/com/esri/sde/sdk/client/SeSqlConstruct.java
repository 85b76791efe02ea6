/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: the table a query reads and the caller's where phrase.
 */
package com.esri.sde.sdk.client;

public class SeSqlConstruct {

	final String table;
	final String where;

	public SeSqlConstruct(String table, String where) {
		this.table = table;
		this.where = where;
	}
}
