package sybase.scp.ase.bo;

import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sybase.scp.ase.so.CacheJobsTest;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * "Generate DDL" of a server-level object (J-LOGIN-DDL) from its item's menu through
 * SybDDLGenerator and the DDL generator stand-in into the DDL window, and the generator's error
 * written there as a comment, against a fresh server stand-in.
 */
public class ServerDDLJobsTest {

	static ServerVSO server;

	@BeforeClass
	public static void connect() throws Exception {
		server = CacheJobsTest.connect();
	}

	@Before
	public void clearEditor() {
		DDLWriter.setEditorEnabled(false);
	}

	private static String editorText(LoginVSO login) throws Exception {
		return DDLJobsTest.ddl(new LoginBO(null, null, login), 1121).replace("\r\n", "\n");
	}

	private static LoginVSO createLogin(String name) throws Exception {
		server.getFirstOpenConnection().executeCommand("sp_addlogin '" + name + "', 'secret1', 'tempdb', NULL, 'Dee Dee'");
		Enumeration e = new LoginsCtrVSO("Logins", server).open(1);
		while (e.hasMoreElements()) {
			LoginVSO l = (LoginVSO) e.nextElement();
			if (l.getName().equals(name))
				return l;
		}
		return null;
	}

	@Test
	public void J_LOGIN_DDL() throws Exception {
		String text = editorText(createLogin("ddluser"));
		assertTrue(text, text.contains("exec sp_addlogin 'ddluser', 'password', 'tempdb', null, 'Dee Dee'\ngo\n"));
	}

	@Test
	public void ddlOfAMissingObjectIsWrittenAsAComment() throws Exception {
		LoginVSO login = createLogin("ddlgone");
		server.getFirstOpenConnection().executeCommand("sp_droplogin ddlgone");
		String text = editorText(login);
		assertTrue(text, text.contains("-- Login ddlgone not found"));
	}
}
