/*
 * Runs the database device jobs against the server from RoleJobsTest.server(). device() looks each
 * device up by name in a fresh listing of the Database Devices folder, so every check sees the
 * server's current state. Devices come either from disk init sent through sql (addDevice) or from
 * the device wizard, whose fields are set by name. Each test uses its own device name. Refusals
 * are checked by error number through RoleJobsTest.refused.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ase.so.RoleJobsTest.refused;
import static sybase.scp.ase.so.RoleJobsTest.server;
import static sybase.scp.ase.so.RoleJobsTest.sql;
import static sybase.scp.ase.so.ServerObjectJobsTest.child;
import static sybase.scp.ase.so.ServerObjectJobsTest.set;

import java.awt.Dialog;
import java.util.Vector;

import org.junit.Test;

import sybase.scp.ase.bo.DatabaseDeviceBO;
import sybase.scp.ase.bo.DatabaseDeviceWizard;
import sybase.scp.ase.bo.DatabaseDevicesCtrBO;

/**
 * The database device jobs (J-DBDEV-*) through DatabaseDevicesCtrVSO, DatabaseDeviceVSO and the
 * device wizard against the server stand-in.
 */
public class DeviceJobsTest {

	static DatabaseDevicesCtrVSO devices() throws Exception {
		// A new container on each call, so no earlier listing is reused.
		return new DatabaseDevicesCtrVSO("Database Devices", server());
	}

	static DatabaseDeviceVSO device(String name) throws Exception {
		DatabaseDeviceVSO d = (DatabaseDeviceVSO) child(devices(), name);
		if (d != null) {
			// Both getters run on every lookup, ahead of the getSelectedDefault and
			// getSelectedSync reads in the tests; their results are dropped here.
			d.isSelectedDefault();
			d.isSelectedSync();
		}
		return d;
	}

	static DatabaseDeviceVSO addDevice(String name) throws Exception {
		// The device file lives under /tmp and is named after the device, for example
		// /tmp/optdev.dat, with size 1024.
		sql("disk init name = '" + name + "', physname = '/tmp/" + name + ".dat', size = 1024");
		return device(name);
	}

	@Test
	public void J_DBDEV_LIST() throws Exception {
		DatabaseDeviceVSO master = device("master");
		assertTrue(master.getPhysicalName().endsWith("master.dat"));
		assertTrue(master.getSelectedDefault());
		// sybsystemprocs fills its device
		assertEquals(0, Double.parseDouble(device("sysprocsdev").getUnusedSize()), 0);
	}

	@Test
	public void J_DBDEV_CREATE() throws Exception {
		DatabaseDeviceWizard wizard = new DatabaseDeviceWizard(null, false, new DatabaseDevicesCtrBO(null, null, devices()));
		wizard.init("t");
		try {
			set(wizard.getPage(1), "deviceName", "wizdev");
			set(wizard.getPage(1), "devicePath", "/tmp/wizdev.dat");
			// Page 1 holds the name and the path; next moves on to the size page.
			wizard.next();
			// typed (in the default unit, MB): the page reads the size on each key release
			set(wizard.getPage(2), "deviceSize", "2048");
			javax.swing.JTextField size = (javax.swing.JTextField) wizard.getPage(2).getField(wizard.getPage(2).getGOJPage(), "deviceSize");
			// Only the event matters here: the field keeps the text 2048, and the release makes
			// the page read it.
			size.dispatchEvent(new java.awt.event.KeyEvent(size, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_8, '8'));
			// Two more steps reach the last page before finish.
			wizard.next();
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		DatabaseDeviceVSO d = device("wizdev");
		assertEquals("/tmp/wizdev.dat", d.getPhysicalName());
		// The size reads back as the same "2048" that was typed.
		assertEquals("2048", d.getSize());
	}

	/** A size put into the field without a key release (pasted, dragged) is the size sent. */
	@Test
	public void J_DBDEV_CREATE_sizeWithoutKeys() throws Exception {
		DatabaseDeviceWizard wizard = new DatabaseDeviceWizard(null, false, new DatabaseDevicesCtrBO(null, null, devices()));
		wizard.init("t");
		try {
			set(wizard.getPage(1), "deviceName", "pastedev");
			set(wizard.getPage(1), "devicePath", "/tmp/pastedev.dat");
			wizard.next();
			set(wizard.getPage(2), "deviceSize", "8");
			wizard.next();
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		assertEquals("8", device("pastedev").getSize());
	}

	@Test
	public void J_DBDEV_DDL() throws Exception {
		DatabaseDeviceVSO d = addDevice("ddldev");
		// Command 1121 on the device's BO; the text that RoleJobsTest.ddlText() then returns must
		// name the device.
		new DatabaseDeviceBO(null, new DatabaseDevicesCtrBO(null, null, devices()), d).OnCommand(1121, null);
		assertTrue(RoleJobsTest.ddlText().contains("ddldev"));
	}

	@Test
	public void J_DBDEV_DELETE() throws Exception {
		addDevice("gonedev").remove();
		assertNull(device("gonedev"));
	}

	@Test
	public void J_DBDEV_PROPS() throws Exception {
		Vector dbs = device("master").getDatabase();
		// The database list, as text, serves both as the failure message and as the text searched
		// for master.
		assertTrue(dbs.toString(), dbs.toString().contains("master"));
	}

	@Test
	public void J_DBDEV_OPTIONS() throws Exception {
		// Default and sync are each set through a freshly fetched device; clearing default
		// afterwards must read back false.
		addDevice("optdev").modifyDefault(true);
		device("optdev").modifySync(true);
		DatabaseDeviceVSO d = device("optdev");
		assertTrue(d.getSelectedDefault() && d.getSelectedSync());
		d.modifyDefault(false);
		assertFalse(device("optdev").getSelectedDefault());
	}

	@Test
	public void J_DBDEV_MIRROR() throws Exception {
		// The mirror is made with a path and true. Unmirroring with (false, false) keeps the
		// mirror but disables it, remirroring enables it again, and (true, false) removes it.
		addDevice("mirdev").CreatemirrorDevice("/tmp/mirdev.mir", true);
		DatabaseDeviceVSO d = device("mirdev");
		assertTrue(d.isMirrored());
		assertEquals("/tmp/mirdev.mir", d.getMirrorPath());
		d.UnmirrorDevice(false, false);
		assertFalse(device("mirdev").isMirroredEnabled());
		device("mirdev").RemirrorDevice();
		assertTrue(device("mirdev").isMirroredEnabled());
		device("mirdev").UnmirrorDevice(true, false);
		assertFalse(device("mirdev").isMirrored());
	}

	/**
	 * The server refuses a device name in use and the drop of a device a database uses; a database
	 * refused for want of log space takes none of its data space.
	 */
	@Test
	public void deviceErrors() throws Exception {
		addDevice("usedev");
		// A second disk init with a name already in use fails with 5123.
		refused(() -> addDevice("usedev"), 5123);
		refused(() -> sql("create database nodb on usedev = 1 log on usedev = 2"), 1803);
		// The failed create leaves 2 MB unused, the same as before it ran.
		assertEquals(2, Double.parseDouble(device("usedev").getUnusedSize()), 0);
		sql("create database devdb on usedev = 2");
		// devdb now uses the device, so dropping it fails with 17471.
		refused(() -> device("usedev").remove(), 17471);
	}
}
