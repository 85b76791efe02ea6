package org.jaxen;

import org.jaxen.saxpath.SAXPathException;

public class JaxenException extends SAXPathException {

    private static final long serialVersionUID = 7132891439526672639L;

    static double javaVersion = 1.4;

    static {
        // Reads the first three characters of java.version, so "1.8.0_292" gives 1.8 and "11.0.2"
        // gives 11.0. A null, shorter or unparsable value throws a RuntimeException, and 1.4 is
        // kept.
        try {
            javaVersion = Double.valueOf(System.getProperty("java.version").substring(0,3)).doubleValue();
        }catch(RuntimeException e) {
        }
    }
    
    /**
     * Constructor with just a message, passed directly to the SAXPathException constructor.
     *
     * @param msg The error message
     */
    public JaxenException(String msg) {
        super(msg);
    }

    /** Constructor for JaxenException. */
    public JaxenException(Throwable e) {
        super(e);
    }

    /** Constructor for JaxenException. */
    public JaxenException(String msg, Throwable e) {
        super(msg, e);
    }
}
