package org.jaxen.saxpath;

/** Base checked exception of XPath parsing and evaluation. */
public class SAXPathException extends Exception {

    private static final long serialVersionUID = 4826444568928720706L;

    public SAXPathException(String message) {
        super(message);
    }

    /** Keeps the cause and takes its message, so a wrapped error reads as the original one. */
    public SAXPathException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public SAXPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
