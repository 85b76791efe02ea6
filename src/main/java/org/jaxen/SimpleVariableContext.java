package org.jaxen;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SimpleVariableContext implements VariableContext, Serializable {

    private static final long serialVersionUID = 961322093794516518L;

    /**
     * Keyed by QualifiedName, the namespace URI plus the local name. Setting the same name again
     * replaces its value.
     */
    private Map variables = new HashMap();

    /** Create a new <code>SimpleVariableContext</code>. */
    public SimpleVariableContext() {
    }

    /** Set the value to be returned for the specified variable.
     *
     *  @param namespaceURI The namespace of the variable as a URI;
     *  use null for the default namespace.
     *  @param localName The local name for the variable.
     *  @param value The value to be returned for this variable.
     **/
    public void setVariableValue(String namespaceURI,
            String localName,
            Object value) {
        variables.put(new QualifiedName(namespaceURI, localName),
                value);
    }

    public void setVariableValue(String localName,
            Object value) {
        // A null namespace is the default namespace, matching the three-argument form with a null
        // URI.
        variables.put(new QualifiedName(null, localName),
                value);
    }

    public Object getVariableValue(String namespaceURI,
            String prefix,
            String localName) throws UnresolvableException {
        // The prefix is not part of the key, so only the namespace URI and local name must match.
        QualifiedName qn = new QualifiedName(namespaceURI, localName);
        // containsKey separates a variable bound to null, which returns null, from an unbound one,
        // which throws.
        if (variables.containsKey(qn)) {
            return variables.get(qn);
        } else {
            throw new UnresolvableException("Variable " + qn.getClarkForm());
        }
    }
}
