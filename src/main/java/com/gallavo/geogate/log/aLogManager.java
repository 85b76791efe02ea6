package com.gallavo.geogate.log;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;

/**
 * <p>Title: GeoGate Logging module for Java</p>
 * <p>Description: GeoGate Logging module for Java gives developers easy-to-
 * use logging utilities.
 * </p>
 */
public final class aLogManager {
    private static aLogManager _manager = null;

    /**
     * Default logger, created with default settings
     * if there is no log4j.properties to configure from.
     */
    private static Logger _default = null;

    /**
     * Default constructor will check log4j.properties exists in the classpath or not.
     * If so, log4j system will initialized with this property file.
     * Otherwise, new log4j system will be initialized with default settings.
     */
    private aLogManager()
    {
        // The bootstrap loader reports a null class loader, so fall back to the system loader.
        ClassLoader cl = aLogManager.class.getClassLoader();
        if (cl == null)
        {
            cl = ClassLoader.getSystemClassLoader();
        }

        // Lookup order is log4j.properties on the classpath, then in the working directory, then
        // built-in defaults. Any exception while probing the file also ends in defaults.
        URL url = cl.getResource("log4j.properties");
        if (url != null)
        {
            // This path leaves _default null, so the first getLogger() call still runs create()
            // and attaches the console and file appenders to GeoGate3Logger.
            PropertyConfigurator.configure(url);
        }
        else {
            try {
                File file = new File("log4j.properties");
                if (file.exists())
                {
                    PropertyConfigurator.configure(file.toURI().toURL());
                }
                else {
                   create();
                }
            }
            catch (Exception e) {
               create();
            }
        }
    }

    /**
     * This method will be called
     * if log4j system initialize with default setting.
     */
    private void create()
    {
        try {
            PatternLayout layout = new PatternLayout();
            layout.setConversionPattern("[%d{yyyy-MM-dd HH:mm:ss.SSS}] [%-5p] (%F %M:%L) %m%n");

            //STDOUT
            ConsoleAppender consoleAppender = new ConsoleAppender(layout, "System.out");
            consoleAppender.setName("geogate3_console");

            //Daily Rolling File
            //It uses geogate3.log if cannot get installation path of GeoGate3 server
            // If getLogFilePath throws IOException, the catch below installs the bare logger
            // without appenders.
            String logFilename = getLogFilePath();

            // Rolls over daily, renaming the old file with a ".yyyy-MM-dd" suffix; output is
            // appended to an existing file.
            DailyRollingFileAppender fileAppender = new DailyRollingFileAppender(layout, logFilename, ".yyyy-MM-dd");
            fileAppender.setName("geogate3_file");
            fileAppender.setAppend(true);

            Logger logger = Logger.getLogger("GeoGate3Logger");
            logger.setLevel(Level.INFO);
            logger.addAppender(consoleAppender);
            logger.addAppender(fileAppender);

            _default = logger;
        }
        catch (Exception e)
        {
            // fall back to the bare logger instead of recursing through getLogger()
            _default = Logger.getLogger("GeoGate3Logger");
            _default.error("GeoGate LogManager : exception.", e);
        }
    }

    /**
     * Returns an aLogManager instance if there is no exist instance.
     * MUST use this one for getting logging utilities instead of creating manually.
     *
     * @return aLogManager instance
     */
    public static aLogManager getInstance()
    {
        // Created lazily on first use, and the constructor configures log4j as a side effect.
        if (null == _manager)
        {
            _manager = new aLogManager();
        }

        return _manager;
    }

    /**
     * Initialize log4j system with default configuration.
     */
    public void defaultConfiguration()
    {
        // Reset first so appenders from a previous configuration do not stay attached.
        LogManager.resetConfiguration();
        create();
    }

    /**
     * Set log4j property file logging manager.
     *
     * @param config String - configuration file path
     */
    public void setConfig(String config)
    {
    	// A null or empty path is ignored and the current configuration stays in force.
    	if (config != null && config.length() != 0)
    	{
    		// load config
    		LogManager.resetConfiguration();
    		PropertyConfigurator.configure(config);
    	}
    }

    /**
     * Returns default logger of current configuration.
     * The default logger doesn't exists,
     * it creates default logger with default configuration.
     *
     * @return default logger
     */
    public Logger getLogger()
    {
        if (null == _default)
        {
            create();
        }

        return _default; 
    }

    /**
     * Returns the specified logger if exist.
     * If the specified logger doesn't exist, it returns null.
     *
     * @param logName specified logger name
     * @return Logger if exist, or returns null.
     */
    public Logger getLogger(String logName)
    {
        // LogManager.exists returns null for a name never created, so callers get null rather than
        // a new logger.
        return LogManager.exists(logName);
    }

