/*
 * Tests the jobs of dump devices, remote servers, engine groups, execution classes, processes,
 * distributed transactions and locks through their value objects, wizards and property sheets. It
 * reuses `RoleJobsTest`'s shared server, `sql` and `refused` helpers. Each section has a factory
 * for a fresh container and an add helper that creates the object and then finds it again with
 * `child`, so tests check the listed state. Transactions and locks are set up by inserting rows
 * straight into master's system tables through `prepared`. GUI tests follow the same order as the
 * role tests: build, edit, confirm, dispose in `finally`, then read back.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ase.so.RoleJobsTest.refused;
import static sybase.scp.ase.so.RoleJobsTest.server;
import static sybase.scp.ase.so.RoleJobsTest.sql;

import java.awt.Dialog;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import sybase.scf.bo.BOPageBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.PluginJobsTest;
import sybase.scp.ase.bo.DumpDeviceBO;
import sybase.scp.ase.bo.DumpDeviceWizard;
import sybase.scp.ase.bo.DumpDevicesCtrBO;
import sybase.scp.ase.bo.EngineGroupBO;
import sybase.scp.ase.bo.EngineGroupsCtrBO;
import sybase.scp.ase.bo.ExecutionClassBO;
import sybase.scp.ase.bo.ExecutionClassWizard;
import sybase.scp.ase.bo.ExecutionClassesCtrBO;
import sybase.scp.ase.bo.ReServerBO;
import sybase.scp.ase.bo.ReServerProperties;
import sybase.scp.ase.bo.ReServerWizard;
import sybase.scp.ase.bo.ReServersCtrBO;
import sybase.scp.ase.bo.TransactionBO;
import sybase.scp.ase.bo.TransactionProperties;

/**
 * The jobs of the dump devices, remote servers, engine groups, execution classes, processes,
 * distributed transactions and locks (J-DUMPDEV-*, J-REMSRV-*, J-ENGGRP-*, J-EXECCLASS-*,
 * J-PROCESS-*, J-XACT-*, J-LOCK-*) through their VSOs against the server stand-in.
 */
public class ServerObjectJobsTest {

	/** The child of a folder with that display name, or null. */
	static VSOBase child(sybase.scf.so.VSOBaseContainer folder, String name) throws Exception {
		// Lists the folder's children afresh and compares trimmed display names, since listed
		// names may carry padding; returns null when none matches.
		Enumeration e = folder.open(1);
		while (e.hasMoreElements()) {
			VSOBase v = (VSOBase) e.nextElement();
			if (v.getDisplayName().trim().equals(name))
				return v;
		}
		return null;
	}

	/**
	 * Only for fields that are `JTextField`s; any other field type fails with a cast error.
	 */
	static void set(BOPageBase page, String field, String text) throws Exception {
		((JTextField) page.getField(page.getGOJPage(), field)).setText(text);
	}

	// ---- dump devices

	static DumpDevicesCtrVSO dumpDevices() throws Exception {
		return new DumpDevicesCtrVSO("Dump Devices", server());
	}

	static DumpDeviceVSO addDumpDevice(String name) throws Exception {
		// Adds a disk device whose path is built from the name, e.g. `propdump` →
		// `/tmp/propdump.dmp`.
		sql("sp_addumpdevice 'disk', '" + name + "', '/tmp/" + name + ".dmp'");
		return (DumpDeviceVSO) child(dumpDevices(), name);
	}

	@Test
	public void J_DUMPDEV_LIST() throws Exception {
		// `tapedump1` already exists on the server when the tests start.
		DumpDeviceVSO tape = (DumpDeviceVSO) child(dumpDevices(), "tapedump1");
		assertEquals("/dev/nst0", tape.getPhysicalName());
	}

