/*
 * Drives the create-view flow. init builds a fresh view object and two pages, and finishing opens
 * a SQL editor prefilled with a CREATE VIEW template. Running the editor's script stores it on the
 * view object, creates the view and notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.so.ViewVSO;

public class ViewWizard extends ASBOTabDialogBase implements EditorListener
{
	//*************************************************************************
	// Member variables
	//*************************************************************************
	private sctBaseContainer _parentCtr;
	/**
	 * Shared by every wizard instance so each view object gets a distinct id: the first init uses
	 * "0", the next "1".
	 */
	private static int _numViewCreated = 0;

	public ViewWizard(Frame parentFrame, boolean modal, sctBaseContainer parentCtr)
	{
		super(parentFrame, modal, 1);
		_parentCtr = parentCtr;
	}
	
	public void executeScript(EventObject event) throws Exception
	{
		// The event source is the editor opened in onWizardFinish, which registered this wizard as
		// its listener.
		EditorViewer viewer = (EditorViewer)event.getSource();
		String script = viewer.getText();
		((ViewVSO)getVSO()).setVText(script);

		getVSO().create();
		_parentCtr.OnNotify(0, _parentCtr);
	}

	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}

	String getWizardText()
	{
		ViewVSO vso = (ViewVSO)getVSO();
		// With owner dbo and name v1, the first line is "CREATE VIEW dbo.v1", followed by three
		// placeholder lines for the user to edit.
		String con    = new String("CREATE VIEW" + " " + vso.getVOwner() + "." + vso.getVName());
		String cName  = new String("[(column_name [,column_name]...)]");
		String AS     = new String("AS SELECT [distinct] select_statement");
		String option = new String("[with check option]");
		con = con + "\n"+ cName + "\n" + AS + "\n" + option;
		return con;	
	}

	public void init(String viewName)
	{
		try
		{
			// The view object must be set before the pages are built, since each page reads it in
			// a field initializer.
			String viewID = String.valueOf(_numViewCreated++);setVSO(new ViewVSO(viewID, _parentCtr.getVSO()));

			Image  wizIcon    = MessageText.getImage(getFrame(), "IMG_VIEW_WIZ");
			ASBOPageBase   dlg1 = new ViewWizBOPage1(this, wizIcon);
			SummaryWizBOPage  dlg2 = new ViewWizBOPage2(this, wizIcon);

			initialize(viewName);
			addBOPage(dlg1);
			addBOPage(dlg2);
			// Applies page one's initial button mask so the first page shows its own buttons.
			setWizardButtonLayout(dlg1, dlg1.getWizardButtonLayout());

			render();
		}
		catch (Exception e)
		{
			LogFile.println(e.getLocalizedMessage());
			Utils.displayExceptions(e, getFrame());
		}
	}

	//*************************************************************************
	// event handlers
	//*************************************************************************
	public boolean onWizardFinish()
	{
		// A false result from the base class cancels finishing, and no editor opens.
		if (!super.onWizardFinish())
			return false;

		try
		{
			String wizardText = getWizardText();
			String viewTitle  = MessageText.getString("MSG_ADD_VIEW_WIZ_TITLE");
			Image editorIcon = MessageText.getImage(getFrame(),"IMG_VIEW");
			new EditorViewer(null, viewTitle, editorIcon, wizardText, new EditorComponent(SQLLanguage.getName()), true).addEditorListener(this);
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	
		return true;
	}
}
