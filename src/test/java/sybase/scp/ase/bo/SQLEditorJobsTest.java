package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;

import org.junit.Test;

import sybase.scf.editor.EditorViewer;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ProgramJobsTest;
import sybase.scp.ase.so.SQLJFuncsCtrVSO;
import sybase.scp.ase.so.SQLJProcsCtrVSO;
import sybase.scp.ase.so.TableJobsTest;
import sybase.scp.ase.so.ViewsCtrVSO;

/**
 * J-OTHER-SQLEDITOR: a wizard's Finish opens the SQL editor with the statement it built; the
 * user's text, run from the editor, creates the object on the server stand-in.
 */
public class SQLEditorJobsTest {

	/** The editor window the wizard's Finish opened. */
	static EditorViewer editor() {
		EditorViewer found = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof EditorViewer && f.isVisible())
				found = (EditorViewer) f;
		assertNotNull(found);
		return found;
	}

	@Test
	public void J_OTHER_SQLEDITOR() throws Exception {
		DatabaseVSO db = ProgramJobsTest.withTables();
		ViewsCtrBO folder = new ViewsCtrBO(null, new DatabaseBO(null, null, db), new ViewsCtrVSO("Views", db));
		ViewWizard wizard = new ViewWizard(null, false, folder);
		wizard.init("Add View");
		try {
			ViewWizBOPage1 p1 = (ViewWizBOPage1) wizard.getPage(1);
			p1.viewName.setText("cheap");
			p1.viewOwner.setText("dbo");
			assertTrue(p1.onWizardNext());
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		EditorViewer ed = editor();
		assertTrue(ed.getText().startsWith("CREATE VIEW dbo.cheap\n"));
		// the placeholder text is refused by the server; the editor stays open
		assertEquals(false, runQuietly(ed));
		ed.setText("CREATE VIEW dbo.cheap AS select title from titles");
		assertTrue(ed.execute());
		assertEquals("[cheap]", TableJobsTest.names(new ViewsCtrVSO("Views", db).open(1)).toString());
	}

	/** Ticks the "not deterministic" choice and fills the fields of a SQLJ wizard's page 1. */
	static void sqljPages(ASBOTabDialogBase wizard, String name, String external) throws Exception {
		((javax.swing.JTextField) DatabaseObjectJobsTest.field(wizard.getPage(1), "_jtextfName")).setText(name);
		((javax.swing.JTextField) DatabaseObjectJobsTest.field(wizard.getPage(1), "_jtextfExternalName")).setText(external);
		((javax.swing.JRadioButton) DatabaseObjectJobsTest.field(wizard.getPage(2), "_jradiobNonDeterministic")).setSelected(true);
	}

	@Test
	public void J_SQLJPROC_CREATE_wizardText() throws Exception {
		// the statement names the Java method as typed and uses the server's "not deterministic"
		DatabaseVSO db = TableJobsTest.db();
		SQLJProcsCtrBO folder = new SQLJProcsCtrBO(null, new DatabaseBO(null, null, db), new SQLJProcsCtrVSO("SQLJ Procedures", db));
		SQLJWizard wizard = new SQLJWizard(null, false, folder);
		wizard.init("Add Java Stored Procedure");
		try {
			sqljPages(wizard, "jproc", "pkg.C.run");
			((javax.swing.JTextField) DatabaseObjectJobsTest.field(wizard.getPage(1), "_jtextfUserOwnProcedure")).setText("dbo");
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		EditorViewer ed = editor();
		assertTrue(ed.getText(), ed.getText().endsWith("not deterministic\nlanguage java parameter style java\nexternal name \"pkg.C.run\" "));
		assertTrue(ed.execute());
		assertEquals("[jproc]", TableJobsTest.names(new SQLJProcsCtrVSO("SQLJ Procedures", db).open(1)).toString());
	}

	@Test
	public void J_SQLJFUNC_CREATE_wizardText() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		SQLJFuncsCtrBO folder = new SQLJFuncsCtrBO(null, new DatabaseBO(null, null, db), new SQLJFuncsCtrVSO("SQLJ Functions", db));
		SQLJFuncWizard wizard = new SQLJFuncWizard(null, false, folder);
		wizard.init("Add Java Function");
		try {
			sqljPages(wizard, "jfunc", "pkg.C.f");
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		EditorViewer ed = editor();
		assertTrue(ed.getText(), ed.getText().endsWith("not deterministic\nlanguage java parameter style java\nexternal name \"pkg.C.f\" "));
		assertTrue(ed.execute());
		assertEquals("[jfunc]", TableJobsTest.names(new SQLJFuncsCtrVSO("SQLJ Functions", db).open(1)).toString());
	}

	/** Runs the editor's text, closing the error box it shows; true if the editor closed. */
	static boolean runQuietly(EditorViewer ed) throws Exception {
		Thread closer = new Thread(() -> {
			for (int i = 0; i < 100; i++) {
				for (java.awt.Window w : java.awt.Window.getWindows())
					if (w instanceof Dialog && w.isVisible() && ((Dialog) w).isModal())
						w.dispose();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		closer.setDaemon(true);
		closer.start();
		boolean closed = ed.execute();
		closer.interrupt();
		return closed;
	}
}
