import MelreTec.aSdeHouse;
import MelreTec.aSeField;
import MelreTec.aSeLayer;

/**
 * Creates a table with a layer, inserts two rows with shapes, reads them back, prints the layer's
 * extent and deletes the table again. Arguments: server port instance user password.
 */
public class SdeHouseExample {

	public static void main(String[] args) {
		aSdeHouse house = new aSdeHouse();
		check(house, house.open(args[0], args[1], args[2], args[3], args[4]));

		aSeField[] fields = {
			new aSeField("ID", 2, 10, 0, false),
			new aSeField("NAME", 5, 40, 0, true),
		};
		aSeLayer layer = new aSeLayer("PLACES");
		layer.setShapeType(1);
		layer.setDescription("example places");
		check(house, house.createTable("PLACES", fields, layer));

		check(house, house.insertRecord("PLACES", new Object[] { 1, "City Hall", "POINT (126.978 37.566)" }));
		check(house, house.insertRecord("PLACES", new Object[] { 2, "Riverside", "POINT (127.001 37.529)" }));

		check(house, house.selectTable("PLACES", new String[] { "ID", "NAME", "SHAPE" }, null));
		while (house.next()) {
			System.out.println(house.getValue(0) + " | " + house.getValue(1) + " | " + house.getValue(2));
		}

		double[] extent = house.getLayer("PLACES").getEnvelope();
		System.out.println("extent: " + extent[0] + ", " + extent[1] + ", " + extent[2] + ", " + extent[3]);

		check(house, house.deleteTable("PLACES"));
		check(house, house.disconnect());
	}

	private static void check(aSdeHouse house, boolean ok) {
		if (!ok) {
			System.err.println(house.getErrorMsg());
			System.exit(1);
		}
	}
}
