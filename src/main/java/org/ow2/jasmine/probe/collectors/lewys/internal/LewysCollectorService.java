/*
 * Registers a collector service for lewys indicators: on validation it declares the two properties
 * such an indicator may carry, cmd (required) and resources (optional), and records the host
 * operating system as one of the OS constants. getCollector then builds one LewysCollector per
 * indicator and server pair, hands it that OS code and the injected ProbeManager, and caches it
 * for reuse.
 */
package org.ow2.jasmine.probe.collectors.lewys.internal;

import java.util.ArrayList;

import org.apache.felix.ipojo.annotations.Component;
import org.apache.felix.ipojo.annotations.Instantiate;
import org.apache.felix.ipojo.annotations.Invalidate;
import org.apache.felix.ipojo.annotations.Provides;
import org.apache.felix.ipojo.annotations.Requires;
import org.apache.felix.ipojo.annotations.ServiceProperty;
import org.apache.felix.ipojo.annotations.Validate;
import org.ow2.jasmine.probe.JasmineIndicator;
import org.ow2.jasmine.probe.JasminePropertyInfo;
import org.ow2.jasmine.probe.collector.JasmineCollector;
import org.ow2.jasmine.probe.collector.JasmineCollectorException;
import org.ow2.jasmine.probe.collectors.JCollector;
import org.ow2.jasmine.probe.collectors.JCollectorService;
import org.ow2.jasmine.probe.probemanager.ProbeManager;

@Component(name = "LewysCollectorService")
@Provides
@Instantiate
public class LewysCollectorService extends JCollectorService {

    public static final String PROP_CMD = "cmd";
    public static final String PROP_RESOURCES = "resources";
    /**
     * OS code passed to each new collector; it keeps the int default 0 when no branch in start
     * matches.
     */
    protected int osType;
    public static final int LINUX_2_4 = 10;
    public static final int LINUX_2_6 = 11;
    public static final int WINDOWS = 20;
    public static final int MAC_OS_X = 30;
    
    /**
     * Exposed only as the indicator.type service property; the field itself is never read in code.
     */
    @SuppressWarnings("unused")
    @ServiceProperty(name = "indicator.type", value="lewys")
	private String indicatorType;
    
    @Requires
    ProbeManager probeManager;
    
    
    @Validate
    public void start() {
	properties = new ArrayList<JasminePropertyInfo>();
	properties.add(new JasminePropertyInfo(PROP_CMD,
		"lewys command (disk, memory, network, ...)", true));
	properties.add(new JasminePropertyInfo(PROP_RESOURCES,
		"comma separated list of resources", false));

	// Detect the operating system; osType stays unset on other systems
	if (System.getProperty("os.name").equalsIgnoreCase("linux")) {
	    // Any version starting with 2.6 maps to LINUX_2_6; every other Linux version, including
	    // 3.x and later, falls to LINUX_2_4.
	    if (System.getProperty("os.version").startsWith("2.6")) {
		osType = LINUX_2_6;
	    } else {
		osType = LINUX_2_4;
	    }
	} else if (System.getProperty("os.name").startsWith("Windows")) {
	    osType = WINDOWS;
	} else if (System.getProperty("os.name").equals("Mac OS X")) {
	    osType = MAC_OS_X;
	}
    }
    
    
    @Invalidate
    public void stop() {
	
    }
    
    

    public synchronized JasmineCollector getCollector(JasmineIndicator jasmineIndicator, int number, String jasmineServerUID) throws JasmineCollectorException {
	JasmineCollector result = null;
	
	// One collector per indicator and probe, reused across calls
	String key = jasmineIndicator.getName() + jasmineServerUID;
	// For indicator cpu and server UID s1 the key is cpus1, and a later call with the same pair
	// returns the cached collector and ignores its new number argument.
	result = collectorList.get(key);
	if (result == null) {
	    result = new LewysCollector(key,
		    jasmineIndicator,
		    number,
		    osType);
	    ((LewysCollector)result).setProbeManager(probeManager);
	    collectorList.put(key, (JCollector)result);
	}
	return result;
    }
}
