/*
 * Exercises the Installed Packages folder of an EJB server end to end against a repository. setUp
 * gives each test its own repository port. The tests build folder VSOs joined to that repository
 * and its server "Jaguar1", then drive them or the deploy, export and property-sheet workers. They
 * check the outcome through a separate session() connection, so only what reached the repository
 * counts. The helpers build the folder (packages), add a package through it (addPackage) and find
 * one again (openPackage). Two more write a one-bean EJB JAR (ejbJar) and a deploy model for it
 * (deployModel).
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.jaguar.config.DuplicateElementException;
import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;
import com.sybase.jaguar.management.j2ee.EjbReferenceDescriptor;
import com.sybase.jaguar.management.j2ee.EnvironmentProperty;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;
import sybase.scp.ase.so.EJBPackagesCtrVSO;

/**
 * Installed Packages of an EJB server and their components (J-EJBPKG-*, J-EJBCOMP-*): the folder
 * VSOs joined to the repository and server as EJBPackagesCtrBO joins them, and the deploy and
 * export workers the menus start. A second repository session shows what was saved.
 */
public class EJBPackageJobsTest {
	/**
	 * Static and bumped once per test in setUp, so no two tests in this class share a repository
	 * port: the first gets 19500, the next 19501, and so on.
	 */
	private static int port = 19500;
	private String _port;
	private JRepository _repo;
	private JServer _server;
	private File _dir;

	@Before
	public void setUp() throws Exception {
		// Taking the next port gives each test a repository without the packages earlier tests
		// created.
		_port = String.valueOf(port++);
		_repo = new JRepository("sa", "", "localhost", _port, false, "rw");
		_server = _repo.getServer("Jaguar1");
		_dir = Files.createTempDirectory("ejb").toFile();
	}

	/**
	 * Opens a second connection to the same port; reading through it rather than _repo shows what
	 * the first session saved.
	 */
	private JRepository session() throws Exception {
		return new JRepository("sa", "", "localhost", _port, "rw");
	}

	/**
	 * Builds a new folder on every call, so open() lists the server's packages without items held
	 * by an earlier folder object.
	 */
	private EJBPackagesCtrVSO packages() {
		EJBPackagesCtrVSO ctr = new EJBPackagesCtrVSO("Packages", (VSOBase) null);
		ctr.setJaguarRepository(_repo);
		ctr.setJaguarServer(_server);
		return ctr;
	}

	/**
	 * The description is always "the " plus the name, so "shop" gives "the shop", which
	 * J_EJBPKG_CREATE checks; adding an existing name through a folder throws
	 * DuplicateElementException.
	 */
	private void addPackage(EJBPackagesCtrVSO ctr, String name) throws Exception {
		EJBIndividualPackagesCtrVSO p = new EJBIndividualPackagesCtrVSO(null, ctr);
		p.setNewPackageName(name);
		p.setNewDescription("the " + name);
		ctr.addPackageContainerInstance(p);
	}

	/**
	 * Sorted so the result does not depend on the folder's item order: packages "b" and "a" print
	 * as "[a, b]".
	 */
	private static Vector names(Enumeration e) {
		Vector v = new Vector();
		while (e.hasMoreElements())
			v.addElement(((VSOBase) e.nextElement()).getName());
		java.util.Collections.sort(v);
		return v;
	}

	/**
	 * Returns the first listed package with exactly that name, or null when the server has none by
	 * that name.
	 */
	private EJBIndividualPackagesCtrVSO openPackage(String name) throws Exception {
		Enumeration e = packages().open(1);
		while (e.hasMoreElements()) {
			EJBIndividualPackagesCtrVSO p = (EJBIndividualPackagesCtrVSO) e.nextElement();
			if (p.getName().equals(name))
				return p;
		}
		return null;
	}

