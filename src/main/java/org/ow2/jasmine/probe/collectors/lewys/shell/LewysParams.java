/*
 * Options for the lewys create command, filled by JCommander: -n name and -c command are required,
 * and -r resources is optional. reset clears all three so one instance can be reused across
 * parses.
 */
package org.ow2.jasmine.probe.collectors.lewys.shell;

import com.beust.jcommander.Parameter;

public class LewysParams {

	@Parameter(names = "-n", required = true)
	private String name;

	@Parameter(names = "-c", required = true)
	private String cmd;

	@Parameter(names = "-r")
	private String resources;

	public String getName() {
		return name;
	}

	public String getCmd() {
		return cmd;
	}

	public String getResources() {
		return resources;
	}

	public void reset() {
		name = null;
		cmd = null;
		resources = null;
	}
}