	@Test
	public void J_DUMPDEV_CREATE() throws Exception {
		DumpDeviceWizard wizard = new DumpDeviceWizard(null, false, new DumpDevicesCtrBO(null, null, dumpDevices()));
		wizard.init("t");
		try {
			set(wizard.getPage(1), "nameText", "tape2");
			set(wizard.getPage(1), "pathText", "/dev/nst1");
			wizard.next();
			BOPageBase p2 = wizard.getPage(2);
			((JRadioButton) p2.getField(p2.getGOJPage(), "tapeChk")).setSelected(true);
			set(p2, "capacityText", "40");
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		DumpDeviceVSO d = (DumpDeviceVSO) child(dumpDevices(), "tape2");
		assertEquals("Tape Dump Device", d.getType());
		assertEquals("40", d.getCapacity());
	}

	@Test
	public void J_DUMPDEV_DDL() throws Exception {
		DumpDeviceVSO d = addDumpDevice("ddldump");
		// The command number here is 1121, not the 3000 used for the other objects' DDL jobs.
		new DumpDeviceBO(null, new DumpDevicesCtrBO(null, null, dumpDevices()), d).OnCommand(1121, null);
		assertTrue(RoleJobsTest.ddlText().contains("ddldump"));
	}

	@Test
	public void J_DUMPDEV_DELETE() throws Exception {
		addDumpDevice("gonedump").remove();
		assertNull(child(dumpDevices(), "gonedump"));
	}

	@Test
	public void J_DUMPDEV_PROPS() throws Exception {
		DumpDeviceVSO d = addDumpDevice("propdump");
		// A device added as `'disk'` reports its type as "Disk Dump Device".
		assertEquals("Disk Dump Device", d.getType());
		assertEquals("/tmp/propdump.dmp", d.getPhysicalName());
	}

	// ---- remote servers

	static ReServersCtrVSO remoteServers() throws Exception {
		return new ReServersCtrVSO("Remote Servers", server());
	}

	static ReServerVSO addRemoteServer(String name) throws Exception {
		ReServerVSO vso = new ReServerVSO(null, remoteServers());
		// The name must pass `isValidName` first; the network name is derived, e.g. `listsrv` →
		// `LISTSRV_NET`, and the class must be among those offered.
		assertTrue(vso.isValidName(name));
		vso.setReServerName(name);
		vso.setNetworkName(name.toUpperCase() + "_NET");
		assertTrue(java.util.Arrays.asList(vso.getClassNameList()).contains("ASEnterprise"));
		vso.setClassName("ASEnterprise");
		vso.create();
		return (ReServerVSO) child(remoteServers(), name);
	}

	@Test
	public void J_REMSRV_LIST() throws Exception {
		addRemoteServer("listsrv");
		ReServerVSO r = (ReServerVSO) child(remoteServers(), "listsrv");
		assertEquals("LISTSRV_NET", r.getNetworkName());
	}

	@Test
	public void J_REMSRV_CREATE() throws Exception {
		// the network names offered are those of the directory file
		java.io.File dir = java.io.File.createTempFile("interfaces", "");
		// The file holds a single entry, `REMOTE1`.
		java.nio.file.Files.writeString(dir.toPath(), "REMOTE1 localhost 5001\n");
		System.setProperty("interfaces.file", dir.getPath());
		// Called with `true` after the system property points at the file and before the wizard is
		// built, since the network names the wizard offers come from that file.
		ASConnection.getInterfacesDriver(true);
		ReServerWizard wizard = new ReServerWizard(null, false, new ReServersCtrBO(null, null, remoteServers()));
		wizard.init();
		try {
			set(wizard.getPage(1), "txtServerName", "newsrv");
			wizard.next();
			BOPageBase p2 = wizard.getPage(2);
			JComboBox classes = (JComboBox) p2.getField(p2.getGOJPage(), "cmbServerClass");
			// Combo items are `JLabel`s, so they are matched by their text; if several match, the
			// last one stays selected.
			for (int i = 0; i < classes.getItemCount(); i++)
				if (((JLabel) classes.getItemAt(i)).getText().equals("ASEnterprise"))
					classes.setSelectedIndex(i);
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		ReServerVSO r = (ReServerVSO) child(remoteServers(), "newsrv");
		// No network name is typed in, yet `REMOTE1`, the file's only entry, is expected as the
		// network name.
		assertEquals("REMOTE1", r.getNetworkName());
		assertEquals("ASEnterprise", r.getClassName());
	}

	@Test
	public void J_REMSRV_DDL() throws Exception {
		ReServerVSO r = addRemoteServer("ddlsrv");
		new ReServerBO(null, new ReServersCtrBO(null, null, remoteServers()), r).OnCommand(3000, null);
		assertTrue(RoleJobsTest.ddlText().contains("ddlsrv"));
	}

	@Test
	public void J_REMSRV_DELETE() throws Exception {
		ReServerVSO r = addRemoteServer("gonesrv");
		r.GlobalMapToSame();
		r.remove();
		assertNull(child(remoteServers(), "gonesrv"));
	}

	@Test
	public void J_REMSRV_PROPS() throws Exception {
		ReServerVSO r = addRemoteServer("propsrv");
		// The network name change and the class change through `AddRemoteServer` must both show
		// after the server is read back.
		r.ChangeNetworkName("OTHER_NET");
		r.AddRemoteServer(r.getReServerName(), "OTHER_NET", "sql_server");
		r = (ReServerVSO) child(remoteServers(), "propsrv");
		assertEquals("OTHER_NET", r.getNetworkName());
		assertEquals("sql_server", r.getClassName());
	}

	@Test
	public void J_REMSRV_OPTIONS() throws Exception {
		ReServerVSO r = addRemoteServer("optsrv");
		r.EnableTimeout(false);
		r.EnableEncrypt(true);
		r.EnableReadOnly(true);
		// Security model B is chosen through the value `sqlModelB` returns; the two `set…Property`
		// calls come before the getters that are checked.
		r.SetSecurityModel(r.sqlModelB());
		r.setSecurityProperty();
		r.setSecurityRPCProperty();
		assertFalse(r.UseTimeout());
		assertTrue(r.UseEncrypt() && r.UseReadOnly());
		assertTrue(r.GetModelB() && !r.GetModelA());
	}

	@Test
	public void J_REMSRV_LOGINMAP() throws Exception {
		ReServerVSO r = addRemoteServer("mapsrv");
		r.GlobalMapToOne("sa");
		// an OK on the sheet that leaves the default-mapping page alone keeps the mapping
		ReServersCtrBO folder = new ReServersCtrBO(null, null, remoteServers());
		ReServerProperties sheet = new ReServerProperties(null, false, new ReServerBO(null, folder, r), folder);
		sheet.init("t");
		try {
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		// Called before the mapping getters are checked, here and after the later mapping changes.
		r.setSecurityProperty();
		assertTrue(r.LoginMapToOne());
		assertEquals("sa", r.LoginGlobalLogin());
		// The map-to-one mapping is dropped before the global mapping is switched to map-to-same.
		r.DropMapToOne("sa");
		r.GlobalMapToSame();
		r.setSecurityProperty();
		assertTrue(r.LoginMapToSame() && !r.LoginMapToOne());
		r.addRemoteLogin("remoteuser", "sa", sybase.scp.ase.MessageText.getString("MSG_UNTRUSTED"));
		// Each specific mapping row holds a `JLabel` with the remote login in column 0 and the
		// trust setting in column 2.
		Vector rows = r.SpecificTableMapping();
		assertEquals("remoteuser", ((JLabel) ((Vector) rows.elementAt(0)).elementAt(0)).getText());
		assertEquals(sybase.scp.ase.MessageText.getString("MSG_UNTRUSTED"), ((Vector) rows.elementAt(0)).elementAt(2));
		r.dropRemoteLogin("remoteuser", "sa");
		assertEquals(0, r.SpecificTableMapping().size());
	}

	/** The default mapping page sends a change once: an OK after an Apply keeps it, and a later change replaces it. */
	@Test
	public void defaultMappingPageAppliesAChangeOnce() throws Exception {
		ReServerVSO r = addRemoteServer("applysrv");
		ReServersCtrBO folder = new ReServersCtrBO(null, null, remoteServers());
		ReServerProperties sheet = new ReServerProperties(null, false, new ReServerBO(null, folder, r), folder);
		sheet.init("t");
		// Started before the edits so that any "Error" box shown during Apply or OK is closed and
		// cannot block the test; it is interrupted in `finally`.
		Thread ok = closeErrors();
		try {
			BOPageBase page = sheet.getPage(3);
			((JRadioButton) page.getField(page.getGOJPage(), "jradiob_1")).doClick();
			JComboBox logins = (JComboBox) page.getField(page.getGOJPage(), "jcomboLocalLogin");
			for (int i = 0; i < logins.getItemCount(); i++)
				if (((JLabel) logins.getItemAt(i)).getText().equals("sa"))
					logins.setSelectedIndex(i);
			assertTrue(sheet.onApply() && sheet.onOk());
			((JRadioButton) page.getField(page.getGOJPage(), "jradiobNone")).doClick();
			// The second change to "None" must replace the mapping, so afterwards neither
			// map-to-one nor map-to-same is set.
			assertTrue(sheet.onOk());
		} finally {
			ok.interrupt();
			((Dialog) sheet.getGO()).dispose();
		}
		r = (ReServerVSO) child(remoteServers(), "applysrv");
		r.setSecurityProperty();
		assertFalse(r.LoginMapToOne() || r.LoginMapToSame());
	}

	/** Closes each error box shown (as its OK does) until interrupted. */
	static Thread closeErrors() {
		// Every 100 ms, scans all windows and disposes, on the event thread, each showing dialog
		// titled exactly "Error". An interrupt during the sleep ends the loop.
		Thread t = new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(100);
					for (java.awt.Window w : java.awt.Window.getWindows())
						if (w instanceof Dialog && w.isShowing() && "Error".equals(((Dialog) w).getTitle()))
							SwingUtilities.invokeLater(w::dispose);
				}
			} catch (InterruptedException e) {
				// the test is over
			}
		});
		// A daemon thread, so one that is still polling cannot keep the JVM alive.
		t.setDaemon(true);
		t.start();
		return t;
	}

	@Test
	public void J_REMSRV_CISMAP() throws Exception {
		ReServerVSO r = addRemoteServer("cissrv");
		r.addExternalLogin("sa", "remote_sa", "pw");
		// CIS rows hold a `JLabel` with the local login in column 0 and the external login name in
		// column 1.
		Vector rows = r.CISTableMapping();
		assertEquals("sa", ((JLabel) ((Vector) rows.elementAt(0)).elementAt(0)).getText());
		assertEquals("remote_sa", ((Vector) rows.elementAt(0)).elementAt(1));
		r.dropExternalLogin("sa");
		assertEquals(0, r.CISTableMapping().size());
	}

	// ---- engine groups

	static EngineGroupsCtrVSO engineGroups() throws Exception {
		return new EngineGroupsCtrVSO("Engine Groups", server());
	}

	static EngineGroupVSO addEngineGroup(String name) throws Exception {
		EngineGroupVSO vso = new EngineGroupVSO(null, engineGroups());
		// The name must not already be taken by a group.
		assertFalse(vso.isExistNameGroup(name));
		vso.setENGINEName(name);
		// The engine list is a `Vector` of rows, each row a `Vector` whose first element is a
		// `JLabel` with an engine number; here one row, engine `"0"`.
		Vector engines = new Vector();
		Vector row = new Vector();
		row.addElement(new JLabel("0"));
		engines.addElement(row);
		vso.setEngineVector(engines);
		vso.create();
		return (EngineGroupVSO) child(engineGroups(), name);
	}

	@Test
	public void J_ENGGRP_LIST() throws Exception {
		// `ANYENGINE` is predefined on engine 0, and its execution classes include the localized
		// second class with priority MEDIUM.
		EngineGroupVSO any = (EngineGroupVSO) child(engineGroups(), "ANYENGINE");
		assertEquals("0", any.getEngineNumber());
		assertTrue(any.getExecutionClasses().toString().contains(sybase.scp.ase.MessageText.getString("MSG_EC2") + ", MEDIUM"));
	}

	@Test
	public void J_ENGGRP_CREATE() throws Exception {
		EngineGroupVSO g = addEngineGroup("grp1");
		assertEquals("0", g.getEngineNumber());
		assertEquals(1, g.FillTableList().size());
	}

	@Test
	public void J_ENGGRP_DDL() throws Exception {
		EngineGroupVSO g = addEngineGroup("ddlgrp");
		new EngineGroupBO(null, new EngineGroupsCtrBO(null, null, engineGroups()), g).OnCommand(3000, null);
		assertTrue(RoleJobsTest.ddlText().contains("ddlgrp"));
	}

	@Test
	public void J_ENGGRP_DELETE() throws Exception {
		addEngineGroup("gonegrp").remove();
		assertNull(child(engineGroups(), "gonegrp"));
	}

	@Test
	public void J_ENGGRP_PROPS() throws Exception {
		EngineGroupVSO g = addEngineGroup("propgrp");
		// Dropping the group's only engine makes the group disappear from the list; `addEngine` on
		// the same object brings it back with one engine.
		g.dropEngine("0");
		assertNull(child(engineGroups(), "propgrp"));
		g.addEngine("0");
		assertEquals(1, ((EngineGroupVSO) child(engineGroups(), "propgrp")).FillTableList().size());
	}

	// ---- execution classes

	static ExecutionClassesCtrVSO execClasses() throws Exception {
		return new ExecutionClassesCtrVSO("Execution Classes", server());
	}

	static ExecutionClassVSO addExecClass(String name, String group) throws Exception {
		// The class is created with priority HIGH in the given engine group, after checking that
		// the name is free.
		ExecutionClassVSO vso = new ExecutionClassVSO(null, execClasses());
		assertFalse(vso.isExistNameGroup(name));
		vso.setECName(name);
		vso.setECPriority("HIGH");
		vso.setECEngineGroup(group);
		vso.create();
		return (ExecutionClassVSO) child(execClasses(), name);
	}

	@Test
	public void J_EXECCLASS_LIST() throws Exception {
		// The predefined third execution class has priority LOW and runs on `LASTONLINE`.
		ExecutionClassVSO ec3 = (ExecutionClassVSO) child(execClasses(), sybase.scp.ase.MessageText.getString("MSG_EC3"));
		assertEquals("LOW", ec3.getPriority());
		assertEquals("LASTONLINE", ec3.getEngineGroup());
	}

	@Test
	public void J_EXECCLASS_CREATE() throws Exception {
		// The group is created first so the wizard's page 3 can offer it.
		addEngineGroup("ecwizgrp");
		ExecutionClassWizard wizard = new ExecutionClassWizard(null, false, new ExecutionClassesCtrBO(null, null, execClasses()));
		wizard.init("t");
		try {
			set(wizard.getPage(1), "ecName", "ecnew");
			wizard.next();
			BOPageBase p2 = wizard.getPage(2);
			((JRadioButton) p2.getField(p2.getGOJPage(), "ecPriority3")).setSelected(true);
			wizard.next();
			BOPageBase p3 = wizard.getPage(3);
			((JComboBox) p3.getField(p3.getGOJPage(), "ecGroup")).setSelectedItem("ecwizgrp");
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		ExecutionClassVSO ec = (ExecutionClassVSO) child(execClasses(), "ecnew");
		assertEquals("LOW", ec.getPriority());
		assertEquals("ecwizgrp", ec.getEngineGroup());
	}

	@Test
	public void J_EXECCLASS_DDL() throws Exception {
		ExecutionClassVSO ec = addExecClass("ecddl", "ANYENGINE");
		new ExecutionClassBO(null, new ExecutionClassesCtrBO(null, null, execClasses()), ec).OnCommand(3000, null);
		assertTrue(RoleJobsTest.ddlText().contains("ecddl"));
	}

	@Test
	public void J_EXECCLASS_DELETE() throws Exception {
		addExecClass("ecgone", "ANYENGINE").remove();
		assertNull(child(execClasses(), "ecgone"));
	}

	@Test
	public void J_EXECCLASS_PROPS() throws Exception {
		addEngineGroup("ecgrp");
		ExecutionClassVSO ec = addExecClass("ecprop", "ANYENGINE");
		// Calling `addExecClass` on an existing name changes it in place: priority HIGH → LOW,
		// group `ANYENGINE` → `ecgrp`.
		ec.addExecClass("ecprop", "LOW", "ecgrp");
		ec = (ExecutionClassVSO) child(execClasses(), "ecprop");
		assertEquals("LOW", ec.getPriority());
		assertEquals("ecgrp", ec.getEngineGroup());
	}

	@Test
	public void J_EXECCLASS_BIND() throws Exception {
		ExecutionClassVSO ec = addExecClass("ecbind", "ANYENGINE");
		// the Add dialog offers the programs connected now (its query lists them "not in (null, ' ')")
		ec.initLoginApplicationDialog();
		assertFalse(ec.getapplicationDialogVector().isEmpty());
		ec.bindLogin("sa", "All");
		ec.bindApplication("isql", "sa");
		// The procedure is created in tempdb, then the shared connection goes back to master,
		// because every later `sql()` call runs in the current database.
		sql("use tempdb");
		sql("create procedure dbo.ecproc as select 1");
		sql("use master");
		ec.bindProcedure("ecproc", "tempdb", "dbo");
		ec.initLoginApplicationProcedureTable();
		assertEquals("[ecproc, dbo]", "[" + ((JLabel) ((Vector) ec.fillInitProcedure().elementAt(0)).elementAt(0)).getText() + ", "
				+ ((Vector) ec.fillInitProcedure().elementAt(0)).elementAt(1) + "]");
		assertEquals("sa", ((JLabel) ((Vector) ec.fillInitLogin().elementAt(0)).elementAt(0)).getText());
		assertEquals("All", ((Vector) ec.fillInitLogin().elementAt(0)).elementAt(1));
		assertEquals("isql", ((JLabel) ((Vector) ec.fillInitApplication().elementAt(0)).elementAt(0)).getText());
		assertEquals("sa", ((Vector) ec.fillInitApplication().elementAt(0)).elementAt(1));
		// Removal is refused while the login, application and procedure bindings still exist.
		refused(() -> ec.remove(), 18268);
		ec.unbindLogin("sa", "All");
		ec.unbindApplication("isql", "sa");
		ec.unbindProcedure("ecproc", "tempdb", "dbo");
		// The tables are loaded again after the unbinds; the three fill methods then read from
		// them.
		ec.initLoginApplicationProcedureTable();
		assertEquals(0, ec.fillInitLogin().size() + ec.fillInitApplication().size() + ec.fillInitProcedure().size());
	}

	/** The server refuses a duplicate, an unknown name, a change of a predefined group and a drop still in use. */
	@Test
	public void serverObjectErrors() throws Exception {
		addDumpDevice("dupdump");
		// Adding a second device named `dupdump` is refused.
		refused(() -> sql("sp_addumpdevice 'disk', 'dupdump', '/tmp/x'"), 17341);
		refused(() -> sql("sp_dropserver nosuchsrv, droplogins"), 18008);
		refused(() -> sql("sp_addengine 0, 'ANYENGINE'"), 18260);
		addEngineGroup("usedgrp");
		addExecClass("usesgrp", "usedgrp");
		// A group that an execution class still uses cannot be dropped.
		refused(() -> ((EngineGroupVSO) child(engineGroups(), "usedgrp")).remove(), 18264);
		refused(() -> addExecClass("badgrp", "nosuchgroup"), 18267);
	}

	// ---- processes, transactions, locks

	static ProcessVSO process(String spid) throws Exception {
		// Processes are listed under their spid as display name.
		return (ProcessVSO) child(new ProcessesCtrVSO("Processes", server()), spid);
	}

	static java.util.Set<String> spids() throws Exception {
		java.util.Set<String> ids = new java.util.HashSet<String>();
		Enumeration e = new ProcessesCtrVSO("Processes", server()).open(1);
		while (e.hasMoreElements())
			ids.add(((ProcessVSO) e.nextElement()).getID().trim());
		return ids;
	}

	/** A second login session, seen as a new process of the server. */
	static String otherProcess() throws Exception {
		java.util.Set<String> before = spids();
		// The second connection is left open so its process stays listed for the test; exactly one
		// new spid must appear between the two listings.
		new ASConnection("sa", System.getProperty("ase.sa.password", ""), "SRV5000", "localhost", "5000", "iso_1", "us_english", null).open();
		java.util.Set<String> after = spids();
		after.removeAll(before);
		assertEquals(1, after.size());
		return after.iterator().next();
	}

	@Test
	public void J_PROCESS_LIST() throws Exception {
		String spid = otherProcess();
		assertEquals("sa", process(spid).getLogin());
		// The sa login's suid reads as `"1"` once trimmed.
		assertEquals("1", process(spid).getSUID().trim());
	}

	@Test
	public void J_PROCESS_KILL() throws Exception {
		String spid = otherProcess();
		process(spid).remove();
		assertNull(process(spid));
		// Once the process is gone, a direct `kill` of the same spid is refused.
		refused(() -> sql("kill " + spid), 6106);
	}

	@Test
	public void J_PROCESS_PROPS() throws Exception {
		ProcessVSO p = process(otherProcess());
		// Loads the process's engine parameters before the login name and priorities are read.
		p.SetEngineParameter();
		assertEquals("sa", p.GetStringLoginName());
		p.SetProcessExeClass("priority", "HIGH");
		// `GetProcessPriority` refreshes the value that `getprocPriority` returns; after
		// `SetProcessAttribute` it must read MEDIUM again.
		p.GetProcessPriority();
		assertEquals("HIGH", p.getprocPriority());
		p.SetProcessAttribute();
		p.GetProcessPriority();
		assertEquals("MEDIUM", p.getprocPriority());
	}

	static TransactionVSO transaction(String name) throws Exception {
		Enumeration e = new TransactionsCtrVSO("Transactions", server()).open(1);
		while (e.hasMoreElements()) {
			TransactionVSO t = (TransactionVSO) e.nextElement();
			// Transaction names are compared trimmed; null is returned when none matches.
			if (t.getXActName().trim().equals(name))
				return t;
		}
		return null;
	}

	/** A prepared external transaction (state 4) holding a lock, as a coordinator leaves it. */
	static void prepared(String name, int loid) throws Exception {
		// The transaction row and the lock row share the given `loid`, which ties the lock to the
		// transaction; `namelen` is the name's length, e.g. `xlist` → 5.
		sql("insert into master.dbo.systransactions (type, coordinator, starttime, state, connection, spid, loid, namelen, xactname, masterdbid) values (2, 2, getdate(), 4, 2, 0, "
				+ loid + ", " + name.length() + ", '" + name + "', 1)");
		sql("insert into master.dbo.syslocks (id, dbid, page, type, spid, class, fid, context, row, loid) values (1, 1, 0, 1, 0, 'Non Cursor Lock', 0, 0, 0, " + loid + ")");
	}

	@Test
	public void J_XACT_LIST() throws Exception {
		prepared("xlist", 701);
		TransactionVSO t = transaction("xlist");
		assertEquals("Prepared", t.getState().trim());
	}

	@Test
	public void J_XACT_PROPS() throws Exception {
		prepared("xprops", 703);
		TransactionVSO t = transaction("xprops");
		// The LOID reads back as the number given to `prepared`, and the coordinator shows as
		// "XA".
		assertEquals("703", t.getLOID().trim());
		assertEquals("XA", t.getCoordinate().trim());
	}

	@Test
	public void J_XACT_RESOLVE() throws Exception {
		prepared("xcommit", 705);
		// The transaction BO and the sheet get no container.
		TransactionProperties sheet = new TransactionProperties(null, false, new TransactionBO(null, null, transaction("xcommit")), null);
		sheet.init("t");
		try {
			BOPageBase state = sheet.getPage(2);
			((JComboBox) state.getField(state.getGOJPage(), "jcomboalterstateto")).setSelectedItem("Commit");
			// The click goes through `invokeLater` because it opens a confirmation box; this
			// thread waits for that box, answers Yes on the event thread, then waits for it to
			// close.
			SwingUtilities.invokeLater(((JButton) state.getField(state.getGOJPage(), "jcbalterstate"))::doClick);
			// the page asks first; Yes commits
			Dialog ask = PluginJobsTest.waitDialog(sybase.scp.ase.MessageText.getString("MSG_WARNING"));
			SwingUtilities.invokeAndWait(() -> PluginJobsTest.find(ask, JOptionPane.class).setValue(JOptionPane.YES_OPTION));
			PluginJobsTest.waitGone(ask);
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		assertEquals("Committed", transaction("xcommit").getState().trim());
		// A committed transaction is still listed until `CleanUpTransaction` removes it.
		transaction("xcommit").CleanUpTransaction();
		assertNull(transaction("xcommit"));
	}

	/** Two locks of one transaction (one LOID) are listed as two items, each with its own row. */
	@Test
	public void J_LOCK_LIST() throws Exception {
		prepared("xlock", 707);
		// A second lock on table id 2 under the same LOID, next to the one `prepared` added on
		// table id 1.
		sql("insert into master.dbo.syslocks (id, dbid, page, type, spid, class, fid, context, row, loid) values (2, 1, 12, 5, 0, 'Non Cursor Lock', 0, 0, 0, 707)");
		java.util.Set<String> tables = new java.util.HashSet<>();
		// The locks are listed twice and each entry is tagged with its listing index, so the set
		// checks that both listings return both locks: {"0:1","0:2","1:1","1:2"}.
		for (int listing = 0; listing < 2; listing++)
			for (Enumeration e = new LocksCtrVSO("Locks", server()).open(1); e.hasMoreElements();) {
				LockVSO l = (LockVSO) e.nextElement();
				if (l.getLOID().trim().equals("707"))
					tables.add(listing + ":" + l.getTableID().trim());
			}
		assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("0:1", "0:2", "1:1", "1:2")), tables);
	}

	@Test
	public void J_LOCK_PROPS() throws Exception {
		prepared("xlockp", 709);
		Enumeration e = new LocksCtrVSO("Locks", server()).open(1);
		LockVSO lock = null;
		while (e.hasMoreElements()) {
			LockVSO l = (LockVSO) e.nextElement();
			// If several locks carry this LOID, the last one listed is kept.
			if (l.getLOID().trim().equals("709"))
				lock = l;
		}
		assertNotNull(lock);
		// The lock that `prepared` inserted reads as an `Ex_table` lock in master.
		assertEquals("Ex_table", lock.getLockType().trim());
		assertEquals("master", lock.getDBName().trim());
	}
}
