/*
 * Exercises creating, listing, deleting and editing components of an installed package, and
 * generating their stubs and skeletons, against a repository reached on a new localhost port for
 * each test. setUp builds a packages container on that repository and server, adds a package
 * instance named "shop", and reopens it as _pkg, which each test works through. saved() opens a
 * second connection so that assertions read what was persisted rather than the objects in memory.
 * Wizard tests fill AddComponentWizard pages directly, then run its finish step on a background
 * thread through dialogShownBy, which captures and closes the modal dialog the step raises.
 * Generation tests run GenerateCode with a StatusHandler that turns any reported failure into an
 * assertion error.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;
import com.sybase.jaguar.management.j2ee.EjbReferenceDescriptor;
import com.sybase.jaguar.management.j2ee.EnvironmentProperty;
import com.sybase.jaguar.management.j2ee.ResourceReferenceDescriptor;
import com.sybase.jaguar.management.j2ee.security.RoleReference;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Before;
import org.junit.Test;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.EJBIndividualComponentVSO;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;
import sybase.scp.ase.so.EJBPackagesCtrVSO;

/**
 * Components of an installed package (J-EJBCOMP-*) and the stub/skeleton generation of a package
 * (J-EJBPKG-STUBS): the Add Component wizard's pages, the package/component VSOs joined as
 * EJBIndividualPackagesCtrBO joins them, and the GenerateCode worker the Generate dialog starts.
 */
public class EJBComponentJobsTest {
	/** The remote and home interfaces of the bean the wizard imports. */
	public interface Order { String place(String item); }
	public interface OrderHome { Order create(); }

	/**
	 * Static, so each test in the same JVM gets the next port: 19800, then 19801, and so on,
	 * because setUp increments it.
	 */
	private static int port = 19800;
	/**
	 * Kept so that saved() connects to the same port as the repository built in setUp.
	 */
	private String _port;
	private JRepository _repo;
	private EJBIndividualPackagesCtrVSO _pkg;
	private File _dir;

	@Before
	public void setUp() throws Exception {
		_port = String.valueOf(port++);
		_repo = new JRepository("sa", "", "localhost", _port, false, "rw");
		JServer server = _repo.getServer("Jaguar1");
		// The container has no parent object; it needs the repository and server set before
		// packages are added or opened.
		EJBPackagesCtrVSO ctr = new EJBPackagesCtrVSO("Packages", (VSOBase) null);
		ctr.setJaguarRepository(_repo);
		ctr.setJaguarServer(server);
		EJBIndividualPackagesCtrVSO p = new EJBIndividualPackagesCtrVSO(null, ctr);
		p.setNewPackageName("shop");
		ctr.addPackageContainerInstance(p);
		// open(1) enumerates the container's children; only "shop" was added, so the first element
		// is taken as that package.
		_pkg = (EJBIndividualPackagesCtrVSO) ctr.open(1).nextElement();
		// Holds the bean JAR, the class path directories and the generated files; nothing here
		// deletes it.
		_dir = Files.createTempDirectory("ejbc").toFile();
	}

	private JPackage saved() throws Exception {
		// Uses the constructor without the boolean argument that setUp passes.
		return new JRepository("sa", "", "localhost", _port, "rw").getPackage("shop");
	}

	/** Collects the texts of a window (labels, text areas, option pane messages). */
	private static void texts(Component c, StringBuilder b) {
		// Each check is independent and a Swing component is also a Container, so a label's text
		// is appended and its children are still walked, depth first, one text per line.
		if (c instanceof JLabel)
			b.append(((JLabel) c).getText()).append('\n');
		if (c instanceof JTextComponent)
			b.append(((JTextComponent) c).getText()).append('\n');
		if (c instanceof JOptionPane)
			b.append(((JOptionPane) c).getMessage()).append('\n');
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				texts(k, b);
	}

