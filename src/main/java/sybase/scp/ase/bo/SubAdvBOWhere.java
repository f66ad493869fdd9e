/*
 * A dialog page for editing a subscription's where clause, beside a list of the article's column
 * names. The constructor stores the owner, name and starting clause and looks up the widgets.
 * onInitDialog loads the column names through ArticleVSO.getFields, shows them in a JList, fills
 * in the clause and attaches a double-click handler. That handler copies the clicked column name
 * into the clause text, and getWhereClause reads the result back, trimmed.
 */
package sybase.scp.ase.bo;

import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.SubscriptionVSO;

class SubAdvBOWhere extends ASBOPageBase 
{
	private JTextArea 			_jDesc;
	private JScrollPane			_jspFields;
	/**
	 * Created in onInitDialog and null before it; the mouse handler reads its selection.
	 */
	JList						_jListFields;
	public  JTextArea			_jWhere;

	/**
	 * Field initializers run after the super constructor returns, so parentDialog is read as that
	 * constructor left it.
	 */
	private SubscriptionVSO 	_vso = (SubscriptionVSO) parentDialog.getVSO();
	private String				_owner, _name;
	private String				_where;

	/************************************************************************
	 * C'TOR 											*
	 ************************************************************************/
	public SubAdvBOWhere(BOTabDialogBase parentBO, 
	                     String owner,
	                     String name,
	                     String where) throws Exception
	{
		super(parentBO, 
		      "dlg.SubAdvDlgPage2",
		      MessageText.getString("DISP_REP_ART_WHERE"));
		
		_owner = owner;
		_name = name;
		_where = where;
		_jDesc = (JTextArea) getField(_jlayout, "jtextaDesc");
		_jspFields = (JScrollPane) getField(_jlayout, "jscrollpFields");
		_jWhere = (JTextArea) getField(_jlayout, "jtextaWhere");
 	}
	 
	/************************************************************************
	 * DOUBLE CLICK HANDLER METHOD					     *
	 ************************************************************************/
	private void addMouseActions() {
		//  Add listener for double click action.
		//
		MouseAdapter listMouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent ev) {
				// Get the number of mouse clicks for this mouse event.
				//
				int clickCount = ev.getClickCount();

				// If it's a double click, insert the field name
				//
				if (clickCount == 2) {
					// Get the name of the selected field.
					String text = (String)_jListFields.getSelectedValue();
					// Add it to the where clause in place of the
					// selected text or at the cursor position.
					//
					if (text != null && text.length() > 0) {
						String selectedText = _jWhere.getSelectedText();
						// Selected text is replaced by the field name, otherwise the name goes in
						// at the caret; e.g. "a = 1 and " with the caret at the end and "price"
						// double-clicked becomes "a = 1 and price".
						if (selectedText != null && selectedText.length() > 0) {
							_jWhere.replaceRange(text, _jWhere.getSelectionStart(), _jWhere.getSelectionEnd());
						} else {
							int curPos = _jWhere.getCaretPosition();
							_jWhere.insert(text, curPos);
						}
						// Focus returns to the clause so the user can keep typing after the
						// inserted name.
						_jWhere.requestFocus();
					}

				}
			}
		};

		_jListFields.addMouseListener(listMouseListener);

  }
	// *************************************************************
	// PUBLIC METHODS
	// *************************************************************
	public String getWhereClause() {
		// Strip out whitespace at start and end.
		return _jWhere.getText().trim();
	}

	// *************************************************************
	// PRIVATE METHODS
	// *************************************************************
	private Vector loadFields() {
		Vector fields = new Vector();
		
		try { 
			// Columns are fetched for the article owner and name within the subscription's
			// publication, using the VSO's connection and its DDB.
			Vector table_fields = ArticleVSO.getFields((ASConnection)_vso.getConnection(),
		                          ((RLContainerVSO) _vso).getDDB(),
		                          _vso.getPublication(),
		                          _owner, 
		                          _name
		                         );
		
			Enumeration e = table_fields.elements();
			while (e.hasMoreElements()) {
				Vector fieldInfo = (Vector)e.nextElement();
				String fieldName = (String)fieldInfo.elementAt(0);
				// A leading '@' is dropped from the name, e.g. "@qty" is listed as "qty".
				if (fieldName.charAt(0) == '@')
					fieldName = fieldName.substring(1);
				fields.addElement(fieldName);
			}
		} catch (SQLException ex) 
		{
			RLUtils.displayExceptions (ex, parentDialog.getFrame());
			// On a query failure the error is shown and the list is left empty, so the page still
			// opens.
			fields = new Vector();
		}

		return fields;
	}

  
	/************************************************************************
	 * METHOD ONINITDIALOG 							*
	 ************************************************************************/
	public void onInitDialog()
	{
		// The list is created here, so addMouseActions must run afterwards to attach its handler
		// to this instance.
		_jListFields = new JList(loadFields());
		_jspFields.getViewport().setView(_jListFields);
		_jListFields.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_jListFields.setBackground(SystemColor.window);
		_jListFields.setForeground(SystemColor.windowText);
		
		// Disabled text should be the same color as enabled.
		_jDesc.setDisabledTextColor(SystemColor.windowText);
		
		_jWhere.requestFocus();

		// The stored clause is loaded into the editor; whatever the user leaves there is what
		// getWhereClause returns.
		_jWhere.setText(_where);

		addMouseActions();
	}
}
