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
