package org.jaxen.saxpath;

/** A syntax error in an XPath expression, with the expression and the position of the error. */
public class XPathSyntaxException extends SAXPathException {

    private static final long serialVersionUID = 3567675610742422397L;
    private String xpath;
    private int position;

    public XPathSyntaxException(String xpath, int position, String message) {
        super(message);
        this.xpath = xpath;
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public String getXPath() {
        return xpath;
    }
}
