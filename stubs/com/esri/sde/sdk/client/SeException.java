/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: every failure of the stand-in, with its SeError. The
 * error numbers are the stand-in's own.
 */
package com.esri.sde.sdk.client;

import java.sql.SQLException;

public class SeException extends Exception {

	private static final long serialVersionUID = 1L;

	static final int DATABASE_ERROR = -1;
	static final int INVALID_SHAPE = -2;
	static final int INVALID_COLUMN_TYPE = -3;
	static final int INVALID_ENVELOPE = -4;
	static final int NO_SUCH_COLUMN = -5;

	private final SeError error;

	/** A failure of the database, whose code and message become the extended error. */
	SeException(SQLException e) {
		super(e.getMessage(), e);
		error = new SeError(DATABASE_ERROR, "Database error", e.getErrorCode(), null, e.getMessage());
	}

	SeException(int sdeError, String errDesc, String sdeErrMsg) {
		super(errDesc + ": " + sdeErrMsg);
		error = new SeError(sdeError, errDesc, 0, sdeErrMsg, null);
	}

	public SeError getSeError() {
		return error;
	}
}