    /**
     * Creates specified logger.
     * If there is same logger name exists, it returns null.
     *
     * @param logName logger name to create
     * @return specified log instance
     */
    public Logger createLogger(String logName)
    {
        // Refuses to hand out an existing logger, so a null return means the name is already
        // taken.
        if (LogManager.exists(logName) != null) {
            return null;
        }

        return Logger.getLogger(logName);
    }

    /**
     * It is a syntax sugar method only,
     * and it can be used for checking log level with default logger quickly.
     *
     * @param lv desired log level to check writable or not
     * @return <b>true</b> if it's writable,
     *         <b>false</b> otherwise.
     */
    public static boolean writable(Level lv)
    {
        // Compares against the default logger's effective level, its own as create() sets it to
        // INFO, or else the one it inherits.
        return getInstance().getLogger().getEffectiveLevel().toInt() <= lv.toInt();
    }

    /**
     * It is a syntax sugar method only,
     * and it can be used for checking log level with default logger quickly.
     *
     * @param lv desired log level to check writable or not
     * @return <b>true</b> if it's writable,
     *         <b>false</b> otherwise.
     */
    public static boolean writable(int lv)
    {
        // Same 0 to 6 mapping as setLevel; any other value leaves the level at OFF.
        Level level = Level.OFF;
        switch (lv)
        {
            case 0: level = Level.OFF; break;
            case 1: level = Level.TRACE; break;
            case 2: level = Level.DEBUG; break;
            case 3: level = Level.INFO; break;
            case 4: level = Level.WARN; break;
            case 5: level = Level.ERROR; break;
            case 6: level = Level.FATAL; break;
        }
        return getInstance().getLogger().getEffectiveLevel().toInt() <= level.toInt();
    }

    /**
     * Sets default logger level
     * @param level enumerated log level
     */
    public void setLevel(int level)
    {
        // Values outside 0 to 6 leave the level unchanged.
        switch (level)
        {
            case 0:
                getLogger().setLevel(Level.OFF);
                break;
            case 1:
                getLogger().setLevel(Level.TRACE);
                break;
            case 2:
                getLogger().setLevel(Level.DEBUG);
                break;
            case 3:
                getLogger().setLevel(Level.INFO);
                break;
            case 4:
                getLogger().setLevel(Level.WARN);
                break;
            case 5:
                getLogger().setLevel(Level.ERROR);
                break;
            case 6:
                getLogger().setLevel(Level.FATAL);
                break;
        }
    }
    
    /**
     * Resolves the log file path from the installation path.
     *
     * @return log file path
     */
    private String getLogFilePath() throws IOException
    {
        String filePath = "./log/geogate3.log";
    	int idx = -1;
    	// get path of this class's package
    	String pathName = this.getClass().getResource("").getPath();

    	// parse to acquire installation path
    	if (pathName != null)
    	{
    		// The package path comes from getResource(""). Inside Extern.jar, the "file:/" prefix
    		// and everything from 13 characters before "Extern.jar" are cut off. Otherwise the
    		// leading "/" and everything from the separator before "Extern" are dropped.
    		idx = pathName.lastIndexOf("Extern.jar");
    		if (idx != -1)
    		{
    			pathName = pathName.substring(6, idx - 13);	// 6 = start with prefix "file:/"
    		} else
    		{
    			idx = pathName.lastIndexOf("Extern");
    			if (idx != -1)
    			{
    				pathName = pathName.substring(1, idx - 1);	// 1 = start with prefix "/"
    			}
    		}
    	}
    	
    	// check whether or not file exists
    	if (pathName != null)
    	{
    		File dir = new File(pathName);
            File current = new File(".");
    		
    		// The relative default is kept unless the derived directory exists and is writable.
    		// Writability is checked on that directory itself, not on its log subdirectory.
    		if (dir.exists())
    		{
    			if (dir.canWrite()) 
                {
                    filePath = pathName + "/log/geogate3.log";
    				System.out.println("[aLogManager] geogate3.log is located at - " + filePath);
    			}
    			else {
    				System.out.println("[aLogManager] can't write GeoGate3 Log in - " + pathName);
                    System.out.println("[aLogManager] geogate3.log is located at - " + current.getCanonicalPath() + "\\log\\geogat3.log");
    			}
    		}
            else
    		{
    			System.out.println("[aLogManager] can't find - " + pathName);
    			System.out.println("[aLogManager] geogate3.log is located at- " + current.getCanonicalPath() + "\\log\\geogat3.log");
    		}
    	}
    	
    	return filePath;
    }
}
