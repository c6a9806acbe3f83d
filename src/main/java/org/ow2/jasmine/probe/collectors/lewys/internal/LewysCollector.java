/*
 * Reads one Linux /proc file and turns its lines into resource-name to value pairs for an
 * indicator. The OS type is fixed at construction. The command and resource filter are read from
 * the indicator's properties on every call, so changes to that map take effect on the next
 * collection.
 */
package org.ow2.jasmine.probe.collectors.lewys.internal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ow2.jasmine.probe.JasmineIndicator;
import org.ow2.jasmine.probe.collector.JasmineCollectorException;
import org.ow2.jasmine.probe.collectors.JCollector;
import org.ow2.jasmine.probe.probemanager.ProbeManager;

public class LewysCollector extends JCollector {

	private int osType;
	private ProbeManager probeManager;

	public LewysCollector(String name, JasmineIndicator indicator, int number, int osType) {
		super(name, indicator, number);
		this.osType = osType;
	}

	public void setProbeManager(ProbeManager probeManager) {
		this.probeManager = probeManager;
	}

	public Map<String, Long> getLastResult() throws JasmineCollectorException {
		if (osType != LewysCollectorService.LINUX_2_4 && osType != LewysCollectorService.LINUX_2_6) {
			throw new JasmineCollectorException("no lewys probe for this system");
		}
		String cmd = indicator.getProperties().get(LewysCollectorService.PROP_CMD);
		// The command's position in this list picks the /proc file at the same position below, so
		// both lists must keep the same order. A missing cmd gives null, index -1 and the
		// exception.
		int index = Arrays.asList("cpu", "memory", "disk", "network").indexOf(cmd);
		if (index < 0) {
			throw new JasmineCollectorException("unknown lewys command " + cmd);
		}
		String resources = indicator.getProperties().get(LewysCollectorService.PROP_RESOURCES);
		Map<String, Long> result = new LinkedHashMap<String, Long>();
		try {
			for (String line : Files.readAllLines(Paths.get("/proc/" + new String[] { "stat", "meminfo", "diskstats", "net/dev" }[index]))) {
				// Leading numeric columns are dropped, such as the device numbers at the start of
				// diskstats lines, so words[0] is the name. For example, "MemTotal: 16 kB" gives
				// MemTotal and 16.
				String[] words = line.trim().replaceFirst("^(\\d+\\s+)*", "").split("\\s+");
				String resource = words[0].replaceFirst(":$", "");
				// Only lines whose second word is all digits are kept, which skips headers. A null
				// filter keeps every such line, and a repeated name overwrites the value but keeps
				// its first position.
				if (words.length > 1 && words[1].matches("\\d+")
						&& (resources == null || Arrays.asList(resources.split(",")).contains(resource))) {
					result.put(resource, Long.valueOf(words[1]));
				}
			}
		} catch (IOException e) {
			throw new JasmineCollectorException(e.toString());
		}
		return result;
	}
}
