/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: the parts of one failure, as SeException carries them.
 */
package com.esri.sde.sdk.client;

public class SeError {

	private final int sdeError;
	private final String errDesc;
	private final int extError;
	private final String sdeErrMsg;
	private final String extErrMsg;

	SeError(int sdeError, String errDesc, int extError, String sdeErrMsg, String extErrMsg) {
		this.sdeError = sdeError;
		this.errDesc = errDesc;
		this.extError = extError;
		this.sdeErrMsg = sdeErrMsg;
		this.extErrMsg = extErrMsg;
	}

	public int getSdeError() {
		return sdeError;
	}

	public String getErrDesc() {
		return errDesc;
	}

	/** The database's own error code, or 0 when the failure is not the database's. */
	public int getExtError() {
		return extError;
	}

	public String getSdeErrMsg() {
		return sdeErrMsg;
	}

	/** The database's own message, or null when the failure is not the database's. */
	public String getExtErrMsg() {
		return extErrMsg;
	}
}
