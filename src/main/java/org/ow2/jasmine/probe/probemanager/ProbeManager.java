/*
 * Probe manager type used inside this module; adds nothing to the shared contract.
 */
package org.ow2.jasmine.probe.probemanager;

import org.ow2.jasmine.probe.JasmineProbeManager;

public interface ProbeManager extends JasmineProbeManager {
}
