/*
 * Runs the user-type jobs against tempdb on a server from CacheJobsTest.connect(), then re-reads
 * the User Types folder through type() to see what the server holds. Creation goes through the
 * real wizard, deletion through the listed item's remove, and renaming through the properties
 * sheet. The wizard and the sheet are dialogs, so each is given init before its pages are read and
 * is disposed in a finally block even when an assertion fails. The rename test uses helpers from
 * DatabaseObjectJobsTest to find the page, type the new name, press OK and answer the message box.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.util.Enumeration;


import org.junit.Test;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.lang.en.wiz.UserTypeWizGOPage1;
import sybase.scp.ase.lang.en.wiz.UserTypeWizGOPage2;
import sybase.scp.ase.so.CacheJobsTest;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.UserTypeVSO;
import sybase.scp.ase.so.UserTypesCtrVSO;

/**
 * J-UDT-CREATE: the user type wizard (opened by the template item of the User Types folder)
 * creates the type on the server stand-in; J-UDT-DELETE drops one; J-UDT-PROPS renames one.
 */
public class UserTypeWizardTest {

	@Test
	public void J_UDT_CREATE() throws Exception {
		// connect() takes a new port on each call, so this test works on a server of its own.
		DatabaseVSO db = new DatabaseVSO("tempdb", new DatabasesCtrVSO("Databases", CacheJobsTest.connect()));
		UserTypesCtrBO folder = new UserTypesCtrBO(null, null, new UserTypesCtrVSO("User Types", db));
		// The wizard is given the folder BO built over tempdb, and finishing the wizard creates
		// the type there.
		UserTypeWizard wizard = new UserTypeWizard(null, false, folder);
		// init comes before any getPage call, as in every dialog test here.
		wizard.init("t");
		try {
			UserTypeWizBOPage1 p1 = (UserTypeWizBOPage1) wizard.getPage(1);
			((UserTypeWizGOPage1) p1._jlayout)._nametype.setText("zipcode");
			wizard.next();
			UserTypeWizBOPage2 p2 = (UserTypeWizBOPage2) wizard.getPage(2);
			UserTypeWizGOPage2 l2 = (UserTypeWizGOPage2) p2._jlayout;
			l2._typecombo.setSelectedItem("varchar");
			// Choosing varchar shows the first parameter field and hides the second, and the
			// length 10 goes into the first.
			assertTrue(l2._textfield1.isVisible() && !l2._textfield2.isVisible());
			l2._textfield1.setText("10");
			l2._donotallownull.setSelected(true);
			wizard.next();
			// A false result fails the test, but the finally block still disposes the wizard's
			// dialog.
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}

		// Only the base name is compared: the type was created as varchar with length 10, and
		// getBaseDatatype is expected to give "varchar".
		assertEquals("varchar", type(db, "zipcode").getBaseDatatype());
	}

	/** The user type of that name as the User Types folder lists it, or null. */
	private static UserTypeVSO type(DatabaseVSO db, String name) throws Exception {
		// A new container is opened on each call, so the listing reflects changes made since the
		// last lookup; the name must match the display name exactly.
		Enumeration e = new UserTypesCtrVSO("User Types", db).open(1);
		while (e.hasMoreElements()) {
			UserTypeVSO t = (UserTypeVSO) e.nextElement();
			if (t.getDisplayName().equals(name))
				return t;
		}
		// Null means no listed type has that name; the delete and rename tests rely on this.
		return null;
	}

	@Test
	public void J_UDT_DELETE() throws Exception {
		DatabaseVSO db = new DatabaseVSO("tempdb", new DatabasesCtrVSO("Databases", CacheJobsTest.connect()));
		// The VSO is filled directly, without the wizard: numeric with both parameter fields shown
		// and set to 10 and 2, and MSG_NONE chosen for both default and rule.
		UserTypeVSO t = new UserTypeVSO(null, new UserTypesCtrVSO("User Types", db));
		t.setNewName("amount");
		t.setSystemType("numeric");
		t.setparameter1Visible(true);
		t.setparameter2Visible(true);
		t.setParameter1("10");
		t.setParameter2("2");
		t.setSelected(new Integer(0));
		t.setDefaultChoice(MessageText.getString("MSG_NONE"));
		t.setRuleChoice(MessageText.getString("MSG_NONE"));
		t.create();
		// The remove goes through the VSO that the folder listing returns, not through the object
		// that called create.
		type(db, "amount").remove();
		assertNull(type(db, "amount"));
	}

	@Test
	public void J_UDT_PROPS() throws Exception {
		sybase.scp.ase.so.ServerVSO server = CacheJobsTest.connect();
		// sp_addtype acts on the current database, so the use tempdb has to run first on the same
		// connection.
		server.getFirstOpenConnection().executeCommand("use tempdb");
		server.getFirstOpenConnection().executeCommand("sp_addtype zip, 'varchar(10)'");
		DatabaseVSO db = new DatabaseVSO("tempdb", new DatabasesCtrVSO("Databases", server));
		UserTypesCtrBO folder = new UserTypesCtrBO(null, null, new UserTypesCtrVSO("User Types", db));
		UserTypeVSO zip = type(db, "zip");
		UserTypeProperties p = new UserTypeProperties(null, false, new UserTypeBO(null, folder, zip), zip, folder);
		p.init("t");
		Object page = DatabaseObjectJobsTest.page(p, "jtextUserDefDataType");
		// The answerer is started before ok() so it is already watching when the box appears. The
		// finally block stops it so it does not outlive the test.
		DatabaseObjectJobsTest.answerYes(); // closes the message a refused rename shows
		try {
			// ok() types zipcode into jtextUserDefDataType and presses OK; true means the sheet
			// accepted the change.
			assertTrue(DatabaseObjectJobsTest.ok(p, () -> DatabaseObjectJobsTest.text(page, "jtextUserDefDataType", "zipcode")));
		} finally {
			DatabaseObjectJobsTest.answering.stop();
		}
		// After the rename the old name no longer lists, and the new name keeps the base type from
		// 'varchar(10)'.
		assertNull(type(db, "zip"));
		assertEquals("varchar", type(db, "zipcode").getBaseDatatype());
	}
}
