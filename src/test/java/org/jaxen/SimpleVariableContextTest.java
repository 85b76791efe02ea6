/*
 * Checks that SimpleVariableContext binds values by namespace and local name and refuses unbound
 * ones.
 */
package org.jaxen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SimpleVariableContextTest {

	@Test
	public void findsBoundVariablesAndRefusesUnboundOnes() throws UnresolvableException {
		SimpleVariableContext context = new SimpleVariableContext();
		context.setVariableValue("urn:a", "x", "in a");
		context.setVariableValue("x", "no namespace");
		context.setVariableValue("y", 1);
		context.setVariableValue("y", 2);
		context.setVariableValue("z", null);

		// The prefix plays no part: urn:a with local name x is found whatever prefix is passed.
		assertEquals("in a", context.getVariableValue("urn:a", "a", "x"));
		assertEquals("no namespace", context.getVariableValue(null, null, "x"));
		assertEquals(2, context.getVariableValue(null, null, "y"));
		// A variable bound to null returns null, unlike an unbound one, which throws with its name
		// in {namespace}local form.
		assertNull(context.getVariableValue(null, null, "z"));
		try {
			context.getVariableValue("urn:b", "b", "x");
			fail();
		} catch (UnresolvableException e) {
			assertEquals("Variable {urn:b}x", e.getMessage());
		}
	}
}
