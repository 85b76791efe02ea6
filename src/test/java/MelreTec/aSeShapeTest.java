/*
 * Builds aSeShape geometry from a rectangle, a circle, WKT, WKB and a shape buffer, checking each
 * by its WKT, and checks that malformed WKT is refused.
 */
package MelreTec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import com.esri.sde.sdk.client.SeException;

public class aSeShapeTest {

	private static ByteBuffer littleEndian(int size) {
		return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
	}

	@Test
	public void generatesShapesAndWritesThemAsText() throws SeException {
		aSeShape shape = new aSeShape(new aSeCoordRef());
		shape.generateRectangle(0, 0, 2, 1);
		assertEquals("POLYGON ((0 0, 2 0, 2 1, 0 1, 0 0))", shape.toWKT(shape.getSizeToWKT()));
		// A size below what getSizeToWKT reports cuts the text short: 7 characters leave just
		// POLYGON.
		assertEquals("POLYGON", shape.toWKT(7));

		shape.generateCircle(10, 20, 2, 4);
		// The letters and parentheses are stripped and the rest split on spaces and commas,
		// leaving the bare coordinates in order.
		String[] circle = shape.toWKT(100).replaceAll("[A-Z()]", "").trim().split("[ ,]+");
		double[] vertices = new double[circle.length];
		for (int i = 0; i < circle.length; i++) {
			vertices[i] = Double.parseDouble(circle[i]);
		}
		// Four points at radius 2 around 10, 20 land on the axes, starting east and turning
		// counterclockwise, then the ring closes.
		assertArrayEquals(new double[] { 12, 20, 10, 22, 8, 20, 10, 18, 12, 20 }, vertices, 1e-9);

		shape.generateFromWKT("LINESTRING (1 2, 3 4)");
		assertEquals("LINESTRING (1 2, 3 4)", shape.toWKT(100));

		// a point in WKB: byte order, type 1, x, y
		shape.generateFromWKB(littleEndian(21).put((byte) 1).putInt(1).putDouble(5).putDouble(6).array());
		assertEquals("POINT (5 6)", shape.toWKT(100));

		// a point in an ESRI shape buffer: shape type 1, x, y
		shape.generateFromBinary(littleEndian(20).putInt(1).putDouble(7).putDouble(8).array());
		assertEquals("POINT (7 8)", shape.toWKT(100));
	}

	@Test
	public void refusesTextThatIsNoShape() {
		try {
			new aSeShape().generateFromWKT("POINT (1");
			fail();
		} catch (SeException e) {
			// -2 is the invalid-shape error code.
			assertEquals(-2, e.getSeError().getSdeError());
		}
	}
}
