/*
 * Stand-in for the class of this name in ESRI's ArcSDE Java SDK, which no registry serves.
 * Written from this project's callers: one X, Y point.
 */
package com.esri.sde.sdk.client;

public class SDEPoint {

	final double x;
	final double y;

	public SDEPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
