/*
 * Describes one configurable property by name, description and whether it is required, all fixed
 * at construction.
 */
package org.ow2.jasmine.probe;

public class JasminePropertyInfo {

	private String name;
	private String description;
	private boolean required;

	public JasminePropertyInfo(String name, String description, boolean required) {
		this.name = name;
		this.description = description;
		this.required = required;
	}
}
