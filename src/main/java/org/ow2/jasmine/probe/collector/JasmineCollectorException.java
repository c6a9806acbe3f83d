/*
 * Checked exception carrying only a message, thrown when a collector cannot produce a result.
 */
package org.ow2.jasmine.probe.collector;

public class JasmineCollectorException extends Exception {

	public JasmineCollectorException(String message) {
		super(message);
	}
}
