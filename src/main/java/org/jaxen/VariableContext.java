package org.jaxen;

/** Resolves the value of an XPath variable from its namespace and local name. */
public interface VariableContext {

    Object getVariableValue(String namespaceURI,
            String prefix,
            String localName) throws UnresolvableException;
}
