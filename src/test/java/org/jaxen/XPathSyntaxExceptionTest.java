/*
 * Checks that org.jaxen's XPathSyntaxException keeps the wrapped parser error's expression,
 * position and message.
 */
package org.jaxen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XPathSyntaxExceptionTest {

	@Test
	public void wrapsASyntaxErrorAndMarksItsPosition() {
		XPathSyntaxException e = new XPathSyntaxException(
				new org.jaxen.saxpath.XPathSyntaxException("a/[b", 2, "Expected a node test"));
		assertEquals("a/[b", e.getXPath());
		assertEquals(2, e.getPosition());
		assertEquals("Expected a node test", e.getMessage());
		// The caret sits under index 2, the [ in a/[b.
		assertEquals("Expected a node test\na/[b\n  ^", e.getMultilineMessage());
	}
}
