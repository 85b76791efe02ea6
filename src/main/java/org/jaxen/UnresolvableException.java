package org.jaxen;

/** Thrown when a variable or function that an expression names is not bound. */
public class UnresolvableException extends JaxenException {

    private static final long serialVersionUID = -8834429395187467395L;

    public UnresolvableException(String message) {
        super(message);
    }
}
