package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;

import org.junit.Test;

/**
 * The DDL window's find, as its find page calls it (pattern, backwards, match case): Next and
 * Previous move through the matches, ignoring case unless match case is on.
 */
public class DDLWriterFrameTest {

	@Test
	public void findFollowsDirectionAndCase() throws Exception {
		DDLWriterFrame[] f = new DDLWriterFrame[1];
		int[] at = new int[4];
		EventQueue.invokeAndWait(() -> {
			f[0] = new DDLWriterFrame();
			f[0].oEC.setText("create table Foo (a int)\ngo\ncreate table foo2 (b int)\n");
			f[0].oEC.getComp().setCaretPosition(0);
			f[0].find("foo", false, false);
			at[0] = f[0].oEC.getComp().getSelectionStart();
			f[0].find("foo", false, false);
			at[1] = f[0].oEC.getComp().getSelectionStart();
			f[0].find("foo", true, false);
			at[2] = f[0].oEC.getComp().getSelectionStart();
			f[0].oEC.getComp().setCaretPosition(0);
			f[0].find("foo", false, true);
			at[3] = f[0].oEC.getComp().getSelectionStart();
			f[0].dispose();
		});
		assertEquals(13, at[0]);
		assertEquals(41, at[1]);
		assertEquals(13, at[2]);
		assertEquals(41, at[3]);
	}
}
