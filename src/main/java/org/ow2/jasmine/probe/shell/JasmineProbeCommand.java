/*
 * Shared base for shell commands. Subclasses supply the name, options and probe manager.
 * parseOptions fills the params object from a command line, and createIndicator registers an
 * indicator and reports the outcome on the given streams. params must be set before parseOptions,
 * because JCommander binds to that object.
 */
package org.ow2.jasmine.probe.shell;

import java.io.PrintStream;
import java.util.Arrays;

import org.ow2.jasmine.probe.JasmineIndicator;
import org.ow2.jasmine.probe.JasmineProbeManager;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;

public abstract class JasmineProbeCommand {

	private Object params;

	public abstract String getName();

	public abstract String getRequiredOptions();

	public abstract JasmineProbeManager getProbeManager();

	public Object getParams() {
		return params;
	}

	public void setParams(Object params) {
		this.params = params;
	}

	public String getUsage() {
		return getName() + " " + getRequiredOptions();
	}

	public boolean parseOptions(String line, PrintStream out, PrintStream err) {
		String[] words = line.trim().split("\\s+");
		try {
			// The first word is the command name and is skipped. For example,
			// "indicator-lewys-create -n load -c cpu" parses "-n load -c cpu".
			new JCommander(params).parse(Arrays.copyOfRange(words, 1, words.length));
			return true;
		} catch (ParameterException e) {
			err.println(e.getMessage());
			return false;
		}
	}

	public void createIndicator(String commandName, JasmineIndicator indicator, PrintStream out, PrintStream err) {
		try {
			getProbeManager().createIndicator(indicator);
			out.println(commandName + ": indicator " + indicator.getName() + " created");
		} catch (IllegalArgumentException e) {
			err.println(commandName + ": " + e.getMessage());
		}
	}
}
