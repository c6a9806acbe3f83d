/*
 * Base for collector services, holding a list of property descriptions and a map from string key
 * to collector that starts empty.
 */
package org.ow2.jasmine.probe.collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ow2.jasmine.probe.JasminePropertyInfo;

public abstract class JCollectorService {

	protected List<JasminePropertyInfo> properties;
	protected Map<String, JCollector> collectorList = new HashMap<String, JCollector>();
}
