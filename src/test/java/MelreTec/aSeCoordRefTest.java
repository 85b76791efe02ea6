/*
 * Checks that aSeCoordRef fits an envelope to its integer range and refuses one with no size.
 */
package MelreTec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.esri.sde.sdk.client.SeException;

public class aSeCoordRefTest {

	@Test
	public void envelopeSetIsReadBack() throws SeException {
		aSeCoordRef ref = new aSeCoordRef();
		ref.setXYbyEnvelope(10, 20, 110, 120);
		assertArrayEquals(new double[] { 10, 20, 110, 120 }, ref.getXYbyEnvelope(), 1e-6);
		// The longer side, 100, maps onto Integer.MAX_VALUE, so units are Integer.MAX_VALUE / 100.
		assertArrayEquals(new double[] { 10, 20, Integer.MAX_VALUE / 100.0 }, ref.getXY(), 1e-6);
		try {
			ref.setXYbyEnvelope(5, 5, 5, 5);
			fail();
		} catch (SeException expected) {
		}
	}
}
