/*
 * Contract for collectors that return their latest readings as name-to-number pairs, or fail with
 * a checked exception.
 */
package org.ow2.jasmine.probe.collector;

import java.util.Map;

public interface JasmineCollector {

	Map<String, Long> getLastResult() throws JasmineCollectorException;
}
