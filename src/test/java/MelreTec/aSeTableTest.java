/*
 * Checks that aSeTable holds columns only after init sets its capacity and answers out-of-range
 * indexes with -1 or an empty name.
 */
package MelreTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.esri.sde.sdk.client.SeException;

public class aSeTableTest {

	@Test
	public void holdsColumnsUpToItsCapacity() throws SeException {
		aSeTable table = new aSeTable("T");
		// Before init the table has no room, so adding fails.
		assertFalse(table.addColumn("ID", 2, 10, 0, false));
		table.init(2);
		assertTrue(table.addColumn("ID", 2, 10, 0, false));
		assertTrue(table.setColumn(new aSeField("Name", 5, 20, 0, true)));
		// Capacity 2 is full, so a third column is refused by both adding methods.
		assertFalse(table.addColumn("EXTRA", 2, 10, 0, true));
		assertFalse(table.setColumn(new aSeField("EXTRA", 2, 10, 0, true)));

		// Lookup ignores case: NAME finds the column added as Name.
		assertEquals(1, table.getColumnIndex("NAME"));
		assertEquals(-1, table.getColumnIndex("EXTRA"));
		assertEquals(20, table.getColumnSize(1));
		assertEquals(-1, table.getColumnSize(2));
		assertEquals(-1, table.getColumnDecimalDigits(2));
		assertEquals("", table.getColumnName(2));
	}

	@Test
	public void aTableBelowCapacityReadsOnlyTheColumnsAdded() throws SeException {
		aSeTable table = new aSeTable("T");
		table.init(3);
		assertTrue(table.addColumn("ID", 2, 10, 0, false));
		assertThrows(IllegalArgumentException.class, () -> table.addColumn("BAD", 99, 1, 0, true));

		assertEquals(-1, table.getColumnIndex("NAME"));
		assertEquals(-1, table.getColumnSize(1));
		assertEquals("", table.getColumnName(1));
		// Only the filled slot counts, though init reserved three.
		assertEquals(1, table.getColumns().length);
	}
}
