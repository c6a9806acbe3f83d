/*
 * Felix shell command indicator-lewys-create that turns its parsed options into a JasmineIndicator
 * of type lewys, with the cmd and resources options as its properties, and passes it to the
 * inherited createIndicator. The LewysParams object set in the constructor is reused across
 * invocations, so execute resets it on both the failure path and the success path.
 */
package org.ow2.jasmine.probe.collectors.lewys.shell;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.ipojo.annotations.Component;
import org.apache.felix.ipojo.annotations.Instantiate;
import org.apache.felix.ipojo.annotations.Provides;
import org.apache.felix.ipojo.annotations.Requires;
import org.apache.felix.shell.Command;
import org.ow2.jasmine.probe.JasmineIndicator;
import org.ow2.jasmine.probe.JasmineProbeManager;
import org.ow2.jasmine.probe.collectors.lewys.internal.LewysCollectorService;
import org.ow2.jasmine.probe.shell.JasmineProbeCommand;

@Component(name = "LewysCreateCommand")
@Provides
@Instantiate
public class LewysCreateCommand extends JasmineProbeCommand implements Command {

	private static final String indicatorType = "lewys";

	@Requires
	JasmineProbeManager probeManager;

	private String name;
	private String requiredOptions;
	private String description;

	public LewysCreateCommand() {
		this.name = "indicator-lewys-create";
		this.requiredOptions = "-n indicatorName -c cpu -r a_resource";
		this.description = "create a lewys indicator";
		// iPOJO fills this field through @Requires once the component is instantiated.
		probeManager = null;
		setParams(new LewysParams());
	}

	public String getName() {
		return name;
	}

	public String getShortDescription() {
		return description;
	}

	public String getRequiredOptions() {
		return requiredOptions;
	}

	public JasmineProbeManager getProbeManager() {
		return probeManager;
	}

	public void execute(String s, PrintStream out, PrintStream err) {
		boolean validOptions = parseOptions(s, out, err);
		// Bad options leave params partly filled, so they are cleared before usage is printed to
		// keep stale values out of the next call.
		if (!validOptions) {
			((LewysParams) getParams()).reset();
			err.println(getUsage());
			return;
		}

		LewysParams params = (LewysParams) getParams();
		JasmineIndicator jasmineIndicator = new JasmineIndicator();

		jasmineIndicator.setName(params.getName());
		jasmineIndicator.setType(LewysCreateCommand.indicatorType);
		Map<String, String> properties = new HashMap<String, String>();
		properties.put(LewysCollectorService.PROP_CMD, params.getCmd());
		properties.put(LewysCollectorService.PROP_RESOURCES,
				params.getResources());

		jasmineIndicator.setProperties(properties);
		// The reset comes after the values are copied into the map and before creation, so the
		// next command starts from empty params.
		params.reset();
		createIndicator(this.name, jasmineIndicator, out, err);
	}

}
