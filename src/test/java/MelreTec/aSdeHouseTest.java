/*
 * Exercises aSdeHouse against an H2 TCP server started on a free port, with one open house shared
 * by every test through static fields. Each test uses its own table names, so run order does not
 * matter and nothing is cleaned up between tests. Whatever must outlast a session is checked
 * through a second aSdeHouse opened on the same server.
 */
package MelreTec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class aSdeHouseTest {

	private static Server server;
	private static aSdeHouse house;

	@BeforeClass
	public static void open() throws Exception {
		// Port 0 lets the server pick a free port, read back by getPort; -ifNotExists lets a
		// client create the database on first connect.
		server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists").start();
		house = new aSdeHouse();
		// Every connection in the class names the same instance, house, so all see the same
		// tables.
		assertTrue(house.open("localhost", String.valueOf(server.getPort()), "house", "sde", "sde"));
	}

	@AfterClass
	public static void close() {
		house.disconnect();
		server.stop();
	}

	/**
	 * Only ID refuses null; a table made with layer() gains the shape column as a fourth, at index
	 * 3.
	 */
	private static aSeField[] fields() {
		return new aSeField[] {
			new aSeField("ID", 2, 10, 0, false),
			new aSeField("NAME", 5, 20, 0, true),
			new aSeField("BORN", 7, 0, 0, true),
		};
	}

	private static aSeLayer layer() {
		// Layers are later looked up by their table's name, not by the name given here.
		aSeLayer layer = new aSeLayer("ignored");
		layer.setShapeType(4);
		layer.setDescription("test layer");
		return layer;
	}

	/**
	 * A failed select yields an empty list, so it surfaces as an assertion mismatch instead of an
	 * exception.
	 */
	private static List<Object> column(String table, String column, String where) {
		List<Object> values = new ArrayList<Object>();
		if (house.selectTable(table, new String[] { column }, where)) {
			while (house.next()) {
				values.add(house.getValue(0));
			}
		}
		return values;
	}

	@Test
	public void openListsTablesAndLayersAndRefusesAWrongPassword() {
		assertTrue(house.createTable("LISTED", fields(), layer()));
		aSdeHouse other = new aSdeHouse();
		assertTrue(other.open("localhost", server.getPort(), "house", "sde", "sde"));
		assertEquals(0, other.getErrorCode());
		assertTrue(Arrays.asList(other.getTableNames()).contains("LISTED"));
		assertTrue(Arrays.asList(other.getLayerNames()).contains("LISTED"));
		assertTrue(other.disconnect());

		aSdeHouse refused = new aSdeHouse();
		assertFalse(refused.open("localhost", server.getPort(), "house", "sde", "wrong"));
		assertTrue(refused.getErrorMsg(), refused.getErrorMsg().contains("Wrong user name or password"));
	}

	@Test
	public void insertSelectUpdateAndDeleteRows() {
		assertTrue(house.createTable("PEOPLE", fields(), layer()));
		Date born = new Date(1000000000000L);
		// Without names the values follow table order ID, NAME, BORN, SHAPE, the shape given as
		// WKT.
		assertTrue(house.insertRecord("PEOPLE", new Object[] { 1, "Kim", born, "POINT (1 2)" }));
		assertTrue(house.insertRecord("PEOPLE", new String[] { "NAME", "ID", "SHAPE" }, new Object[] { "Lee", 2, "POINT (3 4)" }));
		// One column with two values is refused, as is truncated WKT next.
		assertFalse(house.insertRecord("PEOPLE", new String[] { "ID" }, new Object[] { 3, "extra" }));
		assertFalse(house.insertRecord("PEOPLE", new String[] { "ID", "SHAPE" }, new Object[] { 3, "POINT (1" }));

		assertTrue(house.selectTable("PEOPLE", new String[] { "ID", "NAME", "BORN", "SHAPE" }, "ID = 1"));
		aSeField[] selected = house.getSelectedTableFields();
		assertEquals("BORN", selected[2].getName());
		assertEquals(7, selected[2].getType());
		assertTrue(house.next());
		assertEquals(1, house.getValue(0));
		assertEquals("Kim", house.getValue(1));
		// A date returns as a Calendar, so instants are compared in milliseconds.
		assertEquals(born.getTime(), ((Calendar) house.getValue(2)).getTimeInMillis());
		assertEquals("POINT (1 2)", house.getValue(3));
		assertFalse(house.next());

		assertTrue(house.updateRecord("PEOPLE", house.getTable("PEOPLE").getColumns(), new Object[] { 2, "Park", null, "POINT (5 6)" }, "ID = 2"));
		assertEquals(Arrays.asList("POINT (5 6)"), column("PEOPLE", "SHAPE", "ID = 2"));
		assertTrue(house.updateReocrd("PEOPLE", "NAME", "Choi", "ID = 2"));
		// The where phrase is used as written, so 1 = 1 ORDER BY ID keeps every row and fixes
		// their order: Kim, then Choi.
		assertEquals(Arrays.asList("Kim", "Choi"), column("PEOPLE", "NAME", "1 = 1 ORDER BY ID"));

		assertTrue(house.addField("PEOPLE", new aSeField("SERIAL", 11, 19, 0, true)));
		// 5000000000 exceeds the int range, so getting a Long back shows type 11 made a 64-bit
		// column.
		assertTrue(house.updateReocrd("PEOPLE", "SERIAL", 5000000000L, "ID = 1"));
		assertEquals(Arrays.asList(5000000000L), column("PEOPLE", "SERIAL", "ID = 1"));

		// Lower-case name still matches NAME, as identifiers are compared without case.
		assertTrue(house.deleteRecord("PEOPLE", "name = 'Kim'"));
		assertEquals(Arrays.asList(2), column("PEOPLE", "ID", null));
		assertFalse(house.deleteRecord("PEOPLE", "NO_SUCH_COLUMN = 1"));
		// A bad where phrase makes the call return false, and the message names the unknown
		// column.
		assertTrue(house.getErrorMsg(), house.getErrorMsg().contains("NO_SUCH_COLUMN"));
	}

	@Test
	public void describesTablesAndLayers() {
		assertTrue(house.createTable("PARCELS", fields(), layer()));
		assertTrue(house.insertRecord("PARCELS", new Object[] { 1, "lot", null, "POLYGON ((0 0, 4 0, 4 3, 0 3, 0 0))" }));
		assertTrue(house.insertRecord("PARCELS", new Object[] { 2, "well", null, "POINT (10 -1)" }));

		aSeTable table = house.getTable("PARCELS");
		assertEquals("sde.PARCELS", table.getQualifiedName());
		assertEquals(4, table.getColumnCount());
		assertEquals("NAME", table.getColumnName(1));
		assertEquals(5, table.getColumn(1).getType());
		assertEquals(20, table.getColumnSize(1));
		assertFalse(table.getColumn(0).isNullable());
		assertEquals(8, table.getColumn(3).getType());

		aSdeHouse other = new aSdeHouse();
		assertTrue(other.open("localhost", server.getPort(), "house", "sde", "sde"));
		aSeLayer layer = other.getLayer("PARCELS");
		assertEquals(4, layer.getShapeType());
		assertEquals("test layer", layer.getDescription());
		// The extent merges each shape's envelope: the polygon spans 0..4 by 0..3, the point sits
		// at 10, -1, giving 0, -1, 10, 3.
		assertArrayEquals(new double[] { 0, -1, 10, 3 }, layer.getEnvelope(), 1e-9);
		assertNull(other.getLayer("NO_SUCH_LAYER"));
		other.disconnect();
	}

	@Test
	public void rollbackUndoesAndCommitKeeps() {
		// No layer, so rows hold only the three fields.
		assertTrue(house.createTable("LEDGER", fields()));
		assertTrue(house.beginTransaction());
		assertTrue(house.insertRecord("LEDGER", new Object[] { 1, "undone", null }));
		assertTrue(house.rollback());
		assertTrue(house.beginTransaction());
		assertTrue(house.insertRecord("LEDGER", new Object[] { 2, "kept", null }));
		assertTrue(house.commit());
		assertEquals(Arrays.asList("kept"), column("LEDGER", "NAME", null));
	}

	@Test
	public void renameAddAndDropFieldsThenDeleteTable() {
		assertTrue(house.createTable("OLD_ROADS", fields(), layer()));
		assertTrue(house.renameTable("OLD_ROADS", "ROADS"));
		assertNull(house.getTable("OLD_ROADS"));
		assertTrue(house.insertRecord("ROADS", new Object[] { 1, "main", null, "LINESTRING (0 0, 5 5)" }));

		assertTrue(house.addField("ROADS", new aSeField("LANES", 1, 4, 0, true)));
		assertTrue(house.updateReocrd("ROADS", "LANES", (short) 4, "ID = 1"));
		// A short written to the type 1 column comes back as a Short.
		assertEquals(Arrays.asList((short) 4), column("ROADS", "LANES", null));
		assertTrue(house.deleteField("ROADS", "LANES"));
		assertEquals(-1, house.getTable("ROADS").getColumnIndex("LANES"));

		assertFalse(house.deleteTable("NO_SUCH_TABLE"));
		assertTrue(house.deleteTable("ROADS"));
		aSdeHouse other = new aSdeHouse();
		assertTrue(other.open("localhost", server.getPort(), "house", "sde", "sde"));
		assertFalse(Arrays.asList(other.getTableNames()).contains("ROADS"));
		// Deleting the table also removes its layer, as a fresh connection shows.
		assertFalse(Arrays.asList(other.getLayerNames()).contains("ROADS"));
		other.disconnect();
	}
}
