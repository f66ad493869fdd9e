/*
 * Search form page for the DDL writer's find dialog. The pattern and match-case setting are kept
 * in static fields, so every find box and the repeat calls share the last search. Next and
 * Previous save the current form values and call DDLWriterFrame.find, passing true for a backward
 * search. findNext and findPrevious repeat the saved search without reading the form. Close only
 * hides the dialog, so show can bring it back with the same state.
 */
package sybase.scp.ase.bo;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JFrame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.go.GOPage;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;

class DDLFindBoxBOPage extends BOPageBase implements ActionListener, TextListener
{
	/**
	 * Static, so a newly built page opens with the previous search text and case setting.
	 */
	private static boolean _lastMatchCase = false;
	private static String _lastPattern = "";

	private static SCBundleMgr bundleMgr = null;
	private DDLWriterFrame _parentFrame;

	private TextField _pattern;
	private Checkbox _matchCase;
	private Button _next;
	private Button _previous;
	private Button _close;

	private Object _layout;

	static {
		String componentName = "sybase.scf.editor";
		String bundleName = "EditorResourceBundle";

		try	{
			bundleMgr = new SCBundleMgr(componentName, bundleName);
		}
		catch (SCException ex)
		{
			LogFile.println("Cannot find the Sybase Central editor's resource bundle.", 2);
			LogFile.println(ex.toString(), 2);
		}
		
	}

	DDLFindBoxBOPage(BOTabDialogBase parentDialog, JFrame parentFrame)
	{
		super(parentDialog);

		try {
			// The cast throws for any other frame type; that exception, like a missing bundle or
			// layout field, is caught below, leaving later fields unset.
			_parentFrame = (DDLWriterFrame) parentFrame;
			
			_layout = bundleMgr.loadClass("FindBoxGO");

			_pattern =  (TextField)this.getField(_layout, "_patternText");
			_pattern.setText(_lastPattern);
			_pattern.selectAll();
			// The listener is attached after setText, so that initial text does not go through
			// textValueChanged.
			_pattern.addTextListener(this);

			_matchCase = (Checkbox)this.getField(_layout, "_matchCaseChk");
			_matchCase.setState(_lastMatchCase);

			_next = (Button)this.getField(_layout, "_nextBtn");
			_next.addActionListener(this);

			_previous = (Button)this.getField(_layout, "_previousBtn");
			_previous.addActionListener(this);

			_close = (Button)this.getField(_layout, "_closeBtn");
			_close.addActionListener(this);

			setGO((GOPage)_layout);
		}
		catch (Exception ex)
		{
			LogFile.println("Exception creating FindBoxBOPage:" + ex);
		}

	}


	public void	actionPerformed(ActionEvent e)
	{
				
		if (e.getSource() == _next) {
			_lastMatchCase = _matchCase.getState();
			_lastPattern = _pattern.getText();
			// The second argument is false here for a forward search, and true in the Previous
			// branch.
			_parentFrame.find(_lastPattern, false, _lastMatchCase);
		}
		else if (e.getSource() == _previous) {
			_lastMatchCase = _matchCase.getState();
			_lastPattern = _pattern.getText();
			_parentFrame.find(_lastPattern, true, _lastMatchCase);
		}
		else if (e.getSource() == _close) {
			// Hides rather than disposes, so DDLFindBoxBO.show can redisplay this page with its
			// fields intact.
			getParentDialog().getGO().setVisible(false);
		}
		
	}

	public void findNext()
	{
		// This uses the saved pattern, not the text currently typed in the field.
		_parentFrame.find(_lastPattern, false, _lastMatchCase);
	}

	public void findPrevious()
	{
		_parentFrame.find(_lastPattern, true, _lastMatchCase);
	}

	public void show()
	{
		_pattern.selectAll();
		_pattern.requestFocus();
	}


	public void textValueChanged(TextEvent evt)
	{
		if (evt.getSource() == _pattern) {
			// Next and Previous stay enabled only while the field has at least one character;
			// clearing it disables both.
			if (_pattern.getText().length() > 0) {
				_next.setEnabled(true);
				_previous.setEnabled(true);
			}
			else {
				_next.setEnabled(false);
				_previous.setEnabled(false);
			}
		}
		
	}


}
