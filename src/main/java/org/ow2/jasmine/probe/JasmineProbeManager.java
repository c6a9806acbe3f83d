/*
 * Declares the one operation for handing an indicator to a probe manager.
 */
package org.ow2.jasmine.probe;

public interface JasmineProbeManager {

	void createIndicator(JasmineIndicator indicator);
}