	/** Runs the call on another thread, closes the first modal dialog it shows and returns its text. */
	private static String dialogShownBy(Callable<Boolean> call, boolean[] result) throws Exception {
		// The result goes into result[0] because a lambda cannot assign a local; if the call
		// throws, the thread ends with the wrapped exception and result[0] keeps its default of
		// false.
		Thread t = new Thread(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		t.start();
		// Polls every 50 ms for up to 200 rounds, about ten seconds, before giving up on a dialog.
		for (int i = 0; i < 200; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && ((JDialog) w).isModal() && w.isShowing()) {
					StringBuilder b = new StringBuilder();
					texts(w, b);
					// Disposing the dialog releases the call blocked on it, so the join can see
					// the worker thread finish.
					w.dispose();
					t.join(5000);
					return b.toString();
				}
		}
		// No dialog appeared: waits for the call and returns null, which a caller that reads the
		// text must not dereference.
		t.join(5000);
		return null;
	}

	/** A JAR with the bean's interfaces, for the wizard's class path page. */
	private File beanJar() throws Exception {
		File f = new File(_dir, "order.jar");
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(f))) {
			for (Class c : new Class[] {Order.class, OrderHome.class}) {
				// The entry name is derived from the binary class name, e.g. the nested Order
				// interface becomes sybase/scp/ase/bo/EJBComponentJobsTest$Order.class.
				String n = c.getName().replace('.', '/') + ".class";
				j.putNextEntry(new JarEntry(n));
				// Copies the compiled bytes from the test's own class loader, so the JAR holds
				// exactly the classes this test was built with.
				try (InputStream in = c.getClassLoader().getResourceAsStream(n)) {
					j.write(in.readAllBytes());
				}
			}
		}
		return f;
	}

	/** Opens the Add Component wizard on the package and fills its pages as the user would. */
	private AddComponentWizard wizard(String name, String classPath, int kind) {
		AddComponentWizard w = new AddComponentWizard(null, false, null, _pkg, _pkg.getPackage(), _repo);
		w.init("Add Component");
		// A static field, so the value also applies to every wizard opened later in the same JVM;
		// the tests pass 2 or 4.
		ComponentWizardPage0.importFromWhichFileType = kind;
		((ComponentWizardPage5Layout) w.getPage(2).getGO()).pdata.addElement(classPath);
		// The class path entry is added to the data of page 2, then that page's Next step is run
		// by hand, as a click would run it.
		w.getPage(2).onWizardNext();
		ComponentWizardPage2Layout l2 = (ComponentWizardPage2Layout) w.getPage(3).getGO();
		l2.textf_compName.setText(name);
		l2.textf_remoteIntf.setText(Order.class.getName());
		l2.textf_homeIntf.setText(OrderHome.class.getName());
		l2.choice_compType.select("JaguarEJB::StatelessSessionBean");
		((ComponentWizardPage4Layout) w.p4.getGO()).textField.setText(name);
		return w;
	}

	@Test
	public void J_EJBCOMP_CREATE() throws Exception {
		// Kind 2 with the JAR built from this class's interfaces.
		AddComponentWizard w = wizard("Order", beanJar().getPath(), 2);
		((ComponentWizardPage2Layout) w.getPage(3).getGO()).textf_beanClass.setText("shop.OrderBean");
		boolean[] ok = new boolean[1];
		// The finish step must both show a modal dialog and return true.
		assertNotNull(dialogShownBy(() -> w.p4.onWizardFinish(), ok));
		assertTrue(ok[0]);
		JComponent c = saved().getComponent("Order");
		// The remote interface is stored as a component property, not as a dedicated field.
		assertEquals(Order.class.getName(), c.getProperty("com.sybase.jaguar.component.ejb.remote"));
		assertEquals("shop.OrderBean", c.getJavaClassName());
		assertEquals("JaguarEJB::StatelessSessionBean", c.getControlInterface());
	}

	/** Interfaces picked as class files in a class path directory whose name starts with another entry's name. */
	@Test
	public void importClassFilesBesideEntryWithSamePrefix() throws Exception {
		// cp's name is a prefix of cp2's; cp stays empty and the class files exist only under cp2.
		File cp = new File(_dir, "cp"), cp2 = new File(_dir, "cp2");
		assertTrue(cp.mkdir());
		for (Class c : new Class[] {Order.class, OrderHome.class}) {
			String n = c.getName().replace('.', '/') + ".class";
			File f = new File(cp2, n);
			f.getParentFile().mkdirs();
			try (InputStream in = c.getClassLoader().getResourceAsStream(n)) {
				Files.copy(in, f.toPath());
			}
		}
		// cp2 is added to the class path first, then cp, so both entries sharing the prefix are
		// listed.
		AddComponentWizard w = wizard("Order", cp2.getCanonicalPath(), 2);
		((ComponentWizardPage5Layout) w.getPage(2).getGO()).pdata.addElement(cp.getCanonicalPath());
		ComponentWizardPage2Layout l2 = (ComponentWizardPage2Layout) w.getPage(3).getGO();
		// Interfaces are given as absolute class file paths inside cp2, and the wizard must turn
		// them back into class names, as the assertion below checks.
		l2.textf_remoteIntf.setText(new File(cp2, Order.class.getName().replace('.', '/') + ".class").getCanonicalPath());
		l2.textf_homeIntf.setText(new File(cp2, OrderHome.class.getName().replace('.', '/') + ".class").getCanonicalPath());
		boolean[] ok = new boolean[1];
		// The dialog text is not checked here, only the result and the saved property.
		dialogShownBy(() -> w.p4.onWizardFinish(), ok);
		assertTrue(ok[0]);
		assertEquals(Order.class.getName(), saved().getComponent("Order").getProperty("com.sybase.jaguar.component.ejb.remote"));
	}

	/** A class path JAR that is not there stops the import with its name, and no component is made. */
	@Test
	public void importFromMissingJarFails() throws Exception {
		AddComponentWizard w = wizard("Order", new File(_dir, "gone.jar").getPath(), 2);
		boolean[] ok = new boolean[1];
		String shown = dialogShownBy(() -> w.p4.onWizardFinish(), ok);
		// The shown text must be non-null and name the missing JAR; it also serves as the failure
		// message.
		assertTrue(shown, shown.contains("gone.jar"));
		assertFalse(ok[0]);
		assertFalse(_pkg.getPackage().getComponentNames().hasMoreElements());
	}

	/** An empty component under a taken name is refused with the duplicate message. */
	@Test
	public void duplicateComponentIsRefused() throws Exception {
		// Taking the name before the wizard runs is what makes the finish step see a duplicate.
		_pkg.getPackage().createComponent("Order");
		AddComponentWizard w = wizard("Order", beanJar().getPath(), 4);
		boolean[] ok = new boolean[1];
		String shown = dialogShownBy(() -> w.p4.onWizardFinish(), ok);
		assertTrue(shown, shown.contains(sybase.scp.ase.MessageText.getString("SJP0466")));
		// The count stays at one, so the refused import neither replaced nor added a component.
		assertEquals(1, Collections.list(_pkg.getPackage().getComponentNames()).size());
	}

	@Test
	public void J_EJBCOMP_LIST() throws Exception {
		_pkg.getPackage().createComponent("B");
		_pkg.getPackage().createComponent("A");
		// Children come back in creation order, B before A, not sorted by name.
		assertEquals("[B, A]", Collections.list(_pkg.open(1)).stream()
				.map(v -> ((VSOBase) v).getName()).collect(java.util.stream.Collectors.toList()).toString());
	}

	@Test
	public void J_EJBCOMP_DELETE() throws Exception {
		_pkg.getPackage().createComponent("A");
		((VSOBase) _pkg.open(1).nextElement()).remove();
		// The deleted component is gone from the persisted package, not only from the open view.
		assertNull(saved().getComponent("A"));
		assertFalse(_pkg.open(1).hasMoreElements());
	}

	@Test
	public void J_EJBCOMP_PROPS() throws Exception {
		_pkg.getPackage().createComponent("A");
		EJBIndividualComponentVSO c = (EJBIndividualComponentVSO) _pkg.open(1).nextElement();
		c.getComponent().setTransactionAttribute("requires");
		c.getComponent().setProperty("com.sybase.jaguar.component.timeout", "60");
		// One save persists both the transaction attribute and the property change.
		c.saveRepository();
		assertEquals("requires", saved().getComponent("A").getTransactionAttribute());
		assertEquals("60", saved().getComponent("A").getProperty("com.sybase.jaguar.component.timeout"));
	}

	/** The component's property sheet, opened as its Properties command opens it (modeless). */
	private EJBComponentProperties sheet(String name) throws Exception {
		EJBIndividualComponentVSO c = null;
		// Scans all children; if several share the name, the last one wins.
		for (Object o : Collections.list(_pkg.open(1)))
			if (((VSOBase) o).getName().equals(name))
				c = (EJBIndividualComponentVSO) o;
		// Each business object is built with a new ASEProvider and a null second argument.
		EJBComponentProperties s = new EJBComponentProperties(null, false, new EJBIndividualComponentBO(new ASEProvider(), null, c),
				c, new EJBIndividualPackagesCtrBO(new ASEProvider(), null, _pkg));
		s.init("Component Properties");
		return s;
	}

	/**
	 * The sheet is modeless, so the test has to dispose its window itself.
	 */
	private static void close(EJBComponentProperties s) {
		((Window) s.getGO()).dispose();
	}

	/** Two sheets open at once: OK on the first writes its own storage, not the other component's extra settings. */
	@Test
	public void twoOpenSheetsKeepTheirOwnStorage() throws Exception {
		String storage = "com.sybase.jaguar.component.storage";
		_pkg.getPackage().createComponent("A");
		_pkg.getPackage().createComponent("B");
		for (Object o : Collections.list(_pkg.open(1))) {
			EJBIndividualComponentVSO c = (EJBIndividualComponentVSO) o;
			// A gets a storage value with one setting; B gets a longer one with extra settings,
			// which must not leak into A.
			c.getComponent().setProperty(storage, c.getName().equals("A") ? "DbA(cache=C1)" : "DbB(cache=C2,table=T2,extra=x)");
			c.saveRepository();
		}
		EJBComponentProperties a = sheet("A");
		EJBComponentProperties b = sheet("B");
		// B's sheet is opened after A's, so OK on A runs while B's sheet is also open.
		assertTrue(a.onOk());
		assertEquals("DbA(cache=C1)", saved().getComponent("A").getProperty(storage));
		// Both sheets are closed after the check.
		close(a);
		close(b);
	}

	/** A description typed into the area of a selected row is saved by OK, without Enter or leaving the area. */
	@Test
	public void descriptionTypedBeforeOkIsSaved() throws Exception {
		_pkg.getPackage().createComponent("A");
		EJBIndividualComponentVSO c = (EJBIndividualComponentVSO) _pkg.open(1).nextElement();
		// Each list gets exactly one entry, so row 0 exists on each of the four pages.
		ResourceReferenceDescriptor res = new ResourceReferenceDescriptor();
		res.setName("jdbc/db");
		c.getComponent().setResourceRefs(new Vector(List.of(res)));
		RoleReference role = new RoleReference();
		role.setName("admin");
		c.getComponent().setJ2EERoleRefs(new Vector(List.of(role)));
		EjbReferenceDescriptor ref = new EjbReferenceDescriptor();
		ref.setName("ejb/Cart");
		c.getComponent().setEjbRefs(new Vector(List.of(ref)));
		c.getComponent().setEnvironmentProps(new Vector(List.of(new EnvironmentProperty("limit", "7", "java.lang.Integer"))));
		c.saveRepository();
		EJBComponentProperties s = sheet("A");
		// resource, role and EJB references and environment entries: select the row, type its description
		for (int page : new int[] {4, 5, 6, 7}) {
			// Pages 4 to 7 hold, in order, resource references, role references, EJB references
			// and environment entries, matching the asserts below.
			ASBOPageBase p = (ASBOPageBase) s.getPage(page);
			// The table and the description area are found by their field names inside each page's
			// layout.
			JTable t = (JTable) ((JScrollPane) p.getField(p.getGOJPage(), "jscrollp_table")).getViewport().getView();
			JTextArea d = (JTextArea) ((JScrollPane) p.getField(p.getGOJPage(), "jscrollp_description")).getViewport().getView();
			// Selection and typing run on the event thread, and nothing commits the text before
			// OK.
			SwingUtilities.invokeAndWait(() -> {
				t.setRowSelectionInterval(0, 0);
				d.setText("typed " + page);
			});
		}
		assertTrue(s.onOk());
		JComponent after = saved().getComponent("A");
		assertEquals("typed 4", ((ResourceReferenceDescriptor) after.getResourceRefs().get(0)).getDescription());
		assertEquals("typed 5", ((RoleReference) after.getJ2EERoleRefs().get(0)).getDescription());
		assertEquals("typed 6", ((EjbReferenceDescriptor) after.getEjbRefs().get(0)).getDescription());
		assertEquals("typed 7", ((EnvironmentProperty) after.getEnvironmentProps().get(0)).getDescription());
		close(s);
	}

	private static StatusHandler quiet() {
		return new StatusHandler() {
			public void taskStarted() { }
			public void taskCompleted() { }
			public void setStatusMessage(String m) { }
			public void setProgressBarValue(int v) { }
			public void addConsoleMessage(String m) { }
			// Any failure reported during generation fails the test at once instead of passing
			// silently.
			public void taskFailed(Exception e) { throw new AssertionError(e); }
		};
	}

	/** Java stubs compiled into a stub JAR. */
	@Test
	public void J_EJBCOMP_STUBS() throws Exception {
		// The stub's Java package comes from the IDL package name, so the expected class is under
		// shop/.
		JComponent comp = _pkg.getPackage().createComponent("Order");
		GenerateCodeOptions o = new GenerateCodeOptions();
		o.setGenerateStubs(true);
		o.setGenerateJavaCORBAStubs(true);
		o.setGenerateJavaStubJar(true);
		o.setJavaStubJarName(new File(_dir, "stubs.jar").getPath());
		o.setJavaStubCodeBase(_dir.getPath());
		// Generation runs synchronously here; generate() must report success.
		assertTrue(new GenerateCode(comp, quiet(), o).generate());
		try (ZipFile z = new ZipFile(new File(_dir, "stubs.jar"))) {
			// The expected entry name uses the platform separator, e.g. shop/OrderStub.class on a
			// system whose separator is a slash.
			assertNotNull(z.getEntry("shop/OrderStub.class".replace('/', File.separatorChar)));
		}
	}

	/** Stub and skeleton sources of every component of the package, under the Java package set for it. */
	@Test
	public void J_EJBPKG_STUBS() throws Exception {
		_pkg.getPackage().createComponent("A");
		_pkg.getPackage().createComponent("B");
		GenerateCodeOptions o = new GenerateCodeOptions();
		o.setGenerateStubs(true);
		o.setGenerateJavaCORBAStubs(true);
		o.setGenerateSkeletons(true);
		o.setJavaStubPackageName("com.shop");
		o.setJavaStubCodeBase(_dir.getPath());
		o.setJavaSkelCodeBase(_dir.getPath());
		// The package is passed as an entity, so generation covers each of its components.
		assertTrue(new GenerateCode((com.sybase.jaguar.management.JEntity) _pkg.getPackage(), quiet(), o).generate());
		// The files sit under com/shop, derived from the Java package name com.shop, with one stub
		// and one skeleton for each component.
		for (String f : new String[] {"AStub.java", "BStub.java", "ASkel.java", "BSkel.java"})
			assertTrue(f, new File(_dir, "com/shop/" + f).isFile());
	}
}
