/*
 * Reports an XPath syntax error with the expression and the character position of the error,
 * either copied from a saxpath exception or passed in directly. getMultilineMessage joins the
 * message, the expression and a caret marker on three lines, so the caret sits under that
 * position.
 */
package org.jaxen;

public class XPathSyntaxException extends JaxenException {

    private static final long serialVersionUID = 1980601567207604059L;
    private String xpath;
    private int position;
    public XPathSyntaxException(org.jaxen.saxpath.XPathSyntaxException e) {
        super(e);
        this.xpath = e.getXPath();
        this.position = e.getPosition();
    }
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
    public String getPositionMarker() {
        StringBuffer marker = new StringBuffer();
        int position = getPosition();
        // One space per position, so position 3 gives three spaces then a caret, under the
        // expression's fourth character.
        for (int i=0; i < position; i++) marker.append(" ");
        marker.append("^");
        return marker.toString();
    }
    public String getMultilineMessage() {
        StringBuffer buf = new StringBuffer(getMessage());
        buf.append("\n");
        buf.append(getXPath());
        buf.append("\n");
        buf.append(getPositionMarker());
        return buf.toString();
    }
}
