package MelreTec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import com.esri.sde.sdk.client.SeException;

public class aSeShapeTest {

	private static byte[] littleEndian(int size, Number... parts) {
		ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
		for (Number part : parts) {
			if (part instanceof Byte) {
				buffer.put((Byte) part);
			} else if (part instanceof Integer) {
				buffer.putInt((Integer) part);
			} else {
				buffer.putDouble((Double) part);
			}
		}
		return buffer.array();
	}

	@Test
	public void generatesShapesAndWritesThemAsText() throws SeException {
		aSeShape shape = new aSeShape(new aSeCoordRef());
		shape.generateRectangle(0, 0, 2, 1);
		assertEquals("POLYGON ((0 0, 2 0, 2 1, 0 1, 0 0))", shape.toWKT(shape.getSizeToWKT()));
		assertEquals("POLYGON", shape.toWKT(7));

		shape.generateCircle(10, 20, 2, 4);
		String[] circle = shape.toWKT(100).replaceAll("[A-Z()]", "").trim().split("[ ,]+");
		double[] vertices = new double[circle.length];
		for (int i = 0; i < circle.length; i++) {
			vertices[i] = Double.parseDouble(circle[i]);
		}
		assertArrayEquals(new double[] { 12, 20, 10, 22, 8, 20, 10, 18, 12, 20 }, vertices, 1e-9);

		shape.generateFromWKT("LINESTRING (1 2, 3 4)");
		assertEquals("LINESTRING (1 2, 3 4)", shape.toWKT(100));

		// a point in WKB: byte order, type 1, x, y
		shape.generateFromWKB(littleEndian(21, (byte) 1, 1, 5.0, 6.0));
		assertEquals("POINT (5 6)", shape.toWKT(100));

		// a point in an ESRI shape buffer: shape type 1, x, y
		shape.generateFromBinary(littleEndian(20, 1, 7.0, 8.0));
		assertEquals("POINT (7 8)", shape.toWKT(100));
	}

	@Test
	public void refusesTextThatIsNoShape() {
		try {
			new aSeShape().generateFromWKT("POINT (1");
			fail();
		} catch (SeException e) {
			assertEquals(-2, e.getSeError().getSdeError());
		}
	}
}