	/** An EJB 1.1 JAR with one stateless session bean "Order", its environment entry and its (empty) class files. */
	private File ejbJar(String name) throws Exception {
		// The file goes into this test's temp directory, so its name only needs to be unique
		// within one test.
		File f = new File(_dir, name + ".jar");
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(f), new Manifest())) {
			j.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
			j.write(("<ejb-jar><enterprise-beans><session><ejb-name>Order</ejb-name>"
					+ "<home>shop.OrderHome</home><remote>shop.Order</remote><ejb-class>shop.OrderBean</ejb-class>"
					+ "<session-type>Stateless</session-type><env-entry><env-entry-name>limit</env-entry-name>"
					+ "<env-entry-type>java.lang.Integer</env-entry-type><env-entry-value>7</env-entry-value></env-entry>"
					+ "</session></enterprise-beans></ejb-jar>")
					.getBytes(StandardCharsets.UTF_8));
			// Every class entry gets the same two bytes; the tests look only at entry names, and
			// J_EJBPKG_EXPORTJAR checks that shop/OrderBean.class comes back out.
			for (String c : new String[] {"shop/OrderHome.class", "shop/Order.class", "shop/OrderBean.class"}) {
				j.putNextEntry(new JarEntry(c));
				j.write(new byte[] {(byte) 0xca, (byte) 0xfe});
			}
		}
		return f;
	}

	/**
	 * Connects to this test's own port, so a deploy lands in the repository that session() later
	 * reads.
	 */
	private DeployModel deployModel(File f) throws Exception {
		DeployModel model = new DeployModel();
		model.setDeployType("jar");
		model.connect("localhost", _port, "sa", "");
		model.setFileName(f.getPath());
		model.setOverwrite(true);
		return model;
	}

	@Test
	public void J_EJBPKG_CREATE() throws Exception {
		// The new session must see the package with its description, and nextElement must give it
		// as the server's package, since the fresh port leaves no other.
		addPackage(packages(), "shop");
		JRepository s = session();
		assertEquals("the shop", s.getPackage("shop").getDescription());
		assertEquals("shop", s.getServer("Jaguar1").getPackageNames().nextElement());
	}

	@Test
	public void J_EJBPKG_LIST() throws Exception {
		EJBPackagesCtrVSO ctr = packages();
		addPackage(ctr, "a");
		addPackage(ctr, "b");
		// Created in the repository but never added to the server, so the folder, which lists the
		// server's packages, must leave it out of "[a, b]".
		new JPackage("notInstalled", _repo);
		assertEquals("[a, b]", names(ctr.open(1)).toString());
	}

	@Test
	public void J_EJBPKG_DELETE() throws Exception {
		addPackage(packages(), "a");
		// Removing through the VSO must drop the package from the repository and from the server;
		// each check opens its own new session.
		openPackage("a").remove();
		assertNull(session().getPackage("a"));
		assertFalse(session().getServer("Jaguar1").getPackageNames().hasMoreElements());
	}

	@Test
	public void duplicatePackageIsRefused() throws Exception {
		EJBPackagesCtrVSO ctr = packages();
		addPackage(ctr, "a");
		// The second add with the same name must throw; fail() marks the case where it does not,
		// and the list afterwards shows "a" exactly once.
		try {
			addPackage(ctr, "a");
			fail();
		} catch (DuplicateElementException e) {
		}
		assertEquals("[a]", names(ctr.open(1)).toString());
	}

	@Test
	public void J_EJBPKG_PROPS() throws Exception {
		addPackage(packages(), "a");
		EJBIndividualPackagesCtrVSO p = openPackage("a");
		// setDescripton is the VSO's own spelling; the full property set is read from the package
		// entity, changed, handed back, then saved with saveRepository.
		p.setDescripton("new text");
		Properties all = ((com.sybase.jaguar.management.JEntity) p.getPackage()).getAllProperties();
		all.setProperty("com.sybase.jaguar.package.owner", "dba");
		p.setAllProperties(all);
		p.saveRepository();
		assertEquals("dba", session().getPackage("a").getProperty("com.sybase.jaguar.package.owner"));
	}

	/** All Properties: Apply, then the same value edited again and OK; the second value is saved. */
	@Test
	public void secondEditAfterApplyIsSaved() throws Exception {
		EJBPackagesCtrVSO ctr = packages();
		addPackage(ctr, "a");
		EJBIndividualPackagesCtrVSO p = openPackage("a");
		// The owner property is saved first so the All Properties table already has a row for it
		// to edit.
		Properties props = ((com.sybase.jaguar.management.JEntity) p.getPackage()).getAllProperties();
		props.setProperty("com.sybase.jaguar.package.owner", "dba");
		p.setAllProperties(props);
		p.saveRepository();
		EJBPackageProperties sheet = new EJBPackageProperties(null, false, new EJBIndividualPackagesCtrBO(new ASEProvider(), null, p),
				new EJBPackagesCtrBO(new ASEProvider(), null, ctr));
		sheet.init("Package Properties");
		// Page 3 is the All Properties page; its JTable is the view of the "jscroller" scroll
		// pane.
		ASBOPageBase all = (ASBOPageBase) sheet.getPage(3);
		JTable t = (JTable) ((JScrollPane) all.getField(all.getGOJPage(), "jscroller")).getViewport().getView();
		// Stays -1 when the key is absent, which makes setValueAt fail; if the key appeared twice,
		// the last row would be used.
		int row = -1;
		for (int i = 0; i < t.getRowCount(); i++)
			if ("com.sybase.jaguar.package.owner".equals(t.getValueAt(i, 0)))
				row = i;
		t.setValueAt("first", row, 1);
		// Apply saves "first"; the edit after it on the same row must still be picked up by OK, so
		// the saved value is "second".
		sheet.onApply();
		t.setValueAt("second", row, 1);
		assertTrue(sheet.onOk());
		assertEquals("second", session().getPackage("a").getProperty("com.sybase.jaguar.package.owner"));
		((Window) sheet.getGO()).dispose();
	}

	/** Deploy puts the JAR's package into the repository; Install Existing then adds it to the server. */
	@Test
	public void J_EJBPKG_DEPLOYJAR() throws Exception {
		// run() is called on the test thread, so the deploy has finished before the repository is
		// read.
		DeployModel model = deployModel(ejbJar("shop"));
		new EarImporterCallClass(null, model, new DeployStatusPanel(new DeployWizard(null, model), model)).run();
		JPackage p = session().getPackage("shop");
		// The JAR's bean "Order" must be the package's only component, with its home interface,
		// stateless control interface and single env-entry ("limit", Integer, 7 as ejbJar wrote
		// them).
		assertEquals("[Order]", java.util.Collections.list(p.getComponentNames()).toString());
		assertEquals("shop.OrderHome", p.getComponent("Order").getProperty("com.sybase.jaguar.component.ejb.home"));
		assertEquals("JaguarEJB::StatelessSessionBean", p.getComponent("Order").getControlInterface());
		EnvironmentProperty env = (EnvironmentProperty) p.getComponent("Order").getEnvironmentProps().get(0);
		assertEquals("limit java.lang.Integer 7", env.getName() + " " + env.getType() + " " + env.getValue());
	}

	/** A file that is no JAR ends in the deploy-failed message and leaves the repository alone. */
	@Test
	public void deployOfMissingJarFails() throws Exception {
		// The file is never written, so the deploy must fail when it tries to read it.
		DeployModel model = deployModel(new File(_dir, "missing.jar"));
		DeployStatusPanel status = new DeployStatusPanel(new DeployWizard(null, model), model);
		// The import runs on its own thread so the test thread stays free to find and close the
		// failure dialog.
		Thread t = new Thread(new EarImporterCallClass(null, model, status));
		t.start();
		String shown = null;
		// Polls for at most 100 rounds of 50 ms, about five seconds, for a showing dialog whose
		// first content is a JOptionPane; it keeps the message and disposes the dialog.
		for (int i = 0; i < 100 && shown == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					shown = String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
					w.dispose();
				}
		}
		// Gives the worker up to five more seconds after its dialog is closed.
		t.join(5000);
		// The message must name the missing file, and no user package may exist afterwards.
		assertTrue(shown, shown.contains("missing.jar"));
		assertFalse(session().getRootUserPackages().hasMoreElements());
	}

	@Test
	public void J_EJBPKG_EXPORTJAR() throws Exception {
		DeployModel dm = deployModel(ejbJar("shop"));
		new EarImporterCallClass(null, dm, new DeployStatusPanel(new DeployWizard(null, dm), dm)).run();
		JRepository r = session();
		JComponent c = r.getPackage("shop").getComponent("Order");
		// Replaces the deployed env-entry "limit" with "maxItems" (name, value, type in that
		// argument order) and adds a reference linked to shop/Cart; both are saved, so the export
		// must read the saved component.
		c.setEnvironmentProps(new Vector(java.util.List.of(new EnvironmentProperty("maxItems", "10", "java.lang.Integer"))));
		EjbReferenceDescriptor ref = new EjbReferenceDescriptor();
		ref.setName("ejb/Cart");
		ref.setJaguarLink("shop/Cart");
		c.setEjbRefs(new Vector(java.util.List.of(ref)));
		r.save();
		// Exports package "shop" as out.jar into the temp directory; run() finishes on this thread
		// before the file is opened.
		ExportModel model = new ExportModel();
		model.connect("localhost", _port, "sa", "");
		model.setExportType("jar");
		model.setObjectName("shop");
		model.setDirName(_dir.getPath());
		model.setFileName("out.jar");
		new ExporterCallClass(model, new ExportStatusPanel(new ExportWizard(null, model), model)).run();
		try (JarFile j = new JarFile(new File(_dir, "out.jar"))) {
			String xml = new String(j.getInputStream(j.getEntry("META-INF/ejb-jar.xml")).readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(xml, xml.contains("<ejb-name>Order</ejb-name>"));
			// Whitespace between tags is removed first so indentation does not matter; the
			// expected text shows the env-entry replaced and the link "shop/Cart" written as just
			// "Cart".
			assertTrue(xml, xml.replaceAll(">\\s+<", "><").contains("<env-entry><env-entry-name>maxItems</env-entry-name>"
					+ "<env-entry-type>java.lang.Integer</env-entry-type><env-entry-value>10</env-entry-value></env-entry>"
					+ "<ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-link>Cart</ejb-link></ejb-ref></session>"));
			// The class files deployed from the JAR must be carried into the exported JAR.
			assertNotNull(j.getEntry("shop/OrderBean.class"));
		}
	}
}
