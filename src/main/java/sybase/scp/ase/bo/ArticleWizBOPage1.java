/*
 * Lets the user choose between adding a table or a procedure article, lists the matching database
 * objects that are not already articles, and on Next writes the chosen type, name and owner into
 * the shared ArticleVSO. The constructor only binds layout widgets; onInitDialog must run before
 * any other method, because it builds the JTable and model that actionPerformed, getObject,
 * getOwner and SetWizardButtons read. setObjects supplies the rows both at init and when either
 * radio button fires, and valueChanged and actionPerformed keep the wizard buttons in step with
 * the selection.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

/**
 * Select Type wizard page for adding articles
 * 
 */
class ArticleWizBOPage1 extends ASBOPageBase 
                        implements ActionListener
{
  //gui components
  private JRadioButton _jTable;
  private JRadioButton _jProcedure;
  private JTextArea    _jWelcome;
  private JTextArea    _jDesc;
  private JTable       _table;
  private JLabelTableModel _tableModel;
  private JScrollPane  _jspObjects;

  /**
   * Field initializers run after the superclass constructor returns, so this reads parentDialog as
   * that constructor left it.
   */
  private ArticleVSO   _vso = (ArticleVSO) parentDialog.getVSO();
  
  public ArticleWizBOPage1(BOTabDialogBase parent, Image image) throws Exception
  {
    super(parent, "wiz.ArticleWizGOPage1", image, MessageText.getString("MSG_ADD_ARTICLE_WIZ_TITLE"));
    
    // _table and _tableModel stay null here and are only created in onInitDialog.
    _jTable   = (JRadioButton) getField(_jlayout, "jradiobTable");
    _jProcedure      = (JRadioButton) getField(_jlayout, "jradiobProc");
    _jspObjects   = (JScrollPane) getField(_jlayout, "jscrollpObjects");
    _jWelcome  = (JTextArea) getField(_jlayout, "jtextWelcome");
    _jDesc  = (JTextArea) getField(_jlayout, "jtextDesc");
  }

  // enables the 0x1000 button only while an object is selected
  private void SetWizardButtons ()
  {
     _btnLayoutBitMask &= ~0x10000;
     _btnLayoutBitMask &= ~0x100;
     _btnLayoutBitMask |= 0x10;
     _btnLayoutBitMask &= ~1;
     // getObject reads _table, so this method may only be called once onInitDialog has built it.
     if ((getObject() != null) && (getObject().length() > 0))
       _btnLayoutBitMask |= 0x1000;
     else
       _btnLayoutBitMask &= ~0x1000;
     parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
  }

  public void  actionPerformed (ActionEvent ev)
  {
     if (ev.getSource ()==_jTable || ev.getSource ()==_jProcedure)
     {
        // setObjects picks its query from the radio state, so the rows follow the button just
        // clicked; the cleared selection makes getObject return null, leaving the 0x1000 bit off
        // until a new row is picked.
        _tableModel.removeAllRow ();
        Vector data = setObjects();
        _tableModel.setData(data);
        _table.updateUI();
        _table.clearSelection ();
        SetWizardButtons ();
     }
  } 

  private String getObject ()
  {
    String object = null;
    // With single selection mode at most one row is selected; column 0 holds the JLabel that
    // setObjects put in place of the object name.
    if (_table.getSelectedRowCount()>0)
    {
      int row = _table.getSelectedRow ();
      if (row != -1)
      {
        JLabel temp = (JLabel) _tableModel.getValueAt (row, 0);
        if (temp != null)
          object = temp.getText ();
      }
    }
    return object;
  }
  private String getOwner ()
  {
    String owner = null;
    if (_table.getSelectedRowCount()>0)
    {
      int row = _table.getSelectedRow ();
      if (row != -1)
        owner = ((String) _tableModel.getValueAt (row, 1));
    }
    return owner;
  }
  public String getSummaryInfo()
  {
    // One token array is reused; each template gets its single token substituted and the three
    // results are concatenated.
    String[] tokens = new String[1];

    // Type
    String text = MessageText.getString("SUM_PART_TYPE");

    tokens[0] = _vso.getTypeString();
    String summaryInfo = ASQueryParser.parseQuery(text, tokens);

    // Name
    text = MessageText.getString("SUM_PART_NAME");

    tokens[0] = _vso.getDisplayName();
    summaryInfo += ASQueryParser.parseQuery(text, tokens);

    // Owner
    text = MessageText.getString("SUM_PART_OWNER");
    tokens[0] = _vso.getOwner();
    summaryInfo += ASQueryParser.parseQuery(text, tokens);

    return summaryInfo;
  }
  public void onInitDialog ()
  {
    Vector Headers = new Vector ();
    Headers.addElement (MessageText.getString("DISP_ART_WIZ_HDR")); 
    Headers.addElement (MessageText.getString("DISP_OWNER_HDR")); 

    // Selecting Table first matters because setObjects asserts when neither radio button is
    // selected.
    _jTable.setSelected(true);
    Vector data = setObjects ();
    _tableModel = new JLabelTableModel (Headers, data);
    _table = new JTable (_tableModel);
    _table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
    _jspObjects.getViewport ().setView (_table);
    _table.setBackground (SystemColor.window);
    _table.setForeground (SystemColor.windowText);
    _table.getTableHeader ().setReorderingAllowed (false);
    
    _table.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
    // This page is the listener, so valueChanged refreshes the buttons on each settled selection
    // change.
    _table.getSelectionModel ().addListSelectionListener (this);

    _jTable.requestFocus();
    _jWelcome.setDisabledTextColor (SystemColor.windowText);
    _jDesc.setDisabledTextColor (SystemColor.windowText);

    _jTable.addActionListener (this);
    _jProcedure.addActionListener (this);
    SetWizardButtons ();
  }

  public boolean onWizardNext()
  {
     // Type is set from the radio state, then name and owner from the selected row; the page
     // always returns true and relies on assertions if no row is selected.
     if (_jTable.isSelected ())
       _vso.setTableType ();
     else
       if (_jProcedure.isSelected ())
         _vso.setProcedureType();
       else
         RLDebug.assert__2(false, "Invalid article type");
     String object = getObject ();
     RLDebug.assert__2(object != null && object.length() > 0, "Invalid object name");
     _vso.setArticleName(object);
     String owner = getOwner ();
     RLDebug.assert__2(owner != null && owner.length() > 0, "Invalid owner");
     _vso.setOwner(owner);
     return true;
  }

  private Vector setObjects ()
  {
    Vector objects = null;

    try
    {
      ASConnection conn = (ASConnection) _vso.getConnection();
      PublicationVSO pubVSO = (PublicationVSO) _vso.getVSOforParent();

      ImageIcon imgType = null;
      if (_jTable.isSelected ())
      {  
        objects = RLMetaData.getTables(conn, pubVSO.getDatabase());

        Frame parent = new Frame();
        imgType = new ImageIcon (MessageText.getImage(parent, 
          "IMG_TABLE"));
      }
      else if (_jProcedure.isSelected ())
      {
        objects = RLMetaData.getProcedures(conn, pubVSO.getDatabase());

        Frame parent = new Frame();
        imgType = new ImageIcon (MessageText.getImage(parent, 
          "IMG_STOREDPROCEDURE"));
      }
      else
        RLDebug.assert__2(false, "Invalid article type");

      // dump existing articles from list
      Vector object;
      String  objectOwner = null;
      String  objectName  = null;
      String  itemName    = null;
      // i advances only when a row is kept, since removeElementAt shifts later rows down; for rows
      // A, B, C with A already an article, A is removed, B moves to index 0 and is examined next
      // with i still 0.
      for(int i = 0; i < objects.size(); )
      {
        object      = (Vector)objects.elementAt(i);
        objectName  = (String)object.elementAt(0);
        objectOwner = (String)object.elementAt(1);
        itemName    = ArticleVSO.formatName(objectOwner, objectName);

        if(_vso.nameExists(itemName))
          objects.removeElementAt(i);
        else
        {
          // Replacing element 0 with an icon label keeps the owner at index 1, matching the two
          // column headers.
          JLabel objectLabel = new JLabel (objectName, imgType, JLabel.CENTER);
          object.removeElementAt(0);
          object.insertElementAt (objectLabel, 0);
          i++;
        }
      }
    }
    catch(SQLException e)
    {
      RLUtils.displayExceptions(e, parentDialog.getFrame());
      // On a database error the message is shown and an empty vector is returned, so the table
      // model still gets a non-null row list.
      objects = new Vector ();
    }

    return objects;
  }
  public void valueChanged(ListSelectionEvent e)
  {
     // Intermediate events while the selection is still adjusting are ignored, so the buttons
     // update once per change.
     if (!e.getValueIsAdjusting ())
       SetWizardButtons ();
  }

}
