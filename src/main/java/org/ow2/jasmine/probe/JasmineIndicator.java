/*
 * Holds one indicator's name, type and property map. The map is stored and returned as given, so
 * callers read and change the same instance.
 */
package org.ow2.jasmine.probe;

import java.util.Map;

public class JasmineIndicator {

	private String name;
	private String type;
	private Map<String, String> properties;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}
}
