package org.jaxen;

import java.io.Serializable;

/** A namespace URI and local name pair; a null namespace is the default (empty) namespace. */
class QualifiedName implements Serializable {

    private static final long serialVersionUID = 2734958615642751535L;
    private String namespaceURI;
    private String localName;

    QualifiedName(String namespaceURI, String localName) {
        this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
        this.localName = localName;
    }

    public int hashCode() {
        return localName.hashCode() ^ namespaceURI.hashCode();
    }

    public boolean equals(Object o) {
        if (!(o instanceof QualifiedName)) {
            return false;
        }
        QualifiedName other = (QualifiedName) o;
        return namespaceURI.equals(other.namespaceURI) && localName.equals(other.localName);
    }

    /** {namespaceURI}localName, or just localName when there is no namespace. */
    String getClarkForm() {
        return namespaceURI.length() == 0 ? localName : "{" + namespaceURI + "}" + localName;
    }
}
