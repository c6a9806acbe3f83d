/*
 * iPOJO component, instantiated once and published as a service, that keeps created indicators in
 * a concurrent map keyed by name.
 */
package org.ow2.jasmine.probe.probemanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.felix.ipojo.annotations.Component;
import org.apache.felix.ipojo.annotations.Instantiate;
import org.apache.felix.ipojo.annotations.Provides;
import org.ow2.jasmine.probe.JasmineIndicator;

@Component(name = "JProbeManager")
@Provides
@Instantiate
public class JProbeManager implements ProbeManager {

	private Map<String, JasmineIndicator> indicators = new ConcurrentHashMap<String, JasmineIndicator>();

	public void createIndicator(JasmineIndicator indicator) {
		// putIfAbsent checks and inserts atomically, so of two concurrent creates with the same
		// name only one succeeds. A null name makes the map throw NullPointerException.
		if (indicators.putIfAbsent(indicator.getName(), indicator) != null) {
			throw new IllegalArgumentException("indicator " + indicator.getName() + " already exists");
		}
	}
}
