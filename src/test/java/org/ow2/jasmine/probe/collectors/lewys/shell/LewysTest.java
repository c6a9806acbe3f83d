/*
 * Tests the lewys create command and collector against a real probe manager and the host's /proc
 * files, so the collector test needs Linux.
 */
package org.ow2.jasmine.probe.collectors.lewys.shell;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.Test;
import org.ow2.jasmine.probe.JasmineIndicator;
import org.ow2.jasmine.probe.collector.JasmineCollector;
import org.ow2.jasmine.probe.collector.JasmineCollectorException;
import org.ow2.jasmine.probe.collectors.lewys.internal.LewysCollectorService;
import org.ow2.jasmine.probe.probemanager.JProbeManager;

public class LewysTest {

	@Test
	public void createCommandCreatesOnceAndRefusedOptionsLeaveNothing() {
		LewysCreateCommand command = new LewysCreateCommand();
		command.probeManager = new JProbeManager();
		ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		// The first options lack the required -c and fail, the second creates load, and the third
		// is refused as a duplicate. After each run, even the failed one carrying -r x, resources
		// must read null.
		for (String options : new String[] { "-n a -r x", "-n load -c cpu", "-n load -c cpu" }) {
			command.execute("indicator-lewys-create " + options, new PrintStream(out), new PrintStream(err));
			assertNull(((LewysParams) command.getParams()).getResources());
		}
		// Only the single successful create writes to out.
		assertEquals("indicator-lewys-create: indicator load created\n", out.toString());
		// err must hold the parse message naming the missing -c option and end with the duplicate
		// error from JProbeManager.
		assertTrue(err.toString().contains("[-c]") && err.toString().endsWith("load already exists\n"));
	}

	@Test
	public void collectorReadsMemoryAndRefusesUnknownCommands() throws Exception {
		LewysCollectorService service = new LewysCollectorService();
		service.start();
		JasmineIndicator indicator = new JasmineIndicator();
		indicator.setProperties(new HashMap<String, String>());
		indicator.getProperties().put("cmd", "memory");
		indicator.getProperties().put("resources", "MemFree,MemTotal");
		JasmineCollector memory = service.getCollector(indicator, 30, "probe1");
		// The result keeps file order, so MemTotal comes before MemFree even though the filter
		// lists them the other way round.
		assertEquals("[MemTotal, MemFree]", memory.getLastResult().keySet().toString());
		// The first meminfo line is expected to be MemTotal, and its second word is the value
		// compared.
		String memTotal = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+")[1];
		assertEquals(memTotal, "" + memory.getLastResult().get("MemTotal"));
		// The collector reads the indicator's map on each call, so changing cmd here makes the
		// next call throw.
		indicator.getProperties().put("cmd", "foo");
		try {
			memory.getLastResult();
			fail();
		} catch (JasmineCollectorException e) {
		}
	}
}
