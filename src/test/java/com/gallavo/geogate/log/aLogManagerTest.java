/*
 * Checks the shared aLogManager: numeric levels mapped onto log4j levels, one-time logger
 * creation, and reconfiguration from a properties file. It is a single instance, so @After
 * restores its defaults.
 */
package com.gallavo.geogate.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.apache.log4j.Level;
import org.junit.After;
import org.junit.Test;

public class aLogManagerTest {

	private final aLogManager manager = aLogManager.getInstance();

	@After
	public void restoreDefaults() {
		manager.defaultConfiguration();
	}

	@Test
	public void defaultLoggerLevelsFollowTheZeroToSixMapping() {
		assertEquals("GeoGate3Logger", manager.getLogger().getName());
		assertEquals(Level.INFO, manager.getLogger().getLevel());

		manager.setLevel(4);
		assertEquals(Level.WARN, manager.getLogger().getLevel());
		// With level 4 set, giving WARN, level 4 and ERROR are writable while 3 and INFO are not.
		assertTrue(aLogManager.writable(4));
		assertTrue(aLogManager.writable(Level.ERROR));
		assertFalse(aLogManager.writable(3));
		assertFalse(aLogManager.writable(Level.INFO));

		manager.setLevel(9);
		// 9 is outside the mapping, so the level stays WARN.
		assertEquals(Level.WARN, manager.getLogger().getLevel());
		manager.setLevel(0);
		assertFalse(aLogManager.writable(6));
		assertTrue(aLogManager.writable(0));
	}

	@Test
	public void createsOnlyNewLoggers() {
		assertNull(manager.getLogger("test.never.created"));
		assertNotNull(manager.createLogger("test.created"));
		// A second create of the same name returns null; the logger stays reachable by getLogger.
		assertNull(manager.createLogger("test.created"));
		assertNotNull(manager.getLogger("test.created"));
	}

	@Test
	public void setConfigAppliesAPropertiesFile() throws Exception {
		File config = File.createTempFile("log4j", ".properties");
		config.deleteOnExit();
		try (FileWriter writer = new FileWriter(config)) {
			writer.write("log4j.logger.GeoGate3Logger=ERROR\n");
		}
		manager.setConfig(config.getPath());
		assertEquals(Level.ERROR, manager.getLogger().getLevel());
		manager.setConfig("");
		// An empty path leaves the previous configuration, still ERROR.
		assertEquals(Level.ERROR, manager.getLogger().getLevel());

		try (FileWriter writer = new FileWriter(config)) {
			writer.write("log4j.rootLogger=WARN\n");
		}
		manager.setConfig(config.getPath());
		// A file setting only the root level to WARN still gates writable: ERROR passes, 3 does
		// not.
		assertTrue(aLogManager.writable(Level.ERROR));
		assertFalse(aLogManager.writable(3));
	}
}
