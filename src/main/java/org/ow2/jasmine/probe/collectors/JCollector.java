/*
 * Base for collectors that keeps the name, indicator and number given at construction in protected
 * fields for subclasses to read.
 */
package org.ow2.jasmine.probe.collectors;

import org.ow2.jasmine.probe.JasmineIndicator;
import org.ow2.jasmine.probe.collector.JasmineCollector;

public abstract class JCollector implements JasmineCollector {

	protected String name;
	protected JasmineIndicator indicator;
	protected int number;

	public JCollector(String name, JasmineIndicator indicator, int number) {
		this.name = name;
		this.indicator = indicator;
		this.number = number;
	}
}
