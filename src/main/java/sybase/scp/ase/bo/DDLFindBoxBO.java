/*
 * Non-modal find dialog for the DDL writer window. It hosts a single DDLFindBoxBOPage, and
 * findNext, findPrevious and show all delegate to that page. The page owns the search state and
 * calls the frame's find.
 */
package sybase.scp.ase.bo;

import javax.swing.JFrame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.editor.EditorComponent;
import sybase.scf.go.GOButton;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;

import wingsoft.component.TextEditorComponent;

class DDLFindBoxBO extends BOTabDialogBase 
{
	JFrame _parentFrame = null;
	private GOButton findNextBtn = null;
	private GOButton findPrevBtn = null;
	private GOButton closeBtn = null;
	private TextEditorComponent tec = null;

	/**
	 * Filled once per class load. If the editor bundle is missing, the failure is logged and the
	 * field stays null.
	 */
	private static SCBundleMgr _bundleMgr = null;

	static	{
		String componentName = "sybase.scf.editor";
		String bundleName = "EditorResourceBundle";

		try	{
			_bundleMgr = new SCBundleMgr(componentName, bundleName);
		}
		catch (SCException ex)
		{
			LogFile.println("Cannot find the Sybase Central editor's resource bundle.", 2);
			LogFile.println(ex.toString(), 2);
		}
		

	}


	DDLFindBoxBO(JFrame parentFrame, boolean isMessageBox)
	{
		super(parentFrame, false, 2);

		setBOItem(null);
		setVSO(null);
		setActionButtons(false);

		DDLFindBoxBOPage aPage = new DDLFindBoxBOPage(this, parentFrame);
		// The cast requires parentFrame to be a DDLWriterFrame; the title comes from that frame's
		// toolbar bundle.
		initialize(((DDLWriterFrame)parentFrame).getEditorToolBar().getBundleMgr().getString("STR_FIND_TITLE"));
		// This is the only page added, and the methods below fetch it with getPage(1).
		addBOItem(aPage);
		render();

	}
	
	public void close()
	{
	}
	
	public void findNext()
	{
		DDLFindBoxBOPage boPage = (DDLFindBoxBOPage)getPage(1);
		boPage.findNext();

	}
	
	public String findNext(EditorComponent activeComponent)
	{
		return "";
	}
	
	public String findPrev(EditorComponent activeComponent)
	{
		return "";
	}
	
	public void findPrevious()
	{
		DDLFindBoxBOPage boPage = (DDLFindBoxBOPage)getPage(1);
		boPage.findPrevious();
	}


	public void show()
	{
		DDLFindBoxBOPage boPage = (DDLFindBoxBOPage)getPage(1);
		boPage.show();
		// The page selects the text and asks for focus before the dialog is made visible.
		getGO().setVisible(true);
	}


}
